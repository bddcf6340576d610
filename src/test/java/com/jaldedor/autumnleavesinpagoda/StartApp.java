/*
 * show builds whatever activity an Intent names through its full lifecycle, draws its decor view
 * into a bitmap and saves it as a PNG. start passes the launcher Intent to show, then passes the
 * splash's next Intent after 7 s of looper time.
 */
package com.jaldedor.autumnleavesinpagoda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's start command. It starts the app under Robolectric as the system would,
 * lets the splash's 7 s pass, and writes a PNG of each screen shown under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage resolves the manifest's launcher activity, so the first screen
		// comes from the manifest.
		Activity splash = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "1-splash");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
		// If the splash started nothing within the 7 s, this gives null, and show then throws a
		// NullPointerException.
		show(shadowOf(splash).getNextStartedActivity(), "2-main");
	}

	private static Activity show(Intent intent, String name) throws Exception {
		// Needs an explicit component in the Intent; asSubclass throws ClassCastException for a
		// class that is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		View root = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// The path is relative to the working directory, and a target folder must already exist
		// there or FileOutputStream throws.
		try (OutputStream out = new FileOutputStream("target/" + name + ".png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(screen.getSimpleName() + " shown: wrote target/" + name + ".png");
		return activity;
	}
}
