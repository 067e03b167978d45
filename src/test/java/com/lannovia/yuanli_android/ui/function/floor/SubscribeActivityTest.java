/*
 * Walks through booking a viewing of an office. The rules text loads, and each empty field in turn
 * refuses the submit with a toast. A time is then picked in the time dialog, and a full submit
 * stores one reservation and shows a success dialog whose second button closes the screen. The
 * stored record is read back from the user returned by TestApp.login, so the test checks both what
 * the screen shows and what reaches the backend.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.widget.dialog.TimeSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    @Test
    public void booksAnOfficeViewing() throws Exception {
        Backend.User user = TestApp.login();
        // As FloorDetailActivity's "预约" sends it.
        SubscribeActivity activity = TestApp.launch(SubscribeActivity.class,
                TestApp.intent(SubscribeActivity.class)
                        .putExtra("type", 1).putExtra("id", 1).putExtra("property_id", 1));
        TextView rules = activity.findViewById(R.id.tv_content);
        // The rules arrive after launch, so the test waits for the text instead of reading it at
        // once.
        TestApp.waitFor(() -> rules.getText().toString().contains("请提前一天预约"));

        // The form is checked in order: name, phone, time.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入联系人姓名", TestApp.lastToast());
        activity.<EditText>findViewById(R.id.edit_name).setText("张三");
        // Idle runs between typing and clicking so queued UI work settles before the next submit
        // is checked.
        TestApp.idle();
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入联系人手机号", TestApp.lastToast());
        activity.<EditText>findViewById(R.id.edit_phone).setText("13912345678");
        TestApp.idle();
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择看房时间", TestApp.lastToast());

        TestApp.click(activity.findViewById(R.id.tv_select));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof TimeSelectDialog && picker.isShowing());
        assertEquals("看房时间", picker.<TextView>findViewById(R.id.tv_title).getText().toString());
        // Confirming without changing anything accepts the dialog's preset time, which depends on
        // when the test runs, so only its yyyy-MM-dd HH:mm shape is checked.
        picker.findViewById(R.id.iv_confirm).performClick();
        String time = activity.<TextView>findViewById(R.id.tv_select).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        activity.<EditText>findViewById(R.id.edit_content).setText("下午来");
        TestApp.idle();
        activity.findViewById(R.id.tv_submit).performClick();
        // The full submit is answered later; the test waits until the latest dialog has a tv_two
        // button, which marks the success dialog rather than a toast.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_two) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("预约提交成功", done.<TextView>findViewById(R.id.tv_title).getText().toString());
        assertEquals(1, user.list("office_reservation").size());
        JsonObject booked = user.list("office_reservation").get(0);
        // The office title is not on the form; it comes from the backend's record for the id 1
        // passed in the intent.
        assertEquals("西湖文化广场写字楼", booked.get("office_title").getAsString());
        assertEquals("张三", booked.get("contact_name").getAsString());
        assertEquals("13912345678", booked.get("contact_phone").getAsString());
        // The saved time must equal the text shown in tv_select, so the screen sends the picked
        // time unchanged.
        assertEquals(time, booked.get("reservation_time").getAsString());
        assertEquals("下午来", booked.get("remarks").getAsString());

        done.findViewById(R.id.tv_two).performClick();
        assertTrue(activity.isFinishing());
    }
}
