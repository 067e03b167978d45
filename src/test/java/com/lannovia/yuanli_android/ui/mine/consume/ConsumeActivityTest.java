/*
 * Seeds one spending record per order kind and checks that each of the five consumption tabs lists
 * its own order number. The loop selects each page and idles the looper before fetching the tab's
 * list, because a page's fragment may not exist until it is nearby. The last check looks for the
 * company water package text in that tab.
 */
package com.lannovia.yuanli_android.ui.mine.consume;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.mine.MineRecords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ConsumeActivityTest {

    /**
     * The order matches the pager positions, so TABS[tab] is the fragment shown after
     * setCurrentItem(tab).
     */
    private static final Class<?>[] TABS = {VehicleOrderFragment.class, CarOrderFragment.class,
            ElectricOrderFragment.class, WaterOrderFragment.class, CompanyWaterOrderFragment.class};

    @Test
    public void eachTabListsTheUsersSpending() throws Exception {
        Backend.User user = TestApp.login();
        JsonObject[] records = MineRecords.consumption(TestApp.backend(), user);
        ConsumeActivity consume = TestApp.launch(ConsumeActivity.class);
        ViewPager pager = consume.findViewById(R.id.viewPager);
        for (int tab = 0; tab < 5; tab++) {
            pager.setCurrentItem(tab);
            TestApp.idle();
            RecyclerView list = TestApp.tabList(consume, TABS[tab]);
            // The tab index is shifted by one against the seeded records; for example tab 0
            // (vehicles) checks records[1] and tab 4 (company water) checks records[5].
            String number = records[tab + 1].get("ordernum").getAsString();
            TestApp.waitFor(() -> TestApp.all(list).contains(number));
        }
        RecyclerView water = TestApp.tabList(consume, CompanyWaterOrderFragment.class);
        // The whole list text is the failure message, to show what was rendered instead.
        assertTrue(TestApp.all(water), TestApp.all(water).contains("10桶+送1桶"));
    }
}
