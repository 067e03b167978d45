/*
 * Shows a two-list picker in a popup: a city list that fills on its own and an area list that
 * reloads whenever a city is picked. The constructor shows a loading dialog and asks the city
 * presenter for data. The reply reaches showMessage, which requests the city list. After that,
 * showList replies are told apart by requestStep. When the popup is dismissed, the chosen city and
 * area ids go to the registered AreaSelectListener.
 */
package com.lannovia.yuanli_android.widget.popupWindon;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.floor.NamePresenter;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.other.NameBean;
import com.lannovia.yuanli_android.ui.function.floor.adapter.AreaAdapter;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域选择PopupWindow
 *
 */
public class AreaPopup extends PopupWindow implements ListCallback<NameBean>, StringCallback {

    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private Context context;
    private LoadingDialog loadingDialog;
    private DataPresenter cityPresenter;
    private NamePresenter areaPresenter;
    /**
     * Backing lists owned by the two adapters; they are changed in place with clear and addAll so
     * each adapter keeps the same list object.
     */
    private List<NameBean> cityList, areaList;
    private AreaAdapter cityAdapter, areaAdapter;
    /**
     * cityId and areaId keep their last values until they are overwritten, and they stay 0 if no
     * reply ever arrives.
     */
    private int cityId, areaId, requestStep/*0没进入城市, 1进入城市, 2进入区域*/;
    private String cityName;

    private AreaSelectListener selectListener;

    public AreaPopup(Context context) {
        super(context);
        this.context = context;
        loadingDialog = new LoadingDialog(this.context);
        loadingDialog.show();
        areaPresenter = new NamePresenter(this);
        cityPresenter = new DataPresenter(this);
        setBackgroundDrawable(new ColorDrawable(0));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_area, null, false);
        ButterKnife.bind(this, contentView);
        // Starts the first request; its answer arrives later through showMessage.
        cityPresenter.loadTopic(AppConstants.cityName);
        cityList = new ArrayList<>();
        cityAdapter = new AreaAdapter(cityList);
        rvCity.setLayoutManager(new LinearLayoutManager(this.context));
        rvCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener((v, position, item) -> onCityClicked(v, position, item));
        areaList = new ArrayList<>();
        areaAdapter = new AreaAdapter(areaList);
        rvArea.setLayoutManager(new LinearLayoutManager(this.context));
        rvArea.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener((v, position, item) -> onAreaClicked(v, position, item));
        setContentView(contentView);
        setOnDismissListener(this::onDismiss);
    }

    public void setSelectListener(AreaSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Picking a city stores its id and name and then reloads the areas for it. areaId keeps its
     * old value until the step-2 reply resets it to the leading entry's 0.
     */
    private void onCityClicked(View v, int position, NameBean nameBean) {
        cityId = nameBean.getId();
        cityName = nameBean.getName();
        cityAdapter.setSelectedIndex(position);
        // For example, clicking a city with id 7 sets cityId to 7, and the reply to loadNames(7)
        // rebuilds the area list with areaId 0.
        requestAreas(nameBean.getId(), 2);
    }

    private void onAreaClicked(View v, int position, NameBean nameBean) {
        areaId = nameBean.getId();
        String selectedName = nameBean.getName();
        areaAdapter.setSelectedIndex(position);
    }

    /**
     * Runs on every dismissal, whether from cancel or confirm, so the listener always gets the
     * current ids.
     */
    private void onDismiss() {
        if (selectListener != null) {
            selectListener.onSelected(cityId, areaId);
        }
    }

    /**
     * requestStep must be set before loadNames so that the matching showList reply is routed to
     * the right branch.
     */
    private void requestAreas(int parentId, int step) {
        requestStep = step;
        areaPresenter.loadNames(parentId);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onComplete() {
        loadingDialog.dismiss();
    }

    @Override
    public void showList(List<NameBean> beanList) {
        if (requestStep == 1) { // 城市列表返回，默认选中第一个城市并请求其区域
            if (beanList.isEmpty()) {
                loadingDialog.dismiss();
            } else {
                cityId = beanList.get(0).getId();
                cityName = beanList.get(0).getName();
                // This sets requestStep to 2 before the city list is copied, so the next showList
                // reply is read as areas for the first city.
                requestAreas(cityId, 2);
                cityList.clear();
                cityList.addAll(beanList);
                cityAdapter.setSelectedIndex(0);
            }
        } else if (requestStep == 2) {
            loadingDialog.dismiss();
            areaList.clear();
            // A leading entry with id 0, labelled with the city name, is the default selection, so
            // areaId is 0 until the user taps a real area.
            areaList.add(0, new NameBean(0, "全" + cityName, 0));
            areaList.addAll(beanList);
            areaId = areaList.get(0).getId();
            String selectedName = areaList.get(0).getName();
            areaAdapter.setSelectedIndex(0);
        }
    }

    @Override
    public void showMessage(String data) {
        // Reads the integer "data" field of the JSON reply and uses it as the parent id for the
        // city list, at step 1.
        int id = JsonUtils.getInt2(data, "data");
        requestAreas(id, 1);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Cancel and confirm both only dismiss; the dismiss listener reports the ids either way.
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

    public interface AreaSelectListener {
        void onSelected(int cityId, int areaId);
    }
}
