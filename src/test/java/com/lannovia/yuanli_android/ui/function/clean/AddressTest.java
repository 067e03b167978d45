/*
 * Robolectric tests cover the service-address screens. SelectAddressActivity lists saved
 * addresses, and AddAddressActivity builds one by chaining area, park, floor and room picker
 * screens. open() clicks a view and launches the screen it started. pick() taps a picker row,
 * confirms it, and hands the picker's result back to the caller, because every screen here is
 * launched on its own. Saved addresses are checked in the backend's "service_address" list. The
 * select screen is refreshed by pausing and resuming its controller.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.lastToast;
import static com.lannovia.yuanli_android.TestApp.launch;
import static com.lannovia.yuanli_android.TestApp.next;
import static com.lannovia.yuanli_android.TestApp.text;
import static com.lannovia.yuanli_android.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.other.ParkListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** Taps the view, launches the screen it starts and checks its class. */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        click(from.findViewById(viewId));
        // next() checks that the started screen is of the given class before it is launched.
        return launch(type, next(from, type));
    }

    /** Picks the row in the picker's list, confirms, and hands the result to the caller. */
    private static void pick(Activity caller, Activity picker, int listId, int row, int confirmId) {
        RecyclerView list = picker.findViewById(listId);
        // The row index must exist before it is tapped, so the list's loading is waited for.
        waitFor(() -> list.getChildCount() > row);
        click(list.getChildAt(row));
        click(picker.findViewById(confirmId));
        // A confirm that is accepted must finish the picker. Otherwise its result would not be
        // final.
        assertTrue(picker.isFinishing());
        // The picker's own intent stands in for the request intent, which matches because it was
        // launched from the intent the caller started.
        shadowOf(caller).receiveResult(picker.getIntent(),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static ActivityController<SelectAddressActivity> openSelect() {
        // A controller is returned so that tests can pause and resume the screen to make it reload
        // its list.
        ActivityController<SelectAddressActivity> select = Robolectric.buildActivity(SelectAddressActivity.class,
                TestApp.intent(SelectAddressActivity.class)).setup();
        TestApp.idle();
        return select;
    }

    @Test
    public void addsAnAddressThroughAreaParkFloorAndRoom() throws Exception {
        Backend.User user = TestApp.login();
        ActivityController<SelectAddressActivity> controller = openSelect();
        SelectAddressActivity select = controller.get();
        RecyclerView rows = select.findViewById(R.id.rv_address);

        AddAddressActivity add = open(select, R.id.btn_add, AddAddressActivity.class);
        SelAreaActivity area = open(add, R.id.tvArea, SelAreaActivity.class);
        RecyclerView cities = area.findViewById(R.id.rv_city);
        // The city list has to be filled before a row of the area list is picked.
        waitFor(() -> cities.getChildCount() == 3);
        pick(add, area, R.id.rv_area, 0, R.id.btn_confirm);
        // The area field shows the city and the district joined.
        assertEquals("杭州市西湖区", text(add, R.id.tvArea));
        pick(add, open(add, R.id.tvPark, ParkListActivity.class), R.id.rv_park, 0, R.id.tv_confirm);
        assertEquals("西湖花园", text(add, R.id.tvPark));
        pick(add, open(add, R.id.tvFloor, SelFloorActivity.class), R.id.rv_city, 0, R.id.btn_confirm);
        assertEquals("A栋", text(add, R.id.tvFloor));
        pick(add, open(add, R.id.tvRoom, SelRoomActivity.class), R.id.rv_city, 1, R.id.btn_confirm);
        assertEquals("102室", text(add, R.id.tvRoom));

        click(add.findViewById(R.id.btn_confirm));
        waitFor(add::isFinishing);
        assertEquals("保存成功", lastToast());
        List<JsonObject> addresses = user.list("service_address");
        assertEquals(1, addresses.size());
        // The second room row, 102室, is stored with room id 1102.
        assertEquals(1102, addresses.get(0).get("room_id").getAsInt());

        // Pausing and resuming makes the select screen reload, and it then shows the new address.
        controller.pause().resume();
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("西湖花园", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_city)).getText().toString());
        // Floor and room are joined by two spaces in the address line.
        assertEquals("A栋  102室", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void editsThenDeletesAnAddress() throws Exception {
        Backend.User user = TestApp.login();
        // saveAddress stores one address whose room is 101室, which the editor loads below.
        CleanActivityTest.saveAddress();
        ActivityController<SelectAddressActivity> controller = openSelect();
        RecyclerView rows = controller.get().findViewById(R.id.rv_address);
        waitFor(() -> rows.getChildCount() == 1);
        int id = user.list("service_address").get(0).get("id").getAsInt();

        click(rows.getChildAt(0).findViewById(R.id.tv_edit));
        Intent edit = shadowOf(controller.get()).getNextStartedActivity();
        // The edit button starts the editor with the address's backend id as "addressId".
        assertEquals(id, edit.getIntExtra("addressId", 0));
        AddAddressActivity add = launch(AddAddressActivity.class, edit);
        // The room text is filled last of the loaded fields, so waiting for it means the whole
        // address has loaded.
        waitFor(() -> text(add, R.id.tvRoom).equals("101室"));
        assertEquals("杭州市西湖区", text(add, R.id.tvArea));
        assertEquals("西湖花园", text(add, R.id.tvPark));
        // A new floor clears the room, which must then be picked again.
        pick(add, open(add, R.id.tvFloor, SelFloorActivity.class), R.id.rv_city, 1, R.id.btn_confirm);
        assertEquals("", text(add, R.id.tvRoom));
        click(add.findViewById(R.id.btn_confirm));
        assertEquals("请选择房间号", lastToast());
        pick(add, open(add, R.id.tvRoom, SelRoomActivity.class), R.id.rv_city, 0, R.id.btn_confirm);
        click(add.findViewById(R.id.btn_confirm));
        waitFor(add::isFinishing);
        JsonObject saved = user.list("service_address").get(0);
        // The id is kept, so editing updates the stored address in place. The room text is stored
        // in "village_title".
        assertEquals(id, saved.get("id").getAsInt());
        assertEquals("B栋", saved.get("unit_name").getAsString());
        assertEquals("201室", saved.get("village_title").getAsString());

        controller.pause().resume();
        waitFor(() -> ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address)).getText().toString().equals("B栋  201室"));
        // Deleting the chosen row also drops the choice.
        click(rows.getChildAt(0).findViewById(R.id.rl_item));
        click(rows.getChildAt(0).findViewById(R.id.iv_delete));
        waitFor(() -> rows.getChildCount() == 0);
        assertTrue(user.list("service_address").isEmpty());
        click(controller.get().findViewById(R.id.btn_submit));
        // With the chosen address gone, submitting is refused just as it is with nothing chosen.
        assertEquals("请选择地址", lastToast());
    }

    @Test
    public void eachLevelMustBePickedBeforeTheNext() throws Exception {
        TestApp.login();
        SelectAddressActivity select = openSelect().get();
        click(select.findViewById(R.id.btn_submit));
        assertEquals("请选择地址", lastToast());

        AddAddressActivity add = open(select, R.id.btn_add, AddAddressActivity.class);
        int[] views = {R.id.tvPark, R.id.tvFloor, R.id.tvRoom, R.id.btn_confirm};
        // Each level is tapped before the level it depends on is set, and saving an empty form is
        // refused at the area first.
        String[] toasts = {"请先选择地区", "请先选择园区", "请先选择楼号", "请选择地区"};
        for (int i = 0; i < views.length; i++) {
            click(add.findViewById(views[i]));
            assertEquals(toasts[i], lastToast());
        }
        // No refused tap starts a picker.
        assertNull(shadowOf(add).getNextStartedActivity());

        // The park, floor and room pickers refuse to confirm until a row is tapped.
        Activity[] pickers = {
                launch(ParkListActivity.class, new Intent(add, ParkListActivity.class).putExtra("areaId", 330106)),
                launch(SelFloorActivity.class, new Intent(add, SelFloorActivity.class).putExtra("parkId", 1)),
                launch(SelRoomActivity.class, new Intent(add, SelRoomActivity.class).putExtra("floorId", 11))};
        // The park picker confirms with tv_confirm, while the floor and room pickers use
        // btn_confirm.
        int[] confirms = {R.id.tv_confirm, R.id.btn_confirm, R.id.btn_confirm};
        String[] refusals = {"请选择园区", "请选择楼号", "请选择房间号"};
        for (int i = 0; i < pickers.length; i++) {
            View confirm = pickers[i].findViewById(confirms[i]);
            click(confirm);
            assertEquals(refusals[i], lastToast());
            // A refused confirm keeps the picker open.
            assertFalse(pickers[i].isFinishing());
        }
    }
}
