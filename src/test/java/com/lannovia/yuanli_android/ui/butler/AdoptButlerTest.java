/*
 * Walks the butler adoption flow across ChatActivity, AdoptSuccessDialog, NameActivity and
 * ProblemListActivity against the stub backend. A logged-in user adopts the default butler 小源 and
 * is sent to naming with the new butler's id. The user saves a name that the backend stores, then
 * sees that name in a fresh chat and on the question list, whose rename action opens naming for
 * the same id. The second test checks that adopting without a login goes to LoginActivity and that
 * a blank name is refused with a toast.
 */
package com.lannovia.yuanli_android.ui.butler;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.login.LoginActivity;
import com.lannovia.yuanli_android.widget.dialog.AdoptSuccessDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AdoptButlerTest {

    @Test
    public void adoptsTheButlerNamesItAndRenamesItFromTheQuestionList() throws Exception {
        // The returned user gives direct access to the backend's stored lists, which are used to
        // check the results.
        Backend.User user = TestApp.login();
        ChatActivity chat = TestApp.launch(ChatActivity.class, new Intent());
        // The default title 小源 shows the chat has loaded its butler, which must happen before
        // adopting.
        TestApp.waitFor(() -> "小源".equals(text(chat, R.id.tv_title)));

        chat.findViewById(R.id.tv_adopt).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdoptSuccessDialog);
        // After adopting, the adopt button is hidden and the settings icon shown.
        assertEquals(View.GONE, chat.findViewById(R.id.tv_adopt).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.iv_set).getVisibility());
        // The id the backend gave the new butler; each naming intent below must carry it.
        int butlerId = user.list("butler").get(0).get("id").getAsInt();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm icon of the success dialog leads on to naming.
        dialog.findViewById(R.id.iv_sure).performClick();
        Intent nameIntent = shadowOf(chat).getNextStartedActivity();
        assertEquals(NameActivity.class.getName(), nameIntent.getComponent().getClassName());
        assertEquals(butlerId, nameIntent.getIntExtra("id", 0));

        // Launched from the captured intent so it receives the id extra.
        NameActivity name = TestApp.launch(NameActivity.class, nameIntent);
        ((EditText) name.findViewById(R.id.edit_name)).setText("阿福");
        name.findViewById(R.id.tv_common_top_right_text).performClick();
        // Saving completes asynchronously; once the screen is finishing, the toast and the stored
        // name can be checked.
        TestApp.waitFor(name::isFinishing);
        assertEquals("保存成功", TestApp.lastToast());
        assertEquals("阿福", user.list("butler").get(0).get("name").getAsString());

        // A fresh chat must load the saved name as its title and keep the adopt button hidden.
        ChatActivity again = TestApp.launch(ChatActivity.class, new Intent());
        TestApp.waitFor(() -> "阿福".equals(text(again, R.id.tv_title)));
        assertEquals(View.GONE, again.findViewById(R.id.tv_adopt).getVisibility());
        again.findViewById(R.id.iv_set).performClick();
        Intent listIntent = shadowOf(again).getNextStartedActivity();
        ProblemListActivity list = TestApp.launch(ProblemListActivity.class, listIntent);
        TextView listTitle = list.findViewById(R.id.tv_common_top_title_text);
        // The list screen's title also waits for the stored name.
        TestApp.waitFor(() -> "阿福".equals(listTitle.getText().toString()));
        TextView rename = list.findViewById(R.id.tv_common_top_right_text);
        assertEquals("换个名字", rename.getText().toString());
        rename.performClick();
        Intent renameIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(NameActivity.class.getName(), renameIntent.getComponent().getClassName());
        assertEquals(butlerId, renameIntent.getIntExtra("id", 0));
    }

    @Test
    public void adoptingNeedsALoginAndANameMustBeTyped() throws Exception {
        TestApp.backend();
        ChatActivity chat = TestApp.launch(ChatActivity.class, new Intent());
        TestApp.waitFor(() -> "小源".equals(text(chat, R.id.tv_title)));
        chat.findViewById(R.id.tv_adopt).performClick();
        // Without a login the tap leads to the login screen instead of adopting.
        assertEquals(LoginActivity.class.getName(), TestApp.nextScreen(chat));

        TestApp.login();
        NameActivity name = TestApp.launch(NameActivity.class, new Intent().putExtra("id", 1));
        ((EditText) name.findViewById(R.id.edit_name)).setText("  ");
        click(name.findViewById(R.id.tv_common_top_right_text));
        assertEquals("请输入名字", TestApp.lastToast());
        assertFalse(name.isFinishing());
    }
}
