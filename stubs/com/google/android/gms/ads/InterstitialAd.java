// Stand-in for the Google Mobile Ads class of this name: it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad: one arrives soon after it is asked for, showing uses it up, and the person closes it at once. */
public class InterstitialAd {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private AdListener adListener;
	private boolean ready;

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void setAdUnitId(String adUnitId) {
	}

	/** Asks for an ad; it arrives a moment later, on the main thread. */
	public void loadAd(AdRequest adRequest) {
		// No ad is fetched: ready flips on the next main-looper turn, whereas the real class loads
		// one over the network.
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				ready = true;
			}
		});
	}

	/** Whether an ad is ready to show. */
	public boolean isLoaded() {
		return ready;
	}

	/** Shows the ready ad; its listener hears it closed right after, on the main thread. */
	public void show() {
		ready = false;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				adListener.onAdClosed();
			}
		});
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public AdListener getAdListener() {
		return adListener;
	}
}
