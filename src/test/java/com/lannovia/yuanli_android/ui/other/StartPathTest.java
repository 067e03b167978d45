/*
 * Follows the app's start path. On a first run the splash shows the terms dialog, accepting it
 * opens the guide, and the last guide page opens the main screen. On a later run the splash goes
 * to the main screen after a two-second delay, and there the signed-out scan and wallet tabs send
 * the user to login. setUp creates the shared stub backend before each test.
 */
package com.lannovia.yuanli_android.ui.other;

import static com.lannovia.yuanli_android.TestApp.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import androidx.viewpager.widget.ViewPager;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.ui.login.LoginActivity;
import com.lannovia.yuanli_android.util.PreferenceUtils;
import com.lannovia.yuanli_android.widget.dialog.ProtocolDialog;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Before
    public void setUp() throws Exception {
        // Called only for its effect; the returned backend is not kept.
        Backend.shared();
    }

    @Test
    public void firstRunAgreesToTheTermsThenWalksTheGuideToMain() throws Exception {
        // Umeng initialises once a process; another test may have started it already.
        UMConfigure.isInit = false;
        SplashActivity splash = launch(SplashActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On a first run the splash shows ProtocolDialog before it starts any other screen.
        assertTrue(dialog instanceof ProtocolDialog && dialog.isShowing());

        dialog.findViewById(2131231441).performClick();
        // getNextStartedActivity removes the intent it returns, so later calls see only newer
        // starts.
        Intent guideIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Umeng reports a failed start-up with a toast from a thread of its own.
        Thread.sleep(500);
        TestApp.idle();
        // A null text means no toast was shown while the test waited.
        assertNull(ShadowToast.getTextOfLatestToast());

        GuideActivity guide = launch(GuideActivity.class, guideIntent);
        ViewPager pager = guide.findViewById(R.id.vp);
        pager.setCurrentItem(2);
        TestApp.idle();
        // After moving to item 2 and idling, the pager's last child is clicked, and that click
        // starts MainActivity.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterRunGoesStraightToMainAfterTwoSeconds() {
        // The first run is replayed and accepted, and its guide intent is taken off the queue. The
        // guide flag is then set to false, so the next launch takes the later-run path.
        SplashActivity first = launch(SplashActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(2131231441).performClick();
        shadowOf(first).getNextStartedActivity();
        PreferenceUtils.putBoolean("guide", "isFirst", false);

        SplashActivity splash = launch(SplashActivity.class, null);
        // Nothing is started right away; the start comes only after two seconds of main-looper
        // time.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = launch(MainActivity.class, null);
        TabHost tabs = main.findViewById(R.id.main_tabHost);
        tabs.setCurrentTab(1);
        assertEquals("butler", tabs.getCurrentTabTag());
        // Logged out, the scan and wallet tabs open the login screen and the tab stays.
        for (int tab : new int[]{2, 3}) {
            tabs.setCurrentTab(tab);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals("butler", tabs.getCurrentTabTag());
        }
        // The "mine" tab opens while signed out, unlike tabs 2 and 3.
        tabs.setCurrentTab(4);
        assertEquals("mine", tabs.getCurrentTabTag());
    }
}
