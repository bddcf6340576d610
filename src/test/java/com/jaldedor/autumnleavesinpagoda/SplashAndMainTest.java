/*
 * Tests the splash timer, the splash's full-screen start button, and the main screen's faded
 * backdrop. Time moves only through idleFor on the main looper, so the 7 s delay is checked on
 * both sides: nothing at 6.9 s, MainActivity at 7 s.
 */
package com.jaldedor.autumnleavesinpagoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class SplashAndMainTest {

	private static String nextStarted(Activity activity) {
		android.content.Intent next = shadowOf(activity).getNextStartedActivity();
		// Null means nothing was started since the last call, because each call consumes one
		// Intent.
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void splashOpensMainScreenAfterSevenSeconds() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
		assertNull(nextStarted(splash));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainActivity.class.getName(), nextStarted(splash));
	}

	@Test
	public void startButtonCoversTheScreenAndOpensMainScreenAtOnceAndOnlyOnce() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		View start = splash.findViewById(R.id.btnOpenChildActivity);
		// Maps the button's own bounds through its transform matrix, then shifts them by its
		// layout offset, which gives where it is drawn in its parent.
		RectF shown = new RectF(0, 0, start.getWidth(), start.getHeight());
		start.getMatrix().mapRect(shown);
		shown.offset(start.getLeft(), start.getTop());
		DisplayMetrics screen = splash.getResources().getDisplayMetrics();
		// The 1 px tolerance absorbs rounding of scaled sizes.
		assertEquals(0f, shown.left, 1f);
		assertEquals(0f, shown.top, 1f);
		assertEquals(screen.widthPixels, shown.right, 1f);
		assertEquals(screen.heightPixels, shown.bottom, 1f);

		start.performClick();
		assertEquals(MainActivity.class.getName(), nextStarted(splash));
		// A further 7 s with nothing started shows the pending timer did not open MainActivity a
		// second time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
		assertNull(nextStarted(splash));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void mainScreenShowsFadedWallpaperAndOpensOptions() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The backdrop is the first child of the first child of the content frame.
		View backdrop = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		backdrop = ((ViewGroup) backdrop).getChildAt(0);
		Bitmap shot = Bitmap.createBitmap(backdrop.getWidth(), backdrop.getHeight(), Bitmap.Config.ARGB_8888);
		backdrop.draw(new Canvas(shot));
		// The top 8 bits of an ARGB_8888 pixel hold alpha, so 100 out of 255 means the centre is
		// drawn partly transparent.
		assertEquals(100, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2) >>> 24);

		main.findViewById(R.id.btnOptions).performClick();
		assertEquals(ChildActivity.class.getName(), nextStarted(main));
	}
}
