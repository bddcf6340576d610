package com.jaldedor.autumnleavesinpagoda;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * The Class SplashActivity.
 */
public class SplashActivity extends Activity {

	/** The handler. */
	private Handler handler = new Handler();

	/** The screen width. */
	float screenWidth;
	
	/** The screen height. */
	float screenHeight;

	/**
	 * Keeps the orientation unspecified after a configuration change.
	 * 
	 * @param newConfig
	 *            the new configuration
	 */
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Clears any fixed orientation request whenever the configuration changes.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	/** The launch main task. */
	private Runnable launchMainTask = new Runnable() {
		@Override
		public void run() {
			// The splash is finished here, so Back from MainActivity does not return to it.
			final Intent intent = new Intent(SplashActivity.this,
					MainActivity.class);
			startActivity(intent);
			finish();
		}
	};

	/**
	 * On start clicked.
	 */
	public void onStartClicked() {
		// Opens the main screen now, so the pending 7000 ms post must not open it again.
		handler.removeCallbacks(launchMainTask);
		launchMainTask.run();
	}

	/**
	 * Creates the full-screen splash, binds the start button and schedules
	 * the launch of the main activity.
	 * 
	 * @param icicle
	 *            the icicle
	 */
	@Override
	protected void onCreate(final Bundle icicle) {
		// Window features must be requested before content is set, so this call comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(icicle);
		setContentView(R.layout.splash);
		MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		final Display display = getWindowManager().getDefaultDisplay();
		final Point outSize = new Point();
		display.getSize(outSize);
		final ImageButton imageButtonStart = (ImageButton) findViewById(R.id.btnOpenChildActivity);
		// The display size in pixels is used directly as the button's scale factors. setX and setY
		// place the button's left and top edges at the screen centre, so the one-pixel button
		// (splash.xml), scaled about its centre, covers the screen exactly.
		screenWidth = Math.round(outSize.x);
		screenHeight = Math.round(outSize.y);
		imageButtonStart.setScaleX(screenWidth);
		imageButtonStart.setScaleY(screenHeight);
		imageButtonStart.setX(screenWidth / 2);
		imageButtonStart.setY(screenHeight / 2);
		imageButtonStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				onStartClicked();
			}
		});
		final AdView adView = (AdView) this.findViewById(R.id.adView);
		new AdRequest.Builder().build();
		// Unless the start button is tapped first, this single post after 7000 ms opens MainActivity.
		handler.postDelayed(launchMainTask, 7000);
	}

	@Override
	protected void onDestroy() {
		// A splash closed before the 7000 ms post must not open MainActivity afterwards.
		handler.removeCallbacks(launchMainTask);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
