/*
 * Follows an invoice from choosing orders to the history screen. Three rounds of seeded spending
 * give three vehicle orders and three meter orders. The test ticks two vehicle orders and checks
 * the running total and the intent to the invoice details screen. It checks that screen's
 * validation order, then submits. After that the two orders must be flagged in the backend, an
 * invoice record stored, and the history must list them. A fresh order list must then offer only
 * the untouched third vehicle order.
 */
package com.lannovia.yuanli_android.ui.mine.invoice;

import static com.lannovia.yuanli_android.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.mine.MineRecords;
import com.lannovia.yuanli_android.ui.mine.consume.ElectricOrderFragment;
import com.lannovia.yuanli_android.ui.mine.consume.VehicleOrderFragment;
import com.lannovia.yuanli_android.widget.dialog.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Test
    public void invoicesSelectedOrdersThenListsThemInHistory() throws Exception {
        Backend.User user = TestApp.login();
        Backend backend = TestApp.backend();
        // Each consumption call seeds a new set of records; index 1 is a vehicle order and index 3
        // is the electric meter order, matching the consumption tabs.
        JsonObject first = MineRecords.consumption(backend, user)[1];
        JsonObject second = MineRecords.consumption(backend, user)[1];
        JsonObject[] third = MineRecords.consumption(backend, user);
        JsonObject meter = third[3];

        MyInvoiceActivity mine = TestApp.launch(MyInvoiceActivity.class);
        click(mine.findViewById(R.id.btn_to_invoice));
        InvoiceListActivity choose = TestApp.launch(InvoiceListActivity.class, shadowOf(mine).getNextStartedActivity());
        RecyclerView bikes = TestApp.tabList(choose, VehicleOrderFragment.class);
        // Waits for the second order because the list fills asynchronously; it also needs to be
        // shown before its checkbox can be clicked.
        TestApp.waitFor(() -> TestApp.all(bikes).contains(second.get("ordernum").getAsString()));

        // Select all totals the tab's orders; clearing it brings the total back to nothing.
        click(choose.findViewById(R.id.cb_all));
        // Select all covers the tab's three vehicle orders at 2.0 each, 6.0 in total; the meter
        // order on another tab is not counted.
        assertEquals("6.0", TestApp.text(choose, R.id.tv_price));
        click(choose.findViewById(R.id.cb_all));
        assertEquals("0.0", TestApp.text(choose, R.id.tv_price));

        // Nothing ticked yet.
        click(choose.findViewById(R.id.btn_invoice));
        assertEquals("请先勾选订单", TestApp.lastToast());
        click(TestApp.row(bikes, first.get("ordernum").getAsString()).findViewById(R.id.cbSelect));
        // Ticking one order adds 2.0; the second makes 4.0, and that total is what goes on to the
        // invoice.
        assertEquals("2.0", TestApp.text(choose, R.id.tv_price));
        click(TestApp.row(bikes, second.get("ordernum").getAsString()).findViewById(R.id.cbSelect));
        assertEquals("4.0", TestApp.text(choose, R.id.tv_price));
        click(choose.findViewById(R.id.btn_invoice));
        Intent next = TestApp.awaitNext(choose);
        assertEquals(InvoiceInfoActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries type 1 for the vehicle tab and the total as the string "4.0".
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("4.0", next.getStringExtra("price"));

        InvoiceInfoActivity info = TestApp.launch(InvoiceInfoActivity.class, next);
        assertEquals("¥4.0", ((TextView) info.findViewById(R.id.tv_price)).getText().toString());
        click(info.findViewById(R.id.btn_submit));
        // Submission checks the title type first, then the receiving method, then the title and
        // the tax number, each in its own toast.
        assertEquals("请选择抬头类型", TestApp.lastToast());
        click(info.findViewById(R.id.rb_enterprise));
        click(info.findViewById(R.id.btn_submit));
        assertEquals("请选择接受方式", TestApp.lastToast());
        click(info.findViewById(R.id.rb_email));
        // Empty fields are refused.
        click(info.findViewById(R.id.btn_submit));
        // The text checks report asynchronously, so these toasts are awaited rather than read at
        // once.
        TestApp.waitFor(() -> "请填写发票抬头".equals(TestApp.lastToast()));
        ((EditText) info.findViewById(R.id.edit_title)).setText("杭州某某科技有限公司");
        click(info.findViewById(R.id.btn_submit));
        TestApp.waitFor(() -> "请填写税号".equals(TestApp.lastToast()));
        ((EditText) info.findViewById(R.id.edit_tax_num)).setText("91330106MA2XXXXXX");
        ((EditText) info.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) info.findViewById(R.id.edit_phone)).setText("13912345678");
        ((EditText) info.findViewById(R.id.edit_address)).setText("zhang@example.com");
        click(info.findViewById(R.id.btn_submit));
        // Waiting on the first order's flag shows the submission reached the backend; the meter
        // order was not picked, so it stays unflagged.
        TestApp.waitFor(() -> first.has("is_invoice"));
        assertEquals(1, second.get("is_invoice").getAsInt());
        assertFalse(meter.has("is_invoice"));
        JsonObject invoice = user.list("invoice").get(0);
        assertEquals("4.0", invoice.get("invoice_money").getAsString());
        // The enterprise title type is stored as "2".
        assertEquals("2", invoice.get("invoice_type").getAsString());
        assertEquals("zhang@example.com", invoice.get("receive_address").getAsString());
        TestApp.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        assertTrue(TestApp.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("开票申请提交成功"));

        // The history shows them; the invoice list no longer offers them.
        click(mine.findViewById(R.id.btn_invoice_history));
        InvoiceHistoryActivity history = TestApp.launch(InvoiceHistoryActivity.class, shadowOf(mine).getNextStartedActivity());
        RecyclerView invoiced = TestApp.tabList(history, VehicleOrderFragment.class);
        TestApp.waitFor(() -> TestApp.all(invoiced).contains(first.get("ordernum").getAsString()));
        // Page 2 of the history is the electric meter tab, which has no invoiced orders and shows
        // the empty-state text.
        history.<ViewPager>findViewById(R.id.viewPager).setCurrentItem(2);
        TestApp.idle();
        RecyclerView meters = TestApp.tabList(history, ElectricOrderFragment.class);
        TestApp.waitFor(() -> TestApp.all(meters).contains("暂无开票历史"));
        InvoiceListActivity again = TestApp.launch(InvoiceListActivity.class);
        RecyclerView left = TestApp.tabList(again, VehicleOrderFragment.class);
        // The third vehicle order is still offered, while the invoiced first one is gone.
        TestApp.waitFor(() -> TestApp.all(left).contains(third[1].get("ordernum").getAsString()));
        assertFalse(TestApp.all(left).contains(first.get("ordernum").getAsString()));
    }

}
