/*
 * Writes and reads a whole file as UTF-8 text. Each method closes its stream in finally and turns
 * any IOException into an IllegalStateException that names the path.
 */
package com.jaldedor.autumnleavesinpagoda;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the chosen wallpaper style as text in a file of its own.
 */
public class PreferenceFileStore {

	/**
	 * Replaces the file's content with the text.
	 */
	public void write(String text, String path) {
		try {
			// FileOutputStream truncates an existing file and creates a missing one, but it does
			// not create missing folders.
			OutputStream out = new FileOutputStream(path);
			try {
				out.write(text.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot write " + path, e);
		}
	}

	/**
	 * Gives the file's content back.
	 */
	public String read(String path) {
		try {
			InputStream in = new FileInputStream(path);
			try {
				ByteArrayOutputStream content = new ByteArrayOutputStream();
				byte[] buffer = new byte[256];
				// Stops when read gives -1 at end of file; with a non-empty buffer, read never
				// returns 0.
				for (int n; (n = in.read(buffer)) > 0;) {
					content.write(buffer, 0, n);
				}
				return content.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
	}
}
