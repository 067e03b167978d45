/*
 * Checks the nearby charging-station screen opened from the mine tab, using location values set
 * through TestApp.locate. First, with both location providers off, the button shows a failure
 * dialog and starts nothing. Next, a point far from every station opens the map with no info
 * panel. Last, a point close to stations shows the nearest one's card and the stations' markers.
 * Tapping another marker switches the card, and navigation launches a riding route. tearDown
 * clears the location set through TestApp.locate after each test.
 */
package com.lannovia.yuanli_android.ui.mine.nearby;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.dialogTitle;
import static com.lannovia.yuanli_android.TestApp.launch;
import static com.lannovia.yuanli_android.TestApp.next;
import static com.lannovia.yuanli_android.TestApp.shown;
import static com.lannovia.yuanli_android.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NearbyStationsActivityTest {

    @After
    public void tearDown() {
        // The location set with TestApp.locate is undone here so it cannot carry into later tests.
        TestApp.unlocate();
    }

    /**
     * Joins the panel's count, free-slot and distance texts; each shown value ends in a bar, as
     * the expected strings show.
     */
    private static String card(NearbyStationsActivity nearby) {
        return shown(nearby.findViewById(R.id.tv_num)) + shown(nearby.findViewById(R.id.tv_free))
                + shown(nearby.findViewById(R.id.tv_distance));
    }

    @Test
    public void showsTheStationsNearMeNearestFirstAndNavigatesToOne() throws Exception {
        TestApp.login();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        // With both GPS and network providers off the app counts location as unavailable, even
        // though permission is granted.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = launch(MainActivity.class, null);
        TestApp.tab(main, 4);

        // With the phone's location off, a warning shows instead of the map.
        click(main.findViewById(R.id.btn_nearby));
        assertEquals("定位失败", dialogTitle());
        // No screen may be started while location is off.
        assertNull(next(main));
        ShadowDialog.getLatestDialog().dismiss();

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Far from every station, the info panel and its 导航 stay hidden.
        TestApp.locate("45.0", "90.0");
        click(main.findViewById(R.id.btn_nearby));
        NearbyStationsActivity far = launch(NearbyStationsActivity.class, next(main, NearbyStationsActivity.class));
        // Waits for loading to end because the hidden navigation view only proves something once
        // the station search is done.
        waitFor(() -> !TestApp.loading());
        assertFalse(far.findViewById(R.id.tv_navigation).isShown());
        far.finish();

        TestApp.locate("31.2304", "121.4737");
        click(main.findViewById(R.id.btn_nearby));
        NearbyStationsActivity nearby = launch(NearbyStationsActivity.class, next(main, NearbyStationsActivity.class));
        // The panel becomes visible only once a nearby station has been found, so the test waits
        // for that.
        waitFor(() -> nearby.findViewById(R.id.relative).getVisibility() == View.VISIBLE);
        // The nearest station is shown first: 8 piles, 3 free, 73m away.
        assertEquals("充电桩：8|3|73m|", card(nearby));

        // The three stations within reach are on the map where they stand, nearest first.
        BaiduMap map = ((MapView) nearby.findViewById(R.id.mapView)).getMap();
        // The map keeps its markers and click listener in private fields, so they are read by
        // reflection.
        List<Marker> markers = ReflectionHelpers.getField(map, "markers");
        // Three stations are within reach, in order of distance from the located point, at their
        // own coordinates.
        assertEquals("[LatLng(31.231, 121.474), LatLng(31.233, 121.476), LatLng(31.24, 121.48)]",
                markers.stream().map(marker -> marker.getPosition().toString()).toList().toString());

        BaiduMap.OnMarkerClickListener tap = ReflectionHelpers.getField(map, "markerClickListener");
        // Tapping the second marker must switch the panel to that station: 4 piles, 2 free, 362m.
        tap.onMarkerClick(markers.get(1));
        assertEquals("充电桩：4|2|362m|", card(nearby));
        click(nearby.findViewById(R.id.tv_navigation));
        String route = shadowOf(nearby).getNextStartedActivity().getDataString();
        // The route opens the map app's riding directions to the selected station's coordinates,
        // written with four decimals in bd09ll.
        assertTrue(route, route.startsWith("baidumap://map/direction?destination=31.2330,121.4760&coord_type=bd09ll&mode=riding"));
    }
}
