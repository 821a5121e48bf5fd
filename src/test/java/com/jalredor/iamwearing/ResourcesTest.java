/*
 * Uses reflection on each nested class of R to check that every id resolves to the resource named
 * by its field. It then loads that resource with the loader for its kind. Styleable arrays are
 * checked entry by entry against their index fields.
 */
package com.jalredor.iamwearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	/**
	 * Prefix that getResourceName puts before type/entry for this app's resources.
	 */
	private static final String PACKAGE = "com.jalredor.iamwearing:";

	/** Every id of R names the resource of its field's name, and that resource loads as its type. */
	@Test
	public void everyIdOfRNamesAndLoadsItsResource() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Resources res = context.getResources();
		for (Class<?> type : R.class.getClasses()) {
			String kind = type.getSimpleName();
			for (Field field : type.getFields()) {
				String name = field.getName();
				if (kind.equals("styleable")) {
					// In styleable, plain int fields are indexes into an array, and they are
					// checked through their array below.
					if (field.getType() == int.class) {
						continue;
					}
					int[] attrs = (int[]) field.get(null);
					for (Field index : type.getFields()) {
						// For example, an index field Foo_bar with value 0 requires that attrs[0]
						// be named com.jalredor.iamwearing:attr/bar. Framework attributes in an
						// array would fail this check.
						if (index.getName().startsWith(name + "_")) {
							String attr = index.getName().substring(name.length() + 1);
							assertEquals(PACKAGE + "attr/" + attr, res.getResourceName(attrs[index.getInt(null)]));
						}
					}
					continue;
				}
				int id = field.getInt(null);
				// R turns the dots in style names into underscores, so this maps them back: the
				// field AppTheme_Dark expects style/AppTheme.Dark.
				String expected = PACKAGE + kind + "/" + (kind.equals("style") ? name.replace('_', '.') : name);
				assertEquals(expected, res.getResourceName(id));
				load(context, res, kind, id, expected);
			}
		}
	}

	private static void load(Context context, Resources res, String kind, int id, String name) throws Exception {
		switch (kind) {
			case "string":
				assertNotNull(name, res.getString(id));
				break;
			case "array":
				assertTrue(name, res.getStringArray(id).length > 0);
				break;
			case "color":
				assertNotNull(name, res.getColorStateList(id, context.getTheme()));
				break;
			case "dimen":
				// A zero or negative dimension fails the test, as does a zero or negative integer
				// below.
				assertTrue(name, res.getDimension(id) > 0);
				break;
			case "integer":
				assertTrue(name, res.getInteger(id) > 0);
				break;
			case "drawable":
				assertNotNull(name, res.getDrawable(id, context.getTheme()));
				break;
			case "layout":
				assertNotNull(name, LayoutInflater.from(context).inflate(id, null));
				break;
			case "menu":
				// PopupMenu is used only to get an empty Menu to inflate into.
				Menu menu = new PopupMenu(context, new View(context)).getMenu();
				new MenuInflater(context).inflate(id, menu);
				assertTrue(name, menu.size() > 0);
				break;
			case "xml":
				XmlResourceParser parser = res.getXml(id);
				// Skipping to the first start tag shows that the file parses as far as its root
				// element.
				while (parser.next() != XmlResourceParser.START_TAG) {
				}
				break;
			case "style":
				res.newTheme().applyStyle(id, true);
				break;
			// Other kinds, such as id and attr, are checked only by name.
			default:
				break;
		}
	}
}
