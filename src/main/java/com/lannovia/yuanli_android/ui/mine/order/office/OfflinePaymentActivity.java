/*
 * Lets the user pay a rent order offline. It shows the receiving bank account for the order's
 * village, uploads a payment voucher image the user picks, and then submits the stored voucher
 * path for the order. The upload and the submission both answer through showMessage, so the step
 * field, set just before each request, tells that callback which reply it is handling. The upload
 * reply fills voucherPath, which the confirm button requires before it submits. A successful
 * submission shows a dialog that leads back to MyOrderActivity.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.mine.AccountDetailBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.order.AccountDetailPresenter;
import com.lannovia.yuanli_android.ui.mine.order.MyOrderActivity;
import com.lannovia.yuanli_android.util.ImageUtils;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.util.picture.PictureEngine;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfflinePaymentActivity extends BaseActivity implements ItemCallback<AccountDetailBean>, StringCallback {

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_voucher)
    ImageView ivVoucher;

    private AccountDetailPresenter accountPresenter;
    private DataPresenter dataPresenter;

    private int orderId;
    private int villageId;
    private String voucherPath; // 图片地址
    private int step; // 1 上传图片， 2 提交
    /**
     * Holds at most one picked image. It is passed back to the picker as the current selection,
     * and its first item is both uploaded and shown.
     */
    private List<LocalMedia> selectedMedia;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_payment;
    }

    @Override
    public void initView() {
        setTitle("线下支付");
        Intent intent = getIntent();
        // Both ids fall back to 0 when the caller leaves them out; the village id chooses which
        // account details are loaded.
        orderId = intent.getIntExtra("orderId", 0);
        villageId = intent.getIntExtra("village_id", 0);
        // The price is only displayed and is not sent with the submission.
        String price = intent.getStringExtra("price");

        selectedMedia = new ArrayList<>();

        tvPrice.setText(price);
    }

    @Override
    public void initData() {
        accountPresenter = new AccountDetailPresenter(this);
        dataPresenter = new DataPresenter(this);

        showLoading();
        accountPresenter.loadAccountDetail(villageId);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showItem(AccountDetailBean bean) {
        dismissLoading();
        tvAccount.setText(bean.getPublic_account());
        tvBank.setText(bean.getBank_account());
        tvName.setText(bean.getAccount_opening());
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String data) {
        dismissLoading();
        if (step == 1) {
            // In the upload reply, the stored path sits under "path" inside the "data" object.
            String datum = JsonUtils.getString(data, "data");
            voucherPath = JsonUtils.getString(datum, "path");
            // The image shown is the local picked file, not the uploaded copy.
            ImageLoader.loadImage(ivVoucher, ImageUtils.pickedPath(selectedMedia.get(0)));
        } else {
            // Any step other than 1 is taken as the submission reply.
            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_notification, "凭证提交成功",
                    "工作人员会在24小时内进行审核\n需在线下进行合同签署", "", "知道了", false);
            // Returning to the order list is left to the dialog's extra listener.
            dialog.setExtraListener(() -> navigateToMyOrder());
            dialog.show();
        }
    }

    @OnClick({R.id.iv_voucher, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_voucher:
                openPictureSelector(com.luck.picture.lib.config.PictureMimeType.ofImage(), selectedMedia, 1);
                break;
            case R.id.tv_confirm:
                // Submitting is blocked until an upload has succeeded; a later failed upload only
                // dismisses loading and leaves the earlier path in place.
                if (voucherPath == null) {
                    ToastUtils.showToast("请上传支付凭证");
                    return;
                }
                step = 2;
                showLoading();
                // Sends the order id together with the server-side voucher path.
                dataPresenter.loadArticle(orderId, voucherPath);
                break;
        }
    }

    private void openPictureSelector(int type, List<LocalMedia> selectedMedia, int maxNum) {
        // Opens the gallery for the given media type, in 4 columns with the camera hidden and
        // preview and crop turned on, allowing at most maxNum items with the current list
        // preselected.
        PictureSelectionModel selectionModel = PictureSelector.create(this).openGallery(type);
        selectionModel.imageEngine(PictureEngine.create());
        selectionModel.selectionMode(1);
        selectionModel.imageSpanCount(4);
        selectionModel.selectionData(selectedMedia);
        selectionModel.isCamera(false);
        selectionModel.isPreviewImage(true);
        selectionModel.maxSelectNum(maxNum);
        selectionModel.isEnableCrop(true);
        selectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> list) {
                // The result is copied into the shared list before the upload, because the upload
                // reads its first entry; the parameter is the same list object as the field.
                OfflinePaymentActivity.this.selectedMedia.clear();
                OfflinePaymentActivity.this.selectedMedia.addAll(list);
                step = 1;
                showLoading();
                dataPresenter.uploadPhoto(new File(ImageUtils.pickedPath(selectedMedia.get(0))));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void navigateToMyOrder() {
        // With CLEAR_TOP, if MyOrderActivity is already in the back stack, the activities above
        // it, this one included, are finished.
        startActivity(new Intent(this, MyOrderActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        accountPresenter.detachView(this);
        dataPresenter.detachView(this);
    }
}
