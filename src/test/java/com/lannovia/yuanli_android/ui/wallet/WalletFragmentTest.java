/*
 * Opens the wallet tab of the main screen while signed in and checks the balance and phone shown
 * there. It then checks that each wallet link starts its screen, and that the balance reloads
 * after the screen pauses and resumes. The balance is held in hundredths and shown with two
 * decimals.
 */
package com.lannovia.yuanli_android.ui.wallet;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.next;
import static org.junit.Assert.assertEquals;

import android.widget.TabHost;
import android.widget.TextView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {

    @Test
    public void walletTabShowsBalanceAndPhoneAndReloadsOnReturn() throws Exception {
        Backend.User user = TestApp.login();
        user.balance = 1250;
        // Built through a controller so the test can later drive pause and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TabHost tabs = main.findViewById(R.id.main_tabHost);
        tabs.setCurrentTab(3);
        TestApp.idle();
        assertEquals("wallet", tabs.getCurrentTabTag());
        TextView balance = main.findViewById(R.id.tvBalance);
        // A balance of 1250 hundredths shows as "12.50".
        TestApp.waitFor(() -> "12.50".equals(balance.getText().toString()));
        assertEquals(user.phone, ((TextView) main.findViewById(R.id.tvPhone)).getText().toString());

        // Each link is checked only by the intent it starts; the screens themselves are not
        // launched.
        click(main.findViewById(R.id.tvRecharge));
        next(main, RechargeActivity.class);
        click(main.findViewById(R.id.tvDetail));
        next(main, WalletDetailedActivity.class);
        click(main.findViewById(R.id.tvCoupon));
        next(main, CouponActivity.class);

        // A balance payment made elsewhere shows once the user comes back to the tab.
        TestApp.backend().payFromBalance(user, 250, "电动车充电");
        // Pausing and then resuming triggers the reload. The balance drops from 1250 to 1000 after
        // the 250 payment, which shows as "10.00".
        controller.pause().resume();
        TestApp.waitFor(() -> "10.00".equals(balance.getText().toString()));
    }
}
