/*
 * Inflates activity_main, then wires btnOptions to open ChildActivity; setContentView must come
 * first, since findViewById searches the inflated layout.
 */
package com.jaldedor.autumnleavesinpagoda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The main screen: the animated backdrop and a button to the options screen.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.btnOptions).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// MainActivity.this is needed here because plain this is the listener, not a
				// Context.
				startActivity(new Intent(MainActivity.this, ChildActivity.class));
			}
		});
	}
}
