/*
 * Tests buying water at a dispenser. WaterActivity takes a typed or scanned device code and opens
 * BuyWaterActivity, where a volume is picked from SelectDialog and paid from the wallet balance.
 * BuyWaterRecordActivity then lists the purchase. buyScreen and buyFirstVolume wrap the typed-code
 * route and the default purchase, so the records test starts from a completed order. Results are
 * read back from the stub backend's user: the balance in hundredths and the drink_order list.
 */
package com.lannovia.yuanli_android.ui.function.water;

import static com.lannovia.yuanli_android.TestApp.awaitDialog;
import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.SelectDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WaterTest {

    /** BuyWaterActivity as WaterActivity opens it for a typed device code. */
    private static BuyWaterActivity buyScreen(String code) {
        // Submitting the typed code must pass it on as the "device_number" extra. The test checks
        // this before launching BuyWaterActivity from that intent.
        WaterActivity water = TestApp.launch(WaterActivity.class, new Intent());
        ((EditText) water.findViewById(R.id.et_code)).setText(code);
        water.findViewById(R.id.rl_submit).performClick();
        Intent next = TestApp.awaitNext(water);
        assertEquals(code, next.getStringExtra("device_number"));
        return TestApp.launch(BuyWaterActivity.class, next);
    }

    /** Picks the first volume and pays with the wallet balance. */
    private static void buyFirstVolume(BuyWaterActivity buy) {
        // Waits until the latest dialog has closed, so the volume tap is not made while one is
        // still showing.
        TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        buy.findViewById(R.id.tv_select).performClick();
        // Confirming SelectDialog without moving it takes the first volume, which is 5 litres in
        // the first test.
        click(awaitDialog(SelectDialog.class).findViewById(R.id.iv_confirm));
        ((RadioButton) buy.findViewById(R.id.rb_password)).setChecked(true);
        buy.findViewById(R.id.tv_buy).performClick();
        // The BaseDialog here is the put-the-bucket-in hint, and its tv_two button sends the
        // payment.
        awaitDialog(BaseDialog.class).findViewById(R.id.tv_two).performClick();
    }

    @Test
    public void buysWaterAtADispenserByItsTypedCode() throws Exception {
        Backend.User user = TestApp.login();
        // 500 hundredths, less the 1.00 for 5 litres, leaves the 400 checked at the end.
        user.balance = 500;
        BuyWaterActivity buy = buyScreen("YS1001");
        TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        buy.findViewById(R.id.tv_select).performClick();
        Dialog select = awaitDialog(SelectDialog.class);
        assertEquals("购水容量", ((TextView) select.findViewById(R.id.tv_title)).getText().toString());
        click(select.findViewById(R.id.iv_confirm));
        // The first volume shows as 5 litres at 1.00. The order stores relanmoney as "5".
        assertEquals("5升", text(buy, R.id.tv_select));
        assertEquals("1.00", text(buy, R.id.tv_bottom_price));

        TestApp.idle();
        ((RadioButton) buy.findViewById(R.id.rb_password)).setChecked(true);
        buy.findViewById(R.id.tv_buy).performClick();
        Dialog hint = awaitDialog(BaseDialog.class);
        assertEquals("请先将桶放入饮水机", ((TextView) hint.findViewById(R.id.tv_title)).getText().toString());
        hint.findViewById(R.id.tv_two).performClick();
        // The success dialog follows the hint, so the wait is for a different BaseDialog to become
        // the latest.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != hint && ShadowDialog.getLatestDialog() instanceof BaseDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("支付成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("开始接水，接水完成前请不要拿出水桶哦", ((TextView) done.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(400, user.balance);
        assertEquals("5", user.list("drink_order").get(0).get("relanmoney").getAsString());
    }

    @Test
    public void scannedCodesMustNameADispenserAndAVolumeMustBeChosen() throws Exception {
        TestApp.login();
        WaterActivity water = TestApp.launch(WaterActivity.class, new Intent());
        ((EditText) water.findViewById(R.id.et_code)).setText("NOPE");
        // An unknown code is refused with a toast once the device lookup answers, hence the wait.
        water.findViewById(R.id.rl_submit).performClick();
        TestApp.waitFor(() -> "设备不存在".equals(TestApp.lastToast()));

        // Camera permission is granted first so that the scan tap starts CaptureActivity directly.
        shadowOf(water.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        water.findViewById(R.id.rl_scan).performClick();
        Intent scan = shadowOf(water).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // A phone link is no dispenser's code.
        shadowOf(water).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "tel:4008001234"));
        assertEquals("二维码无效", TestApp.lastToast());
        // A link that names the device is still refused when its type parameter is 1. Type 4 is
        // accepted and passes device_number on.
        shadowOf(water).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://yl.example/d?type=1&device_number=YS1001"));
        assertEquals("二维码无效", TestApp.lastToast());
        shadowOf(water).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://yl.example/d?type=4&device_number=YS1001"));
        Intent next = TestApp.awaitNext(water);
        assertEquals("YS1001", next.getStringExtra("device_number"));

        BuyWaterActivity buy = TestApp.launch(BuyWaterActivity.class, next);
        TestApp.idle();
        // With no volume chosen, buying stops with a toast.
        buy.findViewById(R.id.tv_buy).performClick();
        assertEquals("请选择购水容量", TestApp.lastToast());
    }

    @Test
    public void recordsListTheDispenserPurchases() throws Exception {
        Backend.User user = TestApp.login();
        user.balance = 100;
        buyFirstVolume(buyScreen("YS1001"));
        // Waits for the order to reach the backend before the records screen is opened.
        TestApp.waitFor(() -> !user.list("drink_order").isEmpty());

        WaterActivity water = TestApp.launch(WaterActivity.class, new Intent());
        water.findViewById(R.id.tv_common_top_right_text).performClick();
        BuyWaterRecordActivity records = TestApp.launch(BuyWaterRecordActivity.class, shadowOf(water).getNextStartedActivity());
        RecyclerView list = records.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> list.findViewById(R.id.tv_specs) != null);
        // The record shows the volume as "5L", the price as 1.00 and the backend's order number.
        assertEquals("5L", ((TextView) list.findViewById(R.id.tv_specs)).getText().toString());
        assertEquals("1.00", ((TextView) list.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(user.list("drink_order").get(0).get("ordernum").getAsString(),
                ((TextView) list.findViewById(R.id.tv_order_num)).getText().toString());
    }
}
