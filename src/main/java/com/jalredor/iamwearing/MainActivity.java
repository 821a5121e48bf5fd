/*
 * Defines the screen the launcher opens, which shows the activity_main layout and puts the
 * menu_main items in its options menu.
 */
package com.jalredor.iamwearing;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/** The app's main screen, which the launcher opens. */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true tells Android to show the menu that was just inflated.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
}
