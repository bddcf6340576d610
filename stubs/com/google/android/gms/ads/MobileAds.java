// Stand-in for the Google Mobile Ads class of this name: it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
	private MobileAds() {
	}

	/**
	 * Empty body; the real one initializes the SDK.
	 */
	public static void initialize(Context context, String applicationId) {
	}
}
