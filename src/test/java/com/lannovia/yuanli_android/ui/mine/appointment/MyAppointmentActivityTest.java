/*
 * Checks the appointment screen's two tabs, office viewings at index 0 and apartment viewings at
 * index 1, against reservations seeded in the stub backend. The test then uses one office row's
 * buttons in turn: dial, reschedule, cancel, delete. After each action it waits for the backend
 * record to change before reading the list, because the calls finish asynchronously. The list
 * helper finds each tab's RecyclerView by its fragment's position in the support fragment manager.
 */
package com.lannovia.yuanli_android.ui.mine.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.mine.MineRecords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MyAppointmentActivityTest {

    @Test
    public void reschedulesCancelsAndDeletesViewings() throws Exception {
        Backend.User user = TestApp.login();
        Backend backend = TestApp.backend();
        // Only the office reservation is kept, because its JsonObject is the live backend record
        // that the later waits read as it changes.
        JsonObject office = MineRecords.reservation(backend, user, "office_reservation", 1, "2030-01-02 10:00");
        MineRecords.reservation(backend, user, "apartment_reservation", 1, "2030-01-03 15:00");
        // A collected apartment is no appointment.
        JsonObject collected = MineRecords.listing(backend, "apartments", 2);
        // The collection needs its own id to count as a collection record; the list must still
        // leave it out.
        collected.addProperty("collection_id", backend.nextId());
        user.list("collect_apartment").add(collected);

        MyAppointmentActivity activity = TestApp.launch(MyAppointmentActivity.class);
        RecyclerView offices = list(activity, 0);
        RecyclerView apartments = list(activity, 1);
        TestApp.waitFor(() -> TestApp.all(offices).contains("西湖文化广场写字楼"));
        View row = TestApp.row(offices, "西湖文化广场写字楼");
        // The row's shown text is also the failure message, so a mismatch prints what the row
        // actually showed.
        assertTrue(TestApp.shown(row), TestApp.shown(row).contains("预约时间：2030-01-02 10:00|已预约"));
        TestApp.waitFor(() -> TestApp.all(apartments).contains("西湖公寓 精装一居"));
        assertFalse(TestApp.all(apartments).contains(collected.get("apartment_title").getAsString()));

        TestApp.click(row.findViewById(R.id.tv_contact));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent must carry the phone number seeded with the office listing.
        assertEquals("tel:0571-88880001", dial.getData().toString());

        TestApp.click(row.findViewById(R.id.tv_modify));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("修改预约时间", picker.<TextView>findViewById(R.id.tv_title).getText().toString());
        // Confirms the picker without choosing a time, so the test expects the picker's default to
        // differ from the stored time and waits for the backend value to change.
        picker.findViewById(R.id.iv_confirm).performClick();
        TestApp.waitFor(() -> !"2030-01-02 10:00".equals(office.get("reservation_time").getAsString()));
        String time = office.get("reservation_time").getAsString();
        // Waits for a dialog that is not the picker, is showing and has a title view, because the
        // success dialog appears only after the update returns.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != picker && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        assertEquals("预约时间修改成功", ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.tv_title).getText().toString());
        // The row must show the new time read back from the backend, so the list has been
        // refreshed.
        assertTrue(TestApp.all(offices).contains("预约时间：" + time));

        // The row is looked up again because the list was rebound after the update.
        TestApp.click(TestApp.row(offices, "西湖文化广场写字楼").findViewById(R.id.tv_cancel));
        TestApp.waitFor(() -> TestApp.all(offices).contains("已取消"));
        // Cancelling stores status 2 in the record and the row shows "已取消".
        assertEquals(2, office.get("reservation_status").getAsInt());

        TestApp.click(TestApp.row(offices, "西湖文化广场写字楼").findViewById(R.id.tv_delete));
        TestApp.waitFor(() -> user.list("office_reservation").isEmpty());
        TestApp.waitFor(() -> !TestApp.all(offices).contains("西湖文化广场写字楼"));
        // Deleting the office viewing must leave the apartment reservation in place.
        assertEquals(1, user.list("apartment_reservation").size());
    }

    /**
     * Relies on getFragments listing the tab fragments in page order and on each fragment's view
     * already being created; otherwise getView returns null.
     */
    private static RecyclerView list(MyAppointmentActivity activity, int tab) {
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(tab);
        return fragment.getView().findViewById(R.id.recycler_view);
    }
}
