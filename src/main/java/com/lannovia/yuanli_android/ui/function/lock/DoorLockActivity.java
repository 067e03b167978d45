/*
 * Screen for a door lock that unlocks with a six-digit password, changes that password through
 * three chained password dialogs, announces a temporary code and links to the usage guide, unlock
 * history and customer contact. Clicks on the bound views arrive in onViewClicked, which opens the
 * matching dialog or activity. Unlocking and password change both go through one DataPresenter,
 * which answers through showMessage or onFailure. Those callbacks do not say which request
 * finished, so the type field is set just before each request and read when the answer comes back.
 */
package com.lannovia.yuanli_android.ui.function.lock;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.SpannableUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.CodeDialog;
import com.lannovia.yuanli_android.widget.dialog.ContactDialog;
import com.lannovia.yuanli_android.widget.dialog.LockPwdDialog;

/**
 * Description:门锁
 */
public class DoorLockActivity extends BaseActivity implements StringCallback {

    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_contact)
    TextView tvContact;

    private DataPresenter doorLockPresenter;
    /**
     * Which request is pending: 1 for unlock, 2 for password change, and 0 before any request.
     * showMessage picks its result view from this value.
     */
    private int type;
    /**
     * Created on first use by showCodeDialog and reused after that, so repeated requests show the
     * same dialog instance.
     */
    private CodeDialog codeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock;
    }

    @Override
    public void initData() {
        doorLockPresenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("门锁");
        setRightText("开锁记录");
        setRightTextColor(getResources().getColor(R.color.blue));
        // The title-bar text opens the same history screen as the tv_record view.
        setRightClickListener(this::openRecord);
        // Only the 联系客服 part of the sentence is drawn in blue.
        tvContact.setText(SpannableUtils.highlight("无法开锁？联系客服", "联系客服",
                R.color.blue));
    }

    @OnClick({R.id.tv_password, R.id.tv_explain, R.id.tv_contact, R.id.tv_change,
            R.id.tv_get_code, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_password:
                LockPwdDialog pwdDialog = new LockPwdDialog(this, "请输入6位门锁密码");
                pwdDialog.setPasswordListener(this::unlockByPassword);
                pwdDialog.show();
                break;
            case R.id.tv_explain:
                startActivity(new Intent(this, ExplainActivity.class));
                break;
            case R.id.tv_contact:
                new ContactDialog(this).show();
                break;
            // Password change takes three dialogs in turn: the old password here, then
            // askNewPassword, then askConfirmPassword. Each one passes the earlier entries forward
            // through lambdas.
            case R.id.tv_change:
                LockPwdDialog oldPwdDialog = new LockPwdDialog(this, "请输入旧的6位门锁密码");
                oldPwdDialog.setPasswordListener(this::askNewPassword);
                oldPwdDialog.show();
                break;
            case R.id.tv_get_code:
                BaseDialog dialog = new BaseDialog(this, R.mipmap.ic_check,
                        "临时密码已发送", "请注意查收", "", "知道了", false);
                // showCodeDialog is reached only through this listener on the notice dialog.
                dialog.setExtraListener(this::showCodeDialog);
                dialog.show();
                break;
            case R.id.tv_record:
                startActivity(new Intent(this, RecordActivity.class));
                break;
            default:
                break;
        }
    }


    private void openRecord(View view) {
        startActivity(new Intent(this, RecordActivity.class));
    }

    /**
     * 通过密码开锁
     *
     * @param password 门锁密码
     */
    private void unlockByPassword(String password) {
        type = 1;
        showLoading();
        doorLockPresenter.loadTag(password);
    }

    /**
     * 弹窗输入新密码
     *
     * @param password 旧密码
     */
    private void askNewPassword(String password) {
        LockPwdDialog newPwdDialog = new LockPwdDialog(this,
                "请设置新的6位门锁密码");
        // Captures the old password so that it reaches changePassword together with the new one.
        newPwdDialog.setPasswordListener(newPassword -> askConfirmPassword(password, newPassword));
        newPwdDialog.show();
    }

    /**
     * 弹窗再次输入新密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    private void askConfirmPassword(String oldPassword, String newPassword) {
        LockPwdDialog confirmPwdDialog = new LockPwdDialog(this, "请重新输入新的6位门锁密码");
        // The arguments go in as new, old, confirm to match changePassword's parameter order, not
        // the order in which the dialogs were shown.
        confirmPwdDialog.setPasswordListener(confirm ->
                changePassword(newPassword, oldPassword, confirm));
        confirmPwdDialog.show();
    }

    /**
     * 修改密码
     *
     * @param newPassword     新密码
     * @param oldPassword     旧密码
     * @param confirmPassword 再次输入的新密码
     */
    private void changePassword(String newPassword, String oldPassword, String confirmPassword) {
        // A mismatch stops here with a warning and sends no request. For example, new 123456 and
        // confirm 123465 show the warning, and type keeps its earlier value.
        if (!newPassword.equals(confirmPassword)) {
            new BaseDialog(this, R.mipmap.ic_warn,
                    "两次新密码输入不一致", "", "",
                    "知道了", false).show();
            return;
        }
        type = 2;
        showLoading();
        // The presenter receives old, new and confirm, in that order.
        doorLockPresenter.loadBook(oldPassword, newPassword, confirmPassword);
    }

    private void showCodeDialog() {
        if (codeDialog == null)
            codeDialog = new CodeDialog(this);
        codeDialog.show();
    }

    @Override
    public void onFailure() {
        // Only hides the spinner; the scan view and type keep their current values.
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        // The message text is not displayed, and the outcome is chosen by type alone. Case 1
        // switches the status text and top icon to the opened state, case 2 shows a success
        // dialog, and any other value only hides the spinner.
        switch (type) {
            case 1:
                tvScan.setText("开锁成功");
                tvScan.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.mipmap.ic_open), null, null);
                break;

            case 2:
                new BaseDialog(this, R.mipmap.ic_ok,
                        "密码修改成功", "", "", "知道了",
                        false).show();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        doorLockPresenter.detachView(this);
    }
}
