/*
 * Builds a filter popup with three single-choice groups of radio buttons, one each for
 * orientation, area and price. The constructor shows a loading dialog and starts loadAllScreens.
 * showItem then inflates one RadioButton per option into the matching FlowLayout. Each button's
 * listener records that option's id and unchecks the other buttons in its group, since a
 * FlowLayout does not enforce single choice itself. On any dismissal, notifyFilter passes the
 * three ids to the ScreenSelectListener. An id stays 0 until a button in its group is checked.
 */
package com.lannovia.yuanli_android.widget.popupWindon;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.presenter.floor.AllScreenPresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.floor.AllScreenBean;
import com.lannovia.yuanli_android.model.bean.floor.ScreenBean;
import com.lannovia.yuanli_android.widget.dialog.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * 楼盘筛选PopupWindow
 *
 */

public class ScreenPopup extends PopupWindow implements ItemCallback<AllScreenBean> {

    @BindView(R.id.flow_orientation)
    FlowLayout flowOrientation;
    @BindView(R.id.flow_area)
    FlowLayout flowArea;
    @BindView(R.id.flow_price)
    FlowLayout flowPrice;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    private Context context;
    private final LoadingDialog loadingDialog;
    private AllScreenPresenter screenPresenter;
    /**
     * The ids of the checked option in each group; each one is written only when a button in its
     * group becomes checked.
     */
    private int orientationId, areaId, priceId;

    private ScreenSelectListener selectListener;

    public ScreenPopup(Context context) {
        super(context);
        this.context = context;
        loadingDialog = new LoadingDialog(this.context);
        loadingDialog.show();
        screenPresenter = new AllScreenPresenter(this);
        setBackgroundDrawable(new ColorDrawable(0));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_screen, null, false);
        ButterKnife.bind(this, contentView);
        screenPresenter.loadAllScreens();
        setContentView(contentView);
        setOnDismissListener(this::notifyFilter);
    }

    public void setSelectListener(ScreenSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * The other buttons must be unchecked by hand. Their own listeners then fire with b false and
     * are ignored by the check below, so this does not recurse.
     */
    private void onOrientationChecked(ScreenBean screenBean, RadioButton radioButton,
                                      CompoundButton compoundButton, boolean b) {
        if (b) {
            orientationId = screenBean.getId();
            // Every child is assumed to be a RadioButton inflated in showItem. Any other
            // child would fail this cast.
            for (int i = 0; i < flowOrientation.getChildCount(); i++) {
                RadioButton item = (RadioButton) flowOrientation.getChildAt(i);
                if (item != radioButton) {
                    item.setChecked(false);
                }
            }
        }
    }

    /**
     * Keeps single choice in the area group in the same way as the orientation handler, recording
     * areaId.
     */
    private void onAreaChecked(ScreenBean screenBean, RadioButton radioButton,
                               CompoundButton compoundButton, boolean b) {
        if (b) {
            areaId = screenBean.getId();
            for (int i = 0; i < flowArea.getChildCount(); i++) {
                RadioButton item = (RadioButton) flowArea.getChildAt(i);
                if (item != radioButton) {
                    item.setChecked(false);
                }
            }
        }
    }

    /**
     * Keeps single choice in the price group in the same way, recording priceId.
     */
    private void onPriceChecked(ScreenBean screenBean, RadioButton radioButton,
                                CompoundButton compoundButton, boolean b) {
        if (b) {
            priceId = screenBean.getId();
            for (int i = 0; i < flowPrice.getChildCount(); i++) {
                RadioButton item = (RadioButton) flowPrice.getChildAt(i);
                if (item != radioButton) {
                    item.setChecked(false);
                }
            }
        }
    }

    /**
     * Called through the dismiss listener, so both cancel and confirm report the ids, which may
     * still be 0.
     */
    private void notifyFilter() {
        if (selectListener != null) {
            selectListener.onSelected(orientationId, areaId, priceId);
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showItem(AllScreenBean allScreenBean) {
        // Each lambda below captures its own item and rb, so a checked button reports exactly the
        // bean it was built from.
        loadingDialog.dismiss();
        for (ScreenBean item : allScreenBean.getOriented()) {
            // Inflated with the group as parent but not attached, so its layout params fit the
            // FlowLayout before addView.
            RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_rb_screen, flowOrientation, false);
            rb.setOnCheckedChangeListener((buttonView, isChecked) -> onOrientationChecked(item, rb, buttonView, isChecked));
            rb.setText(item.getConf_name());
            flowOrientation.addView(rb);
        }
        for (ScreenBean item : allScreenBean.getArea()) {
            RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_rb_screen, flowArea, false);
            rb.setOnCheckedChangeListener((buttonView, isChecked) -> onAreaChecked(item, rb, buttonView, isChecked));
            rb.setText(item.getConf_name());
            flowArea.addView(rb);
        }
        for (ScreenBean item : allScreenBean.getPrice()) {
            RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_rb_screen, flowPrice, false);
            rb.setOnCheckedChangeListener((buttonView, isChecked) -> onPriceChecked(item, rb, buttonView, isChecked));
            rb.setText(item.getConf_name());
            flowPrice.addView(rb);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Both buttons only dismiss; notifyFilter then reports the selection.
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

    public interface ScreenSelectListener {
        void onSelected(int orientationId, int areaId, int priceId);
    }
}
