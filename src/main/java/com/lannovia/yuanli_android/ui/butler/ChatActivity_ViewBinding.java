/*
 * Connects ChatActivity's seven view fields and four clickable views to the layout in source.
 * Every click goes to target.onViewClicked, which tells the views apart by id. unbind clears the
 * fields and listeners and may run only once.
 */
package com.lannovia.yuanli_android.ui.butler;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    private View adoptView;
    private View setView;
    private View backView;
    private View sendView;

    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_adopt serves as both a field and a click source. It is looked up once as a plain
        // View, then cast to TextView with its own error text, and that same view gets the
        // listener.
        View adoptSource = Utils.findRequiredView(source, R.id.tv_adopt, "field 'tvAdopt' and method 'onViewClicked'");
        target.tvAdopt = Utils.castView(adoptSource, R.id.tv_adopt, "field 'tvAdopt'", TextView.class);
        adoptView = adoptSource;
        // The debouncing listener ignores further clicks until the main thread runs the re-enable
        // it posts, so a quick double tap calls onViewClicked once.
        adoptView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View setSource = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
        target.ivSet = Utils.castView(setSource, R.id.iv_set, "field 'ivSet'", ImageView.class);
        setView = setSource;
        setView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
        target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
        // iv_back and tv_send have no fields on the target; they are kept here only so unbind can
        // detach their listeners.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        sendView = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAdopt = null;
        target.ivSet = null;
        target.rvMessage = null;
        target.editContent = null;
        target.rvQuestion = null;
        target.relative = null;

        // Removing each listener drops the view's reference to the activity through the anonymous
        // class.
        adoptView.setOnClickListener(null);
        adoptView = null;
        setView.setOnClickListener(null);
        setView = null;
        backView.setOnClickListener(null);
        backView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
