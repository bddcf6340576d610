/*
 * Only inflates lich_viet; no date is set in code, so the calendar opens at the widget's default.
 */
package com.jaldedor.autumnleavesinpagoda;

import android.app.Activity;
import android.os.Bundle;

/**
 * The calendar screen: a month calendar at today's date.
 */
public class LichViet extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lich_viet);
	}
}
