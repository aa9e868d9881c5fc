package com.nordezo.mobilenumber.lovecalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * MainActivity opens this page on the back key, with FLAG_ACTIVITY_CLEAR_TOP.
 */
public class ExitPageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_page);

		findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Ends every screen of the app in this task, not only this page.
				finishAffinity();
			}
		});
	}
}
