/*
 * Profile tab: shows the signed-in user's nickname, avatar and three counters, and serves as a
 * menu into the account screens. Each onResume checks the application's token; without one it
 * shows placeholder values, otherwise it opens a loading dialog and asks UserPresenter for the
 * profile, which comes back through showItem. While no token exists, menu clicks in onViewClicked
 * go to the login screen, so the screens behind them open only for a logged-in user. The contact
 * and about entries are wired separately in initData and skip that check.
 */
package com.lannovia.yuanli_android.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;
import com.lannovia.yuanli_android.presenter.user.UserPresenter;
import com.lannovia.yuanli_android.ui.function.volunteer.VolunteerListActivity;
import com.lannovia.yuanli_android.ui.login.LoginActivity;
import com.lannovia.yuanli_android.ui.mine.about.AboutActivity;
import com.lannovia.yuanli_android.ui.mine.appointment.MyAppointmentActivity;
import com.lannovia.yuanli_android.ui.mine.collect.CollectActivity;
import com.lannovia.yuanli_android.ui.mine.consume.ConsumeActivity;
import com.lannovia.yuanli_android.ui.mine.explain.ExplainListActivity;
import com.lannovia.yuanli_android.ui.mine.feedback.FeedbackActivity;
import com.lannovia.yuanli_android.ui.mine.invoice.MyInvoiceActivity;
import com.lannovia.yuanli_android.ui.mine.nearby.NearbyStationsActivity;
import com.lannovia.yuanli_android.ui.mine.news.NewsActivity;
import com.lannovia.yuanli_android.ui.mine.order.MyOrderActivity;
import com.lannovia.yuanli_android.ui.mine.perfect.PerfectActivity;
import com.lannovia.yuanli_android.ui.mine.set.SetActivity;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.util.permission.LocationUtil;
import com.lannovia.yuanli_android.util.permission.PermissionUtil;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.ContactDialog;
import com.lannovia.yuanli_android.widget.imageView.CircleImageView;

public class MineFragment extends BaseLazyFragment implements ItemCallback<UserInfo> {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_new)
    View viewNew;
    @BindView(R.id.tv_appointment_num)
    TextView tvAppointmentNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_life_num)
    TextView tvLifeNum;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_about)
    TextView tvAbout;

    private UserPresenter presenter;
    /**
     * Created on first use and reused for later taps, so the dialog is built once per fragment
     * instance.
     */
    private ContactDialog contactDialog;

    /**
     * Set in showItem. It stays false until the first profile load finishes and is handed to
     * the settings screen.
     */
    private boolean isRemind;   //是否开启消息提醒


    private void showContactDialog(View view) {
        if (contactDialog == null)
            contactDialog = new ContactDialog(getActivity());
        contactDialog.show();
    }

    private void openAbout(View v) {
        startActivity(new Intent(getActivity(), AboutActivity.class)
                .putExtra("type", 5));
    }

    /**
     * Only closes the dialog; the values already on screen stay as they were.
     */
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public View createContentView() {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initView() {
        // onResume and onDestroy call methods on this presenter, so it has to be set before either
        // of them runs.
        presenter = new UserPresenter(this);
    }

    @Override
    public void initData() {
        // These two entries are set up here instead of in onViewClicked, so they open without the
        // login check.
        tvContact.setOnClickListener(v -> showContactDialog(v));
        tvAbout.setOnClickListener(v -> openAbout(v));
    }

    @Override
    public void showItem(UserInfo data) {
        dismissLoading();
        // Writes a process-wide static flag: true only when the reported value is exactly 1, false
        // for any other value.
        AppConstants.thirdFlag = data.getWx_openid() == 1;
        isRemind = data.getIstuisong() == 1;    //是否开启消息提醒
        tvName.setText(data.getUnickname());
        ImageLoader.loadImage(ivHeader, data.getUheader());
        // Counts are shown as plain decimal text, e.g. 3 becomes "3".
        tvAppointmentNum.setText(String.valueOf(data.getReservation_count()));
        tvOrderNum.setText(String.valueOf(data.getOrder_count()));
        tvLifeNum.setText(String.valueOf(data.getCz_order_count()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this tab, so logging in or out elsewhere shows up here; the
        // placeholder branch also overwrites any values a previous user's load left on screen.
        if (MyApplication.getInstance().isTokenEmpty()) {
            tvName.setText("登录/注册");
            ivHeader.setImageResource(R.mipmap.ic_header_default);
            tvAppointmentNum.setText("0");
            tvOrderNum.setText("0");
            tvLifeNum.setText("0");
        } else {
            // Dismissed in showItem or hideLoading.
            showLoading(getActivity());
            presenter.loadUserInfo();
        }
    }

    @OnClick({R.id.btn_setting, R.id.tv_news, R.id.tv_appointment, R.id.tv_order, R.id.tv_consume,
            R.id.btn_volunteer, R.id.btn_collect, R.id.btn_nearby, R.id.btn_pack, R.id.btn_invoice,
            R.id.btn_explain, R.id.btn_feedback, R.id.tv_perfect})
    public void onViewClicked(View view) {
        // All thirteen ids bound to this method lead to the login screen while no token is stored;
        // the switch below has a case for each of them.
        if (MyApplication.getInstance().isTokenEmpty()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (view.getId()) {
                case R.id.btn_volunteer:    //志愿者预约
                    startActivity(new Intent(getActivity(), VolunteerListActivity.class));
                    break;
                case R.id.tv_news:  //消息
                    startActivity(new Intent(getActivity(), NewsActivity.class));
                    break;
                case R.id.btn_setting:  //设置
                    // Hands over the reminder setting read during the last profile load.
                    startActivity(new Intent(getActivity(), SetActivity.class)
                            .putExtra("isRemind", isRemind));
                    break;
                case R.id.tv_appointment:   //我的预约
                    startActivity(new Intent(getActivity(), MyAppointmentActivity.class));
                    break;
                case R.id.tv_order: //我的订单
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                    break;
                case R.id.tv_consume:   //消费记录
                    startActivity(new Intent(getActivity(), ConsumeActivity.class));
                    break;
                case R.id.btn_collect:  //我的收藏
                    startActivity(new Intent(getActivity(), CollectActivity.class));
                    break;
                case R.id.btn_nearby:   //附近站点
                    // Asks for fine and coarse location with request code 1; only once they are
                    // granted is the device's location service checked, and a disabled service
                    // shows a dialog instead of the stations screen.
                    PermissionUtil.requestPermissions(getActivity(), 1, new String[]{Manifest
                            .permission.ACCESS_FINE_LOCATION, Manifest.permission
                            .ACCESS_COARSE_LOCATION}, new PermissionUtil.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (LocationUtil.isLocationEnabled(getActivity())) {
                                startActivity(new Intent(getActivity(), NearbyStationsActivity.class));
                            } else {
                                BaseDialog dialog = new BaseDialog(getActivity(), R.mipmap.dialog_location,
                                        "定位失败", "手机定位服务未开启，无法获取到您的准确位置信息"
                                        , "", "去开启", false);
                                // The dialog's extra action sends the user to the system location
                                // settings.
                                dialog.setExtraListener(() -> openLocationSettings());
                                dialog.show();
                            }
                        }

                        @Override
                        public void onDenied(String[] permission, boolean hasNeverAsk) {

                        }
                    });
                    break;
                case R.id.btn_pack: //免费报装
                    startActivity(new Intent(getActivity(), PackActivity.class));
                    break;
                case R.id.btn_invoice:  //我的发票
                    startActivity(new Intent(getActivity(), MyInvoiceActivity.class));
                    break;
                case R.id.btn_explain:  //使用说明
                    startActivity(new Intent(getActivity(), ExplainListActivity.class));
                    break;
                case R.id.btn_feedback: //意见反馈
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                    break;
                case R.id.tv_perfect:   //完善信息
                    startActivity(new Intent(getActivity(), PerfectActivity.class));
                    break;
            }
        }
    }

    //打开定位服务
    private void openLocationSettings() {
        // Opens the system screen where location services can be switched on; nothing here checks
        // the outcome, and the next tap on the nearby entry checks again.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

}
