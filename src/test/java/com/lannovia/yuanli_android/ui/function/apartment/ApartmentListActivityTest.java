/*
 * A Robolectric test browses the apartment list for a province set in AppConstants. It first sees
 * three apartments ordered by price ascending, then re-sorts them through the sort popup and
 * filters them to one area through the area popup. Both popups are reached by reflection on the
 * activity's fields. Tapping the remaining row starts the detail screen with that apartment's id.
 */
package com.lannovia.yuanli_android.ui.function.apartment;

import static com.lannovia.yuanli_android.TestApp.column;
import static com.lannovia.yuanli_android.TestApp.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.app.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ApartmentListActivityTest {

    @Test
    public void browsesApartmentsSortedAndByAreaThenOpensOne() throws Exception {
        TestApp.backend();
        // The city is a static value, and it is set before the launch so the screen starts with
        // it.
        AppConstants.cityName = "浙江省";
        ApartmentListActivity activity = TestApp.launch(ApartmentListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvApartment);
        TestApp.waitFor(() -> column(list, R.id.tv_title).size() == 3);
        // With no sort chosen, prices come back in ascending order.
        assertEquals(Arrays.asList("3200", "4500", "5200"), column(list, R.id.tv_price));
        assertEquals("45㎡ | 6/18层 | 一室一厅 | 南", column(list, R.id.tv_info).get(0));

        // The third sort lists the dearest first.
        activity.<CheckBox>findViewById(R.id.cbSort).setChecked(true);
        // The popups are fetched by field name, so renaming "sortPopup" or "areaPopup" breaks this
        // test.
        PopupWindow sort = ReflectionHelpers.getField(activity, "sortPopup");
        sort.getContentView().<RadioButton>findViewById(R.id.rb_sort_open_window).setChecked(true);
        // Checking the radio button alone re-sorts the list, with no confirm button.
        TestApp.waitFor(() -> column(list, R.id.tv_price).equals(Arrays.asList("5200", "4500", "3200")));

        activity.<CheckBox>findViewById(R.id.cbArea).setChecked(true);
        PopupWindow area = ReflectionHelpers.getField(activity, "areaPopup");
        RecyclerView areas = area.getContentView().findViewById(R.id.rv_area);
        // The area list is loaded after the popup opens, so its three rows must be waited for.
        TestApp.waitFor(() -> column(areas, R.id.tv_area_name).size() == 3);
        row(areas, R.id.tv_area_name, "滨江区").performClick();
        // Unlike the sort choice, the area choice takes effect only on tv_confirm.
        area.getContentView().findViewById(R.id.tv_confirm).performClick();
        TestApp.waitFor(() -> column(list, R.id.tv_title).equals(Collections.singletonList("滨江青年公寓 两居")));

        row(list, R.id.tv_title, "滨江青年公寓 两居").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApartmentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the apartment id as the "id" extra; here 2 is the Binjiang
        // apartment.
        assertEquals(2, next.getIntExtra("id", 0));
    }
}
