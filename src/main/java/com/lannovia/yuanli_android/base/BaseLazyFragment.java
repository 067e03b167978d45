/*
 * Base fragment that builds its root view once, reuses it, and reports visibility through
 * lazyLoad. The first onCreateView creates a RelativeLayout holding createContentView() and, when
 * offline, a network notice. It then binds ButterKnife and runs initData before initView; later
 * calls skip all of that and return the same root. The hintReceived and lazyLoaded flags are reset
 * in onCreate. They let lazyLoad(true) fire from setUserVisibleHint once a view exists, or from
 * onViewCreated when no hint came after the view, and they let lazyLoad(false) follow only a true
 * call.
 */
package com.lannovia.yuanli_android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.util.NetworkUtils;
import com.lannovia.yuanli_android.util.ScreenUtil;
import com.lannovia.yuanli_android.widget.dialog.LoadingDialog;

public abstract class BaseLazyFragment extends Fragment {
    //**获取创建视图时填充器与容器对象
    protected LayoutInflater inflater;
    protected ViewGroup container;
    //**根布局与内容布局
    private RelativeLayout rootLayout;
    private View contentView;
    //**加载对话框
    private LoadingDialog loadingDialog;
    //**是否已收到可见性回调
    private boolean hintReceived;
    //**是否已执行懒加载
    private boolean lazyLoaded;

    /**
     * Called only the first time a view is created; the returned view is kept for the fragment's
     * lifetime.
     */
    public abstract View createContentView();

    public abstract void initView();

    public abstract void initData();

    /**
     * 附加内容布局
     */
    public void attachContentView() {
        // In onCreateView the content is the first child, so that call returns here and the
        // network notice stays. The layout is rebuilt only when something else sits at index 0,
        // and rebuilding removes every child, notice included.
        if (rootLayout.getChildCount() > 0 && contentView == rootLayout.getChildAt(0)) {
            //**内容视图已经附加, 不重复加载
            return;
        }
        rootLayout.removeAllViews();
        // A view that still has a parent cannot be added to another one, so it is detached first.
        ScreenUtil.removeFromParent(contentView);
        rootLayout.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 显示加载框
     */
    public void showLoading(FragmentActivity mActivity) {
        // Drops any earlier dialog so only one is held; the new dialog uses the given activity as
        // its context.
        dismissLoading();
        loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.show();
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            } catch (Exception exception) {
            }
        }
    }

    private void resetLoadFlags() {
        hintReceived = false;
        lazyLoaded = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //**重置懒加载标记
        resetLoadFlags();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //**获取填充器与容器
        this.inflater = inflater;
        this.container = container;
        //**如果根布局为空, 表明需要进行加载
        if (rootLayout == null) {
            //**放入父布局
            rootLayout = new RelativeLayout(getActivity());
            //**加载内容布局
            contentView = createContentView();
            rootLayout.addView(contentView);

            //**网络不可用, 显示提示
            if (!NetworkUtils.isNetworkAvailable()) {
                View notesView = inflater.inflate(R.layout.common_network_unavailable, this.container, false);
                notesView.setOnClickListener(v -> {
                    if (NetworkUtils.isNetworkAvailable()) {
                        v.setVisibility(View.GONE);
                    }
                });
                rootLayout.addView(notesView);
            }
            //**附加内容布局
            attachContentView();
            //**绑定
            ButterKnife.bind(this, rootLayout);
            // Unlike BaseActivity, data setup runs before view setup here.
            initData();
            //**控件初始化
            initView();
        }
        // rootLayout survives view destruction, so a recreated view reuses the same tree and no
        // init hook runs again. The root is detached from its old container here so it can be
        // returned to a new one.
        ScreenUtil.removeFromParent(rootLayout);
        return rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //**如果还未经过懒加载回调并且可用, 手动执行
        if (!hintReceived && getUserVisibleHint()) {
            // Covers a visibility hint that arrived before the view existed and was dropped.
            // Because a fragment's hint defaults to true, a fragment outside a pager also gets
            // lazyLoad(true) here.
            lazyLoad(true);
            lazyLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //**如果根布局为空, 表明onCreateView还未回调, 此时不做处理
        if (rootLayout == null) {
            // A hint that arrives before the first view is dropped without setting hintReceived,
            // which leaves the decision to onViewCreated.
            return;
        }
        hintReceived = true;
        // Every true hint calls lazyLoad(true) again, even if already loaded, while a false hint
        // calls lazyLoad(false) only once after a load.
        if (isVisibleToUser) {// fragment可见
            lazyLoad(true);
            lazyLoaded = true;
        } else if (lazyLoaded) { // fragment已经加载完毕
            lazyLoad(false);
            lazyLoaded = false;
        }
    }

    /**
     * Empty by default. It receives true when the fragment becomes visible, and false when it is
     * hidden after having loaded.
     */
    protected void lazyLoad(boolean visibleToUser) {

    }
}
