/*
 * Shows one story's text: the "tentruyen" extra becomes the title and is also the name of an asset
 * file whose HTML is loaded into a WebView. A banner ad is requested on create and follows the
 * activity's pause, resume and destroy. The background comes from the same dulieu.txt index used
 * by MainActivity, and a second extra, "tentruyentrenad", fills an animated text line.
 */
package com.LannoTec.kiemhiep;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.FileInputStream;
import java.io.InputStream;

public class TruyenActivity extends Activity {
	private AdView adView;
	WebView webView;
	TextView titleView;
	TextView tv_quangcao;
	Animation titleAnimation;
	RelativeLayout layout;
	/**
	 * Background index; "0" selects bg when dulieu.txt can't be read.
	 */
	String vitri = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_truyen);

		titleView = (TextView) findViewById(R.id.textView1);
		tv_quangcao = (TextView) findViewById(R.id.tv_ten);

		webView = (WebView) findViewById(R.id.webView1);

		// Look up the AdView as a resource and load a request.
		adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("33F2CB83BAADAD6C")
				.addTestDevice("ff8a83cf37123c59").build());

		layout = (RelativeLayout) findViewById(R.id.LinearLayout1);
		// Called after layout is found, since it sets that view's background.
		SetHinhNen();

		String tentruyen = getIntent().getStringExtra("tentruyen");

		titleView.setText(tentruyen);
		// Must follow the webView lookup, because Load configures and fills it.
		Load(tentruyen);

		String tentruyentrenad = getIntent().getStringExtra("tentruyentrenad");
		tv_quangcao.setText(tentruyentrenad);

		titleAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.translate);
		tv_quangcao.setAnimation(titleAnimation);

	}

	/**
	 * Reads the asset named tua in one read sized by available(), then loads it as HTML; any
	 * failure is swallowed and the WebView stays empty.
	 */
	void Load(String tua) {
		String html = null;
		try {

			InputStream is = this.getAssets().open(tua);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			html = new String(buffer);

			WebSettings ws = webView.getSettings();

			// size
			int x = (int) this.getResources().getDimension(R.dimen.txtSize);
			ws.setDefaultFontSize(x);

			// load nhanh
			ws.setRenderPriority(WebSettings.RenderPriority.HIGH);

			// khong cache
			ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
			ws.setAppCacheEnabled(false);

			// Images fetched over the network are blocked, while other images still load
			// automatically.
			ws.setBlockNetworkImage(true);
			ws.setLoadsImagesAutomatically(true);
			ws.setGeolocationEnabled(false);
			// EditText
			ws.setNeedInitialFocus(false);
			ws.setSaveFormData(false);
			// zoom
			ws.setBuiltInZoomControls(true);
			ws.setDisplayZoomControls(false);
			// trong suot moi load duoc ca background
			webView.setBackgroundColor(Color.TRANSPARENT);
			// A null base URL defaults to about:blank; the last argument is the history URL.
			webView.loadDataWithBaseURL(null, html, "text/html", "utf-8",
					"Không tải được");
		} catch (Exception e) {

		}
	}

	@Override
	protected void onPause() {
		// The ad view is paused before the activity, resumed after it and destroyed before it, so
		// ad work stops while the screen is hidden.
		adView.pause();
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	/** Called before the activity is destroyed. */
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	void LoadHinhNen() {
		try {
			FileInputStream f = openFileInput("dulieu.txt");
			byte[] buffer = new byte[f.available()];
			f.read(buffer);
			vitri = new String(buffer);
			f.close();
		} catch (Exception e) {
		}
	}

	void SetHinhNen() {
		LoadHinhNen();
		// Same mapping as in MainActivity: 0 to 5 pick a drawable, and other numbers keep the
		// layout's current background.
		int x = Integer.parseInt(vitri);
		switch (x) {
		case 0:
			layout.setBackgroundResource(R.drawable.bg);
			break;

		case 1:
			layout.setBackgroundResource(R.drawable.bg5);
			break;

		case 2:
			layout.setBackgroundResource(R.drawable.bg1);
			break;

		case 3:
			layout.setBackgroundResource(R.drawable.bg2);
			break;

		case 4:
			layout.setBackgroundResource(R.drawable.bg3);
			break;

		case 5:
			layout.setBackgroundResource(R.drawable.bg4);
			break;

		default:
			break;
		}
	}

}
