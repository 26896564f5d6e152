/*
 * Adds nothing to MyAdapter, so background rows are built exactly as story rows are.
 */
package com.LannoTec.kiemhiep;

import android.content.Context;

import java.util.ArrayList;

/**
 * The background list: each row shows a background's image and name, as the story rows do.
 */
public class MyAdapterCaiDat extends MyAdapter {

	public MyAdapterCaiDat(Context context, ArrayList<MotTruyen> arr) {
		super(context, arr);
	}
}
