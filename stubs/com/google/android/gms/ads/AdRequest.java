// Stand-in for the Google Mobile Ads class of this name: it serves no ads.
package com.google.android.gms.ads;

/** A request for an ad. */
public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		/** Names a test device. */
		public Builder addTestDevice(String deviceId) {
			// Drops the id real builders keep.
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
