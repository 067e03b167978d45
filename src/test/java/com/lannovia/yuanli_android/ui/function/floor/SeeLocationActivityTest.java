/*
 * Launches the map screen with an address, a title and a "longitude,latitude" location. It then
 * checks the two labels, the point placed on the map and the directions link that the navigate
 * button starts. The placed point is read by reflection from the map's myLocationData field, so
 * renaming that field breaks the test.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SeeLocationActivityTest {

    @Test
    public void showsThePropertyOnTheMapAndNavigatesThere() throws Exception {
        TestApp.backend();
        // As FloorDetailActivity's "位置" sends it: the location is "longitude,latitude".
        SeeLocationActivity activity = TestApp.launch(SeeLocationActivity.class,
                TestApp.intent(SeeLocationActivity.class)
                        .putExtra("address", "杭州市西湖区文化路1号")
                        .putExtra("title", "西湖文化广场写字楼")
                        .putExtra("location", "120.17,30.28"));
        assertEquals("西湖文化广场写字楼", activity.<TextView>findViewById(R.id.tv_title).getText().toString());
        assertEquals("杭州市西湖区文化路1号", activity.<TextView>findViewById(R.id.tv_address).getText().toString());
        // The location extra lists longitude first, but the map data must hold 30.28 as latitude
        // and 120.17 as longitude, so this checks that the screen swaps the two parts.
        MyLocationData placed = ReflectionHelpers.getField(activity.<MapView>findViewById(R.id.bMapView).getMap(), "myLocationData");
        assertEquals(30.28, placed.latitude, 1e-9);
        assertEquals(120.17, placed.longitude, 1e-9);

        activity.findViewById(R.id.navigate).performClick();
        String uri = shadowOf(activity).getNextStartedActivity().getDataString();
        // The direction link puts latitude first again (30.28,120.17) and asks for riding mode in
        // bd09ll coordinates; only the prefix up to src= is checked, so whatever follows it may
        // vary.
        assertTrue(uri, uri.startsWith("baidumap://map/direction?destination=30.28,120.17&coord_type=bd09ll&mode=riding&src="));
    }
}
