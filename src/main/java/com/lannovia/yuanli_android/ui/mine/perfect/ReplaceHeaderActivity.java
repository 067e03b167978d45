/*
 * Shows the current avatar stretched to screen height and lets the user replace it from the
 * gallery or the camera. The right title text opens a PhotoDialog, and each choice first requests
 * its permissions through PermissionUtil before the base class opens the gallery or camera with
 * cropping on. The base class reports the picked image to onImageSelected, which uploads that
 * local file through DataPresenter. showMessage then reads the server path from the reply, shows a
 * success dialog and returns the path as the activity result under "header".
 */
package com.lannovia.yuanli_android.ui.mine.perfect;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.PicSingleSelectActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ScreenUtil;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.util.permission.PermissionHint;
import com.lannovia.yuanli_android.util.permission.PermissionUtil;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.PhotoDialog;

import java.io.File;

/**
 * 更换头像页
 */
public class ReplaceHeaderActivity extends PicSingleSelectActivity implements StringCallback {
    @BindView(R.id.ivHeader)
    ImageView ivHeader;

    private PhotoDialog photoDialog;
    private DataPresenter minePresenter;
    /**
     * Holds the incoming avatar URL, then the picked local file, then the path parsed from the
     * upload reply; returnHeader sends whatever it holds last.
     */
    private String headerPath;

    @Override
    public void initData() {
        minePresenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("更换头像");
        setRightText("编辑");
        setRightTextColor(getResources().getColor(R.color.colorAccent));
        setRightClickListener(view -> onHeaderClick(view));

        // Extra set by the profile page; a missing extra gives null.
        headerPath = getIntent().getStringExtra("header");
        ViewGroup.LayoutParams layoutParams = ivHeader.getLayoutParams();
        // The image view is stretched to the full screen height.
        layoutParams.height = ScreenUtil.getScreenHeight(MyApplication.getContext());
        ivHeader.setLayoutParams(layoutParams);
        ImageLoader.loadHeader(ivHeader, headerPath);
    }

    private void onHeaderClick(View view) {
        showPhotoDialog();
    }

    /**
     * 显示选择器
     */
    private void showPhotoDialog() {
        // The dialog and its listener are built once and reused on later taps; cropping is enabled
        // at that moment too.
        if (photoDialog == null) {
            setCropEnabled(true);
            photoDialog = new PhotoDialog(this);
            photoDialog.setListener(new PhotoDialog.PhotoSelectListener() {
                @Override
                public void onConfirm() {
                    // 8 and 16 are the request codes of the two permission requests; the gallery
                    // needs storage, and the camera needs camera and storage.
                    PermissionUtil.requestPermissions(context, 8,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            new PermissionUtil.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    openGallery();
                                }

                                @Override
                                public void onDenied(String[] deniedPermissions, boolean never) {
                                    // Only a permanent denial shows a hint about the permission;
                                    // an ordinary denial does nothing.
                                    if (never) {
                                        PermissionHint.showPermissionHint(context, "存储");
                                    }
                                }
                            });
                }

                @Override
                public void onTakePhoto() {
                    PermissionUtil.requestPermissions(context, 16,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            new PermissionUtil.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    openCamera();
                                }

                                @Override
                                public void onDenied(String[] deniedPermissions, boolean never) {
                                    if (never) {
                                        PermissionHint.showPermissionHint(context, "相机");
                                    }
                                }
                            });
                }
            });
        }
        photoDialog.show();
    }

    @Override
    protected void onImageSelected(String localPath, String path) {
        // The local path is kept so the preview can show the picked image once the upload
        // succeeds.
        headerPath = localPath;
        showLoading();
        minePresenter.uploadPhoto(new File(localPath));
    }

    /**
     * On a failed upload only the loading state is cleared, and headerPath still holds the local
     * file path.
     */
    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        dismissLoading();
        // Order matters: the preview is drawn from the local file before headerPath is replaced by
        // the server path read from data.path in the reply.
        ImageLoader.loadImage(ivHeader, headerPath);
        String headerJson = JsonUtils.getString(msg, "data");
        headerPath = JsonUtils.getString(headerJson, "path");
        BaseDialog baseDialog = new BaseDialog(this, R.mipmap.dialog_success,
                "头像修改成功", "", "", "知道了", false);
        // The page returns its result only when the dialog's button is pressed.
        baseDialog.setExtraListener(() -> returnHeader());
        baseDialog.show();
    }

    private void returnHeader() {
        Intent intent = new Intent();
        intent.putExtra("header", headerPath);
        // RESULT_OK with the header extra is what the profile page's onActivityResult checks for.
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace_header;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        minePresenter.detachView(this);
    }
}
