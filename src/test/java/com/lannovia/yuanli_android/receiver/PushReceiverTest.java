/*
 * Checks the push receivers. A broadcast for an opened JPush notification is expected to finish
 * the open screen and start SplashActivity in a new task. The alias and tag callbacks of
 * MyJPushMessageReceiver are expected to each write one log line under the PushResultHandler tag.
 * The first test sends the real broadcast and runs pending work before checking.
 */
package com.lannovia.yuanli_android.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.mine.about.AboutActivity;
import com.lannovia.yuanli_android.ui.other.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushMessage;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void openedNotificationClosesTheScreensAndReopensTheApp() throws Exception {
        TestApp.backend();
        AboutActivity screen = TestApp.launch(AboutActivity.class, null);
        Application app = RuntimeEnvironment.getApplication();

        // The extra carries a JSON payload with type 1; the test relies only on it leading to the
        // reopen path.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":1}"));
        // Runs pending main-thread work so the broadcast is handled before the asserts.
        TestApp.idle();

        assertTrue(screen.isFinishing());
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), reopened.getComponent().getClassName());
        // NEW_TASK must be set on the intent that reopens the app.
        assertTrue((reopened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aliasAndTagResultsReachTheResultHandler() {
        MyJPushMessageReceiver receiver = new MyJPushMessageReceiver();
        // Empty JPushMessage objects are enough, because the test counts log lines rather than
        // reading their content.
        receiver.onAliasOperatorResult(RuntimeEnvironment.getApplication(), new JPushMessage());
        receiver.onTagOperatorResult(RuntimeEnvironment.getApplication(), new JPushMessage());

        // Two callbacks, so two entries.
        assertEquals(2, ShadowLog.getLogsForTag("PushResultHandler").size());
    }
}
