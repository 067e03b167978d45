package com.lannovia.yuanli_android.ui.mine.consume;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.mine.MineRecords;
import com.lannovia.yuanli_android.ui.mine.MineViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ConsumeActivityTest {

    private static final Class<?>[] TABS = {VehicleOrderFragment.class, CarOrderFragment.class,
            ElectricOrderFragment.class, WaterOrderFragment.class, CompanyWaterOrderFragment.class};

    @Test
    public void eachTabListsTheUsersSpending() throws Exception {
        Backend.User user = TestApp.login();
        JsonObject[] records = MineRecords.consumption(TestApp.backend(), user);
        ConsumeActivity consume = TestApp.launch(ConsumeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConsumeActivity.class));
        ViewPager pager = consume.findViewById(R.id.viewPager);
        for (int tab = 0; tab < 5; tab++) {
            pager.setCurrentItem(tab);
            TestApp.idle();
            RecyclerView list = list(consume, TABS[tab]);
            String number = records[tab + 1].get("ordernum").getAsString();
            TestApp.waitFor(() -> MineViews.all(list).contains(number));
        }
        RecyclerView water = list(consume, CompanyWaterOrderFragment.class);
        assertTrue(MineViews.all(water), MineViews.all(water).contains("10桶+送1桶"));
    }

    static RecyclerView list(androidx.fragment.app.FragmentActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + type);
    }
}
