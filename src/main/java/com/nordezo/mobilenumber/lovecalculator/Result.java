/*
 * Displays a calculation outcome: when created, it inflates the result layout and fills three text
 * views from the string extras of the intent that started it.
 */
package com.nordezo.mobilenumber.lovecalculator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Result extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);

		// Shows the three extras that MainActivity sends.
		((TextView) findViewById(R.id.res)).setText(getIntent().getStringExtra("res"));
		((TextView) findViewById(R.id.score)).setText(getIntent().getStringExtra("score"));
		((TextView) findViewById(R.id.obs)).setText(getIntent().getStringExtra("obs"));
	}
}
