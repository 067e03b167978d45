/*
 * Covers the hotel tab of the order list, the hotel order detail and the stay review screen. Each
 * test makes hotel records through MineRecords, whose last argument sets the status: 0 pairs with
 * unpaid, 2 with stayed, 6 with invalid, as the shown statuses bear out. It then checks both the
 * on-screen text and the record fields the backend changes. Rows are found by their displayed
 * order number through row(), and texts() gives all the text a row shows.
 */
package com.lannovia.yuanli_android.ui.mine.order.hotel;

import static com.lannovia.yuanli_android.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.function.hotel.HotelSubscribeActivity;
import com.lannovia.yuanli_android.ui.mine.MineRecords;
import com.lannovia.yuanli_android.ui.mine.order.MyOrderActivity;
import com.lannovia.yuanli_android.widget.dialog.LoadingDialog;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class HotelOrderTest {

    @Test
    public void hotelTabCancelsDeletesAndPaysAgain() throws Exception {
        Backend.User user = TestApp.login();
        Backend backend = TestApp.backend();
        // Listed newest first: unpaid, stayed, invalid.
        JsonObject invalid = MineRecords.hotelOrder(backend, user, 6);
        JsonObject stayed = MineRecords.hotelOrder(backend, user, 2);
        JsonObject unpaid = MineRecords.hotelOrder(backend, user, 0);

        MyOrderActivity orders = TestApp.launch(MyOrderActivity.class);
        // Page 2 holds the hotel tab; idle() lets it build before its fragments are scanned.
        orders.<ViewPager>findViewById(R.id.viewPager).setCurrentItem(2);
        TestApp.idle();
        RecyclerView list = null;
        // The last HotelOrderFragment found wins; if there is none, list stays null.
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HotelOrderFragment) {
                list = fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        // Copied to an effectively final local so the lambdas below can capture it.
        RecyclerView hotels = list;
        TestApp.waitFor(() -> TestApp.all(hotels).contains("H" + unpaid.get("id")));
        assertTrue(texts(hotels, unpaid), texts(hotels, unpaid).contains("待支付"));
        assertTrue(texts(hotels, stayed).contains("待评价"));
        assertTrue(texts(hotels, invalid).contains("已失效"));
        // The waiting order counts down in its own row; the row below keeps its status.
        String waiting = texts(hotels, unpaid);
        // Waits for the unpaid row's text to change as its countdown ticks. The stayed row is then
        // checked again to show the countdown stayed in its own row.
        TestApp.waitFor(() -> !texts(hotels, unpaid).equals(waiting));
        assertTrue(texts(hotels, unpaid).contains("待支付 00:"));
        assertTrue(texts(hotels, stayed).contains("待评价"));

        // On the list, pay again starts the booking screen rather than a payment. The started
        // intent is only read, not launched.
        click(row(hotels, unpaid).findViewById(R.id.tv_pay));
        Intent again = shadowOf(orders).getNextStartedActivity();
        assertEquals(HotelSubscribeActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, again.getIntExtra("id", 0));

        click(row(hotels, unpaid).findViewById(R.id.tv_cancel_order));
        // The backend change (status 6) and the row's redraw are awaited separately, since the row
        // updates after the record does.
        TestApp.waitFor(() -> unpaid.get("lease_status").getAsInt() == 6);
        TestApp.waitFor(() -> texts(hotels, unpaid).contains("已失效"));
        click(row(hotels, invalid).findViewById(R.id.tv_delete_order));
        TestApp.waitFor(() -> !TestApp.all(hotels).contains("H" + invalid.get("id")));
        // One of the three records was deleted, so two remain.
        assertEquals(2, user.list("hotel_order").size());

        // The stayed order's review button passes that order's own id as order_id.
        click(row(hotels, stayed).findViewById(R.id.tv_evaluate));
        Intent evaluate = shadowOf(orders).getNextStartedActivity();
        assertEquals(HotelEvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(stayed.get("id").getAsInt(), evaluate.getIntExtra("order_id", 0));
    }

    @Test
    public void detailPaysUnpaidThenCancelsAndDeletes() throws Exception {
        Backend.User user = TestApp.login();
        JsonObject unpaid = MineRecords.hotelOrder(TestApp.backend(), user, 0);
        HotelOrderDetailActivity detail = TestApp.launch(HotelOrderDetailActivity.class,
                TestApp.intent(HotelOrderDetailActivity.class)
                        .putExtra("orderId", unpaid.get("id").getAsInt()));
        TextView status = detail.findViewById(R.id.tv_status);
        TestApp.waitFor(() -> status.getText().toString().startsWith("待支付"));
        assertEquals("西湖湖畔酒店", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2人", ((TextView) detail.findViewById(R.id.tv_number)).getText().toString());

        // WeChat Pay is asked; nothing is paid.
        click(detail.findViewById(R.id.tv_pay));
        // The pay tap shows a loading dialog. After it closes the status is still 0.
        TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, unpaid.get("lease_status").getAsInt());

        click(detail.findViewById(R.id.tv_cancel_order));
        TestApp.waitFor(() -> "已失效".equals(status.getText().toString()));
        assertEquals(6, unpaid.get("lease_status").getAsInt());
        click(detail.findViewById(R.id.tv_delete_order));
        TestApp.waitFor(detail::isFinishing);
        assertEquals("删除成功", TestApp.lastToast());
        // Delete from the detail removes the only record, so the user's list ends empty.
        assertTrue(user.list("hotel_order").isEmpty());
    }

    @Test
    public void reviewsAStayWithPhotos() throws Exception {
        Backend.User user = TestApp.login();
        Backend backend = TestApp.backend();
        JsonObject stayed = MineRecords.hotelOrder(backend, user, 2);
        HotelEvaluateActivity evaluate = TestApp.launch(HotelEvaluateActivity.class,
                TestApp.intent(HotelEvaluateActivity.class)
                        .putExtra("project_id", 1).putExtra("order_id", stayed.get("id").getAsInt()));
        TextView name = evaluate.findViewById(R.id.tv_name);
        TestApp.waitFor(() -> "西湖湖畔酒店".equals(name.getText().toString()));
        assertEquals("3/8层 | 含早餐 | 标间", ((TextView) evaluate.findViewById(R.id.tv_info)).getText().toString());

        click(evaluate.findViewById(R.id.tv_submit));
        // Submitting with no text is refused at once, before any photo is involved.
        assertEquals("请填写内容", TestApp.lastToast());

        RecyclerView photos = evaluate.findViewById(R.id.rv_image);
        // The first photo cell opens the picture picker, whose screen lives in the picker
        // library's package.
        click(TestApp.rows(photos).get(0));
        assertTrue(TestApp.nextScreen(evaluate).startsWith("com.luck.picture.lib."));
        // The picker's result is delivered by calling its static listener directly, as the picker
        // would on return.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(TestApp.photo(evaluate, "stay.jpg")));
        TestApp.idle();
        // One pick takes the photo grid from one cell to two.
        assertEquals(2, photos.getAdapter().getItemCount());
        ((EditText) evaluate.findViewById(R.id.edit_content)).setText("湖景很好");
        click(evaluate.findViewById(R.id.tv_submit));
        TestApp.waitFor(() -> stayed.get("is_evaluation").getAsInt() == 1);
        String image = stayed.getAsJsonObject("evaluation").get("evaluation_img").getAsString();
        // The stored image path must be a key of backend.uploads, so the photo was uploaded before
        // the review was saved.
        assertTrue(image, backend.uploads.containsKey(image));
        assertEquals("湖景很好", stayed.getAsJsonObject("evaluation").get("hotel_evaluation").getAsString());
        TestApp.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        assertTrue(TestApp.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("评价提交成功"));
        // tv_two on the result dialog closes the review screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_two));
        assertTrue(evaluate.isFinishing());
    }

    /**
     * Matches a row by the order-number label, the H prefix and the id, as the list prints it.
     */
    private static View row(RecyclerView list, JsonObject order) {
        return TestApp.row(list, "订单编号：H" + order.get("id").getAsInt());
    }

    /**
     * All text shown in the order's row, used to check statuses and the countdown.
     */
    private static String texts(RecyclerView list, JsonObject order) {
        return TestApp.shown(row(list, order));
    }
}
