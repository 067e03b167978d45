/*
 * Checks that the news screen first shows its empty placeholder and then lists a message added on
 * the backend once the list is refreshed. The screen is launched from the intent the main screen's
 * news entry starts, so that route is covered too.
 */
package com.lannovia.yuanli_android.ui.mine.news;

import static com.lannovia.yuanli_android.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void myMessagesShowOnceTheyArrive() throws Exception {
        Backend.User user = TestApp.login();
        MyApplication.getInstance().initSdks();
        MainActivity main = TestApp.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.rl_news).performClick();
        // Under Robolectric the click only records the started intent, so the screen is launched
        // by hand from it.
        Intent intent = shadowOf(main).getNextStartedActivity();

        NewsActivity screen = TestApp.launch(NewsActivity.class, intent);
        XRecyclerView list = screen.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> texts(list).equals(List.of("暂无消息")));

        JsonObject message = new JsonObject();
        message.addProperty("id", 1);
        message.addProperty("message", "您的报修已受理");
        message.addProperty("create_time", 1716000000L);
        message.addProperty("isstatus", 0);
        // Adding to the user's list changes what the backend returns, but nothing shows until
        // refresh() asks again.
        user.list("messages").add(0, message);
        list.refresh();
        // create_time is in seconds, so the expected text formats 1716000000 × 1000 =
        // 1716000000000 milliseconds.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1716000000000L));
        TestApp.waitFor(() -> texts(list).equals(List.of("系统消息", "您的报修已受理", time)));
    }
}
