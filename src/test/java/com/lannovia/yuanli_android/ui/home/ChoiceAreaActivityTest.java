/*
 * Tests picking a community on ChoiceAreaActivity. With a located position, the list starts with
 * the current district's communities, and choosing one saves it and updates the home header. With
 * no location, a failure dialog shows and keyword search spans all districts. Each test first
 * grants location permissions and starts the SDKs, and afterwards TestApp.unlocate clears any
 * simulated location.
 */
package com.lannovia.yuanli_android.ui.home;

import static com.lannovia.yuanli_android.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ChoiceAreaActivityTest {

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MyApplication.getInstance().initSdks();
    }

    @After
    public void tearDown() {
        TestApp.unlocate();
    }

    private static List<String> search(ChoiceAreaActivity screen, String keyword, List<String> expected) {
        ((EditText) screen.findViewById(R.id.edit_search)).setText(keyword);
        RecyclerView parks = screen.findViewById(R.id.rv_park);
        TestApp.waitFor(() -> texts(parks).equals(expected));
        return texts(parks);
    }

    @Test
    public void choosingACommunityOfMyDistrictShowsItOnHome() throws Exception {
        Backend.User user = TestApp.login();
        // The simulated position sets the district whose communities are listed before any search.
        TestApp.locate("30.25", "120.13", "浙江省", "杭州市", "西湖区");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = home.get();
        TestApp.idle();
        main.findViewById(R.id.tv_address).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Home is paused while the chooser runs and resumed afterwards, and on resume it must show
        // the saved choice.
        home.pause();

        ChoiceAreaActivity screen = TestApp.launch(ChoiceAreaActivity.class, intent);
        RecyclerView parks = screen.findViewById(R.id.rv_park);
        TestApp.waitFor(() -> texts(parks).equals(List.of("西湖花园", "浙江省  杭州市  西湖区", "阳光家园", "浙江省  杭州市  西湖区")));
        search(screen, "阳光", List.of("阳光家园", "浙江省  杭州市  西湖区"));
        parks.getChildAt(0).performClick();
        TestApp.waitFor(screen::isFinishing);
        // The chosen community is saved as the user's village with id 2.
        assertEquals(2, user.list("village").get(0).get("id").getAsInt());

        home.resume();
        TestApp.waitFor(() -> "阳光家园".equals(((TextView) main.findViewById(R.id.tv_address)).getText().toString()));
    }

    @Test
    public void withoutAFixTheSearchCoversEveryDistrict() throws Exception {
        TestApp.login();
        ChoiceAreaActivity screen = TestApp.launch(ChoiceAreaActivity.class, new Intent());
        // With no position set, the screen opens a dialog asking the user to search by hand.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of("定位失败", "请手动搜索选择小区")));

        search(screen, "阳光", List.of("阳光家园", "浙江省  杭州市  西湖区", "滨江阳光城", "浙江省  杭州市  滨江区",
                "浦东阳光苑", "上海市  上海市  浦东新区"));
        // A keyword with no match leaves only the empty-list row.
        search(screen, "无此小区", List.of("暂无小区"));
    }
}
