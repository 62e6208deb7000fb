/*
 * Shows the splash layout, then a background thread waits and opens MainActivity, finishing the
 * splash so back does not return to it.
 */
package com.zallazo.marzoki.calling.ladybug.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallazo.marzoki.calling.ladybug.R;

public class Splash extends AppCompatActivity {
	public boolean active = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		startTimer();
	}

	// Waits on a background thread, then opens the main screen
	public void startTimer() {
		Thread timer = new Thread() {
			public void run() {
				int l = 0;
				try {
					// With active true, one 4000 ms sleep lifts l past 2000 and ends the loop; an
					// interrupt skips straight to opening MainActivity.
					while (active && l < 2000) {
						sleep(4000);
						if (active)
							l += 4000;
					}
				} catch (InterruptedException e) {

				}
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				finish();
			}
		};
		timer.start();
	}
}
