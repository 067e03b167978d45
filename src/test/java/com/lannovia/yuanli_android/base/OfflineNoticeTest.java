/*
 * Checks, under Robolectric, that the About screen adds an offline notice as the third child of
 * its root view when the active network reports no connection, and that tapping the notice hides
 * it only once the network is back. Connectivity is switched through the shadow of the active
 * NetworkInfo before each launch, so setOnline must run before the launch it is meant to affect.
 */
package com.lannovia.yuanli_android.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.mine.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineNoticeTest {

    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Changes the connection status on the shadow of the NetworkInfo the manager currently
        // returns, so later checks of the active network in this process see the new status.
        shadowOf(manager.getActiveNetworkInfo()).setConnectionStatus(online);
    }

    private static ViewGroup root(AboutActivity screen) {
        // The first child of android.R.id.content is the screen's own layout root, whose children
        // the test counts and indexes.
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void offlineScreenShowsTheNoticeUntilATapFindsTheNetworkBack() throws Exception {
        TestApp.backend();
        // Online: title bar and content only.
        assertEquals(2, root(TestApp.launch(AboutActivity.class, null)).getChildCount());

        setOnline(false);
        // Launched after going offline: index 2 is the child after the title bar and the content,
        // that is, the notice.
        View notice = root(TestApp.launch(AboutActivity.class, null)).getChildAt(2);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // Still offline, so the tap must leave the notice visible.
        notice.performClick();
        assertEquals(View.VISIBLE, notice.getVisibility());

        setOnline(true);
        // Same view as before; this tap happens with the network back, so the notice must go.
        notice.performClick();
        assertEquals(View.GONE, notice.getVisibility());
    }
}
