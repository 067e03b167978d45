/*
 * Verifies that a stored session the backend refuses makes the app show the 请先登录 toast and start
 * LoginActivity with FLAG_ACTIVITY_NEW_TASK. The test saves a user with an unknown token, resets
 * the Retrofit instance, launches the main screen and then switches tabs to set off a request.
 */
package com.lannovia.yuanli_android.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import com.google.gson.Gson;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void aRequestRefusedWith401ShowsTheMessageAndOpensLogin() throws Exception {
        TestApp.backend();
        // A stored session the server no longer knows.
        MyApplication.getInstance().saveUserInfo(new Gson().fromJson("{\"uid\":7,\"token\":\"expired\"}", UserInfo.class));
        // Runs after saveUserInfo so that a client built earlier in the process is not reused for
        // this test's requests.
        ApiClient.resetRetrofit();
        MainActivity main = TestApp.launch(MainActivity.class, null);

        ((TabHost) main.findViewById(R.id.main_tabHost)).setCurrentTab(4);
        TestApp.waitFor(() -> "请先登录".equals(TestApp.lastToast()));

        // Taken from the application's record of started activities; the flag check below expects
        // the start to carry FLAG_ACTIVITY_NEW_TASK.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masks out that one bit so other flags on the intent don't affect the comparison.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
