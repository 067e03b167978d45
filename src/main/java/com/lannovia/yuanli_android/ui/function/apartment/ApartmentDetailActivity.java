/*
 * Shows one apartment, whose id arrives as the "id" intent extra, by loading its detail through
 * the detail presenter and filling the screen in showItem once the result comes back. Image groups
 * become tabs, each holding a banner of that group's images, and a counter above them is rebuilt
 * from the selected tab and the index the banner reports. The collect checkbox sends a request
 * through a second presenter on each toggle, and whichever callback arrives closes the loading
 * dialog opened for either request. The phone, booking and map buttons use values that showItem
 * stores, so before it runs they show a toast or do nothing.
 */
package com.lannovia.yuanli_android.ui.function.apartment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.apartment.ApartmentDetailBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.apartment.ApartmentDetailPresenter;
import com.lannovia.yuanli_android.ui.function.apartment.adapter.ConfigureAdapter;
import com.lannovia.yuanli_android.ui.function.floor.BannerFragment;
import com.lannovia.yuanli_android.ui.function.floor.SeeLocationActivity;
import com.lannovia.yuanli_android.ui.function.floor.SubscribeActivity;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.tabLayout.TabPagerAdapter;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApartmentDetailActivity extends BaseActivity implements ItemCallback<ApartmentDetailBean>, StringCallback {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.cbCollect)
    CheckBox cbCollect;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvAcreage)
    TextView tvAcreage;
    @BindView(R.id.tvFace)
    TextView tvFace;
    @BindView(R.id.tvFloor)
    TextView tvFloor;
    @BindView(R.id.rvConfigure)
    RecyclerView rvConfigure;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvBottomPrice)
    TextView tvBottomPrice;

    /**
     * Read from the intent in initView, and 0 when the extra is missing.
     */
    private int apartmentId;
    /**
     * propertyId and ownerPhone stay 0 and null unless the detail has a property; onViewClicked
     * tests exactly these defaults.
     */
    private int propertyId;
    private String ownerPhone;

    /**
     * Counter parts: currentPage is 0 until a tab is selected, then the tab position plus one;
     * imageIndex is the last index the banner reported.
     */
    private int currentPage;
    private int imageIndex;
    private ApartmentDetailBean detailBean;

    private List<String> tabTitles;
    private List<Fragment> tabFragments;
    private ConfigureAdapter configureAdapter;
    /**
     * configureAdapter holds this same list instance, so showItem refills it in place instead of
     * replacing it.
     */
    private List<ApartmentDetailBean.ApartmentConf> configures;

    private ApartmentDetailPresenter detailPresenter;
    private DataPresenter collectPresenter;

    /**
     * The counter shows currentPage plus index over the total; on the second tab (currentPage 2)
     * with index 1 and count 8 it reads "3/8".
     */
    private void updateImageIndex(ApartmentDetailBean detailBean, int index) {
        imageIndex = index;
        tvNumber.setText(currentPage + imageIndex + "/" + detailBean.getCount());
    }

    /**
     * Fires on every toggle, including one the user reverses right away, and does not send the
     * checked value; onFailure, showMessage or hideLoading closes the loading dialog.
     */
    private void onCollectChanged(CompoundButton compoundButton, boolean isChecked) {
        showLoading();
        collectPresenter.loadPage(apartmentId, 2);
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        dismissLoading();
    }

    /**
     * Reads apartmentId, so it relies on initView having run first.
     */
    @Override
    public void initData() {
        detailPresenter = new ApartmentDetailPresenter(this);
        collectPresenter = new DataPresenter(this);
        showLoading();
        detailPresenter.loadApartmentDetail(apartmentId);
    }

    @Override
    public void initView() {
        apartmentId = getIntent().getIntExtra("id", 0);

        configures = new ArrayList<>();
        // Horizontal strip of the apartment's configuration items.
        configureAdapter = new ConfigureAdapter(configures);
        rvConfigure.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvConfigure.setAdapter(configureAdapter);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showItem(final ApartmentDetailBean detailBean) {
        dismissLoading();
        this.detailBean = detailBean;
        // Without a property, the phone and booking buttons keep their defaults and show a toast
        // instead.
        if (detailBean.getProperty() != null) {
            ownerPhone = detailBean.getProperty().getProperty_phone();
            propertyId = detailBean.getProperty().getId();
        }
        List<ApartmentDetailBean.Img> images = detailBean.getImg();
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        // The counter starts at 1 whatever currentPage and imageIndex hold.
        tvNumber.setText("1/" + detailBean.getCount());
        for (ApartmentDetailBean.Img image : images) {
            tabTitles.add(image.getOffice_tag_name());

            // Each group's images come as one comma-separated string, so "x,y" gives that banner a
            // two-item list.
            String[] list = image.getOffice_img().split(",");
            ArrayList<String> strings = new ArrayList<>();
            Collections.addAll(strings, list);

            BannerFragment bannerFragment = BannerFragment.newInstance(strings);
            // The listener captures this response's bean, so the counter's total follows the
            // loaded detail.
            bannerFragment.setPageListener(index -> updateImageIndex(detailBean, index));
            tabFragments.add(bannerFragment);
        }

        // Titles and fragments are index-aligned: tab i shows the images of group i under its tag
        // name.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Counter adds the selected tab's position to the current image index
                currentPage = position + 1;
                tvNumber.setText(currentPage + imageIndex + "/" + detailBean.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The saved state is applied before the listener is attached, so displaying it sends no
        // collect request; only a value of exactly "1" shows as checked.
        cbCollect.setChecked(detailBean.getInfo().getIs_collection().equals("1"));
        cbCollect.setOnCheckedChangeListener((compoundButton, b) -> onCollectChanged(compoundButton, b));
        tvTitle.setText(detailBean.getInfo().getApartment_title());
        tvAddress.setText(detailBean.getInfo().getApartment_address());
        tvPrice.setText(detailBean.getInfo().getApartment_month_price());
        tvAcreage.setText(detailBean.getInfo().getApartment_acreage());
        tvFace.setText(detailBean.getInfo().getApartment_face());
        // Both floor strings are parsed as integers, so "5" and "20" show as "5/20"; a non-numeric
        // string makes Integer.valueOf throw NumberFormatException.
        tvFloor.setText(String.format("%d/%d", Integer.valueOf(detailBean.getInfo().getApartment_floor()),
                Integer.valueOf(detailBean.getInfo().getTotal_floor())));

        configures.clear();
        configures.addAll(detailBean.getApartment_conf());
        configureAdapter.notifyDataSetChanged();

        // The introduction is rendered as rich text, and bind ties it to this activity so that
        // RichText.clear in onDestroy can release it.
        RichTextConfig.RichTextConfigBuild builder = RichText.from(detailBean.getInfo().getApartment_introduction());
        builder.bind(this);
        builder.into(tvInfo);
        tvBottomPrice.setText(detailBean.getInfo().getApartment_month_price());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
        detailPresenter.detachView(this);
        collectPresenter.detachView(this);
    }

    @OnClick({R.id.btnBack, R.id.btnPhone, R.id.btnSubscribe, R.id.btnLocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnPhone:
                if (ownerPhone == null) {
                    ToastUtils.showToast("暂无联系方式");
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + ownerPhone);
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.btnSubscribe:
                if (propertyId == 0) {
                    ToastUtils.showToast("暂无预约信息");
                    return;
                }
                // The booking screen gets this apartment's id and the property id from the detail,
                // along with a fixed type of 2.
                startActivity(new Intent(this, SubscribeActivity.class)
                        .putExtra("type", 2)
                        .putExtra("id", apartmentId)
                        .putExtra("property_id", propertyId));
                break;
            // detailBean is set only by showItem, so this needs the detail to have loaded.
            case R.id.btnLocation:
                if (detailBean == null) {
                    return;
                }
                // The map screen receives the address, the title and the raw latitude/longitude
                // string from the detail.
                startActivity(new Intent(this, SeeLocationActivity.class)
                        .putExtra("address", detailBean.getInfo().getApartment_address())
                        .putExtra("title", detailBean.getInfo().getApartment_title())
                        .putExtra("location", detailBean.getInfo().getApartment_latitude_longitude()));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apartment_detail;
    }
}
