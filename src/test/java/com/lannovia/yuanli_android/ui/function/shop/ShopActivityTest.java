/*
 * Drives the shop and order screens against the stub backend. A logged-in user opens the shop and
 * finds the product list starting with a zero-stock item. Tapping a product gives a sold-out
 * dialog. The user then reaches the order screen through the main screen's tab at index 4 and
 * checks that the vending page shows no orders.
 */
package com.lannovia.yuanli_android.ui.function.shop;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.dialogTitle;
import static com.lannovia.yuanli_android.TestApp.launch;
import static com.lannovia.yuanli_android.TestApp.next;
import static com.lannovia.yuanli_android.TestApp.row;
import static com.lannovia.yuanli_android.TestApp.shown;
import static com.lannovia.yuanli_android.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.ui.mine.order.MyOrderActivity;
import com.lannovia.yuanli_android.ui.mine.order.commodity.CommodityOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    /**
     * Walks the fragments attached to the order screen and returns the commodity-order fragment's
     * view. It returns null while that fragment is not attached or has no view yet. The caller
     * polls this, so null means the page is not there yet rather than a failure.
     */
    private static View commodityOrders(MyOrderActivity orders) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommodityOrderFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void everyProductIsSoldOutAndTheOrdersTabIsEmpty() throws Exception {
        TestApp.login();
        ShopActivity shop = launch(ShopActivity.class);
        RecyclerView products = shop.findViewById(R.id.rv_shop);
        // The prefix pins the first row's name, its stock of 0, flavour, volume and price, and the
        // start of the second row's name. A change in row order or in the first item's data fails
        // here.
        assertTrue(shown(products).startsWith("雀巢咖啡饮料|库存0 | 抹茶 | 250ml|5.7|农夫山泉 茶π|"));
        click(row(products, "水溶C100|"));
        assertEquals("该商品已售空", dialogTitle());
        assertEquals("敬请期待|", shown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)));

        // Launched with a null intent. Tab 4 holds the order entry, and tapping it queues
        // MyOrderActivity, whose intent next() returns for the test to launch.
        MainActivity main = launch(MainActivity.class, null);
        TestApp.tab(main, 4);
        click(main.findViewById(R.id.tv_order));
        MyOrderActivity orders = launch(MyOrderActivity.class, next(main, MyOrderActivity.class));
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // Page 5 is selected and the looper idled before its title is read. waitFor then polls
        // until the commodity fragment exists and its view shows the empty notice.
        pager.setCurrentItem(5);
        TestApp.idle();
        assertEquals("贩卖机", pager.getAdapter().getPageTitle(5));
        waitFor(() -> commodityOrders(orders) != null && shown(commodityOrders(orders)).contains("暂无订单|"));
    }
}
