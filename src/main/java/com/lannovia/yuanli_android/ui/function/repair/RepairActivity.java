/*
 * Runs the repair booking screen: it loads repair types into a four-column grid and lets the user
 * pick an address, a time, contact details and up to nine photos. It then places an order and
 * starts payment. On submit the fields are checked in turn and each photo is compressed and
 * uploaded; only when every upload has replied through showMessage is the order sent, and with no
 * photos it is sent at once. The order reply reaches showResult, which passes the payment
 * parameters to WeChat or to PayHelper depending on payType. Submit fills contactName,
 * contactPhone and typeIds, and showMessage reads them later, so they must stay unchanged between
 * the two.
 */
package com.lannovia.yuanli_android.ui.function.repair;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.callback.ValueCallback;
import com.lannovia.yuanli_android.clean.RepairHomePresenter;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.model.bean.clean.RepairHomeBean;
import com.lannovia.yuanli_android.model.bean.other.PathInfo;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.ui.function.clean.SelectAddressActivity;
import com.lannovia.yuanli_android.ui.function.repair.adapter.RepairTypeAdapter;
import com.lannovia.yuanli_android.ui.mine.feedback.FeedBackAdapter;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.ImageUtils;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.PayHelper;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.picture.PictureEngine;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.TimeSelectDialog;
import com.lannovia.yuanli_android.widget.editText.PhoneTextWatcher;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each presenter is built with this activity as its view. showItem receives the repair-type list,
 * showMessage receives one upload reply, and showResult receives the payment parameters.
 */
public class RepairActivity extends BaseActivity implements StringCallback,
        ItemCallback<RepairHomeBean>, ValueCallback<PayParamsBean> {

    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_balance)
    RadioButton radioBalance;

    private TimeSelectDialog timeDialog;
    /**
     * What the photo grid shows: the chosen photos and, while fewer than nine are chosen, the
     * addImageMedia tile as the last entry.
     */
    private List<LocalMedia> images = new ArrayList<>();
    /**
     * Only the chosen photos, in the same order as in images, so a photo has the same position in
     * both lists.
     */
    private List<LocalMedia> selectedImages = new ArrayList<>();
    private FeedBackAdapter imageAdapter;
    /**
     * Add tile whose real path is "addImage"; onMediaItemClick tests that path to tell it apart
     * from photos.
     */
    private LocalMedia addImageMedia;
    //图片路径
    private List<String> uploadedPaths = new ArrayList<>();
    /**
     * One entry per photo being uploaded; its size is the reply count that showMessage waits for
     * before sending the order.
     */
    private ArrayList<PathInfo> pathInfos;

    private RepairHomePresenter repairPresenter;
    private DataPresenter uploadPresenter;
    private PayPresenter orderPresenter;

    private List<RepairHomeBean.Info> repairTypes;
    private RepairTypeAdapter typeAdapter;

    private IWXAPI wxApi;
    private PayHelper payDialog;

    /**
     * Zero means no address has been chosen; the submit check relies on this.
     */
    private int addressId;
    /**
     * Stays 0 until a pay radio button is checked.
     */
    private int payType;
    /**
     * Null until onTimeChosen runs; submit refuses to continue while it is null.
     */
    private String repairTime;

    private String contactName;
    private String contactPhone;
    /**
     * Comma-joined ids of the checked repair types, built on submit.
     */
    private String typeIds;

    /**
     * The WeChat API is created and registered with the same app id that showResult puts
     * into each PayReq, so the three ids must stay identical.
     */
    public RepairActivity() {
        pathInfos = new ArrayList<>();
        wxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair;
    }

    @Override
    public void initView() {
        setTitle("维修");

        // The balance option is hidden, so only the remaining radio buttons can set payType.
        radioBalance.setVisibility(View.GONE);
        editPhone.addTextChangedListener(new PhoneTextWatcher(editPhone, null));
        repairTypes = new ArrayList<>();
        rvType.setLayoutManager(new GridLayoutManager(this, 4));

        addImageMedia = new LocalMedia();
        addImageMedia.setRealPath("addImage");
        // The add tile goes in before the adapter is built, so the empty grid still shows
        // something to tap.
        images.add(addImageMedia);
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new FeedBackAdapter(images);
        rvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onMediaItemClick);
        imageAdapter.setOnDeleteListener(this::removeImageAt);

        // The listener is registered before the default check below, so checking the child at
        // index 1 runs onPayTypeChanged and gives payType its first value.
        radioGroup.setOnCheckedChangeListener(this::onPayTypeChanged);
        ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
    }

    /**
     * selectedData passes the current choice to the gallery, so it opens with those photos already
     * selected and its result replaces the whole list instead of adding to it.
     */
    private void openImagePicker(int mode, List<LocalMedia> selectedData, int maxSelectNum) {
        PictureSelectionModel selectionModel = PictureSelector.create(RepairActivity.this).openGallery(mode);
        selectionModel.imageEngine(PictureEngine.create());
        selectionModel.selectionMode(2);
        selectionModel.imageSpanCount(4);
        selectionModel.selectionData(selectedData);
        selectionModel.isCamera(false);
        selectionModel.isPreviewImage(true);
        selectionModel.maxSelectNum(maxSelectNum);
        selectionModel.isEnableCrop(true);
        selectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onResult(List<LocalMedia> images) {
                Log.d("addImage", "--->" + images.get(0).getPath());
                Log.d("addImage", "--->" + images.get(0).getCompressPath());
                Log.d("addImage", "--->" + images.get(0).getCutPath());
                Log.d("addImage", "--->" + images.get(0).getRealPath());
                Log.d("addImage", "--->" + images.get(0).getFileName());
                // The picker's list replaces both of this activity's lists through refreshImages.
                refreshImages(RepairActivity.this.images,
                        RepairActivity.this.selectedImages,
                        images, imageAdapter);
            }
        });
    }

    /**
     * Both lists are cleared and refilled from the same result, so their positions line up. For
     * example, picking 4 photos gives images 5 entries (the 4 photos plus the add tile), and
     * picking 9 gives 9 entries with no add tile.
     */
    private void refreshImages(List<LocalMedia> shownImages, List<LocalMedia> chosenImages,
                               List<LocalMedia> result, FeedBackAdapter adapter) {
        shownImages.clear();
        chosenImages.clear();
        shownImages.addAll(result);
        chosenImages.addAll(result);
        // keep the add button while fewer than 9 images are chosen
        if (result.size() != 9) {
            shownImages.add(addImageMedia);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the add tile opens the picker; tapping a photo does nothing here.
     */
    private void onMediaItemClick(View v, int position, LocalMedia media) {
        if (media.getRealPath().equals("addImage")) {
            openImagePicker(com.luck.picture.lib.config.PictureMimeType.ofImage(), selectedImages, 9);
        }
    }

    /**
     * Removing the same position from both lists works because the add tile is always last. When
     * nine photos were shown the tile was absent, so it is appended again.
     */
    private void removeImageAt(int position) {
        images.remove(position);
        selectedImages.remove(position);
        if (!images.contains(addImageMedia)) {
            images.add(addImageMedia);
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Ignores its arguments and shows the adapter's total for all checked types.
     */
    private void updatePrice(View v, int position, RepairHomeBean.Info repairType) {
        tvPrice.setText(String.valueOf(typeAdapter.getTotalPrice()));
    }

    /**
     * These are the codes sent with the order: 3 for Alipay and 2 for WeChat, and
     * showResult branches on 2. Any other id leaves payType unchanged.
     */
    private void onPayTypeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_alipay:
                payType = 3;
                break;
            case R.id.radio_wx:
                payType = 2;
                break;
        }
    }

    private void onTimeChosen(Date date) {
        // The same string is shown on screen and sent with the order.
        repairTime = DateUtils.format2(date, "yyyy-MM-dd HH:mm");
        tvSelectTime.setText(repairTime);
    }

    private void goBack() {
        onBackPressed();
    }

    private void showSuccessDialog() {
        // The extra button closes the screen through goBack.
        BaseDialog baseDialog = new BaseDialog(this, R.mipmap.dialog_success, "预约成功", "", "", "知道了", false);
        baseDialog.setExtraListener(this::goBack);
        baseDialog.show();
    }

    @Override
    public void initData() {
        repairPresenter = new RepairHomePresenter(this);
        uploadPresenter = new DataPresenter(this);
        orderPresenter = new PayPresenter(this);

        // The spinner is dismissed by showItem, showError or onFailure.
        showLoading();
        repairPresenter.loadRepairHome();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier address as it was.
        if (resultCode != Activity.RESULT_OK) return;
        // 100 is the request code that onViewClicked uses for SelectAddressActivity.
        if (requestCode == 100) {
            // A missing extra gives 0, which submit treats as no address.
            addressId = data.getIntExtra("addressId", 0);
            String address = data.getStringExtra("address");
            tvSelectAddress.setText(address);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // payDialog is only created on the first non-WeChat payment, hence the null check.
        if (payDialog != null) payDialog.release();
        uploadPresenter.detachView(this);
        repairPresenter.detachView(this);
        orderPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A static flag checked on every resume; it is cleared before the dialog is shown, so the
        // dialog appears once each time the flag is set.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            showSuccessDialog();
        }
    }

    @OnClick({R.id.tv_select_address, R.id.tv_select_time, R.id.tv_all_type, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_address:
                startActivityForResult(new Intent(this, SelectAddressActivity.class), 100);
                break;
            case R.id.tv_select_time:
                // The dialog is built once and reused, keeping its fields and listener.
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(this, "维修时间");
                    timeDialog.setVisibleFields(true, true, true, true, true);
                    timeDialog.setListener(this::onTimeChosen);
                }
                timeDialog.show();
                break;
            // Checks run in order: address, time, name, phone, then repair type. The first failure
            // shows a toast and returns before the loading spinner starts.
            case R.id.tv_submit:
                if (addressId == 0) {
                    ToastUtils.showToast("请选择维修地址");
                    return;
                }
                if (repairTime == null) {
                    ToastUtils.showToast("请选择维修时间");
                    return;
                }
                contactName = editName.getText().toString().trim();
                if (contactName.isEmpty()) {
                    ToastUtils.showToast("请输入联系人姓名");
                    return;
                }
                // Spaces are removed before the empty check, so a phone field holding only spaces
                // counts as empty.
                contactPhone = editPhone.getText().toString().replaceAll(" ", "");
                if (contactPhone.isEmpty()) {
                    ToastUtils.showToast("请输入联系手机号");
                    return;
                }
                StringBuffer types = new StringBuffer();
                // typeAdapter stays null until showItem has loaded the types.
                if (typeAdapter == null) {
                    ToastUtils.showToast("请选择维修类型");
                    return;
                }
                // Ids are joined in the key order of the checked-state map. For example, positions
                // 0 and 2 checked with ids 5 and 8 give "5,8,".
                for (Integer position : typeAdapter.getCheckedStates().keySet()) {
                    boolean checked = typeAdapter.getCheckedStates().get(position);
                    if (checked) {
                        types.append(repairTypes.get(position).getId());
                        types.append(",");
                    }
                }
                if (types.toString().isEmpty()) {
                    ToastUtils.showToast("请选择维修类型");
                    return;
                }
                // Drops the trailing comma: "5,8," becomes "5,8". The check above ensures there is
                // at least one id.
                typeIds = types.substring(0, types.length() - 1);
                showLoading();
                // selectedImages holds only the real images, without the add button, so only real
                // images are compressed and uploaded, and each upload reports back through
                // showMessage. With no images, the order is sent at once with an empty path list.
                if (!selectedImages.isEmpty()) {
                    // Cleared on each submit so counts from an earlier attempt don't reach the
                    // size comparison in showMessage.
                    pathInfos.clear();
                    uploadedPaths.clear();
                    for (int i = 0; i < selectedImages.size(); i++) {
                        pathInfos.add(new PathInfo(1, ImageUtils.pickedPath(selectedImages.get(i))));
                        // Each photo's picked path is compressed, and the compressed file is what
                        // gets uploaded.
                        String imagePath = ImageUtils.compressImage(pathInfos.get(i).getPath());
                        uploadPresenter.uploadPhoto(new File(imagePath));
                    }
                } else {
                    // An empty string stands for no photo paths.
                    orderPresenter.payByWechat(payType, addressId, repairTime, contactName,
                            contactPhone, typeIds, "", editContent.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void showMessage(String content) {
        // Reads data.path from the upload reply and appends it in the order the replies arrive.
        String data = JsonUtils.getString(content, "data");
        String path = JsonUtils.getString(data, "path");
        uploadedPaths.add(path);
        // The order goes out once the reply count equals the photo count. With three photos, the
        // third reply triggers it and the paths are joined as "p1,p2,p3".
        if (uploadedPaths.size() == pathInfos.size()) {
            StringBuffer paths = new StringBuffer();
            for (String path2 : uploadedPaths) {
                paths.append(path2).append(",");
            }
            String result = paths.substring(0, paths.length() - 1);
            orderPresenter.payByWechat(payType, addressId, repairTime, contactName,
                    contactPhone, typeIds, result, editContent.getText().toString().trim());
        }
    }

    @Override
    public void showError() {
        // Only the spinner is dismissed; the stored paths stay as they are until the next submit
        // clears them.
        dismissLoading();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        this.dismissLoading();
    }

    @Override
    public void showItem(RepairHomeBean result) {
        dismissLoading();
        // The list is replaced and a new adapter is created, so any earlier type checks are
        // discarded.
        repairTypes.clear();
        repairTypes.addAll(result.getInfo());
        typeAdapter = new RepairTypeAdapter(repairTypes);
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this::updatePrice);
    }

    @Override
    public void showResult(PayParamsBean result) {
        dismissLoading();
        // payType 2 means WeChat: the returned fields are copied into a PayReq and sent through
        // wxApi. Any other value goes to PayHelper with the result string.
        if (payType == 2) {
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = result.getPartnerid();
            request.prepayId = result.getPrepayid();
            request.packageValue = result.getPackageX();
            request.nonceStr = result.getNoncestr();
            request.timeStamp = result.getTimestamp();
            request.sign = result.getSign();
            wxApi.sendReq(request);
        } else {
            if (payDialog == null) {
                // The helper is created once, and its success callback shows the same dialog as
                // onResume does.
                payDialog = new PayHelper(this);
                payDialog.setPayCallback(new PayHelper.PayCallback() {
                    @Override
                    public void onSuccess() {
                        showSuccessDialog();
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            }
            payDialog.pay(result.getResult());
        }
    }
}
