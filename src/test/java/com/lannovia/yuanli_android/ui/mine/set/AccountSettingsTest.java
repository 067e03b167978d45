/*
 * Drives the account settings screens under Robolectric against the stub backend. Each test signs
 * in with TestApp.login, launches a screen, clicks or types into its views, then checks the toasts
 * and screens that follow and the Backend.User record that login returned. Navigation is checked
 * by awaiting the intent a screen started and then launching that intent by hand, so each screen
 * runs on its own. confirmDialog closes the success dialogs by waiting for a BaseDialog with the
 * given title and pressing its tv_two view.
 */
package com.lannovia.yuanli_android.ui.mine.set;

import static com.lannovia.yuanli_android.TestApp.awaitNext;
import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.drain;
import static com.lannovia.yuanli_android.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.ui.other.ProtocolActivity;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;
import com.lannovia.yuanli_android.util.PreferenceUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /** Waits for the dialog with this title and presses its button. */
    private static void confirmDialog(String title) {
        // The wait ends only when the latest dialog is a showing BaseDialog whose tv_title text
        // equals the title. An older dialog, or one with another title, keeps it waiting, so the
        // click below lands on the intended dialog.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_two));
    }

    @Test
    public void settingsFromMineSwitchRemindersOpenSecurityAndLogOut() throws Exception {
        // The returned record is the backend's copy of the signed-in user, and later steps read
        // its nickname and remind fields.
        Backend.User user = TestApp.login();
        MainActivity main = TestApp.launch(MainActivity.class, null);
        ((TabHost) main.findViewById(R.id.main_tabHost)).setCurrentTab(4);
        // Waiting for the backend nickname means the profile has loaded before the settings button
        // is used.
        TestApp.waitFor(() -> main.findViewById(R.id.tv_name) != null
                && user.nickname.equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()));
        drain(main);
        click(main, R.id.btn_setting);
        Intent setIntent = awaitNext(main, SetActivity.class);
        // The getBooleanExtra default is false, so a missing isRemind extra fails here rather than
        // passing.
        assertTrue(setIntent.getBooleanExtra("isRemind", false));

        SetActivity set = TestApp.launch(SetActivity.class, setIntent);
        CheckBox remind = set.findViewById(R.id.cb_remind);
        assertTrue(remind.isChecked());
        // Each click sends the new setting to the backend, and the toast marks the answer.
        // user.remind then reads 0 after switching off and 1 after switching back on.
        click(set, R.id.cb_remind);
        TestApp.waitFor(() -> "已关闭消息提醒".equals(TestApp.lastToast()));
        assertEquals(0, user.remind);
        click(set, R.id.cb_remind);
        TestApp.waitFor(() -> "已开启消息提醒".equals(TestApp.lastToast()));
        assertEquals(1, user.remind);

        click(set, R.id.tv_security);
        // The security screen is launched from the intent the settings screen started, so it gets
        // the same extras a real start would.
        SecurityActivity security = TestApp.launch(SecurityActivity.class, awaitNext(set, SecurityActivity.class));
        click(security, R.id.tv_modify_pwd);
        awaitNext(security, ModifyPwdActivity.class);
        // Only the started intents are checked for the two security links; the target screens are
        // not launched.
        click(security, R.id.tv_log_off);
        awaitNext(security, LogOffActivity.class);

        // Logging out is checked without any wait: the toast, the finishing screen, the empty
        // token and the emptied stored userInfo list.
        click(set, R.id.tv_logout);
        assertEquals("已退出登录", TestApp.lastToast());
        assertTrue(set.isFinishing());
        assertTrue(MyApplication.getInstance().isTokenEmpty());
        assertTrue(PreferenceUtils.getList("userInfo", UserInfo.class).isEmpty());
    }

    @Test
    public void remindSwitchGoesBackWhenTheServerRefuses() throws Exception {
        TestApp.login();
        Backend backend = Backend.shared();
        // The stored token no longer names a user (signed in elsewhere): the server answers 401.
        backend.tokens.remove(MyApplication.getInstance().getToken());
        // The extra says reminders are on, so the checkbox starts checked without a profile load.
        SetActivity set = TestApp.launch(SetActivity.class, new Intent().putExtra("isRemind", true));
        CheckBox remind = set.findViewById(R.id.cb_remind);
        click(set, R.id.cb_remind);
        TestApp.waitFor(() -> "请先登录".equals(TestApp.lastToast()));
        // After the refused request the checkbox is checked again, back at its state before the
        // click.
        assertTrue(remind.isChecked());
    }

    @Test
    public void changesThePasswordWithACode() throws Exception {
        Backend backend = TestApp.backend();
        Backend.User user = TestApp.login();
        // A known old password lets the last assertion show whether the backend record changed.
        user.password = "old-pass";
        ModifyPwdActivity modify = TestApp.launch(ModifyPwdActivity.class, new Intent());
        EditText phone = modify.findViewById(R.id.editPhone);
        // The phone field is filled from the signed-in user and may show spaces, which are
        // stripped before comparing. The field is disabled, so the code always goes to this
        // number.
        assertEquals(user.phone, phone.getText().toString().replaceAll(" ", ""));
        assertFalse(phone.isEnabled());
        click(modify, R.id.tvSend);
        // smsCodes keys are the phone plus "/" and a number. This screen's request is stored under
        // "/3" and the log-off screen's under "/8".
        TestApp.waitFor(() -> backend.smsCodes.containsKey(user.phone + "/3"));

        type(modify, R.id.editCode, backend.smsCodes.get(user.phone + "/3"));
        type(modify, R.id.editPwd, "new-pass");
        type(modify, R.id.editConfirmPwd, "new-pass");
        click(modify, R.id.tvConfirm);
        confirmDialog("密码修改成功");
        assertTrue(modify.isFinishing());
        assertEquals("new-pass", user.password);
    }

    @Test
    public void passwordChangeRefusesMissingFieldsMismatchAndWrongCode() throws Exception {
        Backend.User user = TestApp.login();
        user.password = "old-pass";
        ModifyPwdActivity modify = TestApp.launch(ModifyPwdActivity.class, new Intent());
        // Each press checks one field in a fixed order: code, new password, confirmation, then
        // whether the two passwords match. The first four toasts therefore appear at once, without
        // waiting for the backend.
        click(modify, R.id.tvConfirm);
        assertEquals("请输入验证码", TestApp.lastToast());
        type(modify, R.id.editCode, "123456");
        click(modify, R.id.tvConfirm);
        assertEquals("请输入新密码", TestApp.lastToast());
        type(modify, R.id.editPwd, "new-pass");
        click(modify, R.id.tvConfirm);
        assertEquals("请确认新密码", TestApp.lastToast());
        // "new-pas" is one letter short of "new-pass", which gives the mismatch toast.
        type(modify, R.id.editConfirmPwd, "new-pas");
        click(modify, R.id.tvConfirm);
        assertEquals("两次密码不一致", TestApp.lastToast());
        type(modify, R.id.editConfirmPwd, "new-pass");
        click(modify, R.id.tvConfirm);
        // No code was requested in this test, so the backend refuses "123456" and the stored
        // password stays "old-pass".
        TestApp.waitFor(() -> "验证码错误".equals(TestApp.lastToast()));
        assertEquals("old-pass", user.password);
    }

    @Test
    public void logsOffWithACodeAndGoesBackToSecurity() throws Exception {
        Backend backend = TestApp.backend();
        Backend.User user = TestApp.login();
        LogOffActivity logOff = TestApp.launch(LogOffActivity.class, new Intent());
        click(logOff, R.id.tvProtocol);
        // The log-off agreement link opens ProtocolActivity with type 8.
        assertEquals(8, awaitNext(logOff, ProtocolActivity.class).getIntExtra("type", 0));
        click(logOff, R.id.tvLogOff);
        ConfirmLogOffActivity confirm = TestApp.launch(ConfirmLogOffActivity.class, awaitNext(logOff, ConfirmLogOffActivity.class));
        assertEquals("确定注销", ((TextView) confirm.findViewById(R.id.tvBtn)).getText().toString());
        click(confirm, R.id.tvBtn);
        // Pressing the button before a code is typed only shows the prompt.
        assertEquals("请输入验证码", TestApp.lastToast());
        click(confirm, R.id.tvSend);
        TestApp.waitFor(() -> backend.smsCodes.containsKey(user.phone + "/8"));
        String code = backend.smsCodes.get(user.phone + "/8");
        // This picks a code different from the one issued: an issued "000000" makes the test type
        // "111111", and any other issued code makes it type "000000".
        type(confirm, R.id.editCode, code.equals("000000") ? "111111" : "000000");
        click(confirm, R.id.tvBtn);
        TestApp.waitFor(() -> "验证码错误".equals(TestApp.lastToast()));
        // A refused code adds nothing to the user's logoff list.
        assertTrue(user.list("logoff").isEmpty());

        type(confirm, R.id.editCode, code);
        click(confirm, R.id.tvBtn);
        confirmDialog("申请提交成功");
        Intent back = awaitNext(confirm, SecurityActivity.class);
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks that this bit is set, whatever other flags
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The accepted request adds a logoff entry whose status is "审核中".
        assertEquals("审核中", user.list("logoff").get(0).get("status").getAsString());
    }

    @Test
    public void unbindsWechatAndBindingNeedsWechatInstalled() throws Exception {
        Backend.User user = TestApp.login();
        // The backend holds the user as bound to WeChat; the stored user is its login answer.
        Backend backend = TestApp.backend();
        backend.wechatUsers.put("wx-" + user.phone, user);
        TestApp.login(user);
        SecurityActivity security = TestApp.launch(SecurityActivity.class);
        assertEquals("已绑定", TestApp.text(security, R.id.tv_wechat));

        click(security, R.id.ll_wechat);
        // Pressing tv_one on this confirm dialog goes ahead with the unbinding.
        click(TestApp.dialog("确定解除微信绑定吗").findViewById(R.id.tv_one));
        TestApp.waitFor(() -> "未绑定".equals(TestApp.text(security, R.id.tv_wechat)));
        assertEquals("解绑成功", TestApp.lastToast());
        assertFalse(backend.wechatUsers.containsValue(user));
        // Unbinding keeps the session, so the token is still set.
        assertFalse(MyApplication.getInstance().isTokenEmpty());

        click(security, R.id.ll_wechat);
        // Robolectric has no WeChat installed, so binding only shows this toast and leaves both
        // the label and the backend unchanged.
        assertEquals("您还未安装微信", TestApp.lastToast());
        assertEquals("未绑定", TestApp.text(security, R.id.tv_wechat));
        assertFalse(backend.wechatUsers.containsValue(user));
    }
}
