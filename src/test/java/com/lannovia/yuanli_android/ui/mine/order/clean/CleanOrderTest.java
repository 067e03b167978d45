/*
 * Exercises the cleaning tab of the order list, the cleaning order detail and the review form,
 * against order records the test creates. The record objects are the ones the backend updates, so
 * after each tap the test reads statuses straight from them. The first test goes from the list to
 * the detail, then pays, cancels and deletes, and also checks that the vending tab is empty. The
 * second test walks the review form's checks in the order the screen applies them.
 */
package com.lannovia.yuanli_android.ui.mine.order.clean;

import static com.lannovia.yuanli_android.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.mine.MineRecords;
import com.lannovia.yuanli_android.ui.mine.order.MyOrderActivity;
import com.lannovia.yuanli_android.ui.mine.order.commodity.CommodityOrderFragment;
import com.lannovia.yuanli_android.widget.dialog.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CleanOrderTest {

    @Test
    public void cleaningTabOpensTheDetailWhichCancelsAndDeletes() throws Exception {
        Backend.User user = TestApp.login();
        Backend backend = TestApp.backend();
        // The third argument is the order type and the fourth its status. Type 4 rows belong on
        // this tab, and the type 5 repair made below must not appear.
        JsonObject paid = MineRecords.cleanOrder(backend, user, 4, 2);
        JsonObject cleaning = MineRecords.cleanOrder(backend, user, 4, 0);
        JsonObject repair = MineRecords.cleanOrder(backend, user, 5, 0);

        MyOrderActivity orders = TestApp.launch(MyOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // Page 3 is the cleaning tab. idle() lets the pager attach and resume its fragment before
        // tab() looks for it.
        pager.setCurrentItem(3);
        TestApp.idle();
        RecyclerView list = tab(orders, CleanOrderFragment.class, R.id.recyclerView);
        TestApp.waitFor(() -> TestApp.all(list).contains("C" + cleaning.get("id")));
        assertFalse(TestApp.all(list).contains("R" + repair.get("id")));
        assertTrue(TestApp.all(list), TestApp.all(list).contains("待支付"));
        // The waiting order, listed above the paid one, counts down in its own row.
        String waitingRow = "订单编号：C" + cleaning.get("id") + "|";
        // Snapshots the waiting row, then waits for its text to change as the countdown ticks. The
        // new text must hold a countdown, while the paid row keeps its status.
        String waiting = TestApp.shown(TestApp.row(list, waitingRow));
        TestApp.waitFor(() -> !TestApp.shown(TestApp.row(list, waitingRow)).equals(waiting));
        assertTrue(TestApp.shown(TestApp.row(list, waitingRow)).contains("待支付 00:"));
        assertTrue(TestApp.shown(TestApp.row(list, "订单编号：C" + paid.get("id") + "|")).contains("已支付，待评价"));

        click(TestApp.row(list, "C" + cleaning.get("id")));
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(CleanOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        CleanOrderDetailActivity detail = TestApp.launch(CleanOrderDetailActivity.class, next);
        TextView status = detail.findViewById(R.id.tv_status);
        TestApp.waitFor(() -> status.getText().toString().startsWith("待支付"));
        click(detail.findViewById(R.id.tv_pay));
        // Paying only shows a loading dialog. Once it closes the status is still 0, so nothing was
        // paid.
        TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, cleaning.get("lease_status").getAsInt());
        click(detail.findViewById(R.id.tv_cancel_order));
        TestApp.waitFor(() -> "已失效".equals(status.getText().toString()));
        // Cancelling sets status 6, which the detail shows as invalid; only then is delete tapped.
        assertEquals(6, cleaning.get("lease_status").getAsInt());
        click(detail.findViewById(R.id.tv_delete_order));
        TestApp.waitFor(detail::isFinishing);
        assertEquals("删除成功", TestApp.lastToast());
        // Deleting drops the record from the user's list, leaving two of the three made above.
        assertEquals(2, user.list("clean_order").size());

        // The vending tab has no orders.
        pager.setCurrentItem(5);
        // Page 5 is the vending tab; idle() again lets its fragment resume before the lookup.
        TestApp.idle();
        RecyclerView vending = tab(orders, CommodityOrderFragment.class, R.id.recyclerView);
        assertTrue(TestApp.all(vending).contains("暂无订单"));
    }

    @Test
    public void reviewNeedsStarsAndText() throws Exception {
        Backend.User user = TestApp.login();
        JsonObject repair = MineRecords.cleanOrder(TestApp.backend(), user, 5, 2);
        CleanEvaluateActivity evaluate = TestApp.launch(CleanEvaluateActivity.class,
                TestApp.intent(CleanEvaluateActivity.class)
                        .putExtra("type", 5).putExtra("order_id", repair.get("id").getAsInt()));
        // Type 5 passed in the intent picks the repair wording for the title.
        assertEquals("维修已完成", ((TextView) evaluate.findViewById(R.id.tv_title)).getText().toString());

        click(evaluate.findViewById(R.id.tv_submit));
        assertEquals("请选择星级", TestApp.lastToast());
        // Star views are zero-based children, so tapping child 3 gives the level 4 asserted below.
        click(((ViewGroup) evaluate.findViewById(R.id.rating_star)).getChildAt(3));
        click(evaluate.findViewById(R.id.tv_submit));
        assertEquals("请输入评价内容", TestApp.lastToast());
        ((EditText) evaluate.findViewById(R.id.edit_content)).setText("师傅很专业");
        click(evaluate.findViewById(R.id.tv_submit));
        TestApp.waitFor(() -> repair.get("is_evaluation").getAsInt() == 1);
        assertEquals(4, repair.get("evaluation_level").getAsInt());
        assertEquals("师傅很专业", repair.get("evaluation_description").getAsString());
        // A loading dialog is shown while submitting. Waiting for it to go makes the latest dialog
        // the result one.
        TestApp.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        assertTrue(TestApp.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("评价提交成功"));
    }

    /**
     * Finds a tab's list among the fragments the pager has made. Only a resumed fragment with a
     * view counts. For CleanOrderFragment, only the instance whose "type" argument is 4 counts,
     * since the check allows for instances with other types.
     */
    private static RecyclerView tab(MyOrderActivity orders, Class<?> type, int id) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null
                    && (!(fragment instanceof CleanOrderFragment) || fragment.getArguments().getInt("type") == 4)) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no tab " + type);
    }
}
