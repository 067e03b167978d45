/*
 * Opens each agreement page from the link that leads to it: two links on the login screen and one
 * on the log-off screen. For each page it checks the title bar text and that the loaded content
 * starts with that title followed by a colon. open clicks a link, then launches the
 * ProtocolActivity intent that the click started.
 */
package com.lannovia.yuanli_android.ui.other;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.next;
import static com.lannovia.yuanli_android.TestApp.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.login.LoginActivity;
import com.lannovia.yuanli_android.ui.mine.set.LogOffActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountProtocolTest {

    private static ProtocolActivity open(android.app.Activity from, int link) {
        click(from.findViewById(link));
        // next returns the started intent, which carries the page type, so launching with it loads
        // the matching text.
        return TestApp.launch(ProtocolActivity.class, next(from, ProtocolActivity.class));
    }

    @Test
    public void readsTheAgreementPrivacyPolicyAndLogOffAgreement() throws Exception {
        // Only the backend is set up, and the login screen is opened while signed out.
        TestApp.backend();
        LoginActivity login = TestApp.launch(LoginActivity.class, new Intent());
        ProtocolActivity agreement = open(login, R.id.tv_protocol);
        TestApp.waitFor(() -> text(agreement, R.id.tv_content).startsWith("用户服务协议："));
        assertEquals("用户服务协议", text(agreement, R.id.tv_common_top_title_text));

        ProtocolActivity privacy = open(login, R.id.tv_agreement);
        TestApp.waitFor(() -> text(privacy, R.id.tv_content).startsWith("隐私政策："));
        assertEquals("隐私政策", text(privacy, R.id.tv_common_top_title_text));

        // The log-off screen is opened only after signing in.
        TestApp.login();
        LogOffActivity logOff = TestApp.launch(LogOffActivity.class, new Intent());
        ProtocolActivity terms = open(logOff, R.id.tvProtocol);
        TestApp.waitFor(() -> text(terms, R.id.tv_content).startsWith("注销协议："));
        assertEquals("注销协议", text(terms, R.id.tv_common_top_title_text));
    }
}
