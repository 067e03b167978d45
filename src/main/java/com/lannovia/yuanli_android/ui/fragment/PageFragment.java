/*
 * Fragment on the lazy-loading base class that inflates fragment_page into the supplied container
 * without attaching it, and sets up no views or data.
 */
package com.lannovia.yuanli_android.ui.fragment;

import android.view.View;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;

public class PageFragment extends BaseLazyFragment {

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_page, container, false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

}
