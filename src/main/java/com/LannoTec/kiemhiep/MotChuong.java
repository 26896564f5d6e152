/*
 * Holds one chapter's name as a plain public field.
 */
package com.LannoTec.kiemhiep;

public class MotChuong {

	public String ten;
	public MotChuong(String ten) {
		super();
		this.ten = ten;
	}
}
