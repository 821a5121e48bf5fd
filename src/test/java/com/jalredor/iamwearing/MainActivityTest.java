/*
 * Checks that the launcher opens MainActivity, that its relLay view is on screen, and that its
 * options menu holds the expected three items in a fixed order.
 */
package com.jalredor.iamwearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launchShowsMainScreenWithItsMenu() throws Exception {
		Activity activity = LaunchApp.launch();
		assertTrue(activity instanceof MainActivity);
		// isShown is true only when the view and all its ancestors are visible and attached to a
		// window.
		assertTrue(activity.findViewById(R.id.relLay).isShown());
		Menu menu = LaunchApp.optionsMenu(activity);
		// The item ids and the title strings are parallel arrays, and their order must match the
		// order of items in the menu resource.
		int[] items = { R.id.action_clear, R.id.action_reminder, R.id.action_share };
		int[] titles = { R.string.action_clear, R.string.action_reminder, R.string.action_share };
		// Checking the size first means an extra or missing menu item fails here, before the loop
		// runs.
		assertEquals(items.length, menu.size());
		for (int i = 0; i < items.length; i++) {
			assertEquals(activity.getString(titles[i]), menu.getItem(i).getTitle().toString());
			assertEquals(items[i], menu.getItem(i).getItemId());
		}
	}
}
