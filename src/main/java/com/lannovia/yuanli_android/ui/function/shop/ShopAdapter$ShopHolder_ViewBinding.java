/*
 * Generated ButterKnife binding for a shop list row. The constructor resolves the cover image,
 * name, info and price views into the holder's fields and throws if any id is missing or has the
 * wrong type; unbind nulls them again. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.lannovia.yuanli_android.ui.function.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ShopAdapter$ShopHolder_ViewBinding implements Unbinder {
    private ShopAdapter.ShopHolder target;

    public ShopAdapter$ShopHolder_ViewBinding(ShopAdapter.ShopHolder shopHolder, View view) {
        this.target = shopHolder;
        shopHolder.ivCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        shopHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        shopHolder.tvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
        shopHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopAdapter.ShopHolder shopHolder = this.target;
        if (shopHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail fast instead of nulling the fields
        // twice.
        this.target = null;
        shopHolder.ivCover = null;
        shopHolder.tvName = null;
        shopHolder.tvInfo = null;
        shopHolder.tvPrice = null;
    }
}
