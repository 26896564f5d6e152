/*
 * Shows the home screen: a fixed list of fifteen stories with cover images, a scrolling banner
 * text, and a background chosen from a number saved in the private file dulieu.txt. Tapping a row
 * plays a short sound and opens DSChuongActivity, passing the story's 1-based number and its title
 * as string extras. The row order in the stories list, the titles in the click switch and the
 * numbers sent on are tied together by position, so all three must change together. onPause and
 * onResume stop and restart the banner animation.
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
import java.util.ArrayList;

public class MainActivity extends Activity {
	/**
	 * Row order here is the position order that the click handler maps to titles and story
	 * numbers.
	 */
	ArrayList<MotTruyen> stories = new ArrayList<MotTruyen>(); // tạo arr mảng
	ListView listView; // khai báo
	Intent t;
	/**
	 * Title chosen in the click handler; it keeps its previous value if a position falls to the
	 * switch's default.
	 */
	String tentruyentrendschuong;
	TextView tv_danhsachtruyen;
	Animation tvAnimation;
	HorizontalScrollView s;
	LinearLayout layout;
	/**
	 * Background index read from dulieu.txt; it stays "0" when the file can't be read, which
	 * selects R.drawable.bg.
	 */
	String vitri = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		tv_danhsachtruyen = (TextView) findViewById(R.id.tv_danhsachtruyen);

		listView = (ListView) findViewById(R.id.listView1);
		s = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
		layout = (LinearLayout) findViewById(R.id.LinearLayout1);
		// Must run after layout is looked up, because SetHinhNen sets the background on it.
		SetHinhNen();

		// chặn cuộn tay trên thanh cuộn ngang
		s.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes every touch, so the user cannot drag the horizontal
				// scroll view.
				return true;
			}
		});
		// RUN CHỮ
		tv_danhsachtruyen.setVisibility(View.VISIBLE);
		tvAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.translate);
		tv_danhsachtruyen.setAnimation(tvAnimation);

		MotTruyen a1 = new MotTruyen(R.drawable.ic_ahxd, "Anh hùng xạ điêu");
		MotTruyen a2 = new MotTruyen(R.drawable.ic_bmktp, "Bạch mã khiếu tây phong");
		MotTruyen a3 = new MotTruyen(R.drawable.ic_bhk, "Bích huyết kiếm");
		MotTruyen a4 = new MotTruyen(R.drawable.ic_hkh, "Hiệp khách hành");
		MotTruyen a5 = new MotTruyen(R.drawable.ic_lienthanhquyet, "Liên thành quyết");
		MotTruyen a6 = new MotTruyen(R.drawable.ic_ldk, "Lộc đỉnh ký");
		MotTruyen a7 = new MotTruyen(R.drawable.ic_phnt, "Phi hồ ngoại truyện");
		MotTruyen a8 = new MotTruyen(R.drawable.ic_tdhl, "Thần điêu hiệp lữ");
		MotTruyen a9 = new MotTruyen(R.drawable.ic_tlbb, "Thiên long bát bộ");
		MotTruyen a10 = new MotTruyen(R.drawable.ic_tkacl, "Thư kiếm ân cừu lục");
		MotTruyen a11 = new MotTruyen(R.drawable.ic_tngh, "Tiếu ngạo giang hồ");
		MotTruyen a12 = new MotTruyen(R.drawable.ic_tsph, "Tuyết sơn phi hồ");
		MotTruyen a13 = new MotTruyen(R.drawable.ic_uyd, "Uyên ương đao");
		MotTruyen a14 = new MotTruyen(R.drawable.ic_vnk, "Việt nữ kiếm");
		MotTruyen a15 = new MotTruyen(R.drawable.ic_ytdlk, "Ỷ thiên đồ long ký");

		stories.add(a1);
		stories.add(a2);
		stories.add(a3);
		stories.add(a4);
		stories.add(a5);
		stories.add(a6);
		stories.add(a7);
		stories.add(a8);
		stories.add(a9);
		stories.add(a10);
		stories.add(a11);
		stories.add(a12);
		stories.add(a13);
		stories.add(a14);
		stories.add(a15);
		MyAdapter adapter = new MyAdapter(MainActivity.this, stories);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// xử lý click vào 1 truyện trong danh sách

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Maps the tapped position to its title; for example, position 2 gives "Bích huyết
				// kiếm", matching a3 in the list.
				switch (position) {
				case 0:
					tentruyentrendschuong = "Anh hùng xạ điêu";
					break;
				case 1:
					tentruyentrendschuong = "Bạch mã khiếu tây phong";
					break;
				case 2:
					tentruyentrendschuong = "Bích huyết kiếm";
					break;
				case 3:
					tentruyentrendschuong = "Hiệp khách hành";
					break;
				case 4:
					tentruyentrendschuong = "Liên thành quyết";
					break;
				case 5:
					tentruyentrendschuong = "Lộc đỉnh ký";
					break;
				case 6:
					tentruyentrendschuong = "Phi hồ ngoại truyện";
					break;
				case 7:
					tentruyentrendschuong = "Thần điêu hiệp lữ";
					break;
				case 8:
					tentruyentrendschuong = "Thiên long bát bộ";
					break;
				case 9:
					tentruyentrendschuong = "Thư kiếm ân cừu lục";
					break;
				case 10:
					tentruyentrendschuong = "Tiếu ngạo giang hồ";
					break;
				case 11:
					tentruyentrendschuong = "Tuyết sơn phi hồ";
					break;
				case 12:
					tentruyentrendschuong = "Uyên ương đao";
					break;
				case 13:
					tentruyentrendschuong = "Việt nữ kiếm";
					break;
				case 14:
					tentruyentrendschuong = "Ỷ thiên đồ long ký";
					break;
				default:
					break;
				}
				// A new player is created on each tap and releases itself when the sound finishes.
				MediaPlayer mp = MediaPlayer.create(MainActivity.this
						.getApplicationContext(), R.raw.dung);
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer player) {
						player.release();
					}
				});
				mp.start();
				t = new Intent(MainActivity.this.getApplicationContext(),
						DSChuongActivity.class);
				// The story number is 1-based and sent as text: tapping position 0 sends "1".
				t.putExtra("truyen", (position + 1) + "");
				// Appending "" turns a null title into the text "null".
				t.putExtra("tentruyentrendschuong", tentruyentrendschuong + "");
				startActivity(t);
			}
		});

	}

	@Override
	protected void onPause() {
		// Hides the banner and cancels its animation while the screen is not in front; onResume
		// reverses both.
		tv_danhsachtruyen.setVisibility(View.INVISIBLE);
		tvAnimation.cancel();
		super.onPause();
	}

	@Override
	protected void onResume() {
		tv_danhsachtruyen.setVisibility(View.VISIBLE);
		tvAnimation.start();
		super.onResume();
	}

	/**
	 * Reads the whole file into vitri in one read sized by available(); any failure, such as the
	 * file not existing yet, is ignored and vitri keeps its last value.
	 */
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
		// The file text must be a bare integer for parseInt; 0 to 5 pick a background (for
		// example, 3 gives bg2), and other numbers leave the layout's background unchanged.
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
