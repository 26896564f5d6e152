/*
 * Shows the chapter list for the story chosen on the previous screen and opens a chapter when a
 * row is tapped. The "truyen" extra, a number from 1 to 15, selects a display title, a file-name
 * prefix and an asset file. That file holds the chapter titles separated by '#'. A tap plays a
 * short sound and starts TruyenActivity with the chapter's HTML file name and the story title. The
 * saved background index is applied the same way as on the settings screen.
 */
package com.LannoTec.kiemhiep;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.InputStream;

public class DSChuongActivity extends Activity {

	/**
	 * ten_truyen is the prefix of the chapter file names, and ten_truyen_tren_ad is the title
	 * passed on for display.
	 */
	String ten_truyen, ten_truyen_tren_ad;
	Animation hh;
	LinearLayout ln;
	int num_truyen;
	HorizontalScrollView sv;
	String mangchuoi[];
	TextView tv_danhsachchuong;
	String position_truyen = "";
	ListView lv;
	Intent i;
	String vitri = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dschuong);

		lv = (ListView) findViewById(R.id.listView1);
		tv_danhsachchuong = (TextView) findViewById(R.id.tv_danhsachchuong);
		ln = (LinearLayout) findViewById(R.id.LinearLayout1);
		SetHinhNen();

		sv = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
		// Swallow touches so the title strip cannot be scrolled by hand
		sv.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

		// The heading text comes from the calling screen and is shown with the translate
		// animation.
		String tentruyentrendschuong = getIntent().getStringExtra(
				"tentruyentrendschuong");
		tv_danhsachchuong.setText(tentruyentrendschuong);
		tv_danhsachchuong.setVisibility(View.VISIBLE);

		hh = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.translate);
		tv_danhsachchuong.setAnimation(hh);

		position_truyen = getIntent().getStringExtra("truyen");
		// The extra arrives as a string and is parsed here. A value outside 1–15 hits the default
		// case, so nothing is loaded and mangchuoi stays unset.
		num_truyen = Integer.parseInt(position_truyen);

		switch (num_truyen) {
		case 1:

			ten_truyen_tren_ad = "Anh hùng xạ điêu";
			ten_truyen = "ahxd";
			LoadChuong("anhhungxadieu.txt");

			break;

		case 2:
			ten_truyen_tren_ad = "Bạch mã khiếu tây phong";
			ten_truyen = "bmktp";
			LoadChuong("bachmakhieutayphong.txt");

			break;

		case 3:
			ten_truyen_tren_ad = "Bích huyết kiếm";
			ten_truyen = "bhk";
			LoadChuong("bichhuyetkiem.txt");

			break;

		case 4:
			ten_truyen_tren_ad = "Hiệp khách hành";
			ten_truyen = "hkh";
			LoadChuong("hiepkhachhanh.txt");

			break;

		case 5:
			ten_truyen_tren_ad = "Liên thành quyết";
			ten_truyen = "ltq";
			LoadChuong("lienthanhquyet.txt");

			break;

		case 6:
			ten_truyen_tren_ad = "Lộc đỉnh ký";
			ten_truyen = "ldk";
			LoadChuong("locdinhky.txt");

			break;

		case 7:
			ten_truyen_tren_ad = "Phi hồ ngoại truyện";
			ten_truyen = "phnt";
			LoadChuong("phihongoaitruyen.txt");

			break;

		case 8:
			ten_truyen_tren_ad = "Thần điêu hiệp lữ";
			ten_truyen = "tdhl";
			LoadChuong("thandieuhieplu.txt");

			break;

		case 9:
			ten_truyen_tren_ad = "Thiên long bát bộ";
			ten_truyen = "tlbb";
			LoadChuong("thienlongbatbo.txt");

			break;

		case 10:
			ten_truyen_tren_ad = "Thư kiếm ân cừu lục";
			ten_truyen = "tkacl";
			LoadChuong("thukiemancuuluc.txt");

			break;

		case 11:
			ten_truyen_tren_ad = "Tiếu ngạo giang hồ";
			ten_truyen = "chapter";
			LoadChuong("tieungaogiangho.txt");

			break;

		case 12:
			ten_truyen_tren_ad = "Tuyết sơn phi hồ";
			ten_truyen = "tsph";
			LoadChuong("tuyetsonphiho.txt");

			break;

		case 13:
			ten_truyen_tren_ad = "Uyên ương đao";
			ten_truyen = "uyd";
			LoadChuong("uyenuongdao.txt");

			break;

		case 14:
			ten_truyen_tren_ad = "Việt nữ kiếm";
			ten_truyen = "vnk";
			LoadChuong("vietnukiem.txt");

			break;

		case 15:
			ten_truyen_tren_ad = "Ỷ thiên đồ long ký";
			ten_truyen = "ytdlk";
			LoadChuong("ythiendolongky.txt");

			break;

		default:
			break;
		}

		// Each element of mangchuoi becomes one row, so row order matches chapter order in the
		// asset file.
		MyAdapterChuong adapter = new MyAdapterChuong(this, mangchuoi);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// A new player is created on every tap and releases itself once playback
				// completes, so taps do not leave players holding resources.
				MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
						R.raw.dung);
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer player) {
						player.release();
					}
				});
				mp.start();
				i = new Intent(getApplicationContext(), TruyenActivity.class);
				// Row positions start at 0 and chapters at 1; for example, story 1 at position 0
				// opens "ahxd1.html".
				i.putExtra("tentruyen", ten_truyen + (position + 1) + ".html");
				i.putExtra("tentruyentrenad", ten_truyen_tren_ad);
				startActivity(i);
			}
		});

	}

	/**
	 * Reads the whole asset in one call, using a buffer sized from available(), and decodes it
	 * with the platform default charset. For example, the text "Chuong 1#Chuong 2" splits into two
	 * titles; errors are swallowed.
	 */
	void LoadChuong(String name_chuong) {
		try {
			InputStream f = getAssets().open(name_chuong);
			int d = f.available();
			byte[] buffer = new byte[d];
			f.read(buffer);
			f.close();
			String noidung = new String(buffer);
			mangchuoi = noidung.split("#");
		} catch (Exception e) {
		}
	}

	@Override
	protected void onPause() {
		// The title is hidden and its animation stopped while the screen is not visible, and
		// onResume reverses both.
		tv_danhsachchuong.setVisibility(View.INVISIBLE);
		hh.cancel();
		super.onPause();
	}

	@Override
	protected void onResume() {
		tv_danhsachchuong.setVisibility(View.VISIBLE);
		hh.start();
		super.onResume();
	}

	/**
	 * Reads the index saved by the settings screen, and on any error keeps vitri at its current
	 * value, initially "0".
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
		// Indices 0–5 select the same drawables, in the same order, as the settings list; other
		// values leave the layout background unchanged.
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
