/*
 * Takes two 10-character entries, scores how closely their character codes correlate, and opens
 * the Result screen with the pair, the percentage and a matching text. A click on the button
 * computes the per-position mean, covariance and variances of the two byte arrays and turns the
 * correlation into a whole percentage. That percentage picks one of twelve string resources. The
 * same click loads an interstitial ad that displayDisplay shows once it has loaded, while a banner
 * ad is loaded once in onCreate. Back opens ExitPageActivity instead of leaving.
 */
package com.nordezo.mobilenumber.lovecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	private EditText mname = null;
	private EditText sname = null;
	public int Score;
	private String observation = "";
	private String res = "";
	String score = "";
	String obs = "";
	public String name1;
	public String name2;
	public String affname1;
	public String affname2;
	Animation zoomin;
	Animation zoomout;
	private long Totname1;
	private long Totname2;
	private double Moyname1;
	private double Moyname2;
	private double cov;
	private double var1;
	private double var2;
	LinearLayout rout;
	AdView adView;
	FrameLayout fout;
	AdRequest adr;

	InterstitialAd interstitial;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		/* initialize banner ad */
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adr = new AdRequest.Builder().build();
		adView.loadAd(adr);

		// The banner goes into the layout with id main1; fout is looked up but not used in the
		// code here.
		rout = findViewById(R.id.main1);
		fout = findViewById(R.id.main2);

		rout.addView(adView);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		mname = findViewById(R.id.editText1);
		sname = findViewById(R.id.editText2);
		zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		zoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout);

		Thread t = new Thread(new Zoom());
		t.start();

		Button b1 = findViewById(R.id.button1);
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Each click loads a new interstitial, and onAdLoaded shows it through
				// displayInterstitial, independently of whether the inputs pass the check below.
				interstitial.loadAd(adr);
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						displayInterstitial();
					}
				});
				name1 = mname.getText().toString().trim();
				name2 = sname.getText().toString().trim();
				// The trimmed values decide validity and feed the maths, while these untrimmed
				// copies are only what gets displayed on the result screen.
				affname2 = sname.getText().toString();
				affname1 = mname.getText().toString();

				// Both trimmed entries must be exactly 10 characters, so when this passes the two
				// lengths are already equal.
				if (name1.length() == 10 && name2.length() == 10) {

					if (name1.length() > name2.length()) {
						name2 = name2
								+ name2.substring(0, Math.abs(name1.length()
										- name2.length()));
						Log.e("name1length", name1.length() + "");
						Log.e("name1length", name2.length() + "");
						Log.e("name1length", name2);
					} else if (name1.length() < name2.length()) {
						name1 = name1
								+ name1.substring(0, Math.abs(name2.length()
										- name1.length()));
						Log.e("name1length1", name1.length() + "");
						Log.e("name1length11", name2.length() + "");
						Log.e("name1length11", name2);
					}

					// For digits each character is one byte holding its code, '0' as 48 up to '9'
					// as 57, giving two 10-element arrays.
					byte[] bytename1 = name1.getBytes();
					byte[] bytename2 = name2.getBytes();
					Log.e("bytename", name1.getBytes() + "");
					Log.e("bytename0", bytename1[0] + "");
					Log.e("bytename1", bytename1[1] + "");
					Log.e("bytename2", name2.getBytes() + "");
					Totname1 = 0;
					Totname2 = 0;
					// MOYNALE 1 Et 2

					for (int i = 0; i < bytename1.length; i++) {
						Totname1 += bytename1[i];
						Totname2 += bytename2[i];

						Log.e("bytenamelength", bytename1.length + "");
						Log.e("bytename1", bytename1[i] + "");
						Log.e("bytename2", bytename2[i] + "");
						Log.e("totname1aaaaa", Totname1 + "");

						Log.e("totname1aaaaa", Totname2 + "");
					}
					// Mean code per position; 490 / 10 gives Moyname1 = 49.0.
					Moyname1 = 1.0 * Totname1 / bytename1.length;
					Log.e("Moyname", Moyname1 + "");
					Moyname2 = 1.0 * Totname2 / bytename2.length;
					Log.e("Moyname2", Moyname2 + "");

					cov = 0;
					var1 = 0;
					var2 = 0;
					// Population statistics, each term divided by n, so cov / (sqrt(var1) ×
					// sqrt(var2)) is Pearson's r in [-1, 1]. When one entry repeats a single
					// digit, its variance and cov are both 0, so r is NaN, both comparisons below
					// are false, and the else branch casts NaN to Score 0.
					for (int i = 0; i < bytename1.length; i++) {

						cov += ((bytename1[i] - Moyname1)
								* (bytename2[i] - Moyname2) / bytename1.length);
						Log.e("cov", cov + "");

						var1 += ((bytename1[i] - Moyname1)
								* (bytename1[i] - Moyname1) / bytename1.length);
						var2 += ((bytename2[i] - Moyname2)
								* (bytename2[i] - Moyname2) / bytename2.length);

						Log.e("var1", var1 + "");
						Log.e("var1", var2 + "");

					}

					// score is the absolute correlation of the two numbers' digit codes, in percent
					if (cov / (Math.sqrt(var1) * Math.sqrt(var2)) * 100 >= (-1 * cov / (Math
							.sqrt(var1) * Math.sqrt(var2))) * 100) {
						Score = (int) (cov / (Math.sqrt(var1) * Math
								.sqrt(var2)) * 100);

					} else {
						Score = (int) (-1 * cov / (Math.sqrt(var1) * Math
								.sqrt(var2)) * 100);
					}

					// These checks run in rising order, and each match overwrites the one before,
					// so the last true check wins. The exact matches on 51, 69 and 100 beat the
					// range checks before them only because they come later.
					if (Score >= 0) {
						// Score 95 passes the checks from 0 through 90 and ends on obs11, while
						// Score 51 passes 0, 4, 10, 20 and 40 and is then overwritten by obs6.
						observation = getResources().getString(R.string.obs1);
					}
					if (Score > 4) {
						observation = getResources().getString(R.string.obs2);
					}
					if (Score > 10) {
						observation = getResources().getString(R.string.obs3);
					}
					if (Score > 20) {
						observation = getResources().getString(R.string.obs4);
					}
					if (Score > 40) {
						observation = getResources().getString(R.string.obs5);
					}

					if (Score == 51) {
						observation = getResources().getString(R.string.obs6);
					}
					if (Score > 51) {
						observation = getResources().getString(R.string.obs7);
					}
					if (Score == 69) {
						observation = getResources().getString(R.string.obs8);
					}
					if (Score > 69) {
						observation = getResources().getString(R.string.obs9);
					}
					if (Score > 80) {
						observation = getResources().getString(R.string.obs10);
					}
					if (Score > 90) {
						observation = getResources().getString(R.string.obs11);
					}
					if (Score == 100) {
						observation = getResources().getString(R.string.obs12);
					}
					res = affname1 + " + " + affname2;
					// The extras are strings: the two entries joined with " + ", the score with a
					// percent sign such as "73%", and the chosen text.
					score = Score + "%";
					obs = observation;
					Intent myIntent1 = new Intent(MainActivity.this,
							Result.class);

					myIntent1.putExtra("res", res);
					myIntent1.putExtra("score", score);
					myIntent1.putExtra("obs", obs);
					MainActivity.this.startActivity(myIntent1);

				} else if (name1.length() != 10) {
					mname.setError("plz enter 10 digit number");
				} else if (name2.length() != 10) {
					sname.setError("plz enter 10 digit number");
				}

			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	/**
	 * Maps lowercase 'a' to 'z' to 1 to 26; uppercase letters, digits and any other character give
	 * 0.
	 */
	public int letterNumber(char n) {
		int na = 0;
		if (n == 'a') {
			na = 1;
		} else if (n == 'b') {
			na = 2;
		} else if (n == 'c') {
			na = 3;
		} else if (n == 'd') {
			na = 4;
		} else if (n == 'e') {
			na = 5;
		} else if (n == 'f') {
			na = 6;
		} else if (n == 'g') {
			na = 7;
		} else if (n == 'h') {
			na = 8;
		} else if (n == 'i') {
			na = 9;
		} else if (n == 'j') {
			na = 10;
		} else if (n == 'k') {
			na = 11;
		} else if (n == 'l') {
			na = 12;
		} else if (n == 'm') {
			na = 13;
		} else if (n == 'n') {
			na = 14;
		} else if (n == 'o') {
			na = 15;
		} else if (n == 'p') {
			na = 16;
		} else if (n == 'q') {
			na = 17;
		} else if (n == 'r') {
			na = 18;
		} else if (n == 's') {
			na = 19;
		} else if (n == 't') {
			na = 20;
		} else if (n == 'u') {
			na = 21;
		} else if (n == 'v') {
			na = 22;
		} else if (n == 'w') {
			na = 23;
		} else if (n == 'x') {
			na = 24;
		} else if (n == 'y') {
			na = 25;
		} else if (n == 'z') {
			na = 26;
		}
		return na;
	}

	/********** Toast Message ****************/
	public void makeToast(String message) {

		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/********** Show OK AlertDialog ********************/
	public void showOkAlertDialog(String message) {
		new AlertDialog.Builder(this).setMessage(message)

		.setPositiveButton("OK", null).show();
	}
	/**
	 * Sleeps for one second on its own thread and returns; an interrupt only prints the stack
	 * trace.
	 */
	public class Zoom implements Runnable {
		@Override
		public void run() {
			try {
				Thread.sleep(1000);
			}

			catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Replaces the default back action: rather than finishing, it starts ExitPageActivity, and
	 * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing ExitPageActivity in the
	 * task.
	 */
	@Override
	public void onBackPressed() {
	    Intent intent = new Intent(MainActivity.this, ExitPageActivity.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(intent);
	}

	/**
	 * Guarded by isLoaded, so calling it before loading finishes shows nothing.
	 */
	private void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
}
}
