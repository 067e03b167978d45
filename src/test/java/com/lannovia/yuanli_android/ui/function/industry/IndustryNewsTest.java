/*
 * Follows the news list from its first page through paging to the end, then opens the first
 * article. It checks the article's details, its HTML body and the image bridge. The backend's seed
 * data sets the expected titles and the view count. That count is read before the article opens so
 * the detail's count can be compared with it plus one.
 */
package com.lannovia.yuanli_android.ui.function.industry;

import static com.lannovia.yuanli_android.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.other.ImageActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class IndustryNewsTest {

    @Test
    public void newsPagesThenAnArticleWithItsImage() throws Exception {
        Backend backend = TestApp.backend();
        TestApp.login();
        // As the home screen's news "more" link opens it.
        IndustryListActivity list = TestApp.launch(IndustryListActivity.class, new Intent());
        XRecyclerView rows = list.findViewById(R.id.recyclerView);
        // At least three rows must be laid out before their texts can be read.
        TestApp.waitFor(() -> rows.getChildCount() >= 3);
        assertTrue(texts(rows).containsAll(List.of("业委会换届选举公告", "小区电梯年检通知", "垃圾分类宣传周")));

        // At the end of the list the next page is appended; an empty page ends the paging.
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        TestApp.waitFor(() -> texts(rows).contains("夏季用电安全提示"));
        // The list's rows: the refresh header, the news and, while a page loads, the footer.
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Six items while the third page loads: the header, four news rows and the loading footer;
        // once the empty page returns the footer goes and five remain.
        assertEquals(6, rows.getAdapter().getItemCount());
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 5);
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // A further scroll after the empty page adds neither a footer nor rows, since paging has
        // ended.
        assertEquals(5, rows.getAdapter().getItemCount());

        int looks = backend.seed.getAsJsonObject("home").getAsJsonArray("industry").get(0).getAsJsonObject()
                .get("looks_number").getAsInt();
        // Adapter position 1 is the first news row, because position 0 is the refresh header; it
        // opens article id 1.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("id", 0));
        IndustryDetailActivity detail = TestApp.launch(IndustryDetailActivity.class, intent);
        TestApp.waitFor(() -> "业委会换届选举公告".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("2024-05-20", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        // Opening the article raises its view count by one, so the screen shows the seeded count
        // plus one.
        assertEquals(String.valueOf(looks + 1), ((TextView) detail.findViewById(R.id.tv_number)).getText().toString());

        WebView web = detail.findViewById(R.id.webView);
        ShadowWebView shadowWeb = shadowOf(web);
        assertTrue(shadowWeb.getLastLoadDataWithBaseURL().data.contains("现启动换届选举"));
        assertTrue(shadowWeb.getWebViewClient() instanceof ImageClickWebViewClient);
        // The page's script hands the tapped image to the bridge; only the article's own images open.
        ImageJsBridge bridge = (ImageJsBridge) shadowWeb.getJavascriptInterface("imagelistener");
        // A URL that is not one of the article's images starts no screen.
        bridge.openImage("http://elsewhere.example/ad.jpg");
        assertEquals(null, TestApp.nextScreen(detail));
        bridge.openImage("http://img.example/vote.jpg");
        Intent image = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("http://img.example/vote.jpg", image.getStringExtra("url"));
    }
}
