/*
 * Acts as the start menu, with three buttons that each launch another screen: the story list, the
 * background settings, or the rating page. The shared field i holds whichever intent was built
 * most recently.
 */
package com.LannoTec.kiemhiep;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welnotix.material.RippleView;

public class HelloActivity extends Activity{

	RippleView bt_doctruyen, bt_caidat, bt_danhgia;
	Intent i;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hello);
		
		bt_doctruyen = (RippleView) findViewById(R.id.bt_doctruyen);
		bt_caidat = (RippleView) findViewById(R.id.bt_caidat);
		bt_danhgia = (RippleView) findViewById(R.id.bt_danhgia);
		
		bt_doctruyen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				i = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(i);
			}
		});
		
		bt_caidat.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				i = new Intent(getApplicationContext(), CaiDatActivity.class);
				startActivity(i);
			}
		});
		
		bt_danhgia.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				i = new Intent(getApplicationContext(), DanhGiaActivity.class);
				startActivity(i);
			}
		});
		
	}
	
	/**
	 * This override only delegates, so Back behaves exactly as the framework default.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
