/*
 * Lets the signed-in user edit their profile: avatar, nickname, gender and location. initData
 * shows a loading state and asks UserPresenter for the user centre data. That data comes back
 * through showItem, which fills the form and caches the header URL and region ids. The avatar is
 * changed in ReplaceHeaderActivity, whose result under request 1000 replaces headerUrl, and the
 * region comes back through onNewIntent. Saving checks nickname and province and passes everything
 * to DataPresenter.uploadImage, and its success callback closes the page.
 */
package com.lannovia.yuanli_android.ui.mine.perfect;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.user.UserPresenter;
import com.lannovia.yuanli_android.ui.other.ProvinceActivity;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.util.statusbar.StatusBarUtils;
import com.lannovia.yuanli_android.widget.imageView.CircleImageView;

/**
 * 完善个人信息页
 */
public class PerfectActivity extends BaseActivity implements ItemCallback<UserInfo>, StringCallback {
    @BindView(R.id.ivHeader)
    CircleImageView ivHeader;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioMan)
    RadioButton radioMan;
    @BindView(R.id.radioWoman)
    RadioButton radioWoman;
    @BindView(R.id.tvSelect)
    TextView tvSelect;

    /**
     * Avatar URL sent on save; it is set from the loaded profile and overwritten by the avatar
     * page's result.
     */
    private String headerUrl;
    private DataPresenter perfectPresenter;
    private UserPresenter userPresenter;

    /**
     * 1 for the man button, 2 for the woman button, and 0 until either is checked; only
     * onGenderChecked writes it.
     */
    private int gender;
    /**
     * Region ids are sent on save as one underscore-joined string; a provinceId of 0 blocks
     * saving.
     */
    private int provinceId;
    private int cityId;
    private int areaId;

    @Override
    public void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarTextDark(this, false);

        userPresenter = new UserPresenter(this);
        perfectPresenter = new DataPresenter(this);

        // The loading indicator stays until showItem or onFailure dismisses it.
        showLoading();
        userPresenter.loadUserCenter();
    }

    @Override
    public void initView() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                onGenderChecked(group, checkedId));
    }

    /**
     * Ids other than the two buttons leave gender unchanged.
     */
    private void onGenderChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioMan:
                gender = 1;
                break;
            case R.id.radioWoman:
                gender = 2;
                break;
            default:
                break;
        }
    }

    @Override
    public void showItem(UserInfo userInfo) {
        dismissLoading();
        headerUrl = userInfo.getUheader();
        provinceId = userInfo.getProvince_id();
        cityId = userInfo.getCity_id();
        areaId = userInfo.getArea_id();
        ImageLoader.loadHeader(ivHeader, userInfo.getUheader());
        editName.setText(userInfo.getUnickname());
        // A gender outside 1 and 2 leaves both buttons unchecked. Checking a button inside the
        // group fires the group's listener, so gender follows this value once initView has
        // registered that listener.
        radioMan.setChecked(userInfo.getGender() == 1);
        radioWoman.setChecked(userInfo.getGender() == 2);
        tvSelect.setText(userInfo.getArea_name());
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    /**
     * Success callback of the save: the message text is not read, the page is closed and a fixed
     * success toast is shown.
     */
    @Override
    public void showMessage(String msg) {
        dismissLoading();
        onBackPressed();
        ToastUtils.showToast("保存成功");
    }

    @OnClick({R.id.ivHeader, R.id.tvSelect, R.id.ivBack, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Trimmed so that a name of only spaces counts as empty.
                String name = editName.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.showToast("请输入昵称");
                    return;
                }
                if (provinceId == 0) {
                    ToastUtils.showToast("请选择城市");
                    return;
                }
                showLoading();
                // Location is joined as province_city_area, so ids 11, 101 and 1001 give
                // 11_101_1001; the loading state is cleared by showMessage or onFailure.
                perfectPresenter.uploadImage(headerUrl, name, gender,
                        provinceId + "_" + cityId + "_" + areaId);
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivHeader:
                // Request code 1000 is matched in onActivityResult to take the new avatar URL.
                startActivityForResult(new Intent(this,
                        ReplaceHeaderActivity.class).putExtra("header", headerUrl), 1000);
                break;
            case R.id.tvSelect:
                startActivity(new Intent(this, ProvinceActivity.class)
                        .putExtra("intentType", 3));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled avatar page leaves headerUrl and the image as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            headerUrl = data.getStringExtra("header");
            ImageLoader.loadHeader(ivHeader, headerUrl);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each id defaults to 0 when its extra is absent, so an intent without provinceId makes
        // the next save stop at the city check.
        provinceId = intent.getIntExtra("provinceId", 0);
        cityId = intent.getIntExtra("cityId", 0);
        areaId = intent.getIntExtra("areaId", 0);
        String address = intent.getStringExtra("address");
        tvSelect.setText(address);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters were created with this activity as their view, so both are detached.
        perfectPresenter.detachView(this);
        userPresenter.detachView(this);
    }
}
