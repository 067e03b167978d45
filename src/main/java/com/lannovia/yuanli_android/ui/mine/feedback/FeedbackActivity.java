/*
 * Collects feedback text, a type and up to nine picked images, then submits them. displayMedia
 * feeds the grid adapter and holds the picks, plus the add tile when there are fewer than nine.
 * mediaCache holds only the picks, in the same order, so a position means the same image in both
 * lists. On submit, each image is compressed and uploaded. showMessage handles every presenter
 * reply and uses uploadState to tell upload replies, which collect returned paths, from the final
 * submit reply. Once all paths are back, they are sent comma-joined with the text and type, and a
 * success dialog closes the screen on its second button.
 */
package com.lannovia.yuanli_android.ui.mine.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.ImageUtils;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.picture.PictureEngine;
import com.lannovia.yuanli_android.model.bean.other.PathInfo;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements StringCallback {

    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    private String content;
    /**
     * 1 for a problem report and 2 for a function report, set by the radio group; starts at 1.
     */
    private int feedbackType = 1;
    private List<LocalMedia> displayMedia = new ArrayList<>();
    private List<LocalMedia> mediaCache = new ArrayList<>();    //图片缓冲数组
    private List<String> uploadedPaths = new ArrayList<>();     //已上传文件
    /**
     * One entry per image of the current submission; its size is how many upload replies
     * showMessage waits for.
     */
    private ArrayList<PathInfo> pathInfos;
    /**
     * 提交状态：
     * 1：正在上传图片
     * 2：正在提交反馈
     */
    private int uploadState;
    //添加图片的对象
    private LocalMedia placeholderMedia;
    private FeedBackAdapter adapter;
    private DataPresenter presenter;

    /**
     * 打开图片选择器
     */
    private void openImagePicker(int type, List<LocalMedia> selectedMedia, int maxCount) {

        PictureSelectionModel selector = PictureSelector.create(FeedbackActivity.this).openGallery(type);
        selector.imageEngine(PictureEngine.create());
        selector.selectionMode(2);
        selector.imageSpanCount(4);
        // Passes the current picks so the picker opens with them already selected; the result then
        // replaces them all.
        selector.selectionData(selectedMedia);
        selector.isCamera(false);
        selector.isPreviewImage(true);
        // maxCount caps the total number of picks, including those already selected.
        selector.maxSelectNum(maxCount);
        selector.isEnableCrop(true);

        selector.forResult(new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(List<LocalMedia> result) {

                // Logs the paths of the first picked item only.
                Log.d("addImage", "--->" + result.get(0).getPath());
                Log.d("addImage", "--->" + result.get(0).getCompressPath());
                Log.d("addImage", "--->" + result.get(0).getCutPath());
                Log.d("addImage", "--->" + result.get(0).getRealPath());
                Log.d("addImage", "--->" + result.get(0).getFileName());

                refreshMedia(displayMedia, mediaCache, result, adapter);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 刷新图片列表，中间数据缓冲
     */
    private void refreshMedia(List<LocalMedia> display, List<LocalMedia> cache, List<LocalMedia> newMedia, FeedBackAdapter adapter) {

        // Both lists are rebuilt from the full result rather than appended to. For example, 4
        // picks give 5 display items ending with the add tile and 4 cached items; 9 picks give 9
        // of each and no tile.
        display.clear();
        cache.clear();
        display.addAll(newMedia);
        cache.addAll(newMedia);

        if (newMedia.size() != 9) {
            display.add(placeholderMedia);
        }

        adapter.notifyDataSetChanged();
    }


    private void onTypeChanged(RadioGroup group, int checkedId) {

        // Any other id leaves the type unchanged.
        switch (checkedId) {
            case R.id.rb_problem:
                feedbackType = 1;
                break;
            case R.id.rb_function:
                feedbackType = 2;
        }

    }

    /**
     * 图片列表的点击事件
     */
    private void onItemClick(View v, int position, LocalMedia data) {
        //添加
        if (data.getRealPath().equals("addImage")) {
            // Only the add tile opens the picker; taps on a real image do nothing here.
            openImagePicker(PictureMimeType.ofImage(), mediaCache, 9);
        }
    }

    /**
     * 删除选择的图片
     */
    private void removeMedia(int position) {

        // The same index is valid in both lists because the picks come first, in the same order,
        // and the tile, which has no delete icon, comes last.
        displayMedia.remove(position);
        mediaCache.remove(position);

        //如果没有添加图片的对象时
        if (!displayMedia.contains(placeholderMedia)) {
            displayMedia.add(placeholderMedia);
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    public void onFailure() {
        // Only hides the progress indicator; uploadState and the collected paths stay until the
        // next submit resets them.
        dismissLoading();
    }

    @Override
    public void showMessage(String result) {

        // Upload phase: each reply carries data.path for one image.
        if (uploadState == 1) {
            String data = JsonUtils.getString(result, "data");
            String path = JsonUtils.getString(data, "path");

            uploadedPaths.add(path);

            // Paths are joined in reply order; with three images, the submit starts after the
            // third reply with, for example, "a,b,c".
            if (uploadedPaths.size() == pathInfos.size()) {
                uploadState = 2;
                StringBuffer sb = new StringBuffer();
                for (String item : uploadedPaths) {
                    sb.append(item);
                    sb.append(",");
                }
                presenter.updateInfo(feedbackType, content, sb.substring(0, sb.length() - 1));
            }

        } else {

            // Any other state is the reply to the final submit.
            dismissLoading();
            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_notification, "反馈提交成功", "感谢您提出的宝贵意见", "", "知道了", false);
            dialog.setButtonListener(new BaseDialog.OnButtonClickListener() {
                @Override
                public void onFirstClick() {

                }

                @Override
                public void onSecondClick() {
                    // The second button leaves the screen through onBackPressed.
                    onBackPressed();
                }
            });

            dialog.show();

        }
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);

    }

    @Override
    public void initView() {
        setTitle("意见反馈");
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onTypeChanged(group, checkedId));

        // The tile is a LocalMedia whose real path is "addImage", the marker that both the adapter
        // and onItemClick test for.
        placeholderMedia = new LocalMedia();
        placeholderMedia.setRealPath("addImage");
        displayMedia.add(placeholderMedia);

        rvFeedback.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FeedBackAdapter(displayMedia);
        rvFeedback.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position, data) -> onItemClick(v, position, data));
        adapter.setOnDeleteListener(position -> removeMedia(position));


        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length over 300, for example "12/300" for 12 characters; the
                // text itself is not cut here.
                tvNumber.setText(String.format("%d/300", editContent.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {

        // Both are reset on each submit, so the count of upload replies starts again from zero.
        pathInfos = new ArrayList<>();
        uploadedPaths.clear();

        content = editContent.getText().toString().trim();
        // Text that is empty after trimming shows a warning and sends nothing.
        if (content.isEmpty()) {
            ToastUtils.showIconToast(R.mipmap.toast_warn, "不能为空！");
            return;
        }

        // The progress indicator stays until onFailure or the final submit reply dismisses it.
        showLoading();

        // A non-empty cache means at least one real image is picked.
        if (!mediaCache.isEmpty()) {
            uploadState = 1;
            // mediaCache holds only real images, so only they are uploaded, and index i
            // lines up in mediaCache and pathInfos.

            for (int i = 0; i < mediaCache.size(); i++) {
                pathInfos.add(new PathInfo(1, ImageUtils.pickedPath(mediaCache.get(i))));
                // Each picked path is compressed and the resulting file is uploaded; the replies
                // arrive later in showMessage.
                String path = ImageUtils.compressImage(pathInfos.get(i).getPath());
                presenter.uploadPhoto(new File(path));
            }

        } else {
            // With no images, the upload phase is skipped and the feedback is submitted with an
            // empty path string.
            uploadState = 2;
            presenter.updateInfo(feedbackType, content, "");
        }

    }


}
