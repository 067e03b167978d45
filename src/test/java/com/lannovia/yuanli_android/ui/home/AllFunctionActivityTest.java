/*
 * Tests the full app grid, with a my-apps row and an other-apps row. The top-right text toggles
 * edit mode, in which entries move between the rows, and saving writes the menu list to the
 * backend. The tests also cover what a tap does outside edit mode. open() launches the screen,
 * asserts the starting seven and eight entries, and stores both RecyclerViews in fields for the
 * tests to tap.
 */
package com.lannovia.yuanli_android.ui.home;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.function.hotel.HotelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AllFunctionActivityTest {

    /**
     * Set by open(), so each test calls it before using either field.
     */
    private RecyclerView mine;
    private RecyclerView other;

    private AllFunctionActivity open() {
        // As the home grid's "查看全部" opens it.
        AllFunctionActivity screen = TestApp.launch(AllFunctionActivity.class,
                new Intent().putExtra("waterNumber", 0));
        mine = screen.findViewById(R.id.rv_my_function);
        other = screen.findViewById(R.id.rv_other_function);
        // Waits for the other row's eight entries, since the rows fill after loading.
        TestApp.waitFor(() -> texts(other).size() == 8);
        assertEquals(List.of("保洁", "电费", "饮水", "电动车充电", "汽车充电", "办公租赁", "公寓"), texts(mine));
        assertEquals(List.of("酒店", "企业送水", "门禁", "报修", "商城", "志愿者", "业委会", "招聘"), texts(other));
        return screen;
    }

    @Test
    public void swappingAShortcutSavesMyApps() throws Exception {
        Backend.User user = TestApp.login();
        AllFunctionActivity screen = open();
        TextView manage = screen.findViewById(R.id.tv_common_top_right_text);
        click(manage);
        assertEquals("保存", manage.getText().toString());

        // Index 3 removes the electric-bike charging entry from mine. Index 0 of other adds the
        // hotel at the end, so mine still holds seven.
        click(mine.getChildAt(3));
        click(other.getChildAt(0));
        assertEquals(List.of("保洁", "电费", "饮水", "汽车充电", "办公租赁", "公寓", "酒店"), texts(mine));
        manage.performClick();
        TestApp.waitFor(() -> "成功".equals(TestApp.lastToast()));
        assertEquals("管理应用", manage.getText().toString());
        List<Integer> saved = new ArrayList<>();
        for (JsonObject item : user.list("menu")) {
            saved.add(item.get("id").getAsInt());
        }
        // Saved ids follow the row order: removing the fourth entry drops id 4, and the added
        // hotel is saved as 8.
        assertEquals(List.of(1, 2, 3, 5, 6, 7, 8), saved);
    }

    @Test
    public void editRulesKeepTheFirstThreeAndAtMostSeven() throws Exception {
        TestApp.login();
        AllFunctionActivity screen = open();
        // Out of edit mode a tap opens the app's screen, or announces one not there yet.
        click(other.getChildAt(0));
        assertEquals(HotelActivity.class.getName(), TestApp.nextScreen(screen));
        // Index 7 is the last other app. It has no screen, so the tap gives only a toast and
        // starts nothing.
        click(other.getChildAt(7));
        assertEquals("敬请期待", TestApp.lastToast());
        assertEquals(null, TestApp.nextScreen(screen));

        click(screen.findViewById(R.id.tv_common_top_right_text));
        // Taps on mine positions 0 and 2 remove nothing. Adding an eighth app while mine holds
        // seven is refused, and both rows stay unchanged.
        click(mine.getChildAt(0));
        click(mine.getChildAt(2));
        click(other.getChildAt(0));
        assertEquals("最多只可添加7个应用", TestApp.lastToast());
        assertEquals(List.of("保洁", "电费", "饮水", "电动车充电", "汽车充电", "办公租赁", "公寓"), texts(mine));
        assertEquals(8, texts(other).size());
    }
}
