// Stand-in for the Google Mobile Ads class of this name: an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in a layout; it shows nothing. */
public class AdView extends View {
	public AdView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	/**
	 * Empty; real AdView loads a banner.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
