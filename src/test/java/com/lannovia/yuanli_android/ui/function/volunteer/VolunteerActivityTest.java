/*
 * Exercises the volunteer application. The user goes from the introduction screen to the form,
 * picks a photo, fills the fields and region, submits to the stub backend and sees the entry on
 * the list. A second test checks the toasts for required fields. pickPhoto answers the picture
 * selector itself: it writes a small file into the cache dir and passes it to the selector's
 * static result listener.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.dialogTitle;
import static com.lannovia.yuanli_android.TestApp.lastToast;
import static com.lannovia.yuanli_android.TestApp.launch;
import static com.lannovia.yuanli_android.TestApp.loading;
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
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class VolunteerActivityTest {

    /** Taps the photo entry; the gallery opens and the test picks a photo as the gallery would. */
    private static void pickPhoto(VolunteerActivity form) throws Exception {
        // The library ignores a gallery opened within 800 ms of the last (another test's, here).
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        click(form.findViewById(R.id.photo));
        // next() confirms the gallery activity was started. The test never runs it and delivers
        // the pick itself below.
        next(form, PictureSelectorActivity.class);
        File photo = new File(form.getCacheDir(), "volunteer.jpg");
        // A few bytes are written so the path names an existing, non-empty file.
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Passing the list to the listener runs the form's pick handling. The idle and the loading
        // wait let any work it starts finish before the next step.
        PictureSelectionConfig.listener.onResult(picked);
        TestApp.idle();
        waitFor(() -> !loading());
    }

    @Test
    public void appliesFromTheIntroductionAndSeesTheApplicationListed() throws Exception {
        Backend backend = TestApp.backend();
        Backend.User user = TestApp.login();
        VolunteerIntroduceActivity intro = launch(VolunteerIntroduceActivity.class);
        waitFor(() -> shown(intro.findViewById(R.id.tv_content)).contains("社区志愿者服务队欢迎您的加入"));
        click(intro.findViewById(R.id.ll_join));
        // The form is built through a controller rather than launch, because returnTo uses the
        // controller to bring the form back after the region picker.
        ActivityController<VolunteerActivity> controller =
                Robolectric.buildActivity(VolunteerActivity.class, next(intro, VolunteerActivity.class)).setup();
        // Joining must finish the introduction screen.
        assertTrue(intro.isFinishing());

        VolunteerActivity form = controller.get();
        pickPhoto(form);
        type(form, R.id.editName, "张三");
        click(form.findViewById(R.id.rbtnMan));
        type(form, R.id.editAge, "28");
        type(form, R.id.editPhone, "13912345678");
        // pickRegion walks the region picker with the three names, and returnTo hands back the
        // form through the controller. The field then shows the province and district joined,
        // without the city.
        form = returnTo(controller, pickRegion(form, R.id.tvSelect, 2, "浙江省", "杭州市", "西湖区"));
        assertEquals("浙江省西湖区|", shown(form.findViewById(R.id.tvSelect)));
        type(form, R.id.editContent, "周末可参加社区服务");
        click(form.findViewById(R.id.submit));
        waitFor(() -> "信息提交成功".equals(dialogTitle()));

        JsonObject saved = user.list("volunteers").get(0);
        // The male radio saves sex as 1. The new application's status 1 appears on the list later
        // as under review.
        assertEquals("张三|1|28|杭州市|西湖区|1", saved.get("volunteer").getAsString() + "|" + saved.get("sex")
                + "|" + saved.get("year") + "|" + saved.get("city_name").getAsString() + "|"
                + saved.get("area_name").getAsString() + "|" + saved.get("application_status"));
        // The saved photo name must be a key in the backend's uploads, which shows the picked file
        // reached the backend.
        assertTrue(backend.uploads.containsKey(saved.get("volunteer_photo").getAsString()));

        // Confirming the success dialog opens the list and finishes the form.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_two));
        VolunteerListActivity list = launch(VolunteerListActivity.class, next(form, VolunteerListActivity.class));
        assertTrue(form.isFinishing());
        waitFor(() -> shown(list.findViewById(R.id.recycler_view)).contains("审核中|"));
        assertTrue(shown(list.findViewById(R.id.recycler_view)).contains("申请人：张三|年龄：28|性别：男|"));
    }

    @Test
    public void missingPhotoGenderOrRegionStopsTheSubmit() throws Exception {
        Backend.User user = TestApp.login();
        VolunteerActivity form = launch(VolunteerActivity.class);
        type(form, R.id.editName, "张三");
        // Validation runs photo, then gender, then region. A name alone fails at the first check.
        click(form.findViewById(R.id.submit));
        assertEquals("请上传照片", lastToast());

        pickPhoto(form);
        click(form.findViewById(R.id.submit));
        assertEquals("请选择性别", lastToast());

        click(form.findViewById(R.id.rbtnWoman));
        type(form, R.id.editAge, "30");
        type(form, R.id.editPhone, "13912345678");
        click(form.findViewById(R.id.submit));
        assertEquals("请选择现居住地", lastToast());
        // Each refusal stops before the backend, so nothing is saved.
        assertTrue(user.list("volunteers").isEmpty());
    }
}
