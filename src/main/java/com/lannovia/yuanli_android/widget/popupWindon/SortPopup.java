/*
 * Shows a popup of radio buttons for choosing a sort order, reported as type 0, 1 or 2. Checking a
 * button maps its view id to a type, reports it through onSortSelected and then dismisses the
 * popup. Any dismissal, including a tap on the shadow area, calls onDismissed.
 */
package com.lannovia.yuanli_android.widget.popupWindon;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;

/**
 * 排序选择PopupWindow
 *
 */

public class SortPopup extends PopupWindow {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    private int sortType;

    private SortSelectListener selectListener;

    public SortPopup(Context context) {
        super(context);
        setBackgroundDrawable(new ColorDrawable(0));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_sort, null, false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setOnDismissListener(this::onDismiss);
        // Set after binding, because radioGroup is null until ButterKnife.bind runs.
        radioGroup.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    public void setSelectListener(SortSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    private void onDismiss() {
        if (selectListener != null) {
            selectListener.onDismissed();
        }
    }

    private void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id outside the three cases leaves sortType at its previous value, which is 0
        // initially.
        switch (checkedId) {
            case R.id.rb_sort_settlement:
                sortType = 0;
                break;
            case R.id.rb_sort_price:
                sortType = 1;
                break;
            case R.id.rb_sort_open_window:
                sortType = 2;
                break;
        }
        // Without a listener the popup stays open. With one, onSortSelected runs first and dismiss
        // then triggers onDismissed.
        if (selectListener != null) {
            selectListener.onSortSelected(sortType);
            dismiss();
        }
    }

    @OnClick(R.id.layout_shadow)
    public void onViewClicked() {
        dismiss();
    }

    public interface SortSelectListener {
        void onSortSelected(int type);

        void onDismissed();
    }
}
