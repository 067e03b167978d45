/*
 * Tests the butler chat: opening it from tab 1 of the main screen, the greeting, typed and tapped
 * questions with their answers, and the handling of blank and unknown questions. bubbles reads
 * every row of the message list into 管家 or 我 lines, and ask types into the input and presses send.
 * Each check polls bubbles until the expected count appears, because answers arrive after the
 * question.
 */
package com.lannovia.yuanli_android.ui.butler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** The bubbles of the chat, top to bottom, "管家: …" or "我: …", each scrolled into view. */
    static List<String> bubbles(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.rv_message);
        List<String> texts = new ArrayList<>();
        // Iterates up to the adapter's item count rather than the child count, because rows off
        // screen have no views.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and then idling lays out row i, so findViewHolderForAdapterPosition
            // returns a holder for it.
            list.scrollToPosition(i);
            TestApp.idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView robot = row.findViewById(R.id.tv_robot_content);
            TextView user = row.findViewById(R.id.tv_user_content);
            // Each row holds both text views; if the robot view is visible the row is the butler's
            // bubble, and otherwise the user's text is read.
            texts.add(robot.getVisibility() == View.VISIBLE ? "管家: " + robot.getText() : "我: " + user.getText());
        }
        return texts;
    }

    static void ask(ChatActivity chat, String question) {
        ((EditText) chat.findViewById(R.id.edit_content)).setText(question);
        // After send, the input is expected to be cleared and the shown question trimmed.
        chat.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void opensFromTheButlerTabAndAnswersTypedAndTappedQuestions() throws Exception {
        TestApp.backend();
        MainActivity main = TestApp.launch(MainActivity.class, null);
        // Tab 1 holds the chat button.
        TestApp.tab(main, 1);
        main.findViewById(R.id.bt_chat).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());

        ChatActivity chat = TestApp.launch(ChatActivity.class, intent);
        TestApp.waitFor(() -> bubbles(chat).size() == 1);
        assertEquals("小源", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("管家: 您好，我是您的管家小源，有什么可以帮您？", bubbles(chat).get(0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_adopt).getVisibility());

        // The leading and trailing spaces are expected to be trimmed from the shown question.
        ask(chat, "  客服电话是多少？ ");
        // Count 3: the greeting, the question and its answer.
        TestApp.waitFor(() -> bubbles(chat).size() == 3);
        assertEquals("我: 客服电话是多少？", bubbles(chat).get(1));
        assertEquals("管家: 客服电话：400-000-0000（9:00-18:00）。", bubbles(chat).get(2));
        assertEquals("", ((EditText) chat.findViewById(R.id.edit_content)).getText().toString());

        RecyclerView quick = chat.findViewById(R.id.rv_question);
        // Row 0 of the quick-question list is read through its child view, which exists once the
        // list is laid out.
        TextView first = quick.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("怎么给电动车充电", first.getText().toString());
        // Tapping a quick question sends its title like a typed one, adding two more bubbles for a
        // total of 5.
        quick.getChildAt(0).performClick();
        TestApp.waitFor(() -> bubbles(chat).size() == 5);
        assertEquals("我: 怎么给电动车充电", bubbles(chat).get(3));
        assertEquals("管家: 在首页点“电动车充电”，扫描充电桩上的二维码，选择端口和时长后支付即可。", bubbles(chat).get(4));
    }

    @Test
    public void anEmptyQuestionIsNotSentAndAnUnknownOneGetsTheFallback() throws Exception {
        TestApp.backend();
        ChatActivity chat = TestApp.launch(ChatActivity.class, new Intent());
        TestApp.waitFor(() -> bubbles(chat).size() == 1);

        // Blank input gives a toast and no new bubble.
        ask(chat, "   ");
        TestApp.idle();
        assertEquals("请输入您的问题", TestApp.lastToast());
        assertEquals(1, bubbles(chat).size());

        ask(chat, "今天天气怎么样");
        TestApp.waitFor(() -> bubbles(chat).size() == 3);
        // A question with no match gets the fallback answer.
        assertEquals("管家: 这个问题我还不会，您可以领养我并教我回答。", bubbles(chat).get(2));
    }
}
