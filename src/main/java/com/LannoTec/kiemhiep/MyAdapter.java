/*
 * Binds a list of MotTruyen to rows of R.layout.listview_item, putting each item's hinh into
 * imageView1 and its ten into textView1. getView inflates a row only when the list offers no
 * recycled view. It keeps that row's two child views in a View_Mot_O stored as the row's tag, so a
 * reused row is filled without looking them up again.
 */
package com.LannoTec.kiemhiep;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows one row per MotTruyen: its image (hinh) and its title (ten).
 */
public class MyAdapter extends BaseAdapter {

	Context context; //ngữ cảnh
	ArrayList<MotTruyen> arr; //mảng

	//khởi tạo
	public MyAdapter(Context context, ArrayList<MotTruyen> arr) {
		super();
		this.context = context;
		this.arr = arr;
	}

	public class View_Mot_O {
		public ImageView imageview;  //ảnh
		public TextView textview; //chữ
	}

	@Override
	public int getCount() {
		return arr.size();
	}

	@Override
	public Object getItem(int position) {
		return arr.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they move with the items whenever arr changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View_Mot_O v;
		// The context given to the constructor must be an Activity, or this cast throws
		// ClassCastException.
		LayoutInflater inf = ((Activity) context).getLayoutInflater();
		if (convertView == null) {
			v = new View_Mot_O();
			convertView = inf.inflate(R.layout.listview_item, null);
			v.imageview = (ImageView) convertView.findViewById(R.id.imageView1);
			v.textview = (TextView) convertView.findViewById(R.id.textView1);
			convertView.setTag(v);
		} else
			v = (View_Mot_O) convertView.getTag();

		// hinh is used as a drawable resource id.
		v.imageview.setImageResource(arr.get(position).hinh);
		v.textview.setText(arr.get(position).ten);

		return convertView;
	}
}
