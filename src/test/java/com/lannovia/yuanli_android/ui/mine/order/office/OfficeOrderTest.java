/*
 * Tests office and apartment leases across the order list, lease detail, rent records, rent
 * payment, offline voucher and contract signing screens. MineRecords.lease takes type, lease
 * status and payment status. Type 1 lists on tab 0 and type 3 on tab 1, per list(). Each test
 * creates records and drives taps, then reads the same objects to see what the backend changed,
 * and follows navigation through the intents shadowOf records. Dialog steps wait on ShadowDialog's
 * latest dialog, which is whichever one the app showed last.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import static com.lannovia.yuanli_android.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.mine.MineRecords;
import com.lannovia.yuanli_android.ui.mine.order.MyOrderActivity;
import com.lannovia.yuanli_android.ui.mine.order.RentRecordActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class OfficeOrderTest {

    @Test
    public void leaseListCancelsDeletesAndAppliesForRefund() throws Exception {
        Backend.User user = TestApp.login();
        Backend backend = TestApp.backend();
        // Listed newest first: unpaid, running, invalid.
        JsonObject invalid = MineRecords.lease(backend, user, 1, 6, 0);
        JsonObject running = MineRecords.lease(backend, user, 1, 2, 2);
        JsonObject unpaid = MineRecords.lease(backend, user, 1, 0, 0);
        // This type 3 lease belongs on the apartment tab; only the three type 1 leases should
        // reach this list.
        MineRecords.lease(backend, user, 3, 2, 2);

        MyOrderActivity orders = TestApp.launch(MyOrderActivity.class);
        RecyclerView list = list(orders, 0);
        // Rows load asynchronously, so the wait needs at least three rows and the running lease's
        // number before checking statuses.
        TestApp.waitFor(() -> TestApp.rows(list).size() >= 3 && TestApp.all(list).contains("订单编号：L" + running.get("id")));
        assertTrue(TestApp.all(list), texts(list, unpaid).contains("待缴费"));
        assertTrue(texts(list, invalid).contains("订单已失效"));
        assertTrue(texts(list, running).contains("租约履行中"));
        // The waiting lease counts down in its own row; the row below keeps its status.
        String waiting = texts(list, unpaid);
        // Waits for the unpaid row to tick, then checks that the running row below kept its own
        // status.
        TestApp.waitFor(() -> !texts(list, unpaid).equals(waiting));
        assertTrue(texts(list, unpaid).contains("待缴费 00:"));
        assertTrue(texts(list, running).contains("租约履行中"));
        // The apartment lease is on its own tab.
        assertEquals(3, user.list("office_order").stream().filter(o -> o.get("type").getAsInt() == 1).count());

        // Cancel sets lease status 6. The row is redrawn after the backend change, so both are
        // awaited.
        click(row(list, unpaid).findViewById(R.id.tv_cancel_order));
        TestApp.waitFor(() -> unpaid.get("lease_status").getAsInt() == 6);
        TestApp.waitFor(() -> texts(list, unpaid).contains("订单已失效"));

        click(row(list, invalid).findViewById(R.id.tv_delete_order));
        // Deletion removes that very record object from the user's list, and the row goes
        // afterwards.
        TestApp.waitFor(() -> !user.list("office_order").contains(invalid));
        TestApp.waitFor(() -> !TestApp.all(list).contains("L" + invalid.get("id")));

        click(row(list, running).findViewById(R.id.tv_rent_refund));
        // Refund first asks for confirmation with a deposit notice. Waiting for that text makes
        // sure the confirm dialog, not a loading one, is the latest.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && TestApp.shown(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("合同期内退租押金不予返还"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // tv_one confirms. The backend then sets lease status 3, a success dialog follows, and the
        // row shows the refund as pending.
        click(confirm.findViewById(R.id.tv_one));
        TestApp.waitFor(() -> running.get("lease_status").getAsInt() == 3);
        TestApp.waitFor(() -> TestApp.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("申请提交成功"));
        TestApp.waitFor(() -> texts(list, running).contains("退租申请中"));

        // The row opens its detail, which shows the same lease and its payments.
        MineRecords.rentRecord(backend, user, running, 1);
        // A payment record for the running lease was added just above, so the records screen has a
        // row to show.
        click(row(list, running));
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(OfficeOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        OfficeOrderDetailActivity detail = TestApp.launch(OfficeOrderDetailActivity.class, next);
        TextView status = detail.findViewById(R.id.tv_status);
        TestApp.waitFor(() -> "退租申请中".equals(status.getText().toString()));
        assertEquals("西湖物业", ((TextView) detail.findViewById(R.id.tv_property_name)).getText().toString());
        click(detail.findViewById(R.id.tv_record));
        // The records button's intent is taken from the detail's shadow and launched directly.
        RentRecordActivity records = TestApp.launch(RentRecordActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView recordList = records.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> TestApp.all(recordList).contains("￥19800.00"));
    }

    @Test
    public void detailCancelsThenDeletesAnUnpaidLease() throws Exception {
        Backend.User user = TestApp.login();
        JsonObject unpaid = MineRecords.lease(TestApp.backend(), user, 3, 0, 0);
        OfficeOrderDetailActivity detail = TestApp.launch(OfficeOrderDetailActivity.class,
                TestApp.intent(OfficeOrderDetailActivity.class)
                        .putExtra("type", 3).putExtra("orderId", unpaid.get("id").getAsInt()));
        TextView status = detail.findViewById(R.id.tv_status);
        TestApp.waitFor(() -> status.getText().toString().startsWith("待缴费"));
        // An unpaid lease hides delete; it only appears once the lease is cancelled.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_delete_order).getVisibility());

        click(detail.findViewById(R.id.tv_cancel_order));
        TestApp.waitFor(() -> "订单已失效".equals(status.getText().toString()));
        assertEquals(6, unpaid.get("lease_status").getAsInt());
        click(detail.findViewById(R.id.tv_delete_order));
        TestApp.waitFor(detail::isFinishing);
        assertEquals("删除成功", TestApp.lastToast());
        assertTrue(user.list("office_order").isEmpty());
    }

    @Test
    public void renewsOfflineWithAVoucherAndOnlineStaysUnpaid() throws Exception {
        Backend.User user = TestApp.login();
        Backend backend = TestApp.backend();
        JsonObject lease = MineRecords.lease(backend, user, 1, 2, 2);
        PayingRentActivity pay = TestApp.launch(PayingRentActivity.class,
                TestApp.intent(PayingRentActivity.class)
                        .putExtra("orderId", lease.get("id").getAsInt()));
        EditText name = pay.findViewById(R.id.edit_name);
        TestApp.waitFor(() -> "张三".equals(name.getText().toString()));
        // Loading the lease fills the form and also shows a limit reminder dialog, checked once
        // the name has arrived.
        assertTrue(TestApp.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("限额提醒"));
        assertEquals("软件", ((EditText) pay.findViewById(R.id.edit_industry)).getText().toString());
        assertEquals("月付", ((TextView) pay.findViewById(R.id.tv_pay_way)).getText().toString());
        assertEquals("19800.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        // WeChat: the prepay answer goes to WeChat, nothing is paid and the screen stays.
        click(pay.findViewById(R.id.rb_wechat));
        // WeChat: the loading dialog closes, no screen is started and payment status stays 2.
        click(pay.findViewById(R.id.tv_next));
        TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, TestApp.nextScreen(pay));
        assertEquals(2, lease.get("payment_status").getAsInt());

        click(pay.findViewById(R.id.rb_offline));
        click(pay.findViewById(R.id.tv_next));
        Intent next = shadowOf(pay).getNextStartedActivity();
        // Offline opens a separate screen that shows the bank details and the same amount.
        assertEquals(OfflinePaymentActivity.class.getName(), next.getComponent().getClassName());
        OfflinePaymentActivity offline = TestApp.launch(OfflinePaymentActivity.class, next);
        TextView bank = offline.findViewById(R.id.tv_bank);
        TestApp.waitFor(() -> bank.getText().toString().startsWith("6222"));
        assertEquals("杭州源力物业管理有限公司", ((TextView) offline.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("19800.00", ((TextView) offline.findViewById(R.id.tv_price)).getText().toString());

        click(offline.findViewById(R.id.tv_confirm));
        // Confirm is refused until a voucher is picked.
        assertEquals("请上传支付凭证", TestApp.lastToast());
        click(offline.findViewById(R.id.iv_voucher));
        assertTrue(TestApp.nextScreen(offline).startsWith("com.luck.picture.lib."));
        // The picker's result is injected through its static listener. The upload starts from that
        // result, not from confirm.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(TestApp.photo(offline, "voucher.jpg")));
        // Confirm is tapped only after the voucher upload has landed and its loading dialog has
        // closed.
        TestApp.waitFor(() -> backend.uploads.size() > 0 && ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing());
        click(offline.findViewById(R.id.tv_confirm));
        TestApp.waitFor(() -> lease.get("payment_status").getAsInt() == 1);
        // The voucher path is stored under order_child and must be a key of the uploads, with
        // payment status now 1.
        String voucher = lease.getAsJsonObject("order_child").get("payment_voucher").getAsString();
        assertTrue(backend.uploads.containsKey(voucher));
        TestApp.waitFor(() -> TestApp.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("凭证提交成功"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_two));
        // Leaving goes back to the order list with FLAG_ACTIVITY_CLEAR_TOP, so the payment screens
        // above it are dropped.
        Intent back = shadowOf(offline).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void signsTheContractBeforePaying() throws Exception {
        Backend.User user = TestApp.login();
        // Lease status 7 still reads as awaiting payment on the list, but its pay button leads to
        // signing first.
        JsonObject lease = MineRecords.lease(TestApp.backend(), user, 1, 7, 0);
        MyOrderActivity orders = TestApp.launch(MyOrderActivity.class);
        RecyclerView list = list(orders, 0);
        TestApp.waitFor(() -> TestApp.all(list).contains("待缴费"));
        click(row(list, lease).findViewById(R.id.tv_pay));
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(RentingConventionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSignContract", false));

        RentingConventionActivity sign = TestApp.launch(RentingConventionActivity.class, next);
        TextView content = sign.findViewById(R.id.tv_content);
        TestApp.waitFor(() -> content.getText().toString().contains("租赁公约"));
        click(sign.findViewById(R.id.tv_submit));
        // Name, ID number and phone are all required; the emergency contact is not part of this
        // check.
        assertEquals("请填写姓名、身份证号和手机号", TestApp.lastToast());
        ((EditText) sign.findViewById(R.id.et_name)).setText("张三");
        ((EditText) sign.findViewById(R.id.et_id_card)).setText("330106199001011234");
        ((EditText) sign.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) sign.findViewById(R.id.et_contact)).setText("王五");
        click(sign.findViewById(R.id.tv_submit));
        TestApp.waitFor(sign::isFinishing);
        assertEquals("签约成功", TestApp.lastToast());
        // Signing sets lease status 0, keeps the ID number under certification and puts the
        // emergency contact on the lease.
        assertEquals(0, lease.get("lease_status").getAsInt());
        assertEquals("330106199001011234", lease.getAsJsonObject("certification").get("id_card").getAsString());
        assertEquals("王五", lease.get("emergency_contact").getAsString());

        // Signed, the same button goes on to the rent payment.
        RentingConventionActivity again = TestApp.launch(RentingConventionActivity.class,
                new Intent(next).putExtra("isSignContract", false));
        // Relaunched with isSignContract false, the signing section is hidden and submit moves on
        // to the rent payment.
        assertEquals(View.GONE, again.findViewById(R.id.ll_sign).getVisibility());
        click(again.findViewById(R.id.tv_submit));
        assertEquals(PayingRentActivity.class.getName(), TestApp.nextScreen(again));
    }

    /** The list of the order tab (0 office, 1 apartment). */
    static RecyclerView list(MyOrderActivity orders, int tab) {
        // Maps tab 0 to type 1 and any other tab to type 3. Unlike the cleaning helper, it does
        // not require the fragment to be resumed.
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OfficeOrderFragment && fragment.getArguments().getInt("type") == (tab == 0 ? 1 : 3)) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /**
     * Matches a row by the order-number label, the L prefix and the id.
     */
    private static View row(RecyclerView list, JsonObject order) {
        return TestApp.row(list, "订单编号：L" + order.get("id").getAsInt());
    }

    private static String texts(RecyclerView list, JsonObject order) {
        return TestApp.shown(row(list, order));
    }
}
