/*
 * Runs the app's launch path under Robolectric and prints what a user would see. It starts the
 * activity named by the package's launcher intent, prints its textView1 heading and each row's
 * name and description, then clicks one row. The activity that this click asked to start is built
 * from its recorded intent. The test then prints that activity's last loaded WebView URL and the
 * matching asset page as plain text.
 */
package sn.houda.android.zikrsama;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the phone's part under Robolectric. Launches the app as the launcher would,
 * prints the home screen, taps row N (-Drow=N, default 1) and prints the page that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity main = start(launch);

		System.out.println(((TextView) main.findViewById(R.id.textView1)).getText());
		ListView list = main.findViewById(R.id.listView1);
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.tv_name)).getText());
			System.out.println("   " + ((TextView) row.findViewById(R.id.tv_desc)).getText());
		}

		// Reads the one-based system property row, so no property gives position 0 and -Drow=18
		// gives position 17.
		int position = Integer.getInteger("row", 1) - 1;
		list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
		// Under Robolectric the click only records the started intent, so it is fetched from the
		// shadow and built here.
		Activity zikr = start(shadowOf(main).getNextStartedActivity());
		String url = shadowOf((WebView) zikr.findViewById(R.id.webview)).getLastLoadedUrl();
		System.out.println();
		System.out.println(url);
		try (InputStream page = zikr.getAssets().open(url.substring("file:///android_asset/".length()))) {
			String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
			// Deletes every tag, then merges runs of newlines into one.
			System.out.println(html.replaceAll("<[^>]*>", "").replaceAll("\n+", "\n").trim());
		}
	}

	/**
	 * Builds whichever activity class the intent's component names; setup drives it to resumed so
	 * its views can be looked up.
	 */
	private static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
