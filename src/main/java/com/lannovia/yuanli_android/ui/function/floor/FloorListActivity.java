/*
 * Shows a paged list of items in an XRecyclerView, with three checkboxes that each open a
 * drop-down popup for sort, area range or a three-part screen filter. Checking one box unchecks
 * the other two. A choice in a popup stores its values in fields and calls rvFloor.refresh(),
 * which reloads page 1 with every current filter through loadFloors. The presenter answers through
 * the ListLoadCallback methods: refreshList replaces the rows, appendList adds rows and advances
 * page, onRefreshComplete clears them, and showEmpty stops further load-more.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.floor.FloorListBean;
import com.lannovia.yuanli_android.presenter.floor.FloorListPresenter;
import com.lannovia.yuanli_android.ui.function.floor.adapter.FloorAdapter;
import com.lannovia.yuanli_android.widget.popupWindon.AreaPopup;
import com.lannovia.yuanli_android.widget.popupWindon.ScreenPopup;
import com.lannovia.yuanli_android.widget.popupWindon.SortPopup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：写字楼列表
 */

public class FloorListActivity extends BaseActivity implements ListLoadCallback<FloorListBean> {
    @BindView(R.id.cb_sort)
    CheckBox cbSort;
    @BindView(R.id.cb_area)
    CheckBox cbArea;
    @BindView(R.id.cb_screen)
    CheckBox cbScreen;
    @BindView(R.id.rv_floor)
    XRecyclerView rvFloor;
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * The adapter keeps the same floors list instance, so every callback changes that list in
     * place and then calls notifyDataSetChanged; assigning a new list to floors would leave the
     * adapter showing the old one.
     */
    private FloorAdapter floorAdapter;

    private FloorListPresenter floorPresenter;
    private List<FloorListBean> floors;
    /**
     * Each popup is built the first time its checkbox is checked and reused after that.
     */
    private SortPopup sortPopup;
    private AreaPopup areaPopup;
    private ScreenPopup screenPopup;

    /**
     * Filter state starts at 0 until a popup reports a choice. All of it is sent with every page
     * request, including load-more.
     */
    private int sortType;
    private int screenFirst, screenSecond, screenThird;
    private int areaMin, areaMax;
    /**
     * Pages are 1-based. Refresh resets to 1 and load-more advances by one once the page arrives.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_floor_list;
    }

    @Override
    public void initData() {
        floorPresenter = new FloorListPresenter(this);
        // The loading indicator shown here is dismissed by refreshList, onRefreshComplete or
        // onLoadMoreComplete.
        showLoading();
        loadFloors(page);
    }

    @Override
    public void initView() {
        setTitle("写字楼");
        floors = new ArrayList<>();
        rvFloor.setLayoutManager(new LinearLayoutManager(this));
        floorAdapter = new FloorAdapter(floors);
        floorAdapter.showEmptyView(this, R.mipmap.empty_content, "暂无内容");
        rvFloor.setAdapter(floorAdapter);
        floorAdapter.setOnItemClickListener((view, position, bean) -> openFloorDetail(view, position, bean));
        rvFloor.setLoadingListener(new XRecyclerView.LoadingListener() {
            public void onRefresh() {
                // A refresh always restarts from page 1, whatever filter caused it.
                page = 1;
                loadFloors(page);
            }

            public void onLoadMore() {
                // The counter advances in appendList, once the page has arrived.
                loadFloors(page + 1);
            }
        });
        // The three toggles work together: checking one shows its popup and unchecks the others,
        // and unchecking a box dismisses its popup.
        cbSort.setOnCheckedChangeListener((button, checked) -> onSortToggled(button, checked));
        cbArea.setOnCheckedChangeListener((button, checked) -> onAreaToggled(button, checked));
        cbScreen.setOnCheckedChangeListener((button, checked) -> onScreenToggled(button, checked));
    }

    private void openFloorDetail(View view, int position, FloorListBean bean) {
        // Only the item's id is passed to the detail screen, under the "id" extra.
        startActivity(new Intent(this, FloorDetailActivity.class).putExtra("id", bean.getId()));
    }

    private void onSortToggled(CompoundButton button, boolean checked) {
        if (checked) {
            if (sortPopup == null) {
                sortPopup = new SortPopup(this);
                sortPopup.setSelectListener(new SortPopup.SortSelectListener() {
                    @Override
                    public void onSortSelected(int position) {
                        sortType = position;
                        // refresh() runs the list's onRefresh, so the new sortType is applied
                        // starting from page 1.
                        rvFloor.refresh();
                    }

                    @Override
                    public void onDismissed() {
                        // When the popup closes by itself, the box is unchecked so it matches;
                        // that runs the else branch, which calls dismiss again.
                        cbSort.setChecked(false);
                    }
                });
            }
            sortPopup.showAsDropDown(linear);
            // Unchecking the other boxes fires their listeners, which dismiss their popups, so
            // only one popup stays open.
            cbArea.setChecked(false);
            cbScreen.setChecked(false);
        } else {
            if (sortPopup != null) {
                sortPopup.dismiss();
            }
        }
    }

    private void onAreaToggled(CompoundButton button, boolean checked) {
        if (checked) {
            if (areaPopup == null) {
                areaPopup = new AreaPopup(this);
                areaPopup.setSelectListener((min, max) -> applyAreaFilter(min, max));
            }
            areaPopup.showAsDropDown(linear);
            cbSort.setChecked(false);
            cbScreen.setChecked(false);
        } else {
            if (areaPopup != null) {
                areaPopup.dismiss();
            }
        }
    }

    private void onScreenToggled(CompoundButton button, boolean checked) {
        if (checked) {
            if (screenPopup == null) {
                screenPopup = new ScreenPopup(this);
                screenPopup.setSelectListener((first, second, third) -> applyScreenFilter(first, second, third));
            }
            screenPopup.showAsDropDown(linear);
            cbSort.setChecked(false);
            cbArea.setChecked(false);
        } else {
            if (screenPopup != null) {
                screenPopup.dismiss();
            }
        }
    }

    /**
     * Stores the chosen bounds, reloads from page 1, and unchecks the box, which dismisses the
     * area popup through onAreaToggled.
     */
    private void applyAreaFilter(int min, int max) {
        areaMin = min;
        areaMax = max;
        rvFloor.refresh();
        cbArea.setChecked(false);
    }

    private void applyScreenFilter(int first, int second, int third) {
        screenFirst = first;
        screenSecond = second;
        screenThird = third;
        rvFloor.refresh();
        cbScreen.setChecked(false);
    }

    /**
     * Sends the requested page together with the sort, area and screen values currently stored.
     */
    private void loadFloors(int pageNum) {
        floorPresenter.loadFilteredFloors(pageNum, sortType, areaMin, areaMax,
                screenFirst, screenSecond, screenThird);
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        floors.clear();
        // Clears the rows and turns on the empty view set up in initView, so an empty result shows
        // its placeholder.
        floorAdapter.setEmptyEnabled(true);
        floorAdapter.notifyDataSetChanged();
        rvFloor.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        dismissLoading();
        rvFloor.refreshComplete();
        // Ends both indicators, because this callback can follow either a refresh or a load-more.
        rvFloor.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // Tells the list that no further pages exist, so load-more stops asking.
        rvFloor.setNoMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        floorPresenter.detachView(this);
    }

    @Override
    public void refreshList(List<FloorListBean> data) {
        dismissLoading();
        floors.clear();
        floors.addAll(data);
        floorAdapter.notifyDataSetChanged();
        rvFloor.refreshComplete();
    }

    @Override
    public void appendList(List<FloorListBean> data) {
        // The counter moves only when a page arrives. For example, with page at 1, load-more asks
        // for 2 and this sets page to 2, so the next load-more asks for 3. A request that never
        // succeeds leaves page unchanged, so the same page is asked for again.
        page++;
        floors.addAll(data);
        floorAdapter.notifyDataSetChanged();
        rvFloor.loadMoreComplete();
    }
}
