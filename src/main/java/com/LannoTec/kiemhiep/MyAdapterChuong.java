/*
 * Feeds a ListView one row per string in an array, inflating listview_item_chuong and writing the
 * string into its text view. Rows are reused: a View_Mot_O holder stored as the view's tag keeps
 * the looked-up text view, so findViewById runs only when a row is first inflated.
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

public class MyAdapterChuong extends BaseAdapter {

	Context context; //ngữ cảnh
	String[] mangchuoi; //mảng

	//khởi tạo
	public MyAdapterChuong(Context context, String[] mangchuoi) {
		super();
		this.context = context;
		this.mangchuoi = mangchuoi;
	}

	public class View_Mot_O {
		public ImageView imageview;  //ảnh
		public TextView textview; //chữ
	}
	@Override
	public int getCount() {
		return mangchuoi.length;
	}

	@Override
	public Object getItem(int position) {
		return mangchuoi[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View_Mot_O v;
		// context must be an Activity, because it is cast to one to get the inflater.
		LayoutInflater inf = ((Activity) context).getLayoutInflater();
		if (convertView == null) {
			v = new View_Mot_O();
			convertView = inf.inflate(R.layout.listview_item_chuong, null);
			v.textview = (TextView) convertView.findViewById(R.id.textView1);
			convertView.setTag(v);
		} else
			v = (View_Mot_O) convertView.getTag();

		v.textview.setText(mangchuoi[position]);

		return convertView;
	}
}
