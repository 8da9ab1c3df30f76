/*
 * Shows one zikr page in a WebView, loaded from the app's assets by the file name that Main passes
 * under the extra "zikr". The page is loaded only on first creation. After the activity is
 * recreated, the WebView state saved in onSaveInstanceState is put back in onRestoreInstanceState
 * instead.
 */
package sn.houda.android.zikrsama;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Toast;

public class ZikrActivity extends Activity  {

	WebView webview;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.zikr);

		// Recuperer le fichier du zikr via bundle extras
		Bundle bundle = this.getIntent().getExtras();
		String filename = bundle.getString("zikr");
		// A null or empty name gets a toast, and the WebView is left unset.
		if (filename == null || "".equals(filename)) {
			toast("pb récupération bundle ! ");
		}
		else {
	       	webview = findViewById(R.id.webview);
	       	webview.getSettings().setJavaScriptEnabled(true);
	       	// Load the page only on first creation; otherwise the saved state is restored
	       	if (savedInstanceState == null) {
	        	webview.loadUrl("file:///android_asset/www/html/" + filename);
	       	}
		}
		
    }
	
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	// Saves the WebView's history and page into the bundle, which onRestoreInstanceState reads
    	// back after recreation.
    	webview.saveState(outState);
    }
    protected void onRestoreInstanceState(Bundle state) {
    	super.onRestoreInstanceState(state);
    	webview.restoreState(state);
    }
    
private void toast(String s) {
    	Toast.makeText(this,s,Toast.LENGTH_LONG).show();
    }    

}
