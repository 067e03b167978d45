/*
 * Shows one hotel: initView reads the hotel id and dates from the intent and puts a header of
 * detail views above the evaluation list, then initData requests the hotel and showItem fills the
 * header, the image tabs and the list from the HotelDetailBean. The image counter text is shared
 * state fed from two places: each tab's BannerFragment sets bannerIndex, and tab selection
 * recomputes currentPage. The phone and booking buttons dial the hotel or open
 * HotelSubscribeActivity.
 */
package com.lannovia.yuanli_android.ui.function.hotel;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.hotel.EvaluationBean;
import com.lannovia.yuanli_android.model.bean.hotel.HotelDetailBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.hotel.HotelDetailPresenter;
import com.lannovia.yuanli_android.ui.function.floor.BannerFragment;
import com.lannovia.yuanli_android.ui.function.hotel.adapter.HotelEvaluateAdapter;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.tabLayout.TabPagerAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotelDetailActivity extends BaseActivity implements ItemCallback<HotelDetailBean>, StringCallback {

    @BindView(R.id.rv_evaluate)
    XRecyclerView rvEvaluate;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Header views found in initHeaderViews; they stay null until initView runs, so showItem must
     * come after it.
     */
    private TextView titleText2, addressText, startTimeText, endTimeText, animalText, wifiText, elevatorText,
            stopText, facilitiesText, imageCountText, evaluationTitle;
    private CheckBox collectCheckBox;
    private FlowLayout labelFlowLayout;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    private HotelDetailPresenter detailPresenter;
    private DataPresenter hotelPresenter;

    private HotelEvaluateAdapter adapter;
    /**
     * Shared by reference with the adapter, so showItem refills it in place and then notifies the
     * adapter; assigning a new list here would leave the adapter holding the old one.
     */
    private List<EvaluationBean> evaluateList;

    private int hotelId;
    /**
     * Null until showItem copies it from the hotel info; while null the phone button shows a toast
     * instead of dialling.
     */
    private String phone;

    /**
     * Taken from the launching intent unchanged and passed on to both the detail request and the
     * booking screen; null if the extras are absent.
     */
    private String startDate, endDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String content) {
        // The content is ignored; the reply only ends the loading state.
        dismissLoading();
    }

    @Override
    public void initData() {
        detailPresenter = new HotelDetailPresenter(this);
        hotelPresenter = new DataPresenter(this);
        showLoading();
        // showItem or onFailure ends the loading state shown just before this request.
        detailPresenter.loadHotelDetail(hotelId, startDate, endDate);
    }

    @Override
    public void initView() {
        setTitle("酒店");
        Intent intent = getIntent();
        hotelId = intent.getIntExtra("id", 0);
        startDate = intent.getStringExtra("start");
        endDate = intent.getStringExtra("end");
        evaluateList = new ArrayList<>();
        rvEvaluate.setLayoutManager(new LinearLayoutManager(this));
        // With pull-to-refresh off, the list is filled only by the single request started in
        // initData.
        rvEvaluate.setPullRefreshEnabled(false);
        adapter = new HotelEvaluateAdapter(evaluateList);
        rvEvaluate.setAdapter(adapter);
        initHeaderViews();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showItem(HotelDetailBean bean) {
        dismissLoading();
        HotelDetailBean.Info info = bean.getInfo();
        List<HotelDetailBean.ImgHotel> imgHotels = bean.getImg_hotel();
        tagNames = new ArrayList<>();
        fragments = new ArrayList<>();
        // The counter starts on the first image; the total comes from the bean, not from counting
        // URLs.
        imageCountText.setText("1/" + bean.getImg_count());
        for (HotelDetailBean.ImgHotel imgHotel : imgHotels) {
            tagNames.add(imgHotel.getOffice_tag_name());
            // Each tab's image field is a comma-separated URL list, so "a,b,c" yields three banner
            // pages in that tab.
            String[] imgUrls = imgHotel.getOffice_img().split(",");
            ArrayList<String> images = new ArrayList<>();
            Collections.addAll(images, imgUrls);
            BannerFragment fragment = BannerFragment.newInstance(images);
            // A banner page change stores its position in bannerIndex. The shown number is
            // currentPage + bannerIndex + 1.
            fragment.setPageListener(position -> updateImageCount(bean, position));
            fragments.add(fragment);
        }
        // Tab titles come from tagNames in the same order as the fragments.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tagNames);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPage is the number of images in the tabs before this one. Selecting a tab
                // resets bannerIndex, so the tab's first image is shown.
                currentPage = 0;
                for (int i = 0; i < position; i++) {
                    // With tabs of 3, 2 and 4 images, selecting position 2 sums 3 + 2 = 5 and
                    // shows "6/" plus the total. This split must match the one used to build the
                    // banners, or the counter no longer lines up with the images.
                    currentPage += imgHotels.get(i).getOffice_img().split(",").length;
                }
                bannerIndex = 0;
                imageCountText.setText(currentPage + bannerIndex + 1 + "/" + bean.getImg_count());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        phone = info.getHotel_phone();
        // The checked state is set before the listener is attached, so loading the hotel does not
        // fire a favourite request.
        collectCheckBox.setChecked(info.getIs_collection().equals("1"));
        collectCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCollectChanged(buttonView, isChecked));
        titleText2.setText(info.getHotel_title());
        addressText.setText(info.getHotel_address());
        startTimeText.setText(bean.getStart_time());
        endTimeText.setText(bean.getEnd_time());
        // Each facility flag shows the first label only when it equals 1; any other value shows
        // the second.
        elevatorText.setText(info.getIs_elevator() == 1 ? "是" : "否");
        wifiText.setText(info.getIs_wifi() == 1 ? "是" : "否");
        animalText.setText(info.getIs_animal() == 1 ? "是" : "否");
        stopText.setText(info.getIs_stop() == 1 ? "是" : "否");
        facilitiesText.setText(info.getSurrounding_facilities());
        tvPrice.setText(info.getHotel_price());

        List<HotelDetailBean.LabelHotel> labelHotels = bean.getLabel_hotel();
        if (!labelHotels.isEmpty()) {
            for (int i = 0; i < labelHotels.size(); i++) {
                TextView labelText = (TextView) LayoutInflater.from(this).inflate(R.layout.adapter_label_item_textview,
                        labelFlowLayout, false);
                // Labels alternate backgrounds: even indexes get the red drawable, odd ones the
                // blue.
                labelText.setBackgroundResource(i % 2 == 0 ? R.drawable.bg_stroke_red_gradual : R.drawable.bg_stroke_blue_gradual);
                labelText.setText(labelHotels.get(i).getLabel_title());
                labelFlowLayout.addView(labelText);
            }
        }

        // The evaluation heading in the header is hidden when there are no evaluations.
        evaluationTitle.setVisibility(bean.getEvaluation_hotel().isEmpty() ? View.GONE : View.VISIBLE);

        evaluateList.clear();
        evaluateList.addAll(bean.getEvaluation_hotel());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailPresenter.detachView(this);
        hotelPresenter.detachView(this);
    }

    @OnClick({R.id.tv_phone, R.id.tv_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                if (null == phone) {
                    ToastUtils.showToast("暂无联系方式");
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Intent call = new Intent(Intent.ACTION_DIAL);
                call.setData(Uri.parse("tel:" + phone));
                startActivity(call);
                break;
            case R.id.tv_subscribe:
                // Passes the same "id", "start" and "end" extras that HotelSubscribeActivity reads
                // in its initView.
                startActivity(new Intent(this, HotelSubscribeActivity.class)
                        .putExtra("id", hotelId)
                        .putExtra("start", startDate)
                        .putExtra("end", endDate));
                break;
        }
    }

    private void initHeaderViews() {
        // The RelativeLayout only supplies layout parameters for inflation; with attachToRoot
        // false the header is not added to it.
        RelativeLayout layout = new RelativeLayout(this);
        View header = LayoutInflater.from(this).inflate(R.layout.header_hotel_detail, layout, false);
        viewPager = header.findViewById(R.id.view_pager);
        tabLayout = header.findViewById(R.id.tab_header);
        imageCountText = header.findViewById(R.id.tv_number);
        collectCheckBox = header.findViewById(R.id.checkbox_collect);
        titleText2 = header.findViewById(R.id.tv_title_2);
        addressText = header.findViewById(R.id.tv_address);
        labelFlowLayout = header.findViewById(R.id.flowlayout_label);
        startTimeText = header.findViewById(R.id.tv_in_time);
        elevatorText = header.findViewById(R.id.tv_elevator);
        animalText = header.findViewById(R.id.tv_animal);
        endTimeText = header.findViewById(R.id.tv_out_time);
        wifiText = header.findViewById(R.id.tv_wifi);
        stopText = header.findViewById(R.id.tv_stop);
        facilitiesText = header.findViewById(R.id.tv_facilities);
        evaluationTitle = header.findViewById(R.id.tv_title);
        rvEvaluate.addHeaderView(header);
    }

    /**
     * Position within the current tab's banner; set by updateImageCount and reset to 0 when a tab
     * is selected.
     */
    private int bannerIndex;
    /**
     * Count of images in the tabs before the selected one; 0 until a tab selection is reported.
     */
    private int currentPage;
    private List<Fragment> fragments;
    private List<String> tagNames;

    /**
     * With currentPage 5 and banner position 1 the counter reads "7/" plus the total.
     */
    private void updateImageCount(HotelDetailBean bean, int position) {
        bannerIndex = position;
        imageCountText.setText(currentPage + bannerIndex + 1 + "/" + bean.getImg_count());
    }

    /**
     * Sends only the hotel id and the value 3 through DataPresenter; showMessage or onFailure ends
     * the loading state.
     */
    private void onCollectChanged(CompoundButton buttonView, boolean isChecked) {
        showLoading();
        hotelPresenter.loadPage(hotelId, 3);
    }
}
