/*
 * Runs the wallpaper without a GPU. A GL10 proxy counts textures and drawn quads and records each
 * translation. startWallpaper takes the engine through create, visibility and destroy, then calls
 * the renderer's surface methods directly. pickStyle triggers the settings screen's change
 * listener as a chosen style would, which stores the file the engine reads. The tests count quads
 * per frame and follow one leaf's y from frame to frame.
 */
package com.jaldedor.autumnleavesinpagoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.preference.ListPreference;
import android.preference.Preference;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	/** The y and z of each glTranslatef, in order. */
	private final List<float[]> translations = new ArrayList<>();
	private int quads;
	private int textures;

	/** Stand-in for the GPU (there is none here): it records the calls that place and draw quads. */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				switch (method.getName()) {
				case "glTranslatef":
					// args[0], the x, is dropped, so element [0] of each entry is a y and [1] a z.
					translations.add(new float[] { (Float) args[1], (Float) args[2] });
					break;
				case "glDrawArrays":
					quads++;
					break;
				case "glGenTextures":
					textures++;
					break;
				default:
				}
				// The proxy does nothing else, so glGenTextures leaves its output array unfilled.
				return null;
			});

	private LiveWallpaperSettings pickStyle(String style) {
		LiveWallpaperSettings settings = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		ListPreference option = (ListPreference) settings.findPreference("keyOption");
		// Calls the listener directly, without any dialog, and ignores its return value.
		option.getOnPreferenceChangeListener().onPreferenceChange(option, style);
		return settings;
	}

	/** Starts the wallpaper as the system would and gives the renderer its engine built, on a 1080 x 1920 surface. */
	private LeafRenderer startWallpaper() {
		MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
		MyWallpaperService.LeafEngine engine = (MyWallpaperService.LeafEngine) service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		LeafRenderer renderer = engine.renderer;
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, 1080, 1920);
		// The renderer is still used after the engine is destroyed, because the test calls
		// onDrawFrame itself rather than through a GL thread.
		engine.onDestroy();
		return renderer;
	}

	@Test
	public void settingsScreenIsNotBuiltAgainOnResume() {
		ActivityController<LiveWallpaperSettings> controller = Robolectric.buildActivity(LiveWallpaperSettings.class).setup();
		Preference option = controller.get().findPreference("keyOption");
		// Pause then resume runs onResume again; getting the same Preference back shows the screen
		// was not rebuilt.
		controller.pause().resume();
		assertSame(option, controller.get().findPreference("keyOption"));
	}

	@Test
	public void firstPickIsStoredAndOpensTheChooser() throws Exception {
		LiveWallpaperSettings settings = pickStyle("4");
		assertEquals(1, settings.getPreferenceScreen().getPreferenceCount());
		String path = settings.getFilesDir().getAbsolutePath() + "autumn.txt";
		assertEquals("4", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)), "UTF-8"));

		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(MyWallpaperService.class.getName(), service.getClassName());
		// ShadowProcess only records the kill of the test's own pid.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void storedStyleThreeDrawsFortyLeavesInLaterSets() {
		pickStyle("3");
		LeafRenderer renderer = startWallpaper();
		assertEquals(4, textures);
		renderer.onDrawFrame(gl);
		// Style 3 draws 1 + 10 + 40 + 40 = 91 quads, against 1 + 10 + 10 + 10 = 31 with no stored
		// style below.
		assertEquals(1 + 10 + 40 + 40, quads);
		assertEquals(-4.6f, translations.get(0)[1], 0f);
	}

	@Test
	public void leavesFallFrameByFrameAndWrapToTheTop() {
		LeafRenderer renderer = startWallpaper();
		List<Float> ys = new ArrayList<>();
		for (int frame = 0; frame < 400; frame++) {
			// Cleared every frame, so the counts and indexes refer to this frame only.
			translations.clear();
			quads = 0;
			renderer.onDrawFrame(gl);
			assertEquals(1 + 10 + 10 + 10, quads);
			assertEquals(-4.6f, translations.get(0)[1], 0f);
			// The fourth leaf of the first set starts at y 1 and falls 0.05 a frame.
			ys.add(translations.get(4)[0]);
		}
		int wraps = 0;
		for (int i = 1; i < ys.size(); i++) {
			// At y -18 or lower the leaf wraps, and the next frame has it at 18 - 0.05 = 17.95.
			if (ys.get(i - 1) <= -18f) {
				wraps++;
				assertEquals(18f - 0.05f, ys.get(i), 1e-4f);
			} else {
				assertEquals(ys.get(i - 1) - 0.05f, ys.get(i), 1e-4f);
			}
		}
		// Falling 0.05 a frame from y 1, the leaf reaches -18 after about 380 frames; from 17.95
		// it cannot get back in the 20 frames left, so it wraps exactly once.
		assertEquals(1, wraps);
	}
}
