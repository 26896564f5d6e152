package com.LannoTec.kiemhiep;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
