/*
 * Lets the user rate a finished cleaning or repair order with stars and text, then submit it.
 * initView reads the order type and id from the launching intent and picks the icon, title and tip
 * from the type. The submit click checks the input, shows a loading state and hands the rating and
 * text to the DataPresenter that initData creates. The presenter replies through the
 * StringCallback methods: showMessage opens a success dialog whose button leaves the screen, and
 * onFailure only clears the loading state.
 */
package com.lannovia.yuanli_android.ui.mine.order.clean;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.RatingBarView;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;

/***
 * 保洁/维修服务评价
 */
public class CleanEvaluateActivity extends BaseActivity implements StringCallback {

    private DataPresenter orderPresenter;
    /**
     * type 4 selects the cleaning texts; any other value, including the default 0 when the extra
     * is missing, selects the repair texts.
     */
    private int type, orderId;

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rating_star)
    RatingBarView ratingStar;
    @BindView(R.id.edit_content)
    EditText editContent;

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // A count of 0 means no star was picked, so the request is never sent.
        int start = ratingStar.getStarCount();
        if (start == 0) {
            ToastUtils.showToast("请选择星级");
            return;
        }
        // Trimming makes text made only of spaces count as empty.
        String content = editContent.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showToast("请输入评价内容");
            return;
        }
        showLoading();
        // The reply comes back in showMessage or onFailure, and both of them clear the loading
        // state shown just above.
        orderPresenter.loadVisits(orderId, start, content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_evaluate;
    }

    @Override
    public void initData() {
        orderPresenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("我的评价");

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        orderId = intent.getIntExtra("order_id", 0);
        // For example, type 4 shows ic_clean and "保洁已完成", while type 0 or 5 shows ic_repair_pass
        // and "维修已完成".
        ivTitle.setImageResource(type == 4 ? R.drawable.ic_clean : R.drawable.ic_repair_pass);
        tvTitle.setText(type == 4 ? "保洁已完成" : "维修已完成");
        tvTips.setText(type == 4 ? "评价一下本周期保洁服务吧～" : "评价一下本周期维修服务吧～");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter made in initData, since a reply may still be
        // on its way.
        orderPresenter.detachView(this);
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        BaseDialog baseDialog = new BaseDialog(this, R.drawable.ic_evaluate_success,
                "评价提交成功", "感谢您宝贵的意见",
                "", "知道了", false);
        // The dialog's extra button calls goBack, which leaves the screen through onBackPressed.
        baseDialog.setExtraListener(this::goBack);
        baseDialog.show();
    }

    private void goBack() {
        onBackPressed();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

}
