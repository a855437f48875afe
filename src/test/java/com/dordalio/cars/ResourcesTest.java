/*
 * Uses Robolectric to check that each field of every nested class of the generated R names a
 * resource with that entry name and type and non-empty raw content, then checks the field total
 * and the application's icon and banner ids.
 */
package com.dordalio.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	@Test
	public void everyIdResolvesToItsNamedResource() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Resources resources = context.getResources();
		int count = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// Static fields take a null receiver.
				int id = field.getInt(null);
				assertEquals(field.getName(), resources.getResourceEntryName(id));
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				try (InputStream in = resources.openRawResource(id)) {
					// read returns -1 only for an empty stream, and the field name labels the
					// failure.
					assertNotEquals(field.getName(), -1, in.read());
				}
				count++;
			}
		}
		// Adding or removing any resource changes this total.
		assertEquals(30, count);
		ApplicationInfo info = context.getApplicationInfo();
		assertEquals(R.mipmap.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}
}
