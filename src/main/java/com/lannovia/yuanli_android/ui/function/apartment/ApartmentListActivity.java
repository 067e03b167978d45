/*
 * Lists apartments page by page in a pull-to-refresh list, filtered by a sort choice and an
 * area/price choice picked from two drop-down popups. A pull or a filter change sets pageNo to 1
 * and reloads, while load-more asks for the next page and advances pageNo only once that page
 * arrives. The presenter reports back through refreshList, appendList and the completion
 * callbacks, which stop the list's indicators and close the loading dialog. Tapping a row opens
 * the detail screen with that row's id.
 */
package com.lannovia.yuanli_android.ui.function.apartment;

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
import com.lannovia.yuanli_android.model.bean.apartment.ApartmentListBean;
import com.lannovia.yuanli_android.apartment.ApartmentListPresenter;
import com.lannovia.yuanli_android.ui.function.apartment.adapter.ApartmentAdapter;
import com.lannovia.yuanli_android.widget.popupWindon.AreaPopup;
import com.lannovia.yuanli_android.widget.popupWindon.SortPopup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ApartmentListActivity extends BaseActivity implements ListLoadCallback<ApartmentListBean> {

    @BindView(R.id.cbSort)
    CheckBox cbSort;
    @BindView(R.id.cbArea)
    CheckBox cbArea;
    @BindView(R.id.rvApartment)
    XRecyclerView rvApartment;
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * Last page loaded successfully, and 1 again after each refresh.
     */
    private int pageNo = 1;
    /**
     * Filter values passed unchanged to the presenter on every load; all start at 0.
     */
    private int sortType;
    private int areaId;
    private int priceId;

    /**
     * Each popup is created on first use and reused after that.
     */
    private SortPopup sortPopup;
    private AreaPopup areaPopup;
    private ApartmentAdapter apartmentAdapter;
    private List<ApartmentListBean> apartments;

    private ApartmentListPresenter listPresenter;

    /**
     * The detail screen reads this id back from the "id" extra, defaulting to 0.
     */
    private void onItemClick(View view, int position, ApartmentListBean listBean) {
        startActivity(new Intent(this, ApartmentDetailActivity.class).putExtra("id", listBean.getId()));
    }

    /**
     * Checking one filter box unchecks the other, whose else branch dismisses its popup, so at
     * most one popup is open; closing the sort popup unchecks cbSort through onDismissed, which
     * keeps the box in step.
     */
    private void onSortChecked(CompoundButton compoundButton, boolean b) {
        if (b) {
            if (sortPopup == null) {
                sortPopup = new SortPopup(this);
                sortPopup.setSelectListener(new SortPopup.SortSelectListener() {
                    @Override
                    public void onSortSelected(int type) {
                        sortType = type;
                        // refresh() drives the onRefresh listener set in initView, which resets
                        // pageNo to 1 and loads with the new sort.
                        rvApartment.refresh();
                    }

                    @Override
                    public void onDismissed() {
                        cbSort.setChecked(false);
                    }
                });
            }
            sortPopup.showAsDropDown(linear);
            cbArea.setChecked(false);
        } else {
            if (sortPopup != null) {
                sortPopup.dismiss();
            }
        }
    }

    private void onAreaChecked(CompoundButton compoundButton, boolean b) {
        if (b) {
            if (areaPopup == null) {
                areaPopup = new AreaPopup(this);
                areaPopup.setSelectListener((area, price) -> onAreaSelected(area, price));
            }
            areaPopup.showAsDropDown(linear);
            cbSort.setChecked(false);
        } else {
            if (areaPopup != null) {
                areaPopup.dismiss();
            }
        }
    }

    private void onAreaSelected(int selectedArea, int selectedPrice) {
        areaId = selectedArea;
        priceId = selectedPrice;
        rvApartment.refresh();
        // Unchecking runs the else branch of onAreaChecked, which dismisses the area popup.
        cbArea.setChecked(false);
    }

    private void loadApartments(int pageNo) {
        listPresenter.filterApartments(pageNo, sortType, areaId, priceId);
    }

    @Override
    public void initData() {
        listPresenter = new ApartmentListPresenter(this);
        showLoading();
        loadApartments(pageNo);
    }

    @Override
    public void initView() {
        setTitle("公寓");

        apartments = new ArrayList<>();
        rvApartment.setLayoutManager(new LinearLayoutManager(this));
        apartmentAdapter = new ApartmentAdapter(apartments);
        // The empty view is configured here but only enabled in onRefreshComplete.
        apartmentAdapter.showEmptyView(this, R.mipmap.bg_custom_empty, "暂无内容");
        rvApartment.setAdapter(apartmentAdapter);

        rvApartment.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadApartments(pageNo);
            }

            @Override
            public void onLoadMore() {
                // The counter advances in appendList, once the page has arrived.
                loadApartments(pageNo + 1);
            }
        });
        apartmentAdapter.setOnItemClickListener((view, position, listBean) -> onItemClick(view, position, listBean));
        cbSort.setOnCheckedChangeListener((compoundButton, b) -> onSortChecked(compoundButton, b));
        cbArea.setOnCheckedChangeListener((compoundButton, b) -> onAreaChecked(compoundButton, b));
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        apartments.clear();
        // Clears the rows and turns on the empty view, so a refresh finishing through this
        // callback shows the placeholder.
        apartmentAdapter.setEmptyEnabled(true);
        apartmentAdapter.notifyDataSetChanged();
        rvApartment.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        dismissLoading();
        rvApartment.refreshComplete();
        // Stops both indicators, since this callback does not say which kind of load finished.
        rvApartment.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // Turns off further load-more once the presenter reports no data.
        rvApartment.setNoMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listPresenter.detachView(this);
    }

    @Override
    public void refreshList(List<ApartmentListBean> data) {
        dismissLoading();
        apartments.clear();
        // Replaces all rows; pageNo is already 1 here, from its initial value or from onRefresh.
        apartments.addAll(data);
        apartmentAdapter.notifyDataSetChanged();
        rvApartment.refreshComplete();
    }

    @Override
    public void appendList(List<ApartmentListBean> data) {
        // Advancing only on success means a failed load-more asks for the same page next time.
        pageNo++;
        apartments.addAll(data);
        apartmentAdapter.notifyDataSetChanged();
        rvApartment.loadMoreComplete();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apartment_list;
    }
}
