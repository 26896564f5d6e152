/*
 * Robolectric tests of the start screen's three buttons, the background picker and the rating
 * screen. The background test shows the state the screens share. Picking a row in CaiDatActivity
 * writes its position to the app file dulieu.txt, and every screen built afterwards sets the
 * matching drawable on LinearLayout1. Screens are checked through shadows, by the next started
 * intent or by the resource id a background was created from.
 */
package com.LannoTec.kiemhiep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

/** Start screen, background picker and rating screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void startScreenButtonsOpenTheirScreens() {
		HelloActivity hello = Robolectric.buildActivity(HelloActivity.class).setup().get();
		int[] buttons = { R.id.bt_doctruyen, R.id.bt_caidat, R.id.bt_danhgia };
		Class<?>[] screens = { MainActivity.class, CaiDatActivity.class, DanhGiaActivity.class };
		// buttons[i] pairs with screens[i], and each getNextStartedActivity call takes one intent
		// off the queue, so one click's intent never answers for the next.
		for (int i = 0; i < buttons.length; i++) {
			hello.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(hello).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void pickedBackgroundIsSavedAndShownOnEveryScreen() throws Exception {
		CaiDatActivity picker = Robolectric.buildActivity(CaiDatActivity.class).setup().get();
		// Robolectric gives each test a fresh app, so no dulieu.txt exists yet and both screens
		// must show bg.
		assertEquals(R.drawable.bg, background(picker));
		assertEquals(R.drawable.bg, background(Robolectric.buildActivity(MainActivity.class).setup().get()));

		ListView list = picker.findViewById(R.id.listView1);
		assertEquals(6, list.getAdapter().getCount());
		// Row 1 must be stored as the text "1" and then map to bg5.
		list.performItemClick(null, 1, 1);
		assertEquals("1", new String(Files.readAllBytes(picker.getFileStreamPath("dulieu.txt").toPath())));

		Intent story = new Intent().putExtra("truyen", "1");
		// The picker was built before the click, so it must change its own background at once. The
		// other screens are built after the click and must read the saved choice when created,
		// TruyenActivity even with no extras.
		Activity[] screens = { picker, Robolectric.buildActivity(MainActivity.class).setup().get(),
				Robolectric.buildActivity(DSChuongActivity.class, story).setup().get(),
				Robolectric.buildActivity(TruyenActivity.class).setup().get(),
				Robolectric.buildActivity(DanhGiaActivity.class).setup().get() };
		for (Activity screen : screens) {
			assertEquals(R.drawable.bg5, background(screen));
		}
	}

	@Test
	public void ratingButtonsOpenTheirStorePagesAndExitCloses() {
		DanhGiaActivity rating = Robolectric.buildActivity(DanhGiaActivity.class).setup().get();
		rating.findViewById(R.id.bt_danhgia5sao).performClick();
		assertOpenedOnce(rating, "https://play.google.com/store/apps/developer?id=ExampleDev.kiemhiep");
		rating.findViewById(R.id.bt_chinhphucthuthach).performClick();
		assertOpenedOnce(rating, "https://play.google.com/store/apps/developer?id=ExampleDev");

		rating.findViewById(R.id.bt_thoat).performClick();
		assertTrue(rating.isFinishing());
	}

	private static void assertOpenedOnce(Activity from, String address) {
		Intent page = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(address, page.getDataString());
		// The second poll must return null, which shows that the click started exactly one
		// activity.
		assertNull(shadowOf(from).getNextStartedActivity());
	}

	private static int background(Activity screen) {
		// getCreatedFromResId gives the resource id the background drawable was made from, so the
		// check does not depend on pixels.
		return shadowOf(screen.findViewById(R.id.LinearLayout1).getBackground()).getCreatedFromResId();
	}
}
