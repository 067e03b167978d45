/*
 * Drives the free-installation request screen through the mine tab against the stub backend.
 * openFromMine takes MainActivity to tab 4, taps the pack button and rebuilds PackActivity from
 * the intent MainActivity started, then returns the controller. The region pick relies on that
 * controller: returnTo needs it to hand the picked region back. One test fills every field and
 * checks the stored record. The other submits step by step and checks the order in which missing
 * fields are reported.
 */
package com.lannovia.yuanli_android.ui.mine;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.lastToast;
import static com.lannovia.yuanli_android.TestApp.launch;
import static com.lannovia.yuanli_android.TestApp.next;
import static com.lannovia.yuanli_android.TestApp.pickRegion;
import static com.lannovia.yuanli_android.TestApp.returnTo;
import static com.lannovia.yuanli_android.TestApp.shown;
import static com.lannovia.yuanli_android.TestApp.type;
import static com.lannovia.yuanli_android.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.widget.dialog.SelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PackActivityTest {

    /**
     * Builds PackActivity from the intent MainActivity actually started, not from a fresh one, so
     * the screen gets whatever extras the mine tab passes; the controller is returned because
     * returnTo later needs it to deliver the region result.
     */
    private static ActivityController<PackActivity> openFromMine() {
        MainActivity main = launch(MainActivity.class, null);
        TestApp.tab(main, 4);
        click(main.findViewById(R.id.btn_pack));
        return Robolectric.buildActivity(PackActivity.class, next(main, PackActivity.class)).setup();
    }

    /** Opens the industry picker and confirms the entry it shows first. */
    private static void pickFirstIndustry(PackActivity pack) {
        click(pack.findViewById(R.id.tv_industry));
        // Guards that the tap opened a SelectDialog, so the confirm click below hits the picker
        // and not an older dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm));
    }

    @Test
    public void requestsAFreeInstallationFromMine() throws Exception {
        Backend.User user = TestApp.login();
        ActivityController<PackActivity> controller = openFromMine();
        PackActivity pack = controller.get();
        pickFirstIndustry(pack);
        type(pack, R.id.edit_detail_address, "张江路100号3楼");
        type(pack, R.id.edit_name, "王五");
        type(pack, R.id.edit_phone, "13712345678");
        type(pack, R.id.edit_remarks, "办公室需装两台");
        // pack is reassigned because returnTo yields the activity that received the picked region;
        // later lookups must use it.
        pack = returnTo(controller, pickRegion(pack, R.id.tv_city, 4, "上海市", "上海市", "浦东新区"));
        // The expected value implies each shown text ends in a bar: "上海市浦东新区|" + "技术开发|".
        assertEquals("上海市浦东新区|技术开发|", shown(pack.findViewById(R.id.tv_city)) + shown(pack.findViewById(R.id.tv_industry)));
        click(pack.findViewById(R.id.tv_submit));

        // Submission is asynchronous, so the success toast is awaited before checking that the
        // screen closed.
        waitFor(() -> "提交成功".equals(lastToast()));
        assertTrue(pack.isFinishing());
        JsonObject saved = user.list("packs").get(0);
        // hangyeid is read as a raw JSON element, not a string, so the expected bare 1 also checks
        // that it is stored as a number; area holds the three region codes joined by underscores.
        assertEquals("31_3101_310115|1|张江路100号3楼|王五|13712345678|办公室需装两台",
                saved.get("area").getAsString() + "|" + saved.get("hangyeid") + "|"
                        + saved.get("Detailedarea").getAsString() + "|" + saved.get("username").getAsString() + "|"
                        + saved.get("usertel").getAsString() + "|" + saved.get("message").getAsString());
    }

    @Test
    public void emptyFieldsStopTheRequest() throws Exception {
        Backend.User user = TestApp.login();
        ActivityController<PackActivity> controller = openFromMine();
        PackActivity pack = controller.get();
        // With nothing filled, the city is the first thing reported missing.
        click(pack.findViewById(R.id.tv_submit));
        assertEquals("请选择当前城市", lastToast());

        pack = returnTo(controller, pickRegion(pack, R.id.tv_city, 4, "浙江省", "宁波市", "海曙区"));
        click(pack.findViewById(R.id.tv_submit));
        // Once a region is set, the industry is checked next.
        assertEquals("请选择所属行业", lastToast());

        pickFirstIndustry(pack);
        type(pack, R.id.edit_detail_address, "中山路1号");
        type(pack, R.id.edit_name, "王五");
        // Address and name are filled but the phone is not, so the phone is the first missing
        // field reported, ahead of remarks.
        click(pack.findViewById(R.id.tv_submit));
        assertEquals("请填写联系人电话", lastToast());
        // None of the three refused submissions may leave a record in the backend.
        assertTrue(user.list("packs").isEmpty());
    }
}
