/*
 * Sends a feedback message through the feedback screen with one photo. First an empty submission
 * must be refused, with nothing stored. Then a category is chosen and text typed, and the photo
 * arrives through the picture selector's static result listener. The test checks the stored type,
 * message and uploaded image key. It finally closes the success dialog, which must finish the
 * screen.
 */
package com.lannovia.yuanli_android.ui.mine.feedback;

import static com.lannovia.yuanli_android.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.widget.dialog.LoadingDialog;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sendsFeedbackWithAPhoto() throws Exception {
        Backend.User user = TestApp.login();
        Backend backend = TestApp.backend();
        FeedbackActivity feedback = TestApp.launch(FeedbackActivity.class);

        // Empty feedback is refused on the spot.
        click(feedback.findViewById(R.id.tv_confirm));
        // The refusal is a toast with a custom view, so its text is read from that view.
        assertTrue(TestApp.shown(ShadowToast.getLatestToast().getView()).contains("不能为空！"));
        assertTrue(user.list("feedback").isEmpty());

        click(feedback.findViewById(R.id.rb_function));
        ((EditText) feedback.findViewById(R.id.edit_content)).setText("希望增加夜间模式");
        // The counter shows typed characters against the limit: the message has 8 characters, so
        // it reads "8/300".
        assertEquals("8/300", ((TextView) feedback.findViewById(R.id.tv_number)).getText().toString());
        RecyclerView photos = feedback.findViewById(R.id.rv_feedback);
        // The first row of the photo list opens the picture selector, so the next screen is one of
        // the selector library's activities.
        click(TestApp.rows(photos).get(0));
        assertTrue(TestApp.nextScreen(feedback).startsWith("com.luck.picture.lib."));
        // The selector's result is delivered through its static listener directly, and the looper
        // is idled so the adapter refresh runs.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(TestApp.photo(feedback, "screen.jpg")));
        TestApp.idle();
        // A single photo brings the adapter to two items.
        assertEquals(2, photos.getAdapter().getItemCount());

        click(feedback.findViewById(R.id.tv_confirm));
        TestApp.waitFor(() -> !user.list("feedback").isEmpty());
        JsonObject sent = user.list("feedback").get(0);
        // Choosing the function category stores the feedback with type 2.
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("希望增加夜间模式", sent.get("message").getAsString());
        // The stored image value must be a key of a file that reached the stub backend's uploads.
        assertTrue(backend.uploads.containsKey(sent.get("image").getAsString()));
        // The loading dialog goes first; only after that is the latest dialog the success message.
        TestApp.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        assertTrue(TestApp.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("反馈提交成功"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_two));
        // Tapping the dialog's second button finishes the feedback screen.
        assertTrue(feedback.isFinishing());
    }
}
