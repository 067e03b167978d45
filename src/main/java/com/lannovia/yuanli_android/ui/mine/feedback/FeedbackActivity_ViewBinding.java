/*
 * Binds FeedbackActivity's text field, image grid, type radio group and character counter by id.
 * It also makes the tv_confirm view call the no-argument onViewClicked through ButterKnife's
 * debouncing click listener, which drops taps that come in quick succession.
 */
package com.lannovia.yuanli_android.ui.mine.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    private View submitButton;


    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {


        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content,
                "field 'editContent'", EditText.class);
        target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback,
                "field 'rvFeedback'", RecyclerView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group,
                "field 'radioGroup'", RadioGroup.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number,
                "field 'tvNumber'", TextView.class);

        submitButton = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }

    /**
     * Leaves the bound fields and the click listener in place.
     */
    @Override
    public void unbind() {

    }
}
