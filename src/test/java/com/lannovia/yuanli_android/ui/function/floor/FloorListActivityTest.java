/*
 * Walks FloorListActivity through its sort, area and size filters against the stub Backend's three
 * offices, then opens one. Each filter lives in a popup read from a private field through
 * ReflectionHelpers, so the field names sortPopup, areaPopup and screenPopup must stay as they
 * are. Filters stack: the size filter chosen while 西湖区 was set stays on when the area is widened
 * to all of 杭州市.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import static com.lannovia.yuanli_android.TestApp.column;
import static com.lannovia.yuanli_android.TestApp.row;
import static com.lannovia.yuanli_android.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.app.AppConstants;
import com.zhy.view.flowlayout.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FloorListActivityTest {

    @Test
    public void browsesOfficesSortedAndFilteredThenOpensOne() throws Exception {
        // No login is made; the backend alone serves the browsing.
        TestApp.backend();
        // The home screen's location fix names the province the area filter starts from.
        AppConstants.cityName = "浙江省";
        FloorListActivity activity = TestApp.launch(FloorListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_floor);
        TestApp.waitFor(() -> column(list, R.id.tv_floor_title).size() == 3);
        // Unsorted, the offices come in this order, and the info line joins orientation, size and
        // floor.
        assertEquals(Arrays.asList("西湖文化广场写字楼", "滨江科技大厦", "陆家嘴金融中心"), column(list, R.id.tv_floor_title));
        assertEquals(Arrays.asList("南 | 120m² | 12/30层", "东 | 260m² | 5/18层", "南 | 80m² | 20/40层"),
                column(list, R.id.tv_floor_info));

        // Sort by price: the popup closes and the list reloads cheapest first.
        activity.<android.widget.CheckBox>findViewById(R.id.cb_sort).setChecked(true);
        PopupWindow sort = ReflectionHelpers.getField(activity, "sortPopup");
        sort.getContentView().<RadioButton>findViewById(R.id.rb_sort_price).setChecked(true);
        // Choosing a sort closes the popup by itself.
        assertTrue(!sort.isShowing());
        TestApp.waitFor(() -> column(list, R.id.tv_floor_title).get(0).equals("滨江科技大厦"));
        // Cheapest first: 4.2 for 滨江科技大厦, then 5.5 and 9.8.
        assertEquals(Arrays.asList("4.2", "5.5", "9.8"), column(list, R.id.tv_floor_price));

        // Area: the province's cities, the first city's areas behind "全杭州市"; pick 西湖区.
        activity.<android.widget.CheckBox>findViewById(R.id.cb_area).setChecked(true);
        PopupWindow area = ReflectionHelpers.getField(activity, "areaPopup");
        RecyclerView cities = area.getContentView().findViewById(R.id.rv_city);
        RecyclerView areas = area.getContentView().findViewById(R.id.rv_area);
        // The areas load after the cities, for the first city, 杭州市, with an entry for the whole
        // city at the top.
        TestApp.waitFor(() -> column(areas, R.id.tv_area_name).size() == 3);
        assertEquals(Arrays.asList("杭州市", "宁波市"), column(cities, R.id.tv_area_name));
        assertEquals(Arrays.asList("全杭州市", "西湖区", "滨江区"), column(areas, R.id.tv_area_name));
        row(areas, R.id.tv_area_name, "西湖区").performClick();
        area.getContentView().findViewById(R.id.tv_confirm).performClick();
        TestApp.waitFor(() -> column(list, R.id.tv_floor_title).size() == 1);
        // Only the 西湖区 office is left.
        assertEquals(Collections.singletonList("西湖文化广场写字楼"), column(list, R.id.tv_floor_title));

        // Screen: over 200㎡ in 西湖区 leaves nothing, and the list says so.
        activity.<android.widget.CheckBox>findViewById(R.id.cb_screen).setChecked(true);
        PopupWindow screen = ReflectionHelpers.getField(activity, "screenPopup");
        FlowLayout sizes = screen.getContentView().findViewById(R.id.flow_area);
        TestApp.waitFor(() -> sizes.getChildCount() == 3);
        assertEquals(Arrays.asList("100㎡以下", "100-200㎡", "200㎡以上"), texts(sizes));
        ((RadioButton) sizes.getChildAt(2)).setChecked(true);
        screen.getContentView().findViewById(R.id.tv_confirm).performClick();
        // The 西湖区 office has 120m², so nothing passes and the empty text shows.
        TestApp.waitFor(() -> texts(list).contains("暂无内容"));

        // The whole of 杭州 over 200㎡.
        activity.<android.widget.CheckBox>findViewById(R.id.cb_area).setChecked(true);
        row(areas, R.id.tv_area_name, "全杭州市").performClick();
        area.getContentView().findViewById(R.id.tv_confirm).performClick();
        // Across all of 杭州市, only 滨江科技大厦 at 260m² passes; 西湖文化广场写字楼 at 120m² is too small.
        TestApp.waitFor(() -> column(list, R.id.tv_floor_title).equals(Collections.singletonList("滨江科技大厦")));

        row(list, R.id.tv_floor_title, "滨江科技大厦").performClick();
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FloorDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets office id 2, the one FloorDetailActivityTest opens as 滨江科技大厦.
        assertEquals(2, next.getIntExtra("id", 0));
    }
}
