/*
 * Collects a volunteer application, made of a photo, name, gender, age, phone, home region and
 * self-introduction, and sends it in two network steps through DataPresenter. Picking a photo
 * uploads it at once as step 1, and the path in the server's reply is kept in photoPath. The
 * submit button then validates the form and sends everything together with that path as step 2.
 * Both steps report back through the StringCallback methods, and uploadStep tells showMessage
 * which reply it is handling. The region ids and address arrive in an intent delivered to
 * onNewIntent.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.ui.other.ProvinceActivity;
import com.lannovia.yuanli_android.util.ImageUtils;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.util.picture.PictureEngine;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.editText.PhoneTextWatcher;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VolunteerActivity extends BaseActivity implements StringCallback {

    @BindView(R.id.editAge)
    EditText editAge;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.rgSex)
    RadioGroup radioGroup;
    @BindView(R.id.tvSelect)
    TextView tvSelect;

    private DataPresenter presenter;
    private List<LocalMedia> selectedMedia;
    // 上传步骤  1 照片  2表单
    private int uploadStep;
    /**
     * This is 0 until a radio button is picked, then 1 for rbtnMan or 2 for rbtnWoman. Submit
     * refuses 0.
     */
    private int gender;
    /**
     * This is the path from the step 1 reply. It stays null until an upload reply arrives, and
     * while it is null submit is blocked.
     */
    private String photoPath;
    /**
     * These are set only in onNewIntent. provinceId 0 means that no region has been chosen yet.
     */
    private int provinceId, cityId, areaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_volunteer;
    }

    @Override
    public void initData() {
        // The presenter is created here and detached in onDestroy, so calls through it belong
        // between those two points.
        presenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("填写资料");
        // Submit strips every space from this field's text before it validates and sends the text.
        editPhone.addTextChangedListener(new PhoneTextWatcher(editPhone, null));
        // This one list is both what the picker preselects from and where its result is written,
        // and showMessage reads its first item.
        selectedMedia = new ArrayList<>();
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onGenderChanged(group, checkedId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each id defaults to 0 when its extra is missing, and submit reads a provinceId of 0 as
        // no region chosen.
        provinceId = intent.getIntExtra("provinceId", 0);
        cityId = intent.getIntExtra("cityId", 0);
        areaId = intent.getIntExtra("areaId", 0);
        String address = intent.getStringExtra("address");
        tvSelect.setText(address);
    }

    /**
     * Opens a single-selection gallery of the given media type, with cropping on and the camera
     * off, and marks the previous pick as preselected.
     */
    private void openPictureSelector(int mimeType, final List<LocalMedia> selectedMedia, int maxNum) {
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(mimeType)
                .imageEngine(PictureEngine.create())
                .selectionMode(1)
                .imageSpanCount(4)
                .selectionData(selectedMedia)
                .isCamera(false)
                .isPreviewImage(true)
                .maxSelectNum(maxNum)
                .isEnableCrop(true);

        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> selectList) {
                // The list contents are replaced in place, not reassigned, because the caller
                // passes the selectedMedia field and showMessage later reads that same object.
                selectedMedia.clear();
                selectedMedia.addAll(selectList);
                Log.d("addImage", "--->" + selectedMedia.get(0).getPath());
                Log.d("addImage", "--->" + selectedMedia.get(0).getCompressPath());
                Log.d("addImage", "--->" + selectedMedia.get(0).getCutPath());
                Log.d("addImage", "--->" + selectedMedia.get(0).getRealPath());
                Log.d("addImage", "--->" + selectedMedia.get(0).getFileName());

                // The step is marked before the request starts, so showMessage treats the reply as
                // a photo upload.
                uploadStep = 1;
                showLoading();
                // Uploads the file at the path that ImageUtils.pickedPath returns for the first
                // selected item.
                presenter.uploadPhoto(new File(ImageUtils.pickedPath(selectedMedia.get(0))));
            }

            // Cancelling leaves the previous selection, photoPath and preview unchanged.
            @Override
            public void onCancel() {
            }
        });
    }

    private void onGenderChanged(RadioGroup group, int checkedId) {
        // Any other id leaves gender as it was.
        switch (checkedId) {
            case R.id.rbtnMan:
                gender = 1;
                break;
            case R.id.rbtnWoman:
                gender = 2;
                break;
        }
    }

    @OnClick({R.id.tvSelect, R.id.photo, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.photo:
                openPictureSelector(PictureMimeType.ofImage(), selectedMedia, 1);
                break;
            case R.id.tvSelect:
                startActivity(new Intent(this, ProvinceActivity.class).putExtra("intentType", 2));
                break;
            case R.id.submit:
                // The checks run in on-screen order and stop at the first failure with a single
                // toast. For example, with a photo but an empty name, only the name prompt
                // appears.
                if (photoPath == null) {
                    ToastUtils.showToast("请上传照片");
                    return;
                }

                String name = editName.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.showToast("请输入申请人真实姓名");
                    return;
                }
                if (gender == 0) {
                    ToastUtils.showToast("请选择性别");
                    return;
                }
                // Age is not trimmed. It is only checked for being empty and is sent as a string.
                String age = editAge.getText().toString();
                if (age.isEmpty()) {
                    ToastUtils.showToast("请输入申请人年龄");
                    return;
                }
                // All spaces are removed, so input such as "123 4567 8901" is sent as
                // "12345678901".
                String phone = editPhone.getText().toString().replaceAll(" ", "");
                if (phone.isEmpty()) {
                    ToastUtils.showToast("请输入申请人手机号码");
                    return;
                }

                // Only the province id is checked, so city and area ids may still be 0 when sent.
                if (provinceId == 0) {
                    ToastUtils.showToast("请选择现居住地");
                    return;
                }
                String content = editContent.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.showToast("请输入个人简介");
                    return;
                }

                // The step is set before the request, so the reply is handled as the form result.
                uploadStep = 2;
                showLoading();
                presenter.submitForm(photoPath, name, gender, age, phone, provinceId, cityId, areaId, content);
                break;
        }
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String data) {
        dismissLoading();
        // For a step 1 reply, the nested data.path value becomes photoPath, and the preview loads
        // the local picked file.
        if (uploadStep == 1) {
            String resultData = JsonUtils.getString(data, "data");
            photoPath = JsonUtils.getString(resultData, "path");
            ImageLoader.loadImage(ivPhoto, ImageUtils.pickedPath(selectedMedia.get(0)));
        } else {
            // For a step 2 reply the text is not read. The success dialog is shown, and its extra
            // listener opens the list.
            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_notification, "信息提交成功", "我们会尽快审核，感谢您的支持", "", "知道了", false);
            dialog.setExtraListener(() -> openVolunteerList());
            dialog.show();
        }
    }

    private void openVolunteerList() {
        // Opens the applications list and finishes this form, so pressing back does not return to
        // it.
        startActivity(new Intent(this, VolunteerListActivity.class));
        finish();
    }
}
