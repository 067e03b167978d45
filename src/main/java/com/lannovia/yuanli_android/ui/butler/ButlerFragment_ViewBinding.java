/*
 * Connects ButlerFragment's ivButler field and its bt_chat click handler to the views in source,
 * and undoes both on unbind, which may run only once.
 */
package com.lannovia.yuanli_android.ui.butler;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ButlerFragment_ViewBinding implements Unbinder {
    private ButlerFragment target;

    /**
     * Held so unbind can remove the click listener, since the button is not stored on the
     * fragment.
     */
    private View chatButton;

    public ButlerFragment_ViewBinding(final ButlerFragment target, View source) {
        this.target = target;

        target.ivButler = Utils.findRequiredViewAsType(source, R.id.iv_butler, "field 'ivButler'", ImageView.class);
        chatButton = Utils.findRequiredView(source, R.id.bt_chat, "method 'onViewClicked'");
        // The debouncing listener drops clicks until the main thread runs the re-enable it posts,
        // so a fast double tap calls onViewClicked once.
        chatButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ButlerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivButler = null;

        // Removing the listener drops the view's reference to the fragment through the anonymous
        // class.
        chatButton.setOnClickListener(null);
        chatButton = null;
    }
}
