/*
 * Shows an office listing's details. initView takes the office id from the intent, initData shows
 * a loading view and requests the detail from OfficeDetailPresenter, and showItem fills the screen
 * when the detail arrives. The images come in tagged groups; each group becomes a tab holding a
 * BannerFragment, and a shared counter built from pageIndex and imagePosition shows the overall
 * image number out of the total. The collect checkbox sends a request through DataPresenter, the
 * buttons use values saved by showItem, and every presenter callback dismisses the loading view.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.floor.OfficeDetailBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.floor.OfficeDetailPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.widget.tabLayout.TabPagerAdapter;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述：写字楼详情
 */
public class FloorDetailActivity extends BaseActivity implements ItemCallback<OfficeDetailBean>,
        StringCallback {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_oriented)
    TextView tvOriented;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_electricity)
    TextView tvElectricity;
    @BindView(R.id.tv_heating)
    TextView tvHeating;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;

    private OfficeDetailPresenter detailPresenter;
    private DataPresenter collectPresenter;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    /**
     * Office id from the intent extra "id" (0 when the extra is missing); it is used for both the
     * detail request and the collect request.
     */
    private int officeId;
    /**
     * Set from the detail by showItem; stays 0 until then and is passed to SubscribeActivity.
     */
    private int propertyId;
    /**
     * Null until showItem sets it, or if the detail has no phone; the tv_call branch checks for
     * this.
     */
    private String propertyPhone;
    /**
     * Number of images in all tabs before the selected tab, recomputed on each tab change.
     */
    private int pageIndex;
    /**
     * 0-based image index inside the selected tab; set by the BannerFragment listener and reset to
     * 0 on each tab change.
     */
    private int imagePosition;
    /**
     * Null until showItem runs; while it is null, the location click returns early.
     */
    private OfficeDetailBean officeDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_floor_detail;
    }

    @Override
    public void initView() {
        officeId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initData() {
        detailPresenter = new OfficeDetailPresenter(this);
        collectPresenter = new DataPresenter(this);
        // The loading view stays up until showItem or hideLoading dismisses it.
        showLoading();
        detailPresenter.loadOfficeDetail(officeId);
    }

    @Override
    public void showItem(OfficeDetailBean detailBean) {
        dismissLoading();
        officeDetail = detailBean;
        List<OfficeDetailBean.OfficeImg> imageList = detailBean.getOffice_img();
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        // The starting counter shows 1 over the server's total image count, which matches the
        // first image of the first tab before any page event.
        tvNumber.setText("1/" + detailBean.getOffice_img_count());
        for (OfficeDetailBean.OfficeImg listBean : imageList) {
            tabTitles.add(listBean.getOffice_tag_name());
            // Each group's images arrive as one comma-separated string. onPageSelected repeats the
            // same split, and the two must agree for the counter to be right.
            String[] imageContent = listBean.getOffice_img().split(",");
            ArrayList<String> imageArray = new ArrayList<>();
            Collections.addAll(imageArray, imageContent);

            BannerFragment bannerFragment = BannerFragment.newInstance(imageArray);
            // The lambda captures this detailBean, so the counter total comes from the detail the
            // fragment was built from.
            bannerFragment.setPageListener(position -> updatePageCounter(detailBean, position));
            fragments.add(bannerFragment);
        }

        // fragments and tabTitles are filled in the same loop, so index i in each list belongs to
        // the same image group.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pageIndex is the number of images in the tabs before this one, and the shown
                // number adds the 0-based inner image index plus 1.
                pageIndex = 0;
                // Example: groups of 3, 2 and 4 images with tab 2 selected give pageIndex 3 + 2 =
                // 5, so the counter reads 6; swiping inside that tab to index 1 then shows 7.
                for (int i = 0; i < position; i++) {
                    pageIndex += imageList.get(i).getOffice_img().split(",").length;
                }
                // The counter shows the new tab's first image even if its BannerFragment is
                // scrolled further, until that fragment reports a page.
                imagePosition = 0;
                tvNumber.setText(pageIndex + imagePosition + 1 + "/" + detailBean.getOffice_img_count());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        OfficeDetailBean.OfficeDetails details = detailBean.getOffice_details();
        // Setting the checked state before attaching the listener keeps the initial value from
        // sending a collect request; an is_collection of "1" checks the box.
        cbCollect.setChecked(details.getIs_collection().equals("1"));
        cbCollect.setOnCheckedChangeListener((buttonView, isChecked) -> onCollectChanged(buttonView, isChecked));
        propertyId = details.getProperty_id();
        propertyPhone = details.getProperty_phone();
        tvTitle.setText(details.getOffice_title());
        tvAddress.setText(details.getOffice_address());
        tvPrice.setText(details.getOffice_unit_price());
        tvArea.setText(String.valueOf(details.getOffice_acreage()));
        tvOriented.setText(details.getOffice_oriented());
        tvFloor.setText(String.format("%d/%d", details.getOffice_floor_number(), details.getOffice_floor_all()));
        // A value of 1 shows 是 (yes) and any other value shows 否 (no); tvRent below follows the
        // same rule.
        tvBusiness.setText(details.getOffice_business() == 1 ? "是" : "否");
        tvWater.setText(String.format("%s元/吨", details.getOffice_water_fee()));
        tvProperty.setText(String.format("%s元/m²", details.getOffice_property_costs()));
        tvRent.setText(details.getIs_rent() == 1 ? "是" : "否");
        tvElectricity.setText(String.format("%s元/度", details.getOffice_electricity_fee()));
        tvHeating.setText(String.format("%s元/m²", details.getOffice_air_conditioning_fee()));

        RichTextConfig.RichTextConfigBuild richText = RichText.from(details.getOffice_message());
        // Binding the render to this activity lets RichText.clear(this) in onDestroy release it.
        richText.bind(this);
        richText.into(tvInfo);

        ImageLoader.loadImage(ivHeader, details.getProperty_img());
        tvName.setText(details.getProperty_name());
    }

    /**
     * Called by the BannerFragment of the selected tab; it adds that fragment's inner index to the
     * pageIndex computed on the last tab change.
     */
    private void updatePageCounter(OfficeDetailBean detailBean, int position) {
        imagePosition = position;
        tvNumber.setText(pageIndex + imagePosition + 1 + "/" + detailBean.getOffice_img_count());
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    /**
     * Checking and unchecking both send the same request, with the office id and 1; the next
     * presenter callback dismisses the loading view shown here.
     */
    private void onCollectChanged(CompoundButton buttonView, boolean isChecked) {
        showLoading();
        collectPresenter.loadPage(officeId, 1);
    }

    /**
     * Only dismisses the loading view; the message text is not displayed.
     */
    @Override
    public void showMessage(String message) {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from both presenters, then clears RichText work bound to it in
        // showItem.
        detailPresenter.detachView(this);
        collectPresenter.detachView(this);
        RichText.clear(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_location, R.id.tv_see_img, R.id.tv_subscribe,
            R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_location:
                // Address, title and coordinates are read from the detail stored by showItem.
                if (officeDetail == null) {
                    return;
                }
                // The detail's latitude_and_longitude value is passed unchanged to
                // SeeLocationActivity under "location".
                startActivity(new Intent(FloorDetailActivity.this, SeeLocationActivity.class)
                        .putExtra("address", officeDetail.getOffice_details().getOffice_address())
                        .putExtra("title", officeDetail.getOffice_details().getOffice_title())
                        .putExtra("location", officeDetail.getOffice_details().getLatitude_and_longitude()));
                break;
            case R.id.tv_subscribe:// 预定
                // Sends type 1 with the office id and the property id; propertyId is still 0 if
                // showItem has not run.
                startActivity(new Intent(FloorDetailActivity.this, SubscribeActivity.class)
                        .putExtra("type", 1)
                        .putExtra("id", officeId)
                        .putExtra("property_id", propertyId));
                break;
            case R.id.tv_call:
                if (propertyPhone == null) {
                    ToastUtils.showToast("暂无联系方式");
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission; the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + propertyPhone);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
        }
    }
}
