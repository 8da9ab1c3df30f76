/*
 * Tests the page activity that a list click opens. Each test builds it either through a real click
 * on Main, taking the recorded intent, or from a hand-made intent. The tests check the loaded
 * asset URL and JavaScript setting, that every list entry's file holds its own heading, and the
 * toast for an empty file name. They also check that the page survives recreation.
 */
package sn.houda.android.zikrsama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZikrActivityTest {

	private static final String PAGE = "file:///android_asset/www/html/CHEIKHUL-KULLIL-AWLIYA.html";

	private static ActivityController<ZikrActivity> openRow18() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ListView list = main.findViewById(R.id.listView1);
		// Position and id 17 select the 18th row, whose page is PAGE.
		list.performItemClick(null, 17, 17);
		Intent started = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(ZikrActivity.class, started).setup();
	}

	private static String asset(Context context, String path) throws Exception {
		try (InputStream in = context.getAssets().open(path)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void tappingARowLoadsItsPageFromTheAssets() throws Exception {
		ZikrActivity zikr = openRow18().get();
		WebView webview = zikr.findViewById(R.id.webview);

		assertEquals(PAGE, shadowOf(webview).getLastLoadedUrl());
		assertTrue(webview.getSettings().getJavaScriptEnabled());
		assertTrue(asset(zikr, "www/html/CHEIKHUL-KULLIL-AWLIYA.html").contains("CHEIKHUL KULLIL AWLIYÂ"));
	}

	@Test
	public void everyRowHasItsPageInTheAssets() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		for (ZikrObject z : main.zikrs) {
			// Each file must contain its zikr's name wrapped in an h1 heading, and the file name
			// is the failure message.
			assertTrue(z.getFilename(), asset(main, "www/html/" + z.getFilename()).contains("<h1>" + z.name + "</h1>"));
		}
	}

	@Test
	public void anEmptyFileNameShowsAToast() {
		// The extra is present but empty.
		Intent intent = new Intent().putExtra("zikr", "");
		Robolectric.buildActivity(ZikrActivity.class, intent).setup();

		assertEquals("pb récupération bundle ! ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recreatingTheActivityKeepsThePage() {
		ActivityController<ZikrActivity> controller = openRow18();
		WebView before = controller.get().findViewById(R.id.webview);
		// A real WebView adds the page to its history once it has loaded.
		shadowOf(before).pushEntryToHistory(PAGE);

		controller.recreate();
		WebView after = controller.get().findViewById(R.id.webview);

		// recreate must build a new WebView, otherwise the URL check below would pass without any
		// restore.
		assertTrue(after != before);
		assertEquals(PAGE, after.getUrl());
		assertTrue(after.getSettings().getJavaScriptEnabled());
	}
}
