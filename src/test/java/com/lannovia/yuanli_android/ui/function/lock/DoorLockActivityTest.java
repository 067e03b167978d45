/*
 * Exercises the door lock screen. It opens the lock from the home tab's lock check and unlocks it
 * with the password, and it rejects short or wrong passwords. It also changes the password through
 * three dialogs and uses the record, instructions and temporary code entries. Every test logs in
 * first and starts from the stored password 123456. The lock's password and its unlock records are
 * read back from that user's lock and lock_records lists. enterPassword drives any number of
 * password dialogs in a row, each being the latest dialog after the previous confirm.
 */
package com.lannovia.yuanli_android.ui.function.lock;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.dialogTitle;
import static com.lannovia.yuanli_android.TestApp.lastToast;
import static com.lannovia.yuanli_android.TestApp.launch;
import static com.lannovia.yuanli_android.TestApp.next;
import static com.lannovia.yuanli_android.TestApp.shown;
import static com.lannovia.yuanli_android.TestApp.text;
import static com.lannovia.yuanli_android.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.ui.home.HomeFragment;
import com.lannovia.yuanli_android.widget.dialog.CodeDialog;
import com.lannovia.yuanli_android.widget.dialog.LockPwdDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DoorLockActivityTest {

    private static Intent lockIntent() {
        return TestApp.intent(DoorLockActivity.class);
    }

    /** Taps the entry, then types each password into the dialog then showing and confirms. */
    private static void enterPassword(DoorLockActivity lock, int entry, String... passwords) {
        click(lock.findViewById(entry));
        for (String password : passwords) {
            // After each confirm the next password dialog must be the latest one, so a step that
            // opens no new dialog fails the instanceof check on the following password.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof LockPwdDialog && dialog.isShowing());
            ((TextView) dialog.findViewById(R.id.edit_code)).setText(password);
            click(dialog.findViewById(R.id.tv_confirm));
        }
    }

    @Test
    public void lockCheckFromHomeOpensTheLockAndThePasswordUnlocksIt() throws Exception {
        Backend.User user = TestApp.login();
        MainActivity main = launch(MainActivity.class, null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        // What the home grid's lock entry (id 10) runs, answered to the home tab.
        new DataPresenter(home).loadSelf();
        // loadSelf answers later, so the one-slot array lets the lambda store the started intent
        // while the test waits for it.
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = next(main)) != null);
        assertEquals(DoorLockActivity.class.getName(), opened[0].getComponent().getClassName());

        DoorLockActivity lock = launch(DoorLockActivity.class, opened[0]);
        enterPassword(lock, R.id.tv_password, "123456");
        waitFor(() -> "开锁成功".equals(text(lock, R.id.tv_scan)));
        // A successful unlock also writes one record for the user.
        assertEquals(1, user.list("lock_records").size());
    }

    @Test
    public void wrongOrShortPasswordLeavesTheLockShut() throws Exception {
        Backend.User user = TestApp.login();
        DoorLockActivity lock = launch(DoorLockActivity.class, lockIntent());

        // Five digits are refused without unlocking: the dialog stays open, and the test has to
        // dismiss it itself.
        enterPassword(lock, R.id.tv_password, "12345");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        enterPassword(lock, R.id.tv_password, "654321");
        // A wrong six-digit password ends in the wrong-password toast, with no record written.
        waitFor(() -> "门锁密码错误".equals(lastToast()));
        assertFalse("开锁成功".equals(text(lock, R.id.tv_scan)));
        assertTrue(user.list("lock_records").isEmpty());
    }

    @Test
    public void changesThePasswordThroughThreeDialogs() throws Exception {
        Backend.User user = TestApp.login();
        DoorLockActivity lock = launch(DoorLockActivity.class, lockIntent());

        // The three dialogs take the old password, the new one and the new one again.
        enterPassword(lock, R.id.tv_change, "123456", "246810", "246810");
        waitFor(() -> "密码修改成功".equals(dialogTitle()));
        // The new password replaces the stored one, and the next unlock succeeds with it.
        assertEquals("246810", user.list("lock").get(0).get("pwd").getAsString());

        enterPassword(lock, R.id.tv_password, "246810");
        waitFor(() -> "开锁成功".equals(text(lock, R.id.tv_scan)));
    }

    @Test
    public void differingNewPasswordsOrAWrongOldOneChangeNothing() throws Exception {
        Backend.User user = TestApp.login();
        DoorLockActivity lock = launch(DoorLockActivity.class, lockIntent());

        enterPassword(lock, R.id.tv_change, "123456", "246810", "135790");
        // Mismatched new passwords are caught without waiting: the title is already showing when
        // checked.
        assertEquals("两次新密码输入不一致", dialogTitle());
        ShadowDialog.getLatestDialog().dismiss();

        enterPassword(lock, R.id.tv_change, "000000", "246810", "246810");
        waitFor(() -> "旧密码错误".equals(lastToast()));
        // A wrong old password leaves the stored password as it was.
        assertEquals("123456", user.list("lock").get(0).get("pwd").getAsString());
    }

    @Test
    public void showsRecordsInstructionsAndTheTemporaryCode() throws Exception {
        TestApp.login();
        DoorLockActivity lock = launch(DoorLockActivity.class, lockIntent());
        // Unlocking first gives the record list one entry to show.
        enterPassword(lock, R.id.tv_password, "123456");
        waitFor(() -> "开锁成功".equals(text(lock, R.id.tv_scan)));

        click(lock.findViewById(R.id.tv_common_top_right_text));
        RecordActivity record = launch(RecordActivity.class, next(lock, RecordActivity.class));
        // The record row's texts are joined with |; only the part up to the last | is matched, so
        // the final field is not checked.
        waitFor(() -> shown(record.findViewById(R.id.recyclerView)).contains("1号楼单元门|示例园A座1单元|密码开锁|"));

        click(lock.findViewById(R.id.tv_explain));
        next(lock, ExplainActivity.class);

        click(lock.findViewById(R.id.tv_get_code));
        assertEquals("临时密码已发送", dialogTitle());
        // The second button of the code-sent dialog opens the CodeDialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_two));
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code instanceof CodeDialog && code.isShowing());
        ((TextView) code.findViewById(R.id.edit_code)).setText("802413");
        // Typing the six-digit code echoes it as a toast.
        assertEquals("802413", lastToast());
        click(code.findViewById(R.id.iv_close));
        assertFalse(code.isShowing());
        // Closing the code dialog starts no screen.
        assertNull(next(lock));
    }
}
