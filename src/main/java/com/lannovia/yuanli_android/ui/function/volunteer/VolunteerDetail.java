/*
 * Shows one volunteer application that arrives in the intent as a serializable VolunteerBean under
 * the key "detail". initView reads it and fills the screen. The application status picks the title
 * text and icon, and status 3 also turns the top banner red and shows the review reason. The other
 * fields are copied into text views, and the photo is handed to ImageLoader. The back arrow only
 * calls onBackPressed.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.model.bean.mine.VolunteerBean;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.util.statusbar.StatusBarUtils;

public class VolunteerDetail extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;                   // 标题状态
    @BindView(R.id.tv_reason)
    TextView tvReason;                  // 审核失败原因
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;                  // 照片
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;            // 个人简介

    @Override
    public int getLayoutId() {
        return R.layout.activity_volunteer_detail;
    }

    @Override
    public void initData() {
        // Makes the status bar transparent with light rather than dark text, so the top banner
        // shows behind it.
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarTextDark(this, false);
    }

    @Override
    public void initView() {
        // The extra is cast straight to VolunteerBean; VolunteerListActivity puts each tapped bean
        // under this same "detail" key.
        VolunteerBean bean = (VolunteerBean) getIntent().getSerializableExtra("detail");
        // Only statuses 1, 2 and 3 change the header; any other value leaves the title text and
        // icon as the layout defines them.
        switch (bean.getApplication_status()) {
            case 1:
                // 审核中
                tvTitle.setText("审核中");
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_check), null,
                        null, null);
                break;
            case 2:
                // 审核通过
                tvTitle.setText("审核通过");
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.volunteer_yes),
                        null, null, null);
                break;
            case 3:
                // 审核未通过
                tvTitle.setText("审核未通过");
                // Only the rejected case swaps the banner background, so statuses 1 and 2 keep the
                // layout's default banner.
                rlTop.setBackgroundResource(R.mipmap.red_bg);
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.volunteer_no),
                        null, null, null);
                // The reason row is made visible only in this branch, so it stays as laid out for
                // every other status.
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText(String.format("原因：%s", bean.getReview_reason()));
                break;
        }

        tvName.setText(bean.getVolunteer());
        ImageLoader.loadImage(ivPhoto, bean.getVolunteer_photo());
        // The year value goes through String.valueOf, so a number such as 25 is shown as the text
        // "25".
        tvAge.setText(String.valueOf(bean.getYear()));
        // Only sex code 1 shows 男; every other value, including 0 or 2, shows 女.
        tvSex.setText(bean.getSex() == 1 ? "男" : "女");
        tvPhone.setText(bean.getPhone());
        // City and area names are joined with no separator, so city "A市" and area "B区" show as
        // "A市B区".
        tvAddress.setText(String.format("%s%s", bean.getCity_name(), bean.getArea_name()));
        tvTime.setText(bean.getCreated_at());
        tvIntroduction.setText(bean.getPersonal_profile());
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        onBackPressed();
    }
}
