/*
 * Drives the scan tab end to end. scan opens the scanner through tab 2, types a code into
 * CaptureActivity, feeds its result back into MainActivity, and waits for either a next screen or
 * a toast. The tests route scanned URLs, by their type and device parameters, to the charge,
 * start-charge and water screens. They also check that codes naming no device or an unknown one
 * are refused, and that an existing order on a device sends the scan to that order's screen. start
 * must run after login and before scan, because scan uses the main field that start sets.
 */
package com.lannovia.yuanli_android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.ui.function.car.CarActivity;
import com.lannovia.yuanli_android.ui.function.car.ChargeEndActivity;
import com.lannovia.yuanli_android.ui.function.car.StartChargeActivity;
import com.lannovia.yuanli_android.ui.function.vehicle.ChargePayActivity;
import com.lannovia.yuanli_android.ui.function.vehicle.VehicleActivity;
import com.lannovia.yuanli_android.ui.function.water.BuyWaterActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;
import stub.backend.Charging;

@RunWith(RobolectricTestRunner.class)
public class ScanChargeTest {

    /**
     * Set by start and read by scan, so every test calls start first.
     */
    private MainActivity main;

    /** Taps the scan tab, types the code into the scanner and hands its result back. */
    private Intent scan(String code) {
        TabHost tabs = main.findViewById(R.id.main_tabHost);
        // Tab 2 is the scan tab; selecting it is expected to start CaptureActivity rather than
        // show a page.
        tabs.setCurrentTab(2);
        Intent open = TestApp.next(main);
        assertEquals(CaptureActivity.class.getName(), open.getComponent().getClassName());
        // Built from the same intent the main screen sent, so the result can be matched to it when
        // it is handed back.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, open).setup().get();
        // The scanner's root is read as a LinearLayout whose first child is the text field and
        // second the confirm button.
        LinearLayout root = (LinearLayout) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(code);
        TestApp.click(root.getChildAt(1));
        // Hands the scanner's result code and intent to the main screen as if the started activity
        // had returned, with the original intent as the request.
        shadowOf(main).receiveResult(open, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        // A one-slot array lets the lambda store the intent it finds, since the lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // Stops at a started screen or at any toast. The assignment runs first on each poll, so
        // when only a toast appears the method returns null.
        TestApp.waitFor(() -> (next[0] = TestApp.next(main)) != null || TestApp.lastToast() != null);
        return next[0];
    }

    private void start() {
        // Camera permission is granted beforehand so the scan tab can open the scanner without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = TestApp.launch(MainActivity.class, null);
    }

    @Test
    public void scanOpensTheChargeScreenOfTheScannedDevice() throws Exception {
        TestApp.login();
        start();

        // With no type parameter, fixnum alone leads to ChargePayActivity, with the number passed
        // as the extra num.
        Intent next = scan("http://yl.example/charge?fixnum=10002");
        assertEquals(ChargePayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10002", next.getStringExtra("num"));

        // type=3 with fixnum leads to StartChargeActivity instead.
        next = scan("http://yl.example/charge?type=3&fixnum=30003");
        assertEquals(StartChargeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30003", next.getStringExtra("num"));

        // type=4 uses device_number rather than fixnum and leads to BuyWaterActivity.
        next = scan("http://yl.example/water?type=4&device_number=YS1001");
        assertEquals(BuyWaterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("YS1001", next.getStringExtra("device_number"));
    }

    @Test
    public void scanRefusesCodesThatNameNoDevice() throws Exception {
        TestApp.login();
        start();
        // Plain text, type 3 with no fixnum, and type 4 with no device_number are each expected to
        // be refused as an invalid code.
        for (String code : new String[]{"hello", "http://yl.example/charge?type=3", "http://yl.example/?type=4"}) {
            // Cleared on each round so that lastToast reflects this scan only, since scan also
            // stops at any toast.
            ShadowToast.reset();
            assertEquals(null, scan(code));
            assertEquals("二维码无效", TestApp.lastToast());
        }
        ShadowToast.reset();
        // A well-formed code whose number 99999 the backend does not know gives a different toast.
        assertEquals(null, scan("http://yl.example/charge?fixnum=99999"));
        assertEquals("设备不存在", TestApp.lastToast());
    }

    @Test
    public void scanWhileAChargeRunsOrWaitsForPaymentOpensThatCharge() throws Exception {
        Backend.User user = TestApp.login();
        // The balance is set before the payMoney call below.
        user.balance = 5000;
        // Places a paid order on device 10002 straight through the API; blockingFirst waits for
        // the reply before the scan.
        ApiClient.getDeviceApi().payMoney(1, "3.00", 1, "10002", 202, "2", 2, "1.50").blockingFirst();
        start();
        assertEquals(VehicleActivity.class.getName(), scan("http://yl.example/charge?fixnum=10002").getComponent().getClassName());

        // Starts a charge on 30003 and keeps its order number for the check, the stop and the
        // final assert.
        String order = TestApp.data(ApiClient.getDeviceApi().chargeCar(3, "30003", "", "").blockingFirst(), "order_number");
        // Plugs the gun on the stub backend before checkCharge is called for the order.
        Charging.plugGun(TestApp.backend(), "30003");
        ApiClient.getDeviceApi().checkCharge(order, "30003").blockingFirst();
        assertEquals(CarActivity.class.getName(), scan("http://yl.example/charge?type=3&fixnum=30003").getComponent().getClassName());

        // After the stop, the same scan is expected to lead to the end screen of that order,
        // carrying its number.
        ApiClient.getDeviceApi().stopCharge(order).blockingFirst();
        Intent next = scan("http://yl.example/charge?type=3&fixnum=30003");
        assertEquals(ChargeEndActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order, next.getStringExtra("order_number"));
    }
}
