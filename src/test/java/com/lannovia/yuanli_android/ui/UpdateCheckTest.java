/*
 * Checks the update prompt on the main screen for different build channels. launchBuild writes the
 * channel into the shadowed package's application metadata, reruns the SDK setup and launches
 * MainActivity. The tests then find the UpdateDialog among the dialogs Robolectric recorded and
 * check its text, its close icon and its buttons. The channels beta, legacy and none are expected
 * to give a normal offer, a forced one and no dialog.
 */
package com.lannovia.yuanli_android.ui;

import static com.lannovia.yuanli_android.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.widget.dialog.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /** Starts the main screen of a build of the given channel (null: the default one). */
    private static MainActivity launchBuild(String channel) throws Exception {
        TestApp.backend();
        Bundle meta = new Bundle();
        // The key is put into a bundle that is attached only when the channel is not null.
        meta.putString("UMENG_CHANNEL", channel);
        // Changes the package info held by the shadow package manager, so later metadata reads in
        // the app see the channel.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData = channel == null ? null : meta;
        // Called after the metadata change so that the setup runs with the new channel.
        MyApplication.getInstance().initSdks();
        return TestApp.launch(MainActivity.class, new Intent());
    }

    private static Dialog updateDialog() {
        // Searches every dialog shown so far, because the main screen may show other dialogs too;
        // the first UpdateDialog found is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateDialog) {
                return dialog;
            }
        }
        return null;
    }

    private static Dialog awaitUpdateDialog() {
        TestApp.waitFor(() -> updateDialog() != null);
        return updateDialog();
    }

    @Test
    public void aNewerVersionOffersTheMarket() throws Exception {
        MainActivity main = launchBuild("beta");
        Dialog dialog = awaitUpdateDialog();
        assertTrue(dialog.isShowing());
        // The first text in the dialog's view tree is expected to be the title with the offered
        // version.
        assertEquals("发现新版本 1.1", texts(dialog.getWindow().getDecorView()).get(0));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());

        // Update opens the store page through an ACTION_VIEW market intent.
        dialog.findViewById(R.id.btn_update).performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.app", market.getDataString());
        TestApp.idle();
        // The close icon, which is visible for a normal update, dismisses the dialog.
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aForcedUpdateHidesCloseAndVersionOneNeedsNone() throws Exception {
        launchBuild("legacy");
        Dialog dialog = awaitUpdateDialog();
        assertEquals("请升级到 2.0", texts(dialog.getWindow().getDecorView()).get(0));
        // For a forced update the close icon is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        // Sends a full back key down and up pair, which the dialog must ignore so that it stays
        // open.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        // Clears the recorded dialogs so the forced dialog from above cannot satisfy the next
        // search.
        ShadowDialog.reset();
        launchBuild(null);
        // Waits for any dialog, which shows the startup work has reached that point. It then
        // sleeps and idles to give a late update dialog time to appear before asserting that none
        // did.
        TestApp.waitFor(() -> ShadowDialog.getShownDialogs().size() > 0);
        Thread.sleep(500);
        TestApp.idle();
        assertNull(updateDialog());
    }
}
