/*
 * Launches the app on Robolectric the way the launcher would, then prints its title, the entry
 * name of its root view and its menu titles. Other tests call launch and optionsMenu, so launch
 * must be called first to get the activity passed to optionsMenu.
 */
package com.jalredor.iamwearing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Toolbar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on this machine, where Robolectric is the Android host: an example, not a test (it
 * asserts nothing). It opens what the launcher opens and prints the screen. Run: mvn -B -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	/** Asks the package manager for the app's launch intent and makes the activity it names visible. */
	static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// If the package has no launchable activity, this intent is null and the next line throws
		// NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launch component is not an Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start, postCreate, resume and visible, so its
		// views and options menu exist when this returns.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	/** The options menu as the action bar shows it. */
	static Menu optionsMenu(Activity activity) {
		// The id comes from the framework's own resources, not from the app's R class.
		int bar = Resources.getSystem().getIdentifier("action_bar", "id", "android");
		// The cast requires the window's action bar view to be a Toolbar.
		return ((Toolbar) activity.getWindow().getDecorView().findViewById(bar)).getMenu();
	}

	@Test
	public void start() throws ClassNotFoundException {
		Activity activity = launch();
		System.out.println("Title: " + activity.getTitle());
		// The first child of the content frame is the root view inflated by setContentView. If
		// that root has no id, getResourceEntryName throws.
		int root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getId();
		System.out.println("Screen: " + activity.getResources().getResourceEntryName(root));
		Menu menu = optionsMenu(activity);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		}
	}
}
