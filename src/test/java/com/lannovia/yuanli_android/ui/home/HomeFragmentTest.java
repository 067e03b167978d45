/*
 * Drives the home tab of MainActivity under Robolectric against the stub Backend, once for a
 * logged-in user with a set position and once logged out with none. launchHome prepares
 * permissions and SDKs, starts the activity and returns only after the shortcut grid has bound.
 * The tests then read texts from the grid, the offices row and the scrolling home list, click
 * entries and check the next started activity or the last toast. The first test also edits the
 * user's saved lists on the backend and pulls to refresh to see them replace what was shown.
 */
package com.lannovia.yuanli_android.ui.home;

import static com.lannovia.yuanli_android.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.ui.function.clean.CleanActivity;
import com.lannovia.yuanli_android.ui.function.floor.FloorDetailActivity;
import com.lannovia.yuanli_android.ui.function.industry.IndustryListActivity;
import com.lannovia.yuanli_android.ui.login.LoginActivity;
import com.lannovia.yuanli_android.ui.mine.news.NewsActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void tearDown() {
        // Runs after every test, so a position given to TestApp.locate in one test does not carry
        // into another, such as the logged-out test that expects no fix.
        TestApp.unlocate();
    }

    /** The location permission granted; the SDKs set up as the splash screen does. */
    private static MainActivity launchHome() {
        // Both location permissions are granted before the activity exists, so the home screen
        // starts already holding them.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MyApplication.getInstance().initSdks();
        MainActivity main = TestApp.launch(MainActivity.class, new Intent());
        // The tests index grid children directly, and getChildAt returns null on an unbound grid,
        // so the method only returns once rv_function has at least one child.
        TestApp.waitFor(() -> {
            RecyclerView grid = main.findViewById(R.id.rv_function);
            return grid != null && grid.getChildCount() > 0;
        });
        return main;
    }

    @Test
    public void homeShowsMyShortcutsNewsAndCommunityAndOpensTheirScreens() throws Exception {
        Backend.User user = TestApp.login();
        // The three place names arrive separately from the coordinates; the assertions further
        // down check where each of them is stored.
        TestApp.locate("30.25", "120.13", "浙江省", "杭州市", "西湖区");

        MainActivity main = launchHome();
        RecyclerView grid = main.findViewById(R.id.rv_function);
        // With nothing saved in the user's menu, the grid shows seven default shortcuts in this
        // order plus the trailing "view all" entry, eight children in total.
        assertEquals(List.of("保洁", "电费", "饮水", "电动车充电", "汽车充电", "办公租赁", "公寓", "查看全部"), texts(grid));
        RecyclerView offices = main.findViewById(R.id.rv_house);
        XRecyclerView list = main.findViewById(R.id.rv_home);
        // RecyclerView only binds rows near the viewport, so the list is scrolled well down before
        // its texts are read; otherwise the news titles at the bottom would not be bound.
        list.scrollBy(0, 5000);
        TestApp.idle();
        List<String> home = texts(list);
        assertTrue(home.toString(), home.containsAll(List.of("业委会换届选举公告", "小区电梯年检通知", "垃圾分类宣传周")));
        // The office row holds three listings for the located city; after the refresh below it
        // drops to two.
        assertEquals(3, offices.getAdapter().getItemCount());
        assertTrue(texts(offices).containsAll(List.of("西湖文化广场写字楼", "120㎡ | 12/30层 | 南")));
        offices.getChildAt(0).performClick();
        Intent office = shadowOf(main).getNextStartedActivity();
        assertEquals(FloorDetailActivity.class.getName(), office.getComponent().getClassName());
        // The detail intent carries the listing id as an int extra, 1 for the first row; the
        // default of 0 would show the extra was missing.
        assertEquals(1, office.getIntExtra("id", 0));
        // Scrolling back up brings the header, with its grid and news entry, into view again for
        // the clicks that follow.
        list.scrollBy(0, -5000);
        TestApp.idle();
        // cityName receives the province argument, defaultCityName the city and districtName the
        // district.
        assertEquals("浙江省", AppConstants.cityName);
        assertEquals("杭州市", AppConstants.defaultCityName);
        assertEquals("西湖区", AppConstants.districtName);

        grid.getChildAt(0).performClick();
        assertEquals(CleanActivity.class.getName(), TestApp.nextScreen(main));
        grid.getChildAt(7).performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(AllFunctionActivity.class.getName(), all.getComponent().getClassName());
        // The -1 default tells an absent extra apart from the 0 the home screen passes.
        assertEquals(0, all.getIntExtra("waterNumber", -1));
        main.findViewById(R.id.iv_industry_more).performClick();
        assertEquals(IndustryListActivity.class.getName(), TestApp.nextScreen(main));
        main.findViewById(R.id.rl_news).performClick();
        assertEquals(NewsActivity.class.getName(), TestApp.nextScreen(main));

        // Pull to refresh: what the user saved meanwhile (a community, a shortcut the app does not
        // know) shows; an unknown shortcut is only announced.
        Backend backend = TestApp.backend();
        // The second seeded village and an unknown menu id 15 go straight into the user's saved
        // lists on the backend, as if saved from another device, so only a refresh can bring them
        // onto the screen.
        user.list("village").add(backend.seed.getAsJsonArray("villages").get(1).getAsJsonObject());
        JsonObject unknown = new JsonObject();
        unknown.addProperty("id", 15);
        unknown.addProperty("title", "招聘");
        user.list("menu").add(unknown);
        list.refresh();
        TestApp.waitFor(() -> "阳光家园".equals(((TextView) main.findViewById(R.id.tv_address)).getText().toString()));
        // Once the saved menu is non-empty it replaces the defaults entirely, leaving just its one
        // entry and "view all".
        assertEquals(List.of("招聘", "查看全部"), texts(grid));
        // The office row keeps to the community's city.
        assertEquals(2, offices.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        assertEquals("敬请期待", TestApp.lastToast());
        // The unknown shortcut only shows the toast; no screen is started.
        assertEquals(null, TestApp.nextScreen(main));
    }

    @Test
    public void loggedOutHomeSendsEachEntryToLogin() throws Exception {
        // The backend is set up but nobody logs in and no position is given.
        TestApp.backend();
        MainActivity main = launchHome();
        // No position set: no fix.
        assertEquals("定位失败", TestApp.lastToast());

        RecyclerView grid = main.findViewById(R.id.rv_function);
        grid.getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), TestApp.nextScreen(main));
        main.findViewById(R.id.rl_news).performClick();
        assertEquals(LoginActivity.class.getName(), TestApp.nextScreen(main));
        RecyclerView list = main.findViewById(R.id.rv_home);
        // Position 2 only has a view holder once the list has scrolled far enough to bind it.
        list.scrollBy(0, 5000);
        TestApp.idle();
        // Below the refresh header (row 0) and the home header (row 1), the first news.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), TestApp.nextScreen(main));
        // The community label needs no login.
        TestApp.idle();
        // The pending work is drained first so that the address label is laid out before it is
        // clicked.
        main.findViewById(R.id.tv_address).performClick();
        assertEquals(ChoiceAreaActivity.class.getName(), TestApp.nextScreen(main));
    }
}
