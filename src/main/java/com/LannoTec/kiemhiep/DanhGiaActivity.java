/*
 * Offers three buttons: close the screen, or open one of two store web pages through an
 * ACTION_VIEW intent. The background is applied from the saved index on creation, using the same
 * file read and index-to-drawable mapping as the other screens.
 */
package com.LannoTec.kiemhiep;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.welnotix.material.RippleView;

import java.io.FileInputStream;

public class DanhGiaActivity extends Activity {

	RippleView bt_thoat, bt_danhgia5sao, bt_chinhphucthuthach;
	Intent i;
	LinearLayout ln;
	String vitri = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_danh_gia);

		bt_thoat = (RippleView) findViewById(R.id.bt_thoat);
		bt_danhgia5sao = (RippleView) findViewById(R.id.bt_danhgia5sao);
		bt_chinhphucthuthach = (RippleView) findViewById(R.id.bt_chinhphucthuthach);
		ln = (LinearLayout) findViewById(R.id.LinearLayout1);
		SetHinhNen();

		bt_thoat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// finish() returns the user to whichever screen started this one.
				finish();
			}
		});

		bt_danhgia5sao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_VIEW lets the system choose which installed app handles the web link.
				i = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev.kiemhiep"));
				startActivity(i);
			}
		});

		bt_chinhphucthuthach.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev"));
				startActivity(i);
			}
		});

	}

	/**
	 * Reads the whole of "dulieu.txt" as text into vitri. If the file is missing or unreadable,
	 * vitri keeps its default "0".
	 */
	void LoadHinhNen() {
		try {
			FileInputStream f = openFileInput("dulieu.txt");
			int d = f.available();
			byte[] buffer = new byte[d];
			f.read(buffer);
			vitri = new String(buffer);
			f.close();
		} catch (Exception e) {
		}
	}

	void SetHinhNen() {

		LoadHinhNen();
		int x = Integer.parseInt(vitri);
		// The index order matches the settings list, so a saved "1" gives bg5; numbers outside 0–5
		// change nothing.
		switch (x) {
		case 0:
			ln.setBackgroundResource(R.drawable.bg);
			break;
		case 1:
			ln.setBackgroundResource(R.drawable.bg5);
			break;
		case 2:
			ln.setBackgroundResource(R.drawable.bg1);
			break;
		case 3:
			ln.setBackgroundResource(R.drawable.bg2);
			break;
		case 4:
			ln.setBackgroundResource(R.drawable.bg3);
			break;
		case 5:
			ln.setBackgroundResource(R.drawable.bg4);
			break;

		default:
			break;
		}

	}

}
