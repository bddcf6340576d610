/*
 * Checks ChuongMo's layout and sounds. The two buttons are each half the screen wide and sit side
 * by side at mid-height. A click on each creates one MediaPlayer on its raw resource, and btnExit
 * finishes the screen.
 */
package com.jaldedor.autumnleavesinpagoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ChuongMoTest {

	@Test
	public void buttonsSitSideBySideAndPlayTheirSounds() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Every data source gets a 1000 ms duration and no preparation delay, so the shadow
		// players can prepare and start.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Collects each shadow in creation order, which the index-based checks below depend on.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		ChuongMo screen = Robolectric.buildActivity(ChuongMo.class).setup().get();
		View bell = screen.findViewById(R.id.ibtnChuong);
		View gong = screen.findViewById(R.id.ibtnMo);
		int width = screen.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width / 2, bell.getLayoutParams().width);
		assertEquals(0f, bell.getX(), 0f);
		assertEquals(width / 2f, gong.getX(), 0f);
		assertEquals(bell.getY(), gong.getY(), 0f);
		assertEquals(screen.getResources().getDisplayMetrics().heightPixels / 2f, bell.getY(), 0f);

		bell.performClick();
		gong.performClick();
		assertEquals(2, players.size());
		String resources = "android.resource://" + screen.getPackageName() + "/";
		assertEquals(DataSource.toDataSource(resources + R.raw.chuong), players.get(0).getDataSource());
		assertEquals(DataSource.toDataSource(resources + R.raw.mo), players.get(1).getDataSource());
		// After both clicks, the bell's player must have reached END while the gong's is still
		// STARTED.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());

		screen.findViewById(R.id.btnExit).performClick();
		assertTrue(screen.isFinishing());
	}
}
