/*
 * Walks the login flows end to end against the stub Backend: SMS-code register/login, password
 * login, WeChat fallback with phone binding, and the forgotten-password reset. Each test starts a
 * screen with TestApp.launch, types and clicks through it, takes the intent that screen started
 * via awaitNext and launches the next screen from it, and reads codes, users and tokens straight
 * from the backend. Checks the client makes itself are asserted at once on the last toast.
 * Messages that only come back from the server are awaited through the toast helper.
 */
package com.lannovia.yuanli_android.ui.login;

import static com.lannovia.yuanli_android.TestApp.awaitNext;
import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.text;
import static com.lannovia.yuanli_android.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TabHost;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /**
     * Waits instead of asserting right away: the toast depends on a backend reply that arrives
     * after the click has returned.
     */
    private static void toast(String text) {
        TestApp.waitFor(() -> text.equals(TestApp.lastToast()));
    }

    /** The code screen as the caller opened it: enter the code the backend sent and submit. */
    private static void enterCode(InputCodeActivity screen, String code) {
        type(screen, R.id.verify_code_view, code);
        // The complete button sends the typed code; the outcome shows only as a toast or a started
        // activity.
        click(screen, R.id.tv_complete);
    }

    @Test
    public void registersAndLogsInWithAnSmsCode() throws Exception {
        Backend backend = TestApp.backend();
        String phone = TestApp.newPhone();
        LoginActivity login = TestApp.launch(LoginActivity.class, new Intent());
        assertEquals("登录/注册", text(login, R.id.tv_title));
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        type(login, R.id.et_phone, phone);
        // Requesting a code opens the code screen only after the terms box is checked and a
        // well-formed phone is entered; the second test covers each refusal.
        click(login, R.id.tv_get_code);

        Intent codeIntent = awaitNext(login, InputCodeActivity.class);
        // Type 1 marks the code screen as login/register; the bind flow passes 3 and the reset
        // flow passes 2.
        assertEquals(1, codeIntent.getIntExtra("type", 0));
        // The backend keys codes by phone and a suffix; a login code is stored under "/2", a bind
        // code under "/5" and a reset code under "/3".
        String code = backend.smsCodes.get(phone + "/2");
        assertNotNull(code);
        InputCodeActivity screen = TestApp.launch(InputCodeActivity.class, codeIntent);
        // The phone is shown split 3-4-4, so an 11-digit number appears as three space-separated
        // groups.
        assertEquals("已发送至" + phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7),
                text(screen, R.id.tv_phone));
        enterCode(screen, code);
        awaitNext(screen, MainActivity.class);
        assertEquals("登录成功", TestApp.lastToast());

        Backend.User user = backend.usersByPhone.get(phone);
        // The token the app now holds maps on the backend to the very user created for this phone.
        assertEquals(user, backend.tokens.get(MyApplication.getInstance().getToken()));
        // The client now carries the new token: the Mine tab shows the user's profile.
        MainActivity main = TestApp.launch(MainActivity.class, null);
        ((TabHost) main.findViewById(R.id.main_tabHost)).setCurrentTab(4);
        // The name view may not exist until the Mine tab has inflated, so the condition checks for
        // null before comparing it with the nickname.
        TestApp.waitFor(() -> main.findViewById(R.id.tv_name) != null && user.nickname.equals(text(main, R.id.tv_name)));
    }

    @Test
    public void codeLoginRefusesUncheckedTermsEmptyPhoneAndWrongCodes() throws Exception {
        Backend backend = TestApp.backend();
        String phone = TestApp.newPhone();
        LoginActivity login = TestApp.launch(LoginActivity.class, new Intent());
        // The terms check comes first: with an empty phone and the box unchecked, the terms
        // message is what shows.
        click(login, R.id.tv_get_code);
        assertEquals("请同意并勾选协议", TestApp.lastToast());
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        click(login, R.id.tv_get_code);
        assertEquals("请输入手机号", TestApp.lastToast());
        // Five digits pass the empty check but fail the format check, and no code screen opens.
        type(login, R.id.et_phone, "12345");
        click(login, R.id.tv_get_code);
        toast("手机号格式不正确");
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_get_code);
        InputCodeActivity screen = TestApp.launch(InputCodeActivity.class, awaitNext(login, InputCodeActivity.class));
        String code = backend.smsCodes.get(phone + "/2");
        // A code one digit short is refused by the screen itself, so the toast is asserted
        // immediately.
        enterCode(screen, code.substring(1));
        assertEquals("请输入正确的验证码", TestApp.lastToast());
        // Picks whichever six-digit code differs from the real one, so this code is wrong whatever
        // the backend generated.
        enterCode(screen, code.equals("000000") ? "111111" : "000000");
        toast("验证码错误");
        // A refused code leaves no token and does not create the user.
        assertTrue(MyApplication.getInstance().isTokenEmpty());
        assertEquals(null, backend.usersByPhone.get(phone));

        // "重新发送" asks for a new code of the same kind; the old one no longer works.
        click(screen, R.id.tv_get_code);
        // Resending replaces the stored code under the same "/2" key; the wait ends when the
        // stored value changes.
        TestApp.waitFor(() -> !code.equals(backend.smsCodes.get(phone + "/2")));
        enterCode(screen, code);
        toast("验证码错误");
    }

    @Test
    public void logsInWithAPasswordShowsTheServersMessageOrLooksAroundWithout() throws Exception {
        Backend backend = TestApp.backend();
        Backend.User user = backend.createUser(TestApp.newPhone());
        user.password = "yuan2024";
        LoginActivity login = TestApp.launch(LoginActivity.class, new Intent());
        // Switching to password mode retitles the screen, relabels the same button as login and
        // reveals the password row.
        click(login, R.id.tv_switch);
        assertEquals("密码登录", text(login, R.id.tv_title));
        assertEquals("登录", text(login, R.id.tv_get_code));
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_pwd).getVisibility());
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        type(login, R.id.et_phone, user.phone);
        click(login, R.id.tv_get_code);
        // An empty password is rejected locally, before any request.
        assertEquals("请输入密码", TestApp.lastToast());

        type(login, R.id.et_pwd, "wrong");
        click(login, R.id.tv_get_code);
        // The wrong password is refused by the server, which is why this message is awaited.
        toast("账号或密码错误");
        assertTrue(MyApplication.getInstance().isTokenEmpty());

        type(login, R.id.et_pwd, "yuan2024");
        click(login, R.id.tv_get_code);
        toast("登录成功");
        // A successful password login finishes the login screen instead of opening MainActivity as
        // the code flow does.
        assertTrue(login.isFinishing());
        assertEquals(user, backend.tokens.get(MyApplication.getInstance().getToken()));

        LoginActivity again = TestApp.launch(LoginActivity.class, new Intent());
        // A fresh login screen offers a look-around button at the top right that simply closes it
        // without logging in.
        assertEquals("随便看看", text(again, R.id.tv_common_top_right_text));
        click(again, R.id.tv_common_top_right_text);
        assertTrue(again.isFinishing());
    }

    @Test
    public void wechatLoginFallsBackAndBindsAPhoneWithACode() throws Exception {
        Backend backend = TestApp.backend();
        LoginActivity login = TestApp.launch(LoginActivity.class, new Intent());
        click(login, R.id.tv_wechat);
        // The terms check runs before the installation check, just as in the code flow.
        assertEquals("请同意并勾选协议", TestApp.lastToast());
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        click(login, R.id.tv_wechat);
        assertEquals("您还未安装微信", TestApp.lastToast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering the package with the shadow PackageManager makes the app believe WeChat is
        // installed, which moves it past the not-installed message.
        shadowOf(login.getPackageManager()).installPackage(wechat);
        click(login, R.id.tv_wechat);
        // Even with the package present the attempt ends in a failure toast; the test goes on to
        // the bind screen directly.
        toast("登录失败");

        // The bind screen as the login screen opens it for a WeChat user without a phone.
        Intent bindIntent = new Intent(login, BindActivity.class).putExtra("openid", "o-1")
                .putExtra("unionid", "u-1").putExtra("nickname", "微信用户").putExtra("avatar", "http://wx/head.png");
        BindActivity bind = TestApp.launch(BindActivity.class, bindIntent);
        // The bind screen also refuses an empty phone before sending anything.
        click(bind, R.id.tv_get_code);
        assertEquals("请输入手机号", TestApp.lastToast());
        String phone = TestApp.newPhone();
        type(bind, R.id.et_phone, phone);
        click(bind, R.id.tv_get_code);
        Intent codeIntent = awaitNext(bind, InputCodeActivity.class);
        // The code screen receives type 3 and the unionid forwarded from the bind intent's extras.
        assertEquals(3, codeIntent.getIntExtra("type", 0));
        assertEquals("u-1", codeIntent.getStringExtra("unionid"));

        InputCodeActivity screen = TestApp.launch(InputCodeActivity.class, codeIntent);
        enterCode(screen, backend.smsCodes.get(phone + "/5"));
        awaitNext(screen, MainActivity.class);
        assertEquals("登录成功", TestApp.lastToast());
        Backend.User user = backend.usersByPhone.get(phone);
        // The new user takes the nickname from the bind extras, and the stored profile keeps the
        // avatar passed in.
        assertEquals("微信用户", user.nickname);
        assertEquals("http://wx/head.png", MyApplication.getInstance().getUserInfo().getUheader());
        assertEquals(user, backend.tokens.get(MyApplication.getInstance().getToken()));
    }

    @Test
    public void resetsAForgottenPasswordAndLogsInWithIt() throws Exception {
        Backend backend = TestApp.backend();
        Backend.User user = backend.createUser(TestApp.newPhone());
        LoginActivity login = TestApp.launch(LoginActivity.class, new Intent());
        // The forgot-password link is reached after switching to password mode.
        click(login, R.id.tv_switch);
        click(login, R.id.tv_forget);
        ForgetActivity forget = TestApp.launch(ForgetActivity.class, awaitNext(login, ForgetActivity.class));
        type(forget, R.id.et_phone, user.phone);
        click(forget, R.id.tv_get_code);
        Intent codeIntent = awaitNext(forget, InputCodeActivity.class);
        // The forgot screen opens the code screen with type 2, and that code is stored under "/3".
        assertEquals(2, codeIntent.getIntExtra("type", 0));

        InputCodeActivity screen = TestApp.launch(InputCodeActivity.class, codeIntent);
        // In reset mode the complete button reads as a next step, because a correct code leads to
        // SetPwdActivity rather than to a login.
        assertEquals("下一步", text(screen, R.id.tv_complete));
        enterCode(screen, backend.smsCodes.get(user.phone + "/3"));
        SetPwdActivity set = TestApp.launch(SetPwdActivity.class, awaitNext(screen, SetPwdActivity.class));
        type(set, R.id.et_pwd, "new-pass1");
        type(set, R.id.et_again_pwd, "new-pass1");
        click(set, R.id.tv_confirm);
        Intent back = awaitNext(set, LoginActivity.class);
        assertEquals("设置成功", TestApp.lastToast());
        // Masking with CLEAR_TOP shows the flag is set, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The backend user's password is replaced in place, so the next login has to use the new
        // one.
        assertEquals("new-pass1", user.password);

        LoginActivity again = TestApp.launch(LoginActivity.class, back);
        click(again, R.id.tv_switch);
        ((CheckBox) again.findViewById(R.id.cb_protocol)).setChecked(true);
        type(again, R.id.et_phone, user.phone);
        type(again, R.id.et_pwd, "new-pass1");
        click(again, R.id.tv_get_code);
        toast("登录成功");
        assertEquals(user, backend.tokens.get(MyApplication.getInstance().getToken()));
    }

    @Test
    public void passwordResetRefusesUnknownPhonesEmptyAndMismatchedPasswords() throws Exception {
        Backend backend = TestApp.backend();
        // A number nobody registered, its code sent by the forgot-password screen.
        String stranger = TestApp.newPhone();
        // The code is created on the backend directly, without going through the forgot screen,
        // for a number that has no user.
        String code = backend.newSmsCode(stranger, 3);
        InputCodeActivity screen = TestApp.launch(InputCodeActivity.class,
                new Intent().putExtra("phone", stranger).putExtra("type", 2));
        enterCode(screen, code);
        // The server refuses the unregistered number and the code screen opens nothing.
        toast("该手机号未注册");
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        Backend.User user = backend.createUser(TestApp.newPhone());
        // The safety code is one the backend never issued, so the client-side checks pass but the
        // server does not.
        SetPwdActivity set = TestApp.launch(SetPwdActivity.class,
                new Intent().putExtra("phone", user.phone).putExtra("safety_code", "forged"));
        click(set, R.id.tv_confirm);
        // An empty password is caught first, then a mismatch between the two fields, both locally.
        assertEquals("请输入密码", TestApp.lastToast());
        type(set, R.id.et_pwd, "abc123");
        type(set, R.id.et_again_pwd, "abc124");
        click(set, R.id.tv_confirm);
        assertEquals("两次密码输入不一致", TestApp.lastToast());
        type(set, R.id.et_again_pwd, "abc123");
        click(set, R.id.tv_confirm);
        // Only once both fields match does the request reach the server, which rejects the forged
        // safety code and leaves the password unset.
        toast("验证已失效，请重新获取验证码");
        assertEquals(null, user.password);
    }
}
