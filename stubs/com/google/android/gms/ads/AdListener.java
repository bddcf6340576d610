// Stand-in for the Google Mobile Ads class of this name: it serves no ads.
package com.google.android.gms.ads;

/** Told of an interstitial's events. */
public abstract class AdListener {
	/** The ad has been closed. */
	public void onAdClosed() {
	}
}
