/*
 * Robolectric tests of the options screen ChildActivity. Each test taps buttons and checks the
 * Intent that was started or whether the screen is finishing. tap idles the main looper, so that
 * work the click posted (such as the interstitial's close callback) runs before the started Intent
 * is read.
 */
package com.jaldedor.autumnleavesinpagoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChildActivityTest {
	private ChildActivity options;

	@Before
	public void openOptions() {
		// setup takes the activity through create, start and resume, so its buttons are laid out
		// and clickable.
		options = Robolectric.buildActivity(ChildActivity.class).setup().get();
	}

	/** Taps a button, lets the ad close, and gives the screen that opened. */
	private Intent tap(int buttonId) {
		options.findViewById(buttonId).performClick();
		// Without this idle, tasks the click posted to the main looper have not run yet, and
		// getNextStartedActivity can give null.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(options).getNextStartedActivity();
	}

	@Test
	public void setAsWallpaperOpensChooserForTheDeclaredService() throws Exception {
		Intent chooser = tap(R.id.setButton);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(MyWallpaperService.class.getName(), service.getClassName());
		// getServiceInfo throws NameNotFoundException when the component is not declared in the
		// manifest, which fails the test.
		options.getPackageManager().getServiceInfo(service, 0);
	}

	@Test
	public void tapBeforeTheAdHasArrivedStillOpensTheChooser() {
		// Only create runs and the looper is never idled, so anything posted during creation is
		// still pending when the button is tapped.
		ChildActivity opening = Robolectric.buildActivity(ChildActivity.class).create().get();
		opening.findViewById(R.id.setButton).performClick();
		assertEquals(opening.getString(R.string.wait_text), ShadowToast.getTextOfLatestToast());
		Intent chooser = shadowOf(opening).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
	}

	@Test
	public void bellAndCalendarButtonsOpenTheirScreens() {
		assertEquals(ChuongMo.class.getName(), tap(R.id.btnMoChuong).getComponent().getClassName());
		assertEquals(View.VISIBLE, options.findViewById(R.id.btnCalendar).getVisibility());
		assertEquals(LichViet.class.getName(), tap(R.id.btnCalendar).getComponent().getClassName());

		// Robolectric's clock starts in 1970: set it to now, as a phone's is.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		LichViet calendar = Robolectric.buildActivity(LichViet.class).setup().get();
		long date = ((CalendarView) calendar.findViewById(R.id.calendarView)).getDate();
		// Allows up to a minute between the clock and the calendar's date.
		assertTrue(Math.abs(System.currentTimeMillis() - date) < 60000);
	}

	@Test
	public void shareDeveloperAndBackButtons() {
		Intent chooser = tap(R.id.btnShare);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals(options.getString(R.string.wallpaper_description), share.getStringExtra(Intent.EXTRA_SUBJECT));

		Intent developer = tap(R.id.btnJaldedor);
		assertEquals(Intent.ACTION_VIEW, developer.getAction());
		assertTrue(developer.getData().toString().startsWith("https://"));
		// Each getNextStartedActivity call consumes one Intent, so null means the two taps started
		// nothing beyond the two already checked.
		assertNull(shadowOf(options).getNextStartedActivity());

		options.findViewById(R.id.btnBackActivity).performClick();
		assertTrue(options.isFinishing());
	}
}
