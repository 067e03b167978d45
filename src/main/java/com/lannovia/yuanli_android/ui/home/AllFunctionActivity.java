/*
 * Shows two grids of function shortcuts, "my" functions and the other functions, loaded through
 * AllFunctionPresenter. In edit mode the user can move entries between the grids and save the "my"
 * list. menuIntent maps each function id to the activity it opens and its icon, and both
 * FunctionAdapters share it. DataPresenter serves two separate requests, saving the list and a
 * check before opening the door lock. pendingAction records which one is outstanding, so the
 * shared showMessage callback knows whether to show the reply or open DoorLockActivity. Moves stay
 * local until the title-bar button is pressed a second time.
 */
package com.lannovia.yuanli_android.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.home.AllFunctionBean;
import com.lannovia.yuanli_android.model.bean.home.CustomFunctionBean;
import com.lannovia.yuanli_android.model.bean.home.FunctionBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.home3.AllFunctionPresenter;
import com.lannovia.yuanli_android.ui.function.apartment.ApartmentListActivity;
import com.lannovia.yuanli_android.ui.function.car.CarActivity;
import com.lannovia.yuanli_android.ui.function.clean.CleanActivity;
import com.lannovia.yuanli_android.ui.function.company_water.CompanyWaterActivity;
import com.lannovia.yuanli_android.ui.function.electric.ElectricActivity;
import com.lannovia.yuanli_android.ui.function.floor.FloorListActivity;
import com.lannovia.yuanli_android.ui.function.hotel.HotelActivity;
import com.lannovia.yuanli_android.ui.function.industry.IndustryListActivity;
import com.lannovia.yuanli_android.ui.function.lock.DoorLockActivity;
import com.lannovia.yuanli_android.ui.function.repair.RepairActivity;
import com.lannovia.yuanli_android.ui.function.shop.ShopActivity;
import com.lannovia.yuanli_android.ui.function.vehicle.VehicleActivity;
import com.lannovia.yuanli_android.ui.function.volunteer.VolunteerIntroduceActivity;
import com.lannovia.yuanli_android.ui.function.water.WaterActivity;
import com.lannovia.yuanli_android.ui.home.adapter.FunctionAdapter;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllFunctionActivity extends BaseActivity implements ItemCallback<AllFunctionBean>, StringCallback {

    @BindView(R.id.rv_my_function)
    RecyclerView rvMyFunction;
    @BindView(R.id.rv_other_function)
    RecyclerView rvOtherFunction;
    private AllFunctionPresenter menuPresenter;
    private DataPresenter devicePresenter;

    //我的应用
    private List<FunctionBean> myFunctions;
    private FunctionAdapter myAdapter;
    //其他应用
    private List<FunctionBean> otherFunctions;
    private FunctionAdapter otherAdapter;
    //是否编辑
    private boolean editMode = false;

    //1:保存我的应用
    //2:门锁
    private int pendingAction;


    @Override
    public int getLayoutId() {
        return R.layout.activity_all_function;
    }

    @Override
    public void initData() {
        menuPresenter = new AllFunctionPresenter(this);
        devicePresenter = new DataPresenter(this);
        // The loading indicator stays until showItem, onFailure or hideLoading dismisses it.
        showLoading();
        menuPresenter.loadAllFunctions();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        int waterNumber = intent.getIntExtra("waterNumber", 0);
        setTitle("全部应用");
        setRightText("管理应用");
        setRightTextColor(getResources().getColor(R.color.red_text));
        setRightClickListener(this::onEditClick);
        //app对应页面、图标
        Map<Integer, CustomFunctionBean> menuIntent = new HashMap<>();
        // Id -1 maps to this activity itself.
        menuIntent.put(-1, new CustomFunctionBean(AllFunctionActivity.class, R.mipmap.function_all));
        menuIntent.put(1, new CustomFunctionBean(CleanActivity.class, R.mipmap.function_clean));
        menuIntent.put(2, new CustomFunctionBean(ElectricActivity.class, R.mipmap.function_electricity));
        menuIntent.put(3, new CustomFunctionBean(WaterActivity.class, R.mipmap.function_water));
        menuIntent.put(4, new CustomFunctionBean(VehicleActivity.class, R.mipmap.function_elevator));
        menuIntent.put(5, new CustomFunctionBean(CarActivity.class, R.mipmap.function_car));
        menuIntent.put(6, new CustomFunctionBean(FloorListActivity.class, R.mipmap.function_card));
        menuIntent.put(7, new CustomFunctionBean(ApartmentListActivity.class, R.mipmap.function_apartment));
        menuIntent.put(8, new CustomFunctionBean(HotelActivity.class, R.mipmap.function_hotel));
        menuIntent.put(9, new CustomFunctionBean(CompanyWaterActivity.class, R.mipmap.function_public_water));
        menuIntent.put(10, new CustomFunctionBean(DoorLockActivity.class, R.mipmap.function_lock));
        menuIntent.put(11, new CustomFunctionBean(RepairActivity.class, R.mipmap.function_repair));
        menuIntent.put(12, new CustomFunctionBean(ShopActivity.class, R.mipmap.function_shop));
        menuIntent.put(13, new CustomFunctionBean(VolunteerIntroduceActivity.class, R.mipmap.function_volunteer));
        menuIntent.put(14, new CustomFunctionBean(IndustryListActivity.class, R.mipmap.function_industry));
        //我的应用
        myFunctions = new ArrayList<>();
        // Both grids use four columns.
        rvMyFunction.setLayoutManager(new GridLayoutManager(this, 4));
        rvMyFunction.setItemAnimator(new DefaultItemAnimator());
        myAdapter = new FunctionAdapter(myFunctions, menuIntent);
        rvMyFunction.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener((pos, holder) -> onMyFunctionClick(menuIntent, pos, holder));
        //其它应用
        otherFunctions = new ArrayList<>();
        rvOtherFunction.setLayoutManager(new GridLayoutManager(this, 4));
        rvOtherFunction.setItemAnimator(new DefaultItemAnimator());
        otherAdapter = new FunctionAdapter(otherFunctions, menuIntent);
        rvOtherFunction.setAdapter(otherAdapter);
        otherAdapter.setOnItemClickListener((pos, holder) -> onOtherFunctionClick(menuIntent, pos, holder));
    }

    /**
     * 编辑管理我的应用
     */
    private void onEditClick(View view) {
        // The first press enters edit mode; the second press leaves it and saves.
        if (editMode) {
            setRightText("管理应用");
            // Both adapters go back to mode 0; entering edit mode gives the "my" grid mode 2 and
            // the other grid mode 1.
            myAdapter.setEditMode(0);
            otherAdapter.setEditMode(0);
            //保存我的应用
            List<String> ids = new ArrayList<>();
            // The ids are collected in the current order of myFunctions, turned into strings and
            // sent as JsonUtils.toJson of that list.
            for (FunctionBean function : myFunctions) {
                ids.add(String.valueOf(function.getId()));
            }
            // Set before the request so that showMessage shows the reply's "msg" field instead of
            // opening the lock.
            pendingAction = 1;
            showLoading();
            devicePresenter.searchItems(JsonUtils.toJson(ids));
        } else {
            setRightText("保存");
            myAdapter.setEditMode(2);
            otherAdapter.setEditMode(1);
        }
        // Toggled after both branches, so editMode is true only between the two presses.
        editMode = !editMode;
    }

    /**
     * 我的应用的点击
     */
    private void onMyFunctionClick(Map<Integer, CustomFunctionBean> menuIntent, int pos,
                                   RecyclerView.ViewHolder holder) {
        if (editMode) {//编辑
            //第四个以后允许移除
            if (pos != 0 && pos != 1 && pos != 2) {
                // The moved entry is added to the end of the other list, located by the holder's
                // adapter position.
                otherFunctions.add(myFunctions.get(holder.getAdapterPosition()));
                otherAdapter.notifyItemInserted(otherFunctions.size() - 1);
                myFunctions.remove(holder.getAdapterPosition());
                myAdapter.notifyItemRemoved(holder.getAdapterPosition());
            }
        } else {
            // Id 10 does not open at once: loadSelf runs first, and DoorLockActivity opens only
            // from showMessage on success, while a failure only hides loading.
            int id = myFunctions.get(pos).getId();
            if (menuIntent.containsKey(id)) {
                if (id == 10) { // 门锁跳转
                    pendingAction = 2;
                    showLoading();
                    devicePresenter.loadSelf();
                } else {
                    startActivity(new Intent(AllFunctionActivity.this,
                            menuIntent.get(id).getIntentClass()));
                }
            } else {
                ToastUtils.showToast("敬请期待");
            }
        }
    }

    /**
     * 其他应用的点击
     */
    private void onOtherFunctionClick(Map<Integer, CustomFunctionBean> menuIntent, int pos,
                                      RecyclerView.ViewHolder holder) {
        if (editMode) {//编辑中可移动应用
            // The "my" list is capped at 7; with 7 entries a tap only shows the toast and nothing
            // moves.
            if (myFunctions.size() == 7) {
                ToastUtils.showToast("最多只可添加7个应用");
                return;
            }
            // The entry is added to the end of the "my" list, so the order of the saved ids
            // follows the order of the moves.
            myFunctions.add(otherFunctions.get(holder.getAdapterPosition()));
            myAdapter.notifyItemInserted(myFunctions.size() - 1);
            otherFunctions.remove(holder.getAdapterPosition());
            otherAdapter.notifyItemRemoved(holder.getAdapterPosition());
        } else {//正常可点击
            int id = otherFunctions.get(pos).getId();
            if (menuIntent.containsKey(id)) {
                if (id == 10) { // 门锁跳转
                    pendingAction = 2;
                    showLoading();
                    devicePresenter.loadSelf();
                } else {
                    startActivity(new Intent(AllFunctionActivity.this,
                            menuIntent.get(id).getIntentClass()));
                }
            } else {
                ToastUtils.showToast("敬请期待");
            }
        }
    }

    /**
     * 成功获取应用内容
     */
    @Override
    public void showItem(AllFunctionBean allFunctions) {
        dismissLoading();
        //我的应用
        myFunctions.clear();
        // Both lists are replaced in full, which drops any unsaved local moves.
        myFunctions.addAll(allFunctions.getMenu());
        myAdapter.notifyDataSetChanged();
        //其他应用
        otherFunctions.clear();
        otherFunctions.addAll(allFunctions.getOther_menu());
        otherAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        dismissLoading();
        // Any other value, including 0, only hides the loading indicator.
        switch (pendingAction) {
            case 1:
                //保存我的应用携带的信息
                ToastUtils.showToast(JsonUtils.getString(msg, "msg"));
                break;
            case 2:
                startActivity(new Intent(this, DoorLockActivity.class));
                break;
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached, since each holds this activity as its view.
        devicePresenter.detachView(this);
        menuPresenter.detachView(this);
    }

}
