/*
 * Seeds four collections and checks the collection screen's tabs: office, apartment, hotel and
 * industry, in pager positions 0 to 3. On the office tab the test opens a detail page, then swipes
 * a row open and removes it. A hotel row is removed the same way. Each removal is confirmed in the
 * backend list. Tabs beyond position 1 are selected and the looper idled before their list is
 * fetched, so the fragment exists.
 */
package com.lannovia.yuanli_android.ui.mine.collect;

import static com.lannovia.yuanli_android.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.function.floor.FloorDetailActivity;
import com.lannovia.yuanli_android.ui.mine.MineRecords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    @Test
    public void tabsListCollectionsAndSwipeUncollects() throws Exception {
        Backend.User user = TestApp.login();
        Backend backend = TestApp.backend();
        MineRecords.collect(backend, user, 1, 1);
        MineRecords.collect(backend, user, 2, 1);
        MineRecords.collect(backend, user, 3, 1);
        MineRecords.collect(backend, user, 4, 1);
        CollectActivity collect = TestApp.launch(CollectActivity.class);

        RecyclerView offices = TestApp.tabList(collect, OfficeFragment.class);
        TestApp.waitFor(() -> TestApp.all(offices).contains("西湖文化广场写字楼"));
        // Tapping the row body opens the floor detail page with the collected listing's id, here
        // 1.
        click(TestApp.row(offices, "西湖文化广场写字楼").findViewById(R.id.contentFloor));
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(FloorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        // The delete button sits in the swipe layout and has to be revealed before it can be
        // clicked.
        TestApp.swipeOpen(TestApp.row(offices, "西湖文化广场写字楼").findViewById(R.id.slidingFloor));
        click(TestApp.row(offices, "西湖文化广场写字楼").findViewById(R.id.delete));
        TestApp.waitFor(() -> user.list("collect_office").isEmpty());
        // Removing the only office item leaves the empty-state row.
        TestApp.waitFor(() -> TestApp.all(offices).contains("暂无收藏"));
        assertEquals("取消成功", TestApp.lastToast());

        // The apartment tab is not selected first because a ViewPager by default also creates the
        // page next to the current one.
        RecyclerView apartments = TestApp.tabList(collect, ApartmentFragment.class);
        TestApp.waitFor(() -> TestApp.all(apartments).contains("西湖公寓 精装一居"));
        ViewPager pager = collect.findViewById(R.id.viewPager);
        // The hotel page is two steps away, so it must be selected and the looper idled before its
        // fragment is looked up.
        pager.setCurrentItem(2);
        TestApp.idle();
        RecyclerView hotels = TestApp.tabList(collect, HotelFragment.class);
        TestApp.waitFor(() -> TestApp.all(hotels).contains("西湖湖畔酒店"));
        TestApp.swipeOpen(TestApp.row(hotels, "西湖湖畔酒店").findViewById(R.id.slidingHotel));
        click(TestApp.row(hotels, "西湖湖畔酒店").findViewById(R.id.delete));
        TestApp.waitFor(() -> user.list("collect_hotel").isEmpty());
        pager.setCurrentItem(3);
        TestApp.idle();
        RecyclerView industry = TestApp.tabList(collect, IndustryFragment.class);
        TestApp.waitFor(() -> TestApp.all(industry).contains("业委会换届选举公告"));
        // The apartment and industry collections were not removed and must still be stored.
        assertEquals(1, user.list("collect_apartment").size());
        assertEquals(1, user.list("collect_industry").size());
    }
}
