/*
 * Shows a vending-machine screen. initView fills a two-column grid with six hard-coded goods and
 * sends every item click to the same sold-out dialog. Nothing is loaded in initData, and the
 * rl_shop click handler, wired by ShopActivity_ViewBinding, has an empty body.
 */
package com.lannovia.yuanli_android.ui.function.shop;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.model.bean.device.ShopBean;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends BaseActivity {

    @BindView(R.id.rv_shop)
    RecyclerView rvShop;

    private List<ShopBean> beans;
    private ShopAdapter adapter;

    @Override
    public void initView() {
        setTitle("贩卖机");

        beans = new ArrayList<>();
        // Each entry pairs an image resource with name, detail and price text; the detail text of
        // all six gives a stock of 0.
        beans.add(new ShopBean(R.mipmap.shop_goods_one, "雀巢咖啡饮料", "库存0 | 抹茶 | 250ml", "5.7"));
        beans.add(new ShopBean(R.mipmap.shop_goods_two, "农夫山泉 茶π", "库存0 | 柚子绿茶 | 250ml", "3.5"));

        beans.add(new ShopBean(R.mipmap.shop_goods_one, "水溶C100", "库存0 | 蜜桃 | 250ml", "6"));
        beans.add(new ShopBean(R.mipmap.shop_goods_two, "东方树叶", "库存0 | 乌龙茶 | 250ml", "5.7"));

        beans.add(new ShopBean(R.mipmap.shop_goods_one, "NFC鲜榨果汁", "库存0 | 芒果 | 250ml", "5.7"));
        beans.add(new ShopBean(R.mipmap.shop_goods_two, "雀巢咖啡饮料", "库存0 | 抹茶 | 250ml", "5.7"));

        // Two columns per row, so the six entries form three rows.
        rvShop.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ShopAdapter(beans);
        rvShop.setAdapter(adapter);

        // The clicked position and item are passed through, but the dialog that opens does not
        // depend on them.
        adapter.setOnItemClickListener((view, pos, bean) -> showSoldOutDialog(view, pos, bean));
    }

    private void showSoldOutDialog(View view, int pos, ShopBean bean) {
        BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_sold_out, "该商品已售空", "敬请期待", "知道了", "提醒补货", false);
        dialog.show();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    /**
     * Bound to rl_shop by the generated binding; clicks arrive here and do nothing.
     */
    @OnClick(R.id.rl_shop)
    public void onViewClicked() {
    }
}
