/*
 * Tests booking a repair. Choosing repair types updates the total, an address is picked through a
 * faked activity result, and a time comes from the time dialog. A photo arrives through the
 * picture selector's callback, and submit stores an unpaid order that refers to the uploaded
 * image. The second test walks the form's checks, which run in the order address, time, name,
 * phone, type. Both tests read orders from the logged-in user's clean_order list.
 */
package com.lannovia.yuanli_android.ui.function.repair;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.idle;
import static com.lannovia.yuanli_android.TestApp.lastToast;
import static com.lannovia.yuanli_android.TestApp.launch;
import static com.lannovia.yuanli_android.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.api.ApiClient;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RepairActivityTest {

    /** Opens RepairActivity from the home grid and waits for the repair types. */
    private static RepairActivity launchRepair() {
        RepairActivity repair = launch(RepairActivity.class);
        RecyclerView types = repair.findViewById(R.id.rv_type);
        // Four repair types load from the backend; waiting for four children lets the tests
        // address them with getChildAt by index.
        waitFor(() -> types.getChildCount() == 4);
        return repair;
    }

    /** An address saved as AddAddressActivity does, returned the way SelectAddressActivity returns it. */
    private static void pickAddress(Backend.User user, Activity screen) {
        // The address is saved through the same API the add-address screen uses, so the user has
        // one service_address whose id the returned intent can carry.
        ApiClient.getCleaningApi().saveCleaning(330106, 1, 11, 1101, 0).blockingFirst();
        click(screen.findViewById(R.id.tv_select_address));
        Intent request = shadowOf(screen).getNextStartedActivity();
        Intent picked = new Intent().putExtra("addressId", user.list("service_address").get(0).get("id").getAsInt())
                .putExtra("address", "西湖花园A栋101室");
        // The result is delivered straight to the screen against the intent it started, without
        // running the selection screen.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, picked);
    }

    @Test
    public void booksRepairWithTypesTimeAndPhoto_orderStaysUnpaid() throws Exception {
        Backend.User user = TestApp.login();
        RepairActivity repair = launchRepair();
        RecyclerView types = repair.findViewById(R.id.rv_type);
        assertEquals("水管", ((TextView) types.getChildAt(0)).getText().toString());
        click(types.getChildAt(0));
        click(types.getChildAt(2));
        // Types one and three are selected; their prices add up to 85.5, shown as a double without
        // a trailing zero.
        assertEquals("85.5", ((TextView) repair.findViewById(R.id.tv_price)).getText().toString());

        pickAddress(user, repair);
        assertEquals("西湖花园A栋101室", ((TextView) repair.findViewById(R.id.tv_select_address)).getText().toString());
        click(repair.findViewById(R.id.tv_select_time));
        // The dialog's view is found by a literal resource id; such ids are assigned at build
        // time, so this value must match the generated one.
        click(ShadowDialog.getLatestDialog().findViewById(2131231050));
        String time = ((TextView) repair.findViewById(R.id.tv_select_time)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        ((EditText) repair.findViewById(R.id.edit_name)).setText("赵六");
        ((EditText) repair.findViewById(R.id.edit_phone)).setText("13712345678");
        ((EditText) repair.findViewById(R.id.edit_content)).setText("厨房水管漏水");

        // The add tile opens PictureSelector's gallery; the picked photo comes back to its callback.
        RecyclerView photos = repair.findViewById(R.id.rv_image);
        click(photos.getChildAt(0));
        // The add tile starts an activity from the picture library's package, checked by
        // class-name prefix.
        assertTrue(TestApp.nextScreen(repair).startsWith("com.luck.picture.lib."));
        PictureSelectionConfig.listener.onResult(Collections.singletonList(TestApp.photo(repair, "leak.jpg")));
        idle();
        // One photo plus the add tile gives two items.
        assertEquals(2, photos.getAdapter().getItemCount());

        click(repair.findViewById(R.id.tv_submit));
        List<JsonObject> orders = user.list("clean_order");
        waitFor(() -> orders.size() == 1);
        JsonObject order = orders.get(0);
        // Repair orders share the clean_order list and are marked with type 5.
        assertEquals(5, order.get("type").getAsInt());
        // The checked types are sent as a comma list of their ids, and the total as 85.50 with two
        // decimals.
        assertEquals("1,3", order.get("service_type").getAsString());
        assertEquals("85.50", order.get("rend_money").getAsString());
        assertEquals(time, order.get("rental_time").getAsString());
        assertEquals("赵六", order.get("appointment_person").getAsString());
        assertEquals(0, order.get("lease_status").getAsInt());
        String image = order.get("image_information").getAsString();
        // The order refers to the photo by the key under which the backend stored the upload.
        assertTrue(image, TestApp.backend().uploads.containsKey(image));
    }

    @Test
    public void submitNeedsAddressTimeContactAndAType() throws Exception {
        Backend.User user = TestApp.login();
        RepairActivity repair = launchRepair();
        View submit = repair.findViewById(R.id.tv_submit);

        click(submit);
        assertEquals("请选择维修地址", lastToast());
        pickAddress(user, repair);
        click(submit);
        assertEquals("请选择维修时间", lastToast());
        click(repair.findViewById(R.id.tv_select_time));
        click(ShadowDialog.getLatestDialog().findViewById(2131231050));
        click(submit);
        assertEquals("请输入联系人姓名", lastToast());
        ((EditText) repair.findViewById(R.id.edit_name)).setText("赵六");
        click(submit);
        assertEquals("请输入联系手机号", lastToast());
        ((EditText) repair.findViewById(R.id.edit_phone)).setText("13712345678");
        click(submit);
        assertEquals("请选择维修类型", lastToast());

        // A type checked and unchecked again counts as none, and the total goes back to 0.
        RecyclerView types = repair.findViewById(R.id.rv_type);
        click(types.getChildAt(1));
        click(types.getChildAt(1));
        // Unchecking subtracts the type's price again, back to 0.0.
        assertEquals("0.0", ((TextView) repair.findViewById(R.id.tv_price)).getText().toString());
        click(submit);
        assertEquals("请选择维修类型", lastToast());
        // None of the refused submits created an order.
        assertTrue(user.list("clean_order").isEmpty());
    }
}
