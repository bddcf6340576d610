// Stand-in for the Google Mobile Ads class of this name, which no registry here serves: it serves no ads.
package com.google.android.gms.ads;

/** A request for an ad. */
public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		/** Names a test device. */
		public Builder b(String deviceId) {
			return this;
		}

		public AdRequest a() {
			return build();
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
