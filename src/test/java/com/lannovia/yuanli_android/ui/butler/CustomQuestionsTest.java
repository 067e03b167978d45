/*
 * Robolectric tests drive the butler's custom question-and-answer screens against the stub
 * backend. A logged-in user gets a butler record placed straight into the backend's "butler" list,
 * and then the list screen, the editor and the chat screen are launched one after another. The
 * backend list "butler_questions" is the shared state the assertions read. Its size checks the
 * editor's saves and the list's delete, and the chat reply checks that the edited answer is the
 * one the butler gives. emptyRow tells the list's placeholder row apart from a real question row.
 */
package com.lannovia.yuanli_android.ui.butler;

import static com.lannovia.yuanli_android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CustomQuestionsTest {

    /** A logged-in user who adopted a butler (as AdoptButlerTest does through the app). */
    private static Backend.User ownerOfButler(Backend backend, String name) throws Exception {
        // The butler is added directly to the backend list rather than through the app's adopt
        // flow, with its id taken from backend.nextId() so it cannot clash with other records.
        Backend.User user = TestApp.login();
        JsonObject butler = new JsonObject();
        butler.addProperty("id", backend.nextId());
        butler.addProperty("name", name);
        user.list("butler").add(butler);
        return user;
    }

    /** The text of the list's empty row ("这里空空如也", below the refresh header), or null when rows are shown. */
    private static String emptyRow(ProblemListActivity list) {
        // Child 0 is the refresh header, so the first content row is child 1. If fewer than two
        // children exist, getChildAt returns null, the instanceof check fails and the method
        // returns null.
        View first = ((RecyclerView) list.findViewById(R.id.rv_problem)).getChildAt(1);
        // A row without a tv_question view is taken to be the placeholder, and its second child
        // holds the placeholder text.
        return first instanceof ViewGroup && first.findViewById(R.id.tv_question) == null
                ? text(((ViewGroup) first).getChildAt(1)) : null;
    }

    private static void write(CustomizedActivity editor, String question, String answer) {
        ((EditText) editor.findViewById(R.id.edit_problem)).setText(question);
        ((EditText) editor.findViewById(R.id.edit_answer)).setText(answer);
        // The top-right text in the title bar acts as the save button, so the fields must be
        // filled before it is clicked.
        editor.findViewById(R.id.tv_common_top_right_text).performClick();
    }

    @Test
    public void teachesEditsAndDeletesAQuestionThatTheButlerThenAnswers() throws Exception {
        Backend.User user = ownerOfButler(TestApp.backend(), "阿福");
        List<JsonObject> taught = user.list("butler_questions");
        ProblemListActivity list = TestApp.launch(ProblemListActivity.class, new Intent());
        // The title changes to the butler's name only after the screen has loaded its data, so the
        // empty row is not read too early.
        TestApp.waitFor(() -> "阿福".equals(text(list.findViewById(R.id.tv_common_top_title_text))));
        assertEquals("这里空空如也", emptyRow(list));

        list.findViewById(R.id.fab_customized).performClick();
        // The editor is launched from the intent that the floating button started, not from a
        // fresh one, so any extras the list adds are kept.
        CustomizedActivity editor = TestApp.launch(CustomizedActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("定制专属问答", text(editor.findViewById(R.id.tv_common_top_title_text)));
        write(editor, "门禁卡丢了怎么办", "找物业补办。");
        TestApp.waitFor(editor::isFinishing);
        assertEquals(1, taught.size());

        ProblemListActivity back = TestApp.launch(ProblemListActivity.class, new Intent());
        TestApp.waitFor(() -> back.findViewById(R.id.tv_question) != null);
        assertEquals("门禁卡丢了怎么办", text(back.findViewById(R.id.tv_question)));
        back.findViewById(R.id.content).performClick();
        Intent editIntent = shadowOf(back).getNextStartedActivity();
        // Tapping a row's content starts the editor with the stored question's backend id, which
        // the editor uses to load the existing answer.
        assertEquals(taught.get(0).get("id").getAsInt(), editIntent.getIntExtra("id", 0));
        CustomizedActivity edit = TestApp.launch(CustomizedActivity.class, editIntent);
        TestApp.waitFor(() -> "找物业补办。".equals(text(edit.findViewById(R.id.edit_answer))));
        assertEquals("门禁卡丢了怎么办", text(edit.findViewById(R.id.edit_problem)));
        write(edit, "门禁卡丢了怎么办", "找物业补办，工本费20元。");
        TestApp.waitFor(edit::isFinishing);
        // The count stays at 1 after the second save, which shows that editing replaces the stored
        // question instead of adding a new one.
        assertEquals(1, taught.size());

        ChatActivity chat = TestApp.launch(ChatActivity.class, new Intent());
        // The chat starts with one bubble. Asking adds the question and the reply, for three
        // bubbles in all, so index 2 is the butler's answer. The question asked ends with a
        // full-width question mark that the stored question lacks, and the answer still comes
        // back.
        TestApp.waitFor(() -> ChatActivityTest.bubbles(chat).size() == 1);
        ChatActivityTest.ask(chat, "门禁卡丢了怎么办？");
        TestApp.waitFor(() -> ChatActivityTest.bubbles(chat).size() == 3);
        assertEquals("管家: 找物业补办，工本费20元。", ChatActivityTest.bubbles(chat).get(2));

        // Swipe the row open, then tap its delete button.
        SlidingButtonView row = back.findViewById(R.id.sliding_item);
        // Scrolling far past the row's width drags it fully open, and the up event ends the
        // gesture so the delete button can take a click.
        row.scrollTo(10000, 0);
        row.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        back.findViewById(R.id.holder).performClick();
        // The list launched earlier, "back", is reused after the chat visit, so the delete must
        // refresh that screen in place.
        TestApp.waitFor(() -> emptyRow(back) != null);
        assertEquals("这里空空如也", emptyRow(back));
        assertTrue(taught.isEmpty());
    }

    @Test
    public void aQuestionAndAnAnswerMustBothBeTyped() throws Exception {
        Backend.User user = ownerOfButler(TestApp.backend(), "阿福");
        CustomizedActivity editor = TestApp.launch(CustomizedActivity.class, new Intent());
        // A question made of a single space is refused like an empty one.
        write(editor, " ", "找物业补办。");
        TestApp.idle();
        assertEquals("请输入问题", TestApp.lastToast());
        write(editor, "门禁卡丢了怎么办", "");
        TestApp.idle();
        assertEquals("请输入回答", TestApp.lastToast());
        // After both refusals the editor stays open and nothing reaches the backend.
        assertFalse(editor.isFinishing());
        assertTrue(user.list("butler_questions").isEmpty());
    }
}
