/*
 * Generated ButterKnife binding for ShopActivity. The constructor looks up rv_shop into the
 * activity's field and attaches a click listener to rl_shop that calls onViewClicked; unbind
 * undoes both. Calling unbind twice throws IllegalStateException, since target is cleared the
 * first time.
 */
package com.lannovia.yuanli_android.ui.function.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;
    private View clickView;

    /**
     * Extends ButterKnife's debouncing listener, which ignores clicks that come in quick
     * succession, and forwards each accepted click to the activity.
     */
    public class ViewClickListener extends DebouncingOnClickListener {
        public final ShopActivity activity;

        public ViewClickListener(ShopActivity shopActivity) {
            this.activity = shopActivity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onViewClicked();
        }
    }

    public ShopActivity_ViewBinding(ShopActivity shopActivity, View view) {
        this.target = shopActivity;
        shopActivity.rvShop = Utils.findRequiredViewAsType(view, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
        View clickable = Utils.findRequiredView(view, R.id.rl_shop, "method 'onViewClicked'");
        // Kept so that unbind can remove the listener from this view.
        this.clickView = clickable;
        clickable.setOnClickListener(new ViewClickListener(shopActivity));
    }

    @Override
    public void unbind() {
        ShopActivity shopActivity = this.target;
        if (shopActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        shopActivity.rvShop = null;
        this.clickView.setOnClickListener(null);
        this.clickView = null;
    }
}
