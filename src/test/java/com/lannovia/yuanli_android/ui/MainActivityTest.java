/*
 * Covers two behaviours of MainActivity: the double back press that exits, and the relaunch of
 * SplashActivity after a night-mode configuration change. The exit test installs a SecurityManager
 * that turns System.exit into ExitCalled, so the process survives and the test can catch the
 * exception, then restores the previous manager. The timing relies on real sleeps around a
 * two-second window.
 */
package com.lannovia.yuanli_android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.other.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Thrown in place of the process exit that the second back press asks for. */
    private static class ExitCalled extends SecurityException {
    }

    private static boolean back(MainActivity main) {
        // Calls onKeyDown directly with a synthetic back key-down; the boolean tells whether the
        // activity consumed it.
        return main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    @SuppressWarnings("removal")
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        TestApp.backend();
        MainActivity main = TestApp.launch(MainActivity.class, null);

        assertTrue(back(main));
        assertEquals("再按一次退出", TestApp.lastToast());
        // Sleeps past the two-second window, so the next press counts as a first press again.
        Thread.sleep(2100);
        // Too late: the notice comes again and the app stays.
        back(main);
        assertTrue(!main.isFinishing());

        SecurityManager before = System.getSecurityManager();
        // checkPermission is overridden to do nothing so that installing the manager and every
        // other check pass; only checkExit throws.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }
        });
        try {
            // Comes right after the previous press, inside the window, so it is expected to finish
            // the activity and then ask for exit.
            back(main);
            fail("the second press within 2 s exits");
        } catch (ExitCalled exit) {
            assertTrue(main.isFinishing());
        } finally {
            // Restored in finally so that a failing assert cannot leave exit blocked for later
            // tests.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void nightModeChangeRelaunchesTheLaunchScreen() throws Exception {
        TestApp.backend();
        // setup runs the activity through create, start and resume, so it is in place before the
        // configuration changes.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.idle();

        Configuration night = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        // Copied from the current configuration so that only the night bit differs, with the
        // normal UI type kept.
        night.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
        controller.configurationChange(night);

        Intent relaunch = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        // The relaunch intent is expected to carry FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
