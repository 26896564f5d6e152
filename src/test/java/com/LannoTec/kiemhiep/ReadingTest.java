/*
 * Robolectric tests that follow a reader's path through the app. MainActivity's story list sends
 * DSChuongActivity the story number and title. DSChuongActivity lists that story's chapters and
 * sends TruyenActivity a page file name and the title, and TruyenActivity loads that page from the
 * assets into its WebView. Each test builds one activity with setup() and checks the next intent
 * through its shadow instead of starting the next screen.
 */
package com.LannoTec.kiemhiep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;

/** Story list, chapter list and reader, joined by the intents the app sends. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

	@Before
	public void tapSound() {
		// The host's part: Robolectric's MediaPlayer.create needs media info for the tap sound.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	@Test
	public void storyListOpensTheTappedStorysChapters() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = main.findViewById(R.id.listView1);
		assertEquals(15, list.getAdapter().getCount());
		TextView title = list.getAdapter().getView(2, null, list).findViewById(R.id.textView1);
		assertEquals("Bích huyết kiếm", title.getText().toString());

		// Clicking position 2 must send "3", one more than the position, as the story number.
		list.performItemClick(null, 2, 2);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(DSChuongActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("3", next.getStringExtra("truyen"));
		assertEquals("Bích huyết kiếm", next.getStringExtra("tentruyentrendschuong"));
	}

	@Test
	public void chapterListComesFromTheStorysAssetAndOpensItsPage() {
		Intent in = new Intent().putExtra("truyen", "11")
				.putExtra("tentruyentrendschuong", "Tiếu ngạo giang hồ");
		DSChuongActivity ds = Robolectric.buildActivity(DSChuongActivity.class, in).setup().get();
		ListView list = ds.findViewById(R.id.listView1);
		// Story "11" must give exactly two chapters, and item 1 must open chapter2.html.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Chương 2", list.getAdapter().getItem(1));

		list.performItemClick(null, 1, 1);
		Intent next = shadowOf(ds).getNextStartedActivity();
		assertEquals(TruyenActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("chapter2.html", next.getStringExtra("tentruyen"));
		assertEquals("Tiếu ngạo giang hồ", next.getStringExtra("tentruyentrenad"));
	}

	@Test
	public void readerShowsThePageAndStaysEmptyWhenItIsMissing() throws Exception {
		WebView page = reader("ahxd1.html").findViewById(R.id.webView1);
		try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("ahxd1.html")) {
			// The reader must hand the asset's bytes, decoded as UTF-8, unchanged to
			// loadDataWithBaseURL.
			assertEquals(new String(asset.readAllBytes(), "UTF-8"),
					shadowOf(page).getLastLoadDataWithBaseURL().data);
		}

		WebView missing = reader("ahxd99.html").findViewById(R.id.webView1);
		// A page missing from the assets must leave the WebView with no loadDataWithBaseURL call
		// at all.
		assertNull(shadowOf(missing).getLastLoadDataWithBaseURL());
	}

	/**
	 * Builds a reader for the given page with a fixed story title.
	 */
	private static TruyenActivity reader(String page) {
		Intent in = new Intent().putExtra("tentruyen", page).putExtra("tentruyentrenad", "Anh hùng xạ điêu");
		return Robolectric.buildActivity(TruyenActivity.class, in).setup().get();
	}
}
