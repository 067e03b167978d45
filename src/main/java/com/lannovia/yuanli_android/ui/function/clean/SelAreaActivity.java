/*
 * Two-level picker: cities load first under parent id 2, and each city selection loads that city's
 * areas into the second list. loadAreas records the requested level in requestLevel before asking
 * the presenter, and showList reads that field to decide which list a reply fills, so the two must
 * stay paired. On the first reply the first city is selected automatically and its areas are
 * requested at once; on the second reply the first area is preselected. Confirm returns the chosen
 * area id and both names.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.other.NameBean;
import com.lannovia.yuanli_android.presenter.floor.NamePresenter;
import com.lannovia.yuanli_android.ui.function.floor.adapter.AreaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择区域
 */
public class SelAreaActivity extends BaseActivity implements ListCallback<NameBean> {
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;

    private int cityId;
    private int areaId;
    private String cityName;
    private String areaName;
    /**
     * 1 while the city list is awaited, 2 while an area list is awaited; any other value makes
     * showList ignore the reply.
     */
    private int requestLevel;

    private List<NameBean> cityList;
    private AreaAdapter cityAdapter;

    private List<NameBean> areaList;
    private AreaAdapter areaAdapter;

    private NamePresenter areaPresenter;

    /**
     * Moves the city highlight and requests that city's areas; the previous areaId and areaName
     * stay until the new reply overwrites them, and they also stay if that reply is empty.
     */
    private void onCityClick(View view, int position, NameBean info) {
        cityId = info.getId();
        cityName = info.getName();
        cityAdapter.setSelectedIndex(position);
        loadAreas(info.getId(), 2);
    }

    private void onAreaClick(View view, int position, NameBean info) {
        areaId = info.getId();
        areaName = info.getName();
        areaAdapter.setSelectedIndex(position);
    }

    private void loadAreas(int parentId, int level) {
        // Must be set before loadNames so that showList sees the level of this request.
        requestLevel = level;
        areaPresenter.loadNames(parentId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    public void initData() {
        areaPresenter = new NamePresenter(this);

        // The spinner shown here stays up through both the city request and the first area
        // request, because the level-1 branch of showList does not dismiss it.
        showLoading();
        loadAreas(2, 1);
    }

    @Override
    public void initView() {
        setTitle("选择地区");
        cityList = new ArrayList<>();
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new AreaAdapter(cityList);
        rvCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener((view, position, bean) -> onCityClick(view, position, bean));

        areaList = new ArrayList<>();
        rvArea.setLayoutManager(new LinearLayoutManager(this));
        areaAdapter = new AreaAdapter(areaList);
        rvArea.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener((view, position, bean) -> onAreaClick(view, position, bean));
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        areaPresenter.detachView(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // If no reply ever filled the lists, areaId is 0 and both names are null.
        Intent intent = new Intent();
        intent.putExtra("areaId", areaId);
        intent.putExtra("cityName", cityName);
        intent.putExtra("areaName", areaName);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void showList(List<NameBean> list) {
        switch (requestLevel) {
            case 1:
                // An empty city list ends the sequence here: no area request is made, so the
                // spinner is dismissed directly.
                if (!list.isEmpty()) {
                    cityId = list.get(0).getId();
                    cityName = list.get(0).getName();
                    loadAreas(cityId, 2);
                    cityList.clear();
                    cityList.addAll(list);
                    cityAdapter.setSelectedIndex(0);
                } else {
                    dismissLoading();
                }
                break;
            case 2:
                dismissLoading();
                areaList.clear();
                areaList.addAll(list);
                if (!areaList.isEmpty()) {
                    areaId = areaList.get(0).getId();
                    areaName = areaList.get(0).getName();
                    areaAdapter.setSelectedIndex(0);
                }
                break;
            default:
                break;
        }
    }

}
