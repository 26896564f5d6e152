/*
 * Lets the user pick a background image from a list and saves the choice for later screens.
 * Tapping a row writes its position as text to the private file "dulieu.txt". SetHinhNen then
 * reads that file back and maps the number to a drawable. The field vitri carries the value
 * between saving and reading.
 */
package com.LannoTec.kiemhiep;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class CaiDatActivity extends Activity {

	ArrayList<MotTruyen> ds = new ArrayList<MotTruyen>();
	ListView lv;
	LinearLayout ln;
	/**
	 * Holds the chosen row index as text and stays "0" until a saved value is read.
	 */
	String vitri = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cai_dat);

		lv = (ListView) findViewById(R.id.listView1);
		ln = (LinearLayout) findViewById(R.id.LinearLayout1);
		SetHinhNen();

		MotTruyen a1 = new MotTruyen(R.drawable.bg, "Hình nền 1");
		ds.add(a1);

		MotTruyen a2 = new MotTruyen(R.drawable.bg5, "Hình nền 2");
		ds.add(a2);

		MotTruyen a3 = new MotTruyen(R.drawable.bg1, "Hình nền 3");
		ds.add(a3);

		MotTruyen a4 = new MotTruyen(R.drawable.bg2, "Hình nền 4");
		ds.add(a4);

		MotTruyen a5 = new MotTruyen(R.drawable.bg3, "Hình nền 5");
		ds.add(a5);

		MotTruyen a6 = new MotTruyen(R.drawable.bg4, "Hình nền 6");
		ds.add(a6);

		MyAdapterCaiDat adapter = new MyAdapterCaiDat(this, ds);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				vitri = position + "";
				Toast.makeText(getApplicationContext(),
						"Đặt làm hình nền thành công.", Toast.LENGTH_SHORT)
						.show();
				// The save must come first because SetHinhNen reloads vitri from the file rather
				// than using the value in memory.
				LuuHinhNen();
				SetHinhNen();
			}
		});
	}

	void LuuHinhNen() {
		try {
			// MODE_PRIVATE overwrites the file, so it holds only the latest index, for example "2"
			// after tapping the third row.
			FileOutputStream f = openFileOutput("dulieu.txt", MODE_PRIVATE);
			f.write(vitri.getBytes());
			f.close();
		} catch (Exception e) {
		}
	}

	void LoadHinhNen() {
		try {
			FileInputStream f = openFileInput("dulieu.txt");
			int d = f.available();
			byte[] buffer = new byte[d];
			f.read(buffer);
			// Any failure, such as the file not existing yet, is ignored and vitri keeps its
			// earlier value.
			vitri = new String(buffer);
			f.close();
		} catch (Exception e) {
		}
	}

	void SetHinhNen() {

		LoadHinhNen();
		int x = Integer.parseInt(vitri);
		// The cases follow the order in which ds was filled, so index 2 selects bg1 just as the
		// third row shows; any other number leaves the background unchanged.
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
