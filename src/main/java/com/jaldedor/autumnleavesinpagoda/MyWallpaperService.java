/*
 * Runs a wallpaper engine that feeds a LeafRenderer through a GLSurfaceView whose holder is the
 * engine's surface. In onCreate, readStyle fetches the style from the text file that
 * LiveWallpaperSettings writes, once for each engine. Visibility changes pause and resume the GL
 * thread, and onDestroy stops it.
 */
package com.jaldedor.autumnleavesinpagoda;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;

/**
 * The live wallpaper: falling leaves drawn with OpenGL ES 1.0 on the wallpaper's surface.
 */
public class MyWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new LeafEngine();
	}

	/**
	 * The style that LiveWallpaperSettings stored, 0 while none is.
	 */
	int readStyle() {
		// LiveWallpaperSettings must build this same string for the stored style to be found.
		String path = getFilesDir().getAbsolutePath() + "autumn.txt";
		if (!new File(path).exists()) {
			return 0;
		}
		// Text that is not an integer after trimming throws NumberFormatException here, during
		// engine creation.
		return Integer.parseInt(new PreferenceFileStore().read(path).trim());
	}

	class LeafEngine extends Engine {
		LeafRenderer renderer;
		private WallpaperGLSurfaceView glSurfaceView;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			renderer = new LeafRenderer(MyWallpaperService.this, readStyle(), 0f);
			glSurfaceView = new WallpaperGLSurfaceView(MyWallpaperService.this);
			glSurfaceView.setRenderer(renderer);
			glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible) {
				glSurfaceView.onResume();
			} else {
				glSurfaceView.onPause();
			}
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			glSurfaceView.onDestroy();
		}

		/**
		 * A GLSurfaceView that draws on the wallpaper's surface instead of a window's.
		 */
		class WallpaperGLSurfaceView extends GLSurfaceView {
			WallpaperGLSurfaceView(Context context) {
				super(context);
			}

			@Override
			public SurfaceHolder getHolder() {
				// GLSurfaceView registers its callback and creates its EGL surface through
				// getHolder, so overriding this is what sends the drawing to the engine.
				return getSurfaceHolder();
			}

			/** Ends the GL thread. */
			void onDestroy() {
				// This view never joins a window, so the system never calls this hook; it is
				// invoked by hand instead.
				super.onDetachedFromWindow();
			}
		}
	}
}
