/*
 * Lets the user write an evaluation of a hotel order, attach up to nine pictures and submit both.
 * On start, the hotel summary is loaded through HotelDetailPresenter and shown in showItem. The
 * image grid holds the picked images plus a final "add" tile, a sentinel LocalMedia whose real
 * path is "addImage". On submit, each picked image is compressed and uploaded through
 * DataPresenter, and every response comes back to showMessage. The field uploadStep tells
 * showMessage whether a response is an image upload (1) or the final evaluation submit (2).
 */
package com.lannovia.yuanli_android.ui.mine.order.hotel;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.hotel.HotelListBean;
import com.lannovia.yuanli_android.model.bean.other.PathInfo;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.order.HotelDetailPresenter;
import com.lannovia.yuanli_android.ui.mine.feedback.FeedBackAdapter;
import com.lannovia.yuanli_android.util.ImageUtils;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.util.picture.PictureEngine;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HotelEvaluateActivity extends BaseActivity implements ItemCallback<HotelListBean>, StringCallback {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;

    /**
     * The grid adapter shows selectedMedia, which is the picked images followed by the add tile
     * unless nine images are picked.
     */
    private FeedBackAdapter imageAdapter;
    /**
     * 图片添加相关：已选中的图片、图片添加按钮图片及点击添加进入相册
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Holds only the picked images, without the add tile, and is given back to the picker as its
     * preselection. Its positions match selectedMedia because the add tile is always last.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * The sentinel add tile; it is recognised by its real path "addImage" and is never uploaded.
     */
    private LocalMedia addMedia;
    /**
     * 上传相关：步骤
     */
    private int uploadStep;
    private HotelDetailPresenter hotelPresenter;
    private DataPresenter evaluatePresenter;
    /**
     * 评价参数：项目ID、订单ID、评价内容、评价图片
     */
    private int projectId;
    private int orderId;
    private String content;
    private ArrayList<PathInfo> imagePaths;
    /**
     * Server paths collected from upload responses, in the order the responses arrive; cleared at
     * the start of each submit.
     */
    private List<String> uploadedPaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_evaluate;
    }

    @Override
    public void initView() {
        setTitle("我的评价");

        Intent intent = getIntent();
        // Both ids default to 0 when the extra is absent, and both are sent with the detail
        // request and the evaluation.
        projectId = intent.getIntExtra("project_id", 0);
        orderId = intent.getIntExtra("order_id", 0);

        // 图片添加相关操作
        addMedia = new LocalMedia();
        addMedia.setRealPath("addImage");
        selectedMedia.add(addMedia);

        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new FeedBackAdapter(selectedMedia);
        rvImage.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener((view, position, localMedia) -> onImageClick(view, position, localMedia));
        imageAdapter.setOnDeleteListener(position -> removeImage(position));
    }

    private void onImageClick(View view, int position, LocalMedia item) {
        // Only the add tile opens the picker; taps on picked images do nothing here.
        if (item.getRealPath().equals("addImage")) {
            openPicker(PictureMimeType.ofImage(), mediaList, 9);
        }
    }

    private void openPicker(int pictureType, List<LocalMedia> mediaList, int max) {
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(pictureType);
        model.imageEngine(PictureEngine.create());
        model.selectionMode(2);
        model.imageSpanCount(4);
        model.selectionData(mediaList);
        model.isCamera(false);
        model.isPreviewImage(true);
        model.maxSelectNum(max);
        model.isEnableCrop(true);
        // The picker's result replaces the whole selection, because the current mediaList was
        // passed in as the preselection.
        model.forResult(new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(List<LocalMedia> result) {
                Log.d("addImage", "--->" + result.get(0).getPath());
                Log.d("addImage", "--->" + result.get(0).getCompressPath());
                Log.d("addImage", "--->" + result.get(0).getCutPath());
                Log.d("addImage", "--->" + result.get(0).getRealPath());
                Log.d("addImage", "--->" + result.get(0).getFileName());

                refreshImages(selectedMedia, HotelEvaluateActivity.this.mediaList, result, imageAdapter);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Removes the same position from both lists, which works because mediaList equals
     * selectedMedia without the trailing add tile. For example, with nine images and no add tile,
     * removing position 3 leaves eight images and the add tile is appended again.
     */
    private void removeImage(int position) {
        selectedMedia.remove(position);
        mediaList.remove(position);
        if (!selectedMedia.contains(addMedia))
            selectedMedia.add(addMedia);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        hotelPresenter = new HotelDetailPresenter(this);
        evaluatePresenter = new DataPresenter(this);

        showLoading();
        hotelPresenter.loadHotelDetail(projectId, orderId);
    }

    private void goBack() {
        onBackPressed();
    }

    /**
     * Rebuilds both lists from the picker result and appends the add tile unless exactly nine
     * images were chosen. For example, three images give a grid of four tiles.
     */
    private void refreshImages(List<LocalMedia> selectedMedia, List<LocalMedia> mediaList, List<LocalMedia> addImages
            , FeedBackAdapter adapter) {
        selectedMedia.clear();
        mediaList.clear();
        selectedMedia.addAll(addImages);
        mediaList.addAll(addImages);
        if (addImages.size() != 9)
            selectedMedia.add(addMedia);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showItem(HotelListBean hotel) {
        dismissLoading();

        ImageLoader.loadImage(ivCover, hotel.getHotel_img());
        tvName.setText(hotel.getHotel_title());
        // Builds the info line as floor/total floors followed by fixed text, e.g. floors 5 and 20
        // give "5/20层 | 含早餐 | 标间".
        tvInfo.setText(hotel.getHotel_floor() + "/" + hotel.getHotel_floor_all() + "层 | 含早餐 | 标间");
        tvAddress.setText(hotel.getHotel_address());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached so late responses do not reach the destroyed activity.
        hotelPresenter.detachView(this);
        evaluatePresenter.detachView(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        content = editContent.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty and nothing is
        // sent.
        if (content.isEmpty()) {
            ToastUtils.showToast("请填写内容");
            return;
        }
        showLoading();
        // A size above 1 means at least one real image, since the add tile alone gives size 1;
        // nine images without the add tile also take this branch.
        if (selectedMedia.size() > 1) {
            uploadStep = 1;
            imagePaths = new ArrayList<>();
            uploadedPaths.clear();
            // The add tile is removed before the loop so that index i in selectedMedia and
            // imagePaths refers to the same real image.
            selectedMedia.remove(addMedia);
            for (int i = 0; i < selectedMedia.size(); i++) {
                imagePaths.add(new PathInfo(1, ImageUtils.pickedPath(selectedMedia.get(i))));
                String path = ImageUtils.compressImage(imagePaths.get(i).getPath());
                // One upload request is made per image, and each response is counted in
                // showMessage.
                evaluatePresenter.uploadPhoto(new File(path));
            }
            // The add tile is put back once the uploads have been requested, so the grid looks the
            // same as before submitting.
            if (selectedMedia.size() != 9)
                selectedMedia.add(addMedia);
        } else {
            uploadStep = 2;
            // With no images, the evaluation is sent straight away with an empty image string, and
            // the next response is handled as the final result.
            evaluatePresenter.loadRecent(projectId, orderId, content, "");
        }
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String result) {
        // In step 1, each response adds its data.path to uploadedPaths. The evaluation is only
        // sent when the count matches the number of images requested.
        if (uploadStep == 1) {
            String data = JsonUtils.getString(result, "data");
            String path = JsonUtils.getString(data, "path");
            uploadedPaths.add(path);
            if (uploadedPaths.size() == imagePaths.size()) {
                // 表示图片全部上传完成,提交评价
                uploadStep = 2;
                StringBuffer stringBuffer = new StringBuffer();
                for (String imagePath : uploadedPaths) {
                    stringBuffer.append(imagePath);
                    stringBuffer.append(",");
                }

                // Joins the paths with commas and cuts off the trailing comma, e.g. "a,b," becomes
                // "a,b". The list is never empty at this point, so the cut is always valid.
                evaluatePresenter.loadRecent(projectId, orderId, content, stringBuffer.substring(0
                        , stringBuffer.length() - 1));
            }
        } else {
            // In step 2 the response means the evaluation was accepted; the dialog's button goes
            // back to the previous screen.
            dismissLoading();

            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_notification,
                    "评价提交成功", "感谢您宝贵的意见",
                    "", "知道了", false);
            dialog.setExtraListener(() -> goBack());
            dialog.show();
        }
    }
}
