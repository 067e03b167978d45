/*
 * Builds a shared screen frame for activities. onCreate inflates a common title bar and places the
 * subclass layout from getLayoutId() below it inside a RelativeLayout. When the network is
 * unavailable, it also lays a notice over the content, except on the main, splash and guide
 * screens. It then binds ButterKnife and calls initView and then initData, so subclasses should
 * touch their views only from those hooks. Each instance is added to AppManager on create and
 * removed on destroy. Helpers cover the title bar, a single loading dialog, and hiding the soft
 * keyboard when a touch lands outside the focused EditText.
 */
package com.lannovia.yuanli_android.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.app.AppManager;
import com.lannovia.yuanli_android.util.NetworkUtils;
import com.lannovia.yuanli_android.util.permission.PermissionUtil;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.ui.other.GuideActivity;
import com.lannovia.yuanli_android.ui.other.SplashActivity;
import com.lannovia.yuanli_android.util.statusbar.StatusBarUtils;
import com.lannovia.yuanli_android.widget.dialog.LoadingDialog;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class BaseActivity extends SwipeBackActivity {

    /**
     * Set to this activity in onCreate just before initView, so it is null until then.
     */
    public Context context;///////获取context

    private LayoutInflater inflater;
    private View titleBar;
    private ImageView backIcon;
    private TextView titleText;
    private TextView rightText;
    private View dividerLine;
    private RelativeLayout rootLayout;//////总布局
    private RelativeLayout layoutChild;//////子布局


    /**
     * Layout resource inflated into the content area under the title bar; onCreate calls it once.
     */
    public abstract int getLayoutId();

    /**
     * Called last in onCreate, after initView and the status bar setup.
     */
    public abstract void initData();

    /**
     * Called after ButterKnife binding, so bound fields are ready here.
     */
    public abstract void initView();

    /**
     * Must run before setContentView, because requestWindowFeature is rejected once the window has
     * content.
     */
    private void initActivity() {
        //**添加Activity到堆栈
        AppManager.getInstance().addActivity(this);
        //**隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initActivity();
        ///获取布局填充器
        inflater = LayoutInflater.from(this);
        ///获取通用标题栏
        titleBar = inflater.inflate(R.layout.common_title_layout, null);
        LinearLayout titleLayout = (LinearLayout) titleBar.findViewById(R.id.rl_title_bar);
        titleText = (TextView) titleBar.findViewById(R.id.tv_common_top_title_text);
        // The id comes from titleBarId, which is 1, and serves as the anchor for the
        // RelativeLayout.BELOW rules below. Field initializers run before onCreate, so the value
        // is already set here even though the field is declared further down.
        titleBar.setId(titleBarId);
        backIcon = (ImageView) titleBar.findViewById(R.id.ic_back);
        // Tapping the back icon behaves like the system back key.
        backIcon.setOnClickListener(v -> onBackClicked(v));
        ImageView rightIcon1 = (ImageView) titleBar.findViewById(R.id.iv_common_top_right_icon1);
        ImageView rightIcon2 = (ImageView) titleBar.findViewById(R.id.iv_common_top_right_icon2);
        rightText = (TextView) titleBar.findViewById(R.id.tv_common_top_right_text);
        dividerLine = titleBar.findViewById(R.id.view_common_top_divider);
        ///////总布局
        rootLayout = new RelativeLayout(this);

        layoutChild = new RelativeLayout(this);
        layoutChild.setPadding(0, 0, 0, 0); //////填充上下左右
        android.widget.LinearLayout.LayoutParams titleParam = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        rootLayout.addView(titleBar, titleParam);
        titleBar.setVisibility(View.VISIBLE);   //////显示标题栏
        ///////加载子页面
        View view = inflater.inflate(getLayoutId(), null);
        layoutChild.addView(view, new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT));
        /////添加到总布局
        RelativeLayout.LayoutParams contentParam = new RelativeLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParam.addRule(RelativeLayout.BELOW, titleBar.getId());////布局在标题的下面
        rootLayout.addView(layoutChild, contentParam);

        // The check runs once per onCreate. A screen opened offline keeps the notice until the
        // user taps it after the network is back, and a screen opened online never shows it.
        if (!NetworkUtils.isNetworkAvailable() && !(this instanceof MainActivity) && !(this instanceof SplashActivity) && !(this instanceof GuideActivity)) {
            ///网络不可用时, 除主页、启动页、引导页外显示提示
            RelativeLayout failLayout = new RelativeLayout(this);
            // A tap hides the notice only if the network has returned by then; otherwise the tap
            // does nothing.
            failLayout.setOnClickListener(v -> {
                if (NetworkUtils.isNetworkAvailable()) {
                    failLayout.setVisibility(View.GONE);
                }
            });
            View netView = inflater.inflate(R.layout.common_network_unavailable, null);
            failLayout.addView(netView, new android.widget.LinearLayout.LayoutParams(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT));
            RelativeLayout.LayoutParams failParam = new RelativeLayout.LayoutParams(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
            failParam.addRule(RelativeLayout.BELOW, titleBar.getId());////布局在标题的下面
            // Added after the content, so the notice is drawn on top of it in the same area.
            rootLayout.addView(failLayout, failParam);
        }

        setContentView(rootLayout, new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT));
        // The title bar starts hidden, and setTitle shows it again.
        hideTitleBar();   /////默认隐藏标题
        context = this;
        // Binding needs the layout already set by setContentView, and it runs before initView so
        // subclasses can use the bound views there.
        ButterKnife.bind(this);  ////////绑定页面对象
        initView();
        // The status bar text is dark unless AppConstants.firstFlag is true.
        StatusBarUtils.setStatusBarTextDark(this, !AppConstants.firstFlag);
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Balances the addActivity call in initActivity, so AppManager does not keep destroyed
        // activities.
        super.onDestroy();
        //**移除堆栈中此Activity
        AppManager.getInstance().removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionUtil sees the result before the superclass handles it.
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag or a lift never hides the keyboard; the
        // event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchToHideKeyboard) {   ///默认为true
                View focusView = getCurrentFocus();
                // A null or non-EditText focus makes the check return false, so hideKeyboard is
                // never reached with a null view.
                if (isTouchOutsideEditText(focusView, ev)) {
                    hideKeyboard(focusView.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /////点击标题栏后退
    private void onBackClicked(View v) {
        onBackPressed();
    }

    ///重写，使用默认配置
    @Override
    public Resources getResources() {
        // Each call overwrites the resources' configuration with Configuration defaults, such as a
        // font scale of 1, before returning them. As a result, user settings like the system font
        // size do not change text sized through these resources.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        // Dismisses any earlier dialog first, so the field holds at most one loading dialog.
        dismissLoading();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoading() {
        // The field is cleared only after dismiss returns normally. If dismiss throws, the
        // exception is ignored and the old reference is kept.
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            } catch (Exception exception) {
            }
        }
    }

    //region 标题处理

    // 标题栏唯一ID
    private int titleBarId = 1;

    // 是否触摸收起软键盘
    private boolean touchToHideKeyboard = true;
    // 加载对话框
    private LoadingDialog loadingDialog;

    // 隐藏键盘
    public void hideKeyboard(IBinder binder) {
        // A null token, as from a missing focus view, leaves the keyboard alone.
        if (binder != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //**根据Touch事件判断, 是否touch位置位于edittext之外
    protected boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Compares the touch point with the view's box in window coordinates, with both edges
        // exclusive. For an EditText at (100, 200) sized 300 by 50, the box spans x 100 to 400 and
        // y 200 to 250. A touch at (50, 220) is to its left and returns true, a touch at (250,
        // 220) is inside and returns false, and a touch exactly at x 100 counts as outside.
        if (view != null && (view instanceof EditText)) {
            int[] coordinates = {0, 0};
            view.getLocationInWindow(coordinates);
            int left = coordinates[0];
            int top = coordinates[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            boolean withinX = event.getX() > left && event.getX() < right;
            boolean withinY = event.getY() > top && event.getY() < bottom;
            //**触摸在控件的左, 右, 上, 下后, 返回true隐藏软键盘
            return !withinX || !withinY;
        }
        return false;
    }

    // 隐藏标题
    public void hideTitleBar() {
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no space.
        titleBar.setVisibility(View.GONE);
    }

    /**
     * 显示标题栏
     */
    public void setTitle(String text) {
        // Showing the bar is a side effect, so setting a title undoes an earlier hideTitleBar
        // call.
        titleBar.setVisibility(View.VISIBLE);
        titleText.setText(text);
    }

    // 默认为返回图标
    public void setBackIcon(int resId) {
        backIcon.setImageResource(resId);
    }

    // 默认为启动收回键盘
    public void setTouchToHideKeyboard(boolean value) {
        // dispatchTouchEvent reads this flag on every press, so a change applies from the next
        // touch.
        this.touchToHideKeyboard = value;
    }

    // 默认无文本
    public void setRightText(String text) {
        // Makes the right text visible; nothing in this class hides it again.
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
    }

    // 右操作监听
    public void setRightClickListener(View.OnClickListener listener) {
        // The listener is attached to the right text only, not to the right icons.
        rightText.setOnClickListener(listener);
    }

    // 右文本颜色
    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }
    //endregion
}
