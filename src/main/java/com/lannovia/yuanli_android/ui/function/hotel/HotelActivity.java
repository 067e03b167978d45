/*
 * Shows a hotel list fetched through HotelListPresenter, with a filter header that scrolls as the
 * list's first item. The header's filter row is moved into the fixed top bar once the list scrolls
 * past the header's top part, and moved back when the list scrolls above it, which keeps the
 * filters in view. The sort and area check boxes each open a popup below that row and uncheck each
 * other, so opening one closes the other. A choice from either popup stores sortType, or province
 * and city, and reloads. Results come back through showItem, which also supplies the check-in and
 * check-out dates that are passed on to the detail screen.
 */
package com.lannovia.yuanli_android.ui.function.hotel;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.hotel.HotelBean;
import com.lannovia.yuanli_android.model.bean.hotel.HotelListBean;
import com.lannovia.yuanli_android.presenter.hotel.HotelListPresenter;
import com.lannovia.yuanli_android.ui.function.hotel.adapter.HotelAdapter;
import com.lannovia.yuanli_android.util.ScreenUtil;
import com.lannovia.yuanli_android.widget.popupWindon.AreaPopup;
import com.lannovia.yuanli_android.widget.popupWindon.SortPopup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HotelActivity extends BaseActivity implements View.OnClickListener, ItemCallback<HotelBean> {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_hotel)
    XRecyclerView rvHotel;

    /**
     * These header views are inflated in initFilterView, outside the ButterKnife binding, so they
     * are looked up by hand.
     */
    private RelativeLayout rlFilterTop, rlFilterBottom;
    private LinearLayout llFilter;
    private CheckBox cbSort, cbArea;
    private TextView tvCheckIn, tvCheckOut, tvLocation;
    private SortPopup sortPopup;
    private AreaPopup areaPopup;
    /**
     * All three start at 0 and are sent to the presenter unchanged until the user picks a sort or
     * an area.
     */
    private int sortType, province, city;
    /**
     * showItem fills these as year-month-day strings, and they are passed as extras to the detail
     * screen. They stay null until the first result arrives.
     */
    private String checkIn, checkOut;

    private HotelListPresenter presenter;

    private List<HotelListBean> hotels;
    private HotelAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel;
    }

    private void initFilterView() {
        // The throwaway RelativeLayout parent lets the header root's layout params be read.
        // attachToRoot false keeps the header detached so it can be handed to addHeaderView.
        View filterView = LayoutInflater.from(this).inflate(R.layout.header_hotel_filter,
                new RelativeLayout(this), false);
        rlFilterTop = filterView.findViewById(R.id.rl_filter_top);
        rlFilterBottom = filterView.findViewById(R.id.rl_filter_bottom);
        llFilter = filterView.findViewById(R.id.ll_filter);
        cbSort = filterView.findViewById(R.id.cb_hotel_sort);
        cbArea = filterView.findViewById(R.id.cb_hotel_area);
        tvCheckIn = filterView.findViewById(R.id.tv_hotel_check_in);
        tvCheckOut = filterView.findViewById(R.id.tv_hotel_check_out);
        tvLocation = filterView.findViewById(R.id.tv_address);
        tvLocation.setText(String.format("%s %s", AppConstants.defaultCityName, AppConstants.districtName));
        // All three views are routed to onClick, which switches on the view id.
        filterView.findViewById(R.id.iv_hotel_search).setOnClickListener(this);
        filterView.findViewById(R.id.rl_hotel_date).setOnClickListener(this);
        filterView.findViewById(R.id.tv_hotel_keyword).setOnClickListener(this);

        rvHotel.addHeaderView(filterView);
    }

    @Override
    public void initData() {
        presenter = new HotelListPresenter(this);
        loadHotels();
    }

    @Override
    public void initView() {
        setTitle("酒店");
        hotels = new ArrayList<>();
        // initFilterView calls rvHotel.addHeaderView, so rvHotel must already be bound at this
        // point.
        initFilterView();
        rvHotel.setLayoutManager(new LinearLayoutManager(this));
        rvHotel.setPullRefreshEnabled(false);
        // The adapter is given this list, which showItem refills in place rather than replacing.
        adapter = new HotelAdapter(hotels);
        rvHotel.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));
        ScreenUtil.measureView(rlFilterTop);
        // The measured height of rlFilterTop is the scroll distance at which the filter row moves
        // into the top bar.
        final int headerHeight = rlFilterTop.getMeasuredHeight();
        rvHotel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int totalDy;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalDy sums the signed scroll deltas, so it tracks how far the list has
                // scrolled down since the listener was added.
                totalDy += dy;
                // With headerHeight 200, scrolls of 150 and 60 reach 210 and move the row to the
                // top bar. A following scroll of -20 gives 190 and moves it back.
                if (totalDy >= headerHeight) {
                    // The parent check limits the move to one per crossing. The view must be
                    // removed before it is added, because addView throws for a view that already
                    // has a parent.
                    if (llFilter.getParent() != rlTop) {
                        rlFilterBottom.removeView(llFilter);
                        rlTop.addView(llFilter);
                        // Nested scrolling is on only while the row sits in the top bar, and it is
                        // turned off again when the row returns to the header.
                        rvHotel.setNestedScrollingEnabled(true);
                    }
                } else {
                    if (llFilter.getParent() != rlFilterBottom) {
                        rlTop.removeView(llFilter);
                        rlFilterBottom.addView(llFilter);
                        rvHotel.setNestedScrollingEnabled(false);
                    }
                }
            }
        });

        cbSort.setOnCheckedChangeListener((buttonView, isChecked) -> onSortCheckChanged(buttonView, isChecked));

        cbArea.setOnCheckedChangeListener((buttonView, isChecked) ->
                onAreaCheckChanged(buttonView, isChecked));
    }

    private void onItemClick(View itemView, int position, HotelListBean data) {
        startActivity(new Intent(this, HotelDetailActivity.class)
                .putExtra("id", data.getId())
                .putExtra("start", checkIn)
                .putExtra("end", checkOut));
    }

    /**
     * 排序复选框选中状态变更
     */
    private void onSortCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The popup and its listener are built once and reused on every later opening.
            if (sortPopup == null) {
                sortPopup = new SortPopup(this);
                sortPopup.setSelectListener(new SortPopup.SortSelectListener() {
                    @Override
                    public void onSortSelected(int selected) {
                        sortType = selected;
                        // A sort choice reloads using the current area ids.
                        loadHotels();
                    }

                    @Override
                    public void onDismissed() {
                        // Unchecks the box when the popup closes by itself. If the box was already
                        // unchecked, this call changes nothing and fires no listener.
                        cbSort.setChecked(false);
                    }
                });
            }
            sortPopup.showAsDropDown(llFilter);
            // Unchecking the other box runs onAreaCheckChanged, which dismisses the area popup.
            cbArea.setChecked(false);
        } else {
            if (sortPopup != null) {
                sortPopup.dismiss();
            }
        }
    }

    /**
     * 区域复选框选中状态变更
     */
    private void onAreaCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (areaPopup == null) {
                areaPopup = new AreaPopup(this);
                areaPopup.setSelectListener((provinceId, cityId) -> onAreaSelected(provinceId,
                        cityId));
            }
            areaPopup.showAsDropDown(llFilter);
            // Unchecking the other box runs onSortCheckChanged, which dismisses the sort popup.
            cbSort.setChecked(false);
        } else {
            if (areaPopup != null) {
                areaPopup.dismiss();
            }
        }
    }

    /**
     * 区域选择
     */
    private void onAreaSelected(int provinceId, int cityId) {
        this.province = provinceId;
        this.city = cityId;
        loadHotels();
        // Unchecking runs onAreaCheckChanged with false, which dismisses the area popup once the
        // selection is made.
        cbArea.setChecked(false);
    }

    /**
     * 加载酒店数据
     */
    private void loadHotels() {
        // hideLoading or showItem closes this indicator when the presenter answers.
        showLoading();
        presenter.loadHotels(sortType, province, city);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showItem(HotelBean item) {
        dismissLoading();
        HotelBean.TimeInfo timeInfo = item.getTime_info();
        // For example, in-date parts 3 and 8 give the label "住 3/8", while the full year-month-day
        // string is kept for the detail screen.
        checkIn = String.format("%s-%s-%s", timeInfo.getIn_year(), timeInfo.getIn_month(),
                timeInfo.getIn_date());
        checkOut = String.format("%s-%s-%d", timeInfo.getOut_year(), timeInfo.getOut_month(),
                timeInfo.getOut_date());
        tvCheckIn.setText(String.format("住 %s/%s", timeInfo.getIn_month(), timeInfo.getIn_date()));
        tvCheckOut.setText(String.format("退 %s/%d", timeInfo.getOut_month(), timeInfo.getOut_date()));
        // The list is cleared and refilled rather than reassigned because the adapter holds this
        // same list object.
        hotels.clear();
        hotels.addAll(item.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_hotel_date:
                // The calendar is started without asking for a result, so dates picked there don't
                // come back to this screen.
                startActivity(new Intent(this, CalendarActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter created in initData, after the base class
        // teardown.
        presenter.detachView(this);
    }

}
