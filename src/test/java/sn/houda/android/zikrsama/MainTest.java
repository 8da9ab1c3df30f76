/*
 * Checks that the main list shows 35 rows. The first row's name and description and the last row's
 * name are checked as text, so a one-based number must prefix each name.
 */
package sn.houda.android.zikrsama;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void listsTheThirtyFiveZikrsNumberedFromOne() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ListView list = main.findViewById(R.id.listView1);

		assertEquals(35, list.getAdapter().getCount());
		// A null convertView makes the adapter build a fresh row for index 0, independent of any
		// on-screen view.
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("1. OUVERTURE MAWLUD", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("Tahni atû Rabbî î", ((TextView) first.findViewById(R.id.tv_desc)).getText().toString());
		View last = list.getAdapter().getView(34, null, list);
		assertEquals("35. MÎMIYA", ((TextView) last.findViewById(R.id.tv_name)).getText().toString());
	}
}
