/*
 * Covers the bottled-water flow against the stub Backend: buying a package with the wallet
 * balance, saving and editing a delivery address, requesting and confirming a delivery, and
 * listing purchases. The helpers build on each other. companyWater waits for the three package
 * rows, buyPackage tops up the balance and pays through it, saveAddress writes one water_address
 * row, and deliverForm picks a number and a time. Delivery tests call buyPackage and saveAddress
 * first, because the form needs bottles left and an address. Each next screen is launched from its
 * recorded intent, and results are handed back with receiveResult.
 */
package com.lannovia.yuanli_android.ui.function.company_water;

import static com.lannovia.yuanli_android.TestApp.awaitDialog;
import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.other.ParkListActivity;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.NumberDialog;
import com.lannovia.yuanli_android.widget.dialog.TimeSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CompanyWaterTest {

    /** Waits for a list to show rows and taps the one at the position. */
    private static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Rows appear only after the list loads, so the wait lasts until a row exists at the
        // position. In the package list, position 1 is the 10+2 package.
        TestApp.waitFor(() -> list.getChildCount() > position);
        click(list.getChildAt(position));
    }

    private static CompanyWaterActivity companyWater() {
        CompanyWaterActivity company = TestApp.launch(CompanyWaterActivity.class, new Intent());
        RecyclerView packages = company.findViewById(R.id.rv_number);
        // Callers tap rows right away, so this returns only once all three package rows are laid
        // out.
        TestApp.waitFor(() -> packages.getChildCount() == 3);
        return company;
    }

    /** Buys the 10+2 package with the wallet balance and answers the success dialog's screen. */
    private static CompanyWaterActivity buyPackage(Backend.User user) {
        // 18000 is exactly the 180.00 price of the 10+2 package in balance units; the wallet test
        // shows this by going from 20000 to 2000. Adding keeps any balance the test set before.
        user.balance += 18000;
        CompanyWaterActivity company = companyWater();
        tapRow(company, R.id.rv_number, 1);
        click(company, R.id.tv_pay);
        // Returns once the success dialog shows; the wallet test reads the water_order row at that
        // same point.
        awaitDialog(BaseDialog.class);
        return company;
    }

    /** Saves a delivery address as EditAddressActivity does once area and park are chosen. */
    private static void saveAddress() {
        // areaId, parkId and parkName are passed in as if the area and park pickers had already
        // run, so only the detail field needs typing.
        EditAddressActivity edit = TestApp.launch(EditAddressActivity.class, new Intent()
                .putExtra("areaId", 330106).putExtra("parkId", 1).putExtra("parkName", "西湖花园"));
        ((EditText) edit.findViewById(R.id.edit_detail_address)).setText("A栋3楼");
        click(edit, R.id.tv_common_top_right_text);
        // Saving finishes the screen, and waiting for that means the row is in the backend before
        // the caller reads it.
        TestApp.waitFor(edit::isFinishing);
    }

    /** DeliverWaterActivity with a number and a time chosen (the number by tapping + n times). */
    private static DeliverWaterActivity deliverForm(int adds) {
        DeliverWaterActivity deliver = TestApp.launch(DeliverWaterActivity.class, new Intent());
        // The form opens with a dialog showing, and the number picker is used only after that
        // dialog has closed.
        TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(deliver, R.id.tv_select_num);
        Dialog number = awaitDialog(NumberDialog.class);
        // The count starts at 1, so n taps give 1 + n bottles, capped at the bottles left. For
        // example, 2 taps give 3, and 20 taps with 12 left give 12.
        for (int i = 0; i < adds; i++) {
            TestApp.idle();
            number.findViewById(R.id.iv_add).performClick();
        }
        TestApp.idle();
        number.findViewById(R.id.tv_confirm).performClick();
        click(deliver, R.id.tv_select_time);
        // Confirming keeps the time the dialog offers; InDeliveryActivity later shows it with the
        // seconds at 00.
        awaitDialog(TimeSelectDialog.class).findViewById(R.id.iv_confirm).performClick();
        return deliver;
    }

    @Test
    public void buysABottledWaterPackageWithTheWalletBalance() throws Exception {
        Backend.User user = TestApp.login();
        // 20000 covers the 18000 charged for the 10+2 package and leaves 2000.
        user.balance = 20000;
        CompanyWaterActivity company = companyWater();
        // No package has been bought yet, so the stock starts at zero.
        assertEquals("0桶水", text(company, R.id.tv_number));
        RecyclerView packages = company.findViewById(R.id.rv_number);
        assertEquals("购买10桶水", ((TextView) packages.getChildAt(1).findViewById(R.id.tv_delivery_number)).getText().toString());
        assertEquals("送2桶水", ((TextView) packages.getChildAt(1).findViewById(R.id.tv_preferential_number)).getText().toString());

        tapRow(company, R.id.rv_number, 1);
        // Tapping the package fills in the summary and the 180.00 total.
        assertEquals("10桶+送2桶", text(company, R.id.tv_standard));
        assertEquals("180.00", text(company, R.id.tv_bottom_price));
        click(company, R.id.tv_pay);
        Dialog done = awaitDialog(BaseDialog.class);
        assertEquals("支付成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2000, user.balance);
        // 10 bought plus 2 free gives 12 in real_water_number.
        assertEquals(12, user.list("water_order").get(0).get("real_water_number").getAsInt());

        // The dialog's second button opens the delivery form with FLAG_ACTIVITY_CLEAR_TOP set.
        done.findViewById(R.id.tv_two).performClick();
        Intent next = shadowOf(company).getNextStartedActivity();
        assertEquals(DeliverWaterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        DeliverWaterActivity deliver = TestApp.launch(DeliverWaterActivity.class, next);
        // The form loads the stock asynchronously and then shows all 12 bottles.
        TestApp.waitFor(() -> "12桶水".equals(text(deliver, R.id.tv_number)));
    }

    @Test
    public void changesTheDeliveryAddressThroughTheRegionAndParkPickers() throws Exception {
        Backend.User user = TestApp.login();
        saveAddress();
        // The row's id is kept so the later save can be checked as an update of this same row.
        int addressId = user.list("water_address").get(0).get("id").getAsInt();
        CompanyWaterActivity company = companyWater();
        // The company screen shows the park name and the detail joined, here 西湖花园 and A栋3楼.
        TestApp.waitFor(() -> "西湖花园A栋3楼".equals(text(company, R.id.tv_selectAddress)));
        click(company, R.id.tv_selectAddress);
        Intent editIntent = shadowOf(company).getNextStartedActivity();
        // The address row opens EditAddressActivity with the existing row's id.
        assertEquals(addressId, editIntent.getIntExtra("addressId", -1));
        // A controller is kept so that TestApp.returnTo can deliver the region picker's result
        // into this very instance.
        ActivityController<EditAddressActivity> editController = Robolectric.buildActivity(EditAddressActivity.class, editIntent).setup();

        // The area picker hands the region back to this form, which keeps its detail; the park of
        // the old area is cleared.
        EditAddressActivity edit = TestApp.returnTo(editController,
                TestApp.pickRegion(editController.get(), R.id.rl_area, 1, "浙江省", "杭州市", "滨江区"));
        // tv_address shows 浙江省滨江区, tv_park is empty, and the detail A栋3楼 survives.
        assertEquals("浙江省滨江区||A栋3楼", text(edit, R.id.tv_address) + "|" + text(edit, R.id.tv_park)
                + "|" + text(edit, R.id.edit_detail_address));

        click(edit, R.id.rl_park);
        Intent parkIntent = shadowOf(edit).getNextStartedActivity();
        // The park picker receives the new area's id, 330108, not the old 330106.
        assertEquals(330108, parkIntent.getIntExtra("areaId", 0));
        ParkListActivity parks = TestApp.launch(ParkListActivity.class, parkIntent);
        tapRow(parks, R.id.rv_park, 0);
        click(parks, R.id.tv_confirm);
        // The park list's result code and intent are handed back to the edit form as its activity
        // result.
        shadowOf(edit).receiveResult(parkIntent, shadowOf(parks).getResultCode(), shadowOf(parks).getResultIntent());
        assertEquals("滨江阳光城", text(edit, R.id.tv_park));

        click(edit, R.id.tv_common_top_right_text);
        TestApp.waitFor(edit::isFinishing);
        JsonObject saved = user.list("water_address").get(0);
        // The unchanged id shows the row was updated, not added. village_id becomes 3, the park
        // taken from the first row, and the detail stays the same.
        assertEquals(addressId + "|3|A栋3楼", saved.get("id").getAsInt() + "|" + saved.get("village_id").getAsInt()
                + "|" + saved.get("address_details").getAsString());
        CompanyWaterActivity back = companyWater();
        // A fresh company screen shows the new park together with the kept detail.
        TestApp.waitFor(() -> "滨江阳光城A栋3楼".equals(text(back, R.id.tv_selectAddress)));
    }

    @Test
    public void requestsADeliveryOfSomeOfTheBottlesLeft() throws Exception {
        Backend.User user = TestApp.login();
        buyPackage(user);
        saveAddress();
        // Two taps give 3 bottles, and the address comes from saveAddress.
        DeliverWaterActivity deliver = deliverForm(2);
        assertEquals("12桶水", text(deliver, R.id.tv_number));
        assertEquals("西湖花园A栋3楼", text(deliver, R.id.tv_select_address));
        assertEquals("3桶", text(deliver, R.id.tv_select_num));
        assertEquals("申请送水", text(deliver, R.id.tv_deliver_water));

        click(deliver, R.id.tv_deliver_water);
        Dialog done = awaitDialog(BaseDialog.class);
        assertEquals("申请成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        JsonObject delivery = user.list("water_delivery").get(0);
        assertEquals(3, delivery.get("delivery_number").getAsInt());
        // The new delivery is stored with status 1 and the 3 bottles chosen.
        assertEquals(1, delivery.get("status").getAsInt());
        done.findViewById(R.id.tv_two).performClick();
        // The success dialog's second button moves on to InDeliveryActivity.
        assertEquals(InDeliveryActivity.class.getName(), TestApp.nextScreen(deliver));

        // Back on the form the running delivery is shown instead of a new request.
        DeliverWaterActivity again = TestApp.launch(DeliverWaterActivity.class, new Intent());
        // While a delivery is at status 1, the button reads 查看送水 and opens InDeliveryActivity
        // instead of sending a second request.
        TestApp.waitFor(() -> "查看送水".equals(text(again, R.id.tv_deliver_water)));
        click(again, R.id.tv_deliver_water);
        assertEquals(InDeliveryActivity.class.getName(), TestApp.nextScreen(again));
    }

    @Test
    public void confirmingADeliveryTakesItsBottlesOffWhatIsLeft() throws Exception {
        Backend.User user = TestApp.login();
        buyPackage(user);
        saveAddress();
        // One tap gives 2 bottles.
        click(deliverForm(1), R.id.tv_deliver_water);
        awaitDialog(BaseDialog.class);

        InDeliveryActivity inDelivery = TestApp.launch(InDeliveryActivity.class, new Intent());
        TestApp.waitFor(() -> "2桶".equals(text(inDelivery, R.id.tv_number)));
        assertEquals("西湖花园A栋3楼", text(inDelivery, R.id.tv_address));
        // The time is shown to the minute, with the seconds always 00.
        assertTrue(text(inDelivery, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
        click(inDelivery, R.id.tv_confirm);
        TestApp.waitFor(inDelivery::isFinishing);
        // Confirming sets status 2 and closes the screen.
        assertEquals(2, user.list("water_delivery").get(0).get("status").getAsInt());

        DeliverWaterActivity deliver = TestApp.launch(DeliverWaterActivity.class, new Intent());
        // 12 bottles less the 2 delivered leaves 10. With no delivery running, the button is back
        // to 申请送水.
        TestApp.waitFor(() -> "10桶水".equals(text(deliver, R.id.tv_number)));
        assertEquals("申请送水", text(deliver, R.id.tv_deliver_water));
    }

    @Test
    public void recordsListThePackagesBought() throws Exception {
        Backend.User user = TestApp.login();
        CompanyWaterActivity company = buyPackage(user);
        click(company, R.id.tv_common_top_right_text);
        BuyWaterRecordActivity records = TestApp.launch(BuyWaterRecordActivity.class, shadowOf(company).getNextStartedActivity());
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // findViewById on the list returns the first matching row, which is the only purchase
        // here.
        TestApp.waitFor(() -> list.findViewById(R.id.tv_specs) != null);
        assertEquals("10桶+送2桶", ((TextView) list.findViewById(R.id.tv_specs)).getText().toString());
        assertEquals("180.00", ((TextView) list.findViewById(R.id.tv_price)).getText().toString());
        // The order number shown is the ordernum the backend gave this purchase.
        assertEquals(user.list("water_order").get(0).get("ordernum").getAsString(),
                ((TextView) list.findViewById(R.id.tv_order_num)).getText().toString());
    }

    @Test
    public void nothingIsSentWithoutAPackageAFullAddressOrADeliveryAddress() throws Exception {
        Backend.User user = TestApp.login();
        // The balance is high enough that only the missing package can stop the payment.
        user.balance = 100000;
        CompanyWaterActivity company = companyWater();
        click(company, R.id.tv_pay);
        assertEquals("请选择购水数量", TestApp.lastToast());

        EditAddressActivity edit = TestApp.launch(EditAddressActivity.class, new Intent());
        click(edit, R.id.tv_common_top_right_text);
        // Saving checks area, then park, then detail, each with its own toast. The park picker
        // also refuses to open before an area is chosen.
        assertEquals("请选择地区", TestApp.lastToast());
        click(edit, R.id.rl_park);
        assertEquals("请先选择地区", TestApp.lastToast());
        EditAddressActivity noPark = TestApp.launch(EditAddressActivity.class, new Intent().putExtra("areaId", 330106));
        click(noPark, R.id.tv_common_top_right_text);
        assertEquals("请选择园区", TestApp.lastToast());
        EditAddressActivity noDetail = TestApp.launch(EditAddressActivity.class,
                new Intent().putExtra("areaId", 330106).putExtra("parkId", 1));
        click(noDetail, R.id.tv_common_top_right_text);
        assertEquals("请填写详细地址", TestApp.lastToast());
        // None of the refused saves wrote a row.
        assertTrue(user.list("water_address").isEmpty());

        buyPackage(user);
        DeliverWaterActivity deliver = TestApp.launch(DeliverWaterActivity.class, new Intent());
        TestApp.waitFor(() -> "12桶水".equals(text(deliver, R.id.tv_number)));
        click(deliver, R.id.tv_deliver_water);
        // The form has stock but no number chosen, so the request stops at the number.
        assertEquals("请选择本次送水数量", TestApp.lastToast());
        // The number stops at the bottles left, and without an address no request goes out.
        DeliverWaterActivity form = deliverForm(20);
        // 20 taps from 1 would give 21, but the picker stops at the 12 bottles left.
        assertEquals("12桶", text(form, R.id.tv_select_num));
        click(form, R.id.tv_deliver_water);
        // This test never saved an address, so the request is refused and no delivery row is
        // written.
        assertEquals("请选择送水地址", TestApp.lastToast());
        assertTrue(user.list("water_delivery").isEmpty());
    }
}
