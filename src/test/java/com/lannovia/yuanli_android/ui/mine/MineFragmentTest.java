/*
 * Checks the Mine tab of MainActivity with a logged-in user who has seeded reservations and with
 * nobody logged in. mineTab builds the activity, switches to the fifth tab, confirms its tag and
 * drains the intents started so far, so that each later nextScreen or getNextStartedActivity reads
 * only what the click under test started. The logged-in test compares the name and counters with
 * the seeded records; the logged-out test checks placeholders and that entries needing an account
 * go to LoginActivity.
 */
package com.lannovia.yuanli_android.ui.mine;

import static com.lannovia.yuanli_android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.ui.login.LoginActivity;
import com.lannovia.yuanli_android.ui.mine.about.AboutActivity;
import com.lannovia.yuanli_android.ui.mine.appointment.MyAppointmentActivity;
import com.lannovia.yuanli_android.ui.mine.order.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void mineTabShowsNameAndCountsAndOpensTheScreens() throws Exception {
        Backend.User user = TestApp.login();
        Backend backend = TestApp.backend();
        // One office and one apartment reservation are seeded, so the appointment counter, which
        // counts both kinds, reads 2.
        MineRecords.reservation(backend, user, "office_reservation", 1, "2030-01-02 10:00");
        MineRecords.reservation(backend, user, "apartment_reservation", 1, "2030-01-03 10:00");
        MainActivity main = mineTab();

        TextView name = main.findViewById(R.id.tv_name);
        TestApp.waitFor(() -> user.nickname.equals(name.getText().toString()));
        assertEquals("2", text(main, R.id.tv_appointment_num));
        // No orders or life-service records are seeded, so both counters stay at 0.
        assertEquals("0", text(main, R.id.tv_order_num));
        assertEquals("0", text(main, R.id.tv_life_num));

        TestApp.click(main.findViewById(R.id.tv_appointment));
        assertEquals(MyAppointmentActivity.class.getName(), TestApp.nextScreen(main));
        TestApp.click(main.findViewById(R.id.tv_order));
        assertEquals(MyOrderActivity.class.getName(), TestApp.nextScreen(main));
    }

    @Test
    public void loggedOutShowsPlaceholdersAndSendsToLogin() throws Exception {
        TestApp.backend();
        MainActivity main = mineTab();
        assertEquals("登录/注册", text(main, R.id.tv_name));
        assertEquals("0", text(main, R.id.tv_appointment_num));

        TestApp.click(main.findViewById(R.id.tv_order));
        assertEquals(LoginActivity.class.getName(), TestApp.nextScreen(main));
        TestApp.click(main.findViewById(R.id.btn_collect));
        assertEquals(LoginActivity.class.getName(), TestApp.nextScreen(main));
        // "关于我们" needs no login.
        TestApp.click(main.findViewById(R.id.tv_about));
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The about screen is started with type 5.
        assertEquals(5, about.getIntExtra("type", 0));
    }

    private static MainActivity mineTab() {
        // setup runs the activity through create, start and resume, so the tab host exists before
        // the tab is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost tabs = main.findViewById(R.id.main_tabHost);
        tabs.setCurrentTab(4);
        TestApp.idle();
        assertEquals("mine", tabs.getCurrentTabTag());
        // Robolectric hands out started intents one by one from a queue, so popping until null
        // discards the earlier ones.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the home tab's permission requests
        }
        return main;
    }
}
