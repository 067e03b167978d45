/*
 * A booking form. When it opens, it asks the presenter for content and shows the data.content
 * field of the reply as rich text. On submit it checks the name, phone and viewing time, then
 * calls submitOrder or submitRecord depending on the "type" extra. Both requests report back
 * through showMessage, so requestType is set before each request to tell the two replies apart.
 * The time comes from a reusable dialog and is stored as formatted text.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.TimeSelectDialog;
import com.lannovia.yuanli_android.widget.editText.PhoneTextWatcher;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;

import java.util.Date;

/**
 * describe：预约
 */

public class SubscribeActivity extends BaseActivity implements StringCallback {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private DataPresenter subscribePresenter;
    private TimeSelectDialog timeDialog;

    private String selectedTime;
    /**
     * 1 means the content load is pending and 2 means a submission is pending; showMessage
     * branches on this value.
     */
    private int requestType;
    private int subscribeType;
    private int houseId, propertyId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_subscribe;
    }

    @Override
    public void initData() {
        subscribePresenter = new DataPresenter(this);
        requestType = 1;
        showLoading();
        subscribePresenter.loadFavorite();
    }

    @Override
    public void initView() {
        setTitle("预约");
        Intent intent = getIntent();
        // Missing extras default to 0. A type of 1 sends submitOrder; any other value sends
        // submitRecord.
        subscribeType = intent.getIntExtra("type", 0);
        houseId = intent.getIntExtra("id", 0);
        propertyId = intent.getIntExtra("property_id", 0);

        editPhone.addTextChangedListener(new PhoneTextWatcher(editPhone, null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscribePresenter.detachView(this);
        // Releases the rich text that showMessage bound to this activity.
        RichText.clear(this);
    }

    @OnClick({R.id.tv_select, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                // The time dialog is created on the first tap and reused after that.
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(this, "看房时间");
                    timeDialog.setVisibleFields(true, true, true, true, true);
                    timeDialog.setListener(date -> onTimeSelected(date));
                }
                timeDialog.show();
                break;
            case R.id.tv_submit:
                String name = editName.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.showToast("请输入联系人姓名");
                    return;
                }
                // Spaces are stripped from the phone text before the check and the request, so
                // "138 0000 0000" is sent as "13800000000".
                String phone = editPhone.getText().toString().replaceAll(" ", "");
                if (phone.isEmpty()) {
                    ToastUtils.showToast("请输入联系人手机号");
                    return;
                }
                // selectedTime stays null until a time is picked, so the form cannot be submitted
                // without one.
                if (selectedTime == null) {
                    ToastUtils.showToast("请选择看房时间");
                    return;
                }
                // requestType must be 2 before the request so the reply opens the success dialog
                // instead of being parsed as content.
                requestType = 2;
                showLoading();
                if (subscribeType == 1) {
                    subscribePresenter.submitOrder(propertyId, houseId, name, phone,
                            selectedTime, editContent.getText().toString().trim());
                } else {
                    subscribePresenter.submitRecord(propertyId, houseId, name, phone,
                            selectedTime, editContent.getText().toString().trim());
                }
                break;
        }
    }

    private void onTimeSelected(Date date) {
        // The chosen date is kept to the minute in "yyyy-MM-dd HH:mm" form. The same text is shown
        // and submitted.
        selectedTime = DateUtils.format2(date, "yyyy-MM-dd HH:mm");
        tvSelect.setText(selectedTime);
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String str) {
        dismissLoading();
        switch (requestType) {
            case 1:
                // The content sits two levels deep, so the reply is unwrapped first through "data"
                // and then through "content".
                str = JsonUtils.getString(str, "data");
                str = JsonUtils.getString(str, "content");
                RichTextConfig.RichTextConfigBuild builder = RichText.from(str);
                builder.bind(this);
                builder.into(tvContent);
                break;
            case 2:
                BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_success, "预约提交成功",
                        "请耐心等待工作人员联系", "", "知道了", false);
                // Confirming the success dialog leaves the screen through the normal back
                // handling.
                dialog.setExtraListener(() -> goBack());
                dialog.show();
                break;
        }
    }

    private void goBack() {
        onBackPressed();
    }
}
