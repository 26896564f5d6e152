/*
 * Pairs a story's cover drawable resource id with its title.
 */
package com.LannoTec.kiemhiep;

public class MotTruyen {
	public int hinh;
	public String ten;

	public MotTruyen(int hinh, String ten) {
		super();
		this.hinh = hinh;
		this.ten = ten;
	}

}
