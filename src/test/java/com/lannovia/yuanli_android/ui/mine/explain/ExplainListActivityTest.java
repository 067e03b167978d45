/*
 * Checks the instruction list's three entries and the content page they share. The water entry's
 * intent carries type 4; launching the about page with it must set the title and load the text
 * into the WebView. The second test shows that the about page (type 5) and the mine tab's
 * customer-service dialog work with only the backend started and no login.
 */
package com.lannovia.yuanli_android.ui.mine.explain;

import static com.lannovia.yuanli_android.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.ui.function.electric.TipsActivity;
import com.lannovia.yuanli_android.ui.function.lock.ExplainActivity;
import com.lannovia.yuanli_android.ui.mine.about.AboutActivity;
import com.lannovia.yuanli_android.widget.dialog.ContactDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExplainListActivityTest {

    @Test
    public void instructionsOpenTheirPages() throws Exception {
        TestApp.login();
        ExplainListActivity list = TestApp.launch(ExplainListActivity.class);
        click(list.findViewById(R.id.tv_electric));
        assertEquals(TipsActivity.class.getName(), TestApp.nextScreen(list));
        click(list.findViewById(R.id.tv_lock));
        assertEquals(ExplainActivity.class.getName(), TestApp.nextScreen(list));
        click(list.findViewById(R.id.tv_water));
        Intent water = shadowOf(list).getNextStartedActivity();
        // The water instructions open the shared about page; only the type extra, 4, selects what
        // it shows.
        assertEquals(4, water.getIntExtra("type", 0));

        AboutActivity page = TestApp.launch(AboutActivity.class, water);
        assertEquals("饮水机使用说明", TestApp.text(page, R.id.tv_common_top_title_text));
        WebView web = page.findViewById(R.id.webView);
        // The page text arrives asynchronously, so the test waits until the WebView has loaded
        // data at all before checking it.
        TestApp.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("扫描饮水机二维码"));
    }

    @Test
    public void aboutUsAndCustomerServiceNeedNoLogin() throws Exception {
        // Starts the stub backend without logging in, which is what this test is about.
        TestApp.backend();
        AboutActivity about = TestApp.launch(AboutActivity.class,
                TestApp.intent(AboutActivity.class).putExtra("type", 5));
        WebView web = about.findViewById(R.id.webView);
        TestApp.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("源力社区服务"));

        // "联系客服" on the mine tab shows the number and dials it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.tab(main, 4);
        // Drains every intent started so far, so that the one read after tapping the call button
        // is the dial intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the home tab's permission requests
        }
        click(main.findViewById(R.id.tv_contact));
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ContactDialog);
        Dialog contact = ShadowDialog.getLatestDialog();
        TextView phone = contact.findViewById(R.id.tv_phone);
        // The number is filled in after the dialog opens, so the test waits for it.
        TestApp.waitFor(() -> "400-800-1234".equals(phone.getText().toString()));
        click(contact.findViewById(R.id.tv_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }
}
