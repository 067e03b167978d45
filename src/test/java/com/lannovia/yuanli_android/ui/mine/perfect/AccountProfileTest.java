/*
 * Walks the profile completion flow: the main screen's profile tab, the profile form, the
 * province, city and area pickers, and the avatar screen with its gallery and crop steps. Screens
 * are chained by reading each started intent and launching or returning from it with shadowOf. The
 * form keeps one instance throughout, so the region pick and the avatar both land on it. The
 * second test checks which missing field the save button reports first.
 */
package com.lannovia.yuanli_android.ui.mine.perfect;

import static com.lannovia.yuanli_android.TestApp.awaitNext;
import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.ui.other.AreaActivity;
import com.lannovia.yuanli_android.ui.other.CityActivity;
import com.lannovia.yuanli_android.ui.other.ProvinceActivity;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    /** Taps the row with this name once the list has loaded. */
    private static void pick(Activity activity, String name) {
        // Address lists load asynchronously. The wait needs at least one item before a row is
        // matched by the text of its tv_name.
        RecyclerView list = activity.findViewById(R.id.rv_address);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() > 0);
        click(TestApp.row(list, R.id.tv_name, name));
    }

    /** Picks an image as the gallery and the cropper would: the cropped file is on storage. */
    private static void pickFromGallery(ReplaceHeaderActivity header) throws Exception {
        // Granted before the tap, so the album option is reached with storage access already held.
        shadowOf(header.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(header.findViewById(R.id.tv_common_top_right_text));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        // The gallery answers with a content URI, after which the screen starts a crop intent.
        Intent gallery = awaitNext(header, Intent.ACTION_PICK);
        shadowOf(header).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = awaitNext(header, "com.android.camera.action.CROP");
        // The crop intent names its output file. The test creates the parent directories and
        // writes bytes there itself before returning OK, since the screen reads the cropped image
        // from that path.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File cropped = new File(output.getPath());
        cropped.getParentFile().mkdirs();
        Files.write(cropped.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(header).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void completesTheProfileWithRegionAndAvatar() throws Exception {
        Backend backend = TestApp.backend();
        Backend.User user = TestApp.login();
        MainActivity main = TestApp.launch(MainActivity.class, null);
        ((TabHost) main.findViewById(R.id.main_tabHost)).setCurrentTab(4);
        // Tab 4 holds the profile summary. The wait needs the name to match the logged-in user
        // before the entry is tapped.
        TestApp.waitFor(() -> main.findViewById(R.id.tv_name) != null && user.nickname.equals(text(main, R.id.tv_name)));
        TestApp.drain(main);
        click(main.findViewById(R.id.tv_perfect));
        Intent perfectIntent = awaitNext(main, PerfectActivity.class);
        // Built with a controller instead of TestApp.launch, so returnTo can later hand the
        // CLEAR_TOP intent to this same instance.
        ActivityController<PerfectActivity> controller = Robolectric.buildActivity(PerfectActivity.class, perfectIntent).setup();
        PerfectActivity perfect = controller.get();
        TestApp.waitFor(() -> user.nickname.equals(text(perfect, R.id.editName)));

        // Region: province → city → area → "保存" comes back to this same screen.
        click(perfect.findViewById(R.id.tvSelect));
        // Each picker is launched from the intent the previous screen started.
        ProvinceActivity province = TestApp.launch(ProvinceActivity.class, awaitNext(perfect, ProvinceActivity.class));
        pick(province, "浙江省");
        CityActivity city = TestApp.launch(CityActivity.class, awaitNext(province, CityActivity.class));
        pick(city, "杭州市");
        AreaActivity area = TestApp.launch(AreaActivity.class, awaitNext(city, AreaActivity.class));
        click(area.findViewById(R.id.tv_common_top_right_text));
        // Saving the area before any pick is refused with a toast.
        assertEquals("请选择地区", TestApp.lastToast());
        pick(area, "滨江区");
        // The address line joins province, city and area names.
        assertEquals("浙江省杭州市滨江区", text(area, R.id.tv_address));
        click(area.findViewById(R.id.tv_common_top_right_text));
        Intent back = awaitNext(area, PerfectActivity.class);
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The screen is single-top, so the cleared-to instance gets the pick as a new intent.
        assertSame(perfect, TestApp.returnTo(controller, back));
        assertEquals("滨江区", text(perfect, R.id.tvSelect));

        // Avatar: a picture from the gallery, cropped, uploaded and handed back.
        click(perfect.findViewById(R.id.ivHeader));
        // The avatar screen is launched from the form's intent, which is kept so its result can be
        // fed back below.
        Intent headerIntent = awaitNext(perfect, ReplaceHeaderActivity.class);
        ReplaceHeaderActivity header = TestApp.launch(ReplaceHeaderActivity.class, headerIntent);
        pickFromGallery(header);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog && "头像修改成功".equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString()));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_two));
        assertTrue(header.isFinishing());
        // The result intent carries the uploaded path under "header". It is handed to the form as
        // the avatar request's result.
        Intent result = shadowOf(header).getResultIntent();
        String path = result.getStringExtra("header");
        assertTrue(path, backend.uploads.containsKey(path));
        shadowOf(perfect).receiveResult(headerIntent, Activity.RESULT_OK, result);

        ((EditText) perfect.findViewById(R.id.editName)).setText("小源");
        // Choosing woman saves gender 2, checked below.
        click(perfect.findViewById(R.id.radioWoman));
        click(perfect.findViewById(R.id.btnSave));
        TestApp.waitFor(() -> "保存成功".equals(TestApp.lastToast()));
        assertTrue(perfect.isFinishing());
        assertEquals("小源", user.nickname);
        assertEquals("滨江区", user.areaName);
        assertEquals(330108, user.areaId);
        // Reads the saved profile back through the app's own API client, blocking for the first
        // response, to check the avatar, gender and region ids.
        UserInfo saved = ApiClient.getUserApi().getUserInfoForEdit(user.uid).blockingFirst().getData();
        assertEquals(path, saved.getUheader());
        assertEquals(2, saved.getGender());
        assertEquals(33, saved.getProvince_id());
        assertEquals(3301, saved.getCity_id());
    }

    @Test
    public void saveNeedsANameAndARegion() throws Exception {
        Backend.User user = TestApp.login();
        PerfectActivity perfect = TestApp.launch(PerfectActivity.class, new Intent());
        TestApp.waitFor(() -> user.nickname.equals(text(perfect, R.id.editName)));
        // The name is filled from the user but no region is chosen yet, so the city message
        // appears.
        click(perfect.findViewById(R.id.btnSave));
        assertEquals("请选择城市", TestApp.lastToast());
        ((EditText) perfect.findViewById(R.id.editName)).setText("  ");
        // With both missing, the name message wins, so the name is checked first; two spaces count
        // as empty.
        click(perfect.findViewById(R.id.btnSave));
        assertEquals("请输入昵称", TestApp.lastToast());
        // Neither save reached the backend, so the user's area name is still empty.
        assertEquals("", user.areaName);
    }
}
