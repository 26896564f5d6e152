/*
 * Finds the launcher activity through the package manager and builds it with its launch intent.
 * Then it walks its window's view tree depth-first, printing each Button's text in layout order.
 */
package com.LannoTec.kiemhiep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, as Android's launcher would: the manifest's
 * MAIN/LAUNCHER activity is created and set going, then each button's text on its screen is
 * printed. Not one of the tests: run it by name, mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
		// and the next line then throws NullPointerException.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		print(Robolectric.buildActivity(screen, launch).setup().get().getWindow().getDecorView());
	}

	static void print(View v) {
		// A Button is printed and not descended into, and other views that are not ViewGroups
		// print nothing.
		if (v instanceof Button) {
			System.out.println(((Button) v).getText());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
