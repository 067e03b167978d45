/*
 * Bottom-sheet single-choice picker. The constructor fills a WheelView with the names from a
 * NameBean list, and the wheel's selection callback keeps selectedIndex current. The confirm
 * button hands the NameBean at that index to the NameSelectListener. selectedIndex starts at 0 to
 * match setCurrentItem(0), so confirming without scrolling picks the first item.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.util.ScreenUtil;
import com.lannovia.yuanli_android.model.bean.other.NameBean;

import java.util.List;

/**
 * 列表单项选择窗口
 */
public class SelectDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wheel_view)
    WheelView wheelView;

    private Context context;

    // 当前选择的内容下标
    private int selectedIndex;

    private NameSelectListener listener;

    /**
     * Same list the adapter reads, so indices from the wheel map directly onto it.
     */
    private List<NameBean> items;

    public SelectDialog(Context context, String title, List<NameBean> items) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.items = items;
        initView(title);
    }

    private void initView(String title) {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_select, null);
        ButterKnife.bind(this, view);
        tvTitle.setText(title);

        // NameWheelAdapter supplies the display names, and WheelListAdapter supplies the item
        // count.
        wheelView.setAdapter(new NameWheelAdapter(items));
        wheelView.setCyclic(false);
        wheelView.setTextSize(16);
        wheelView.setTextColorCenter(context.getResources().getColor(R.color.text_dark));
        wheelView.setTextColorOut(context.getResources().getColor(R.color.text_light));
        wheelView.setLineSpacingMultiplier(3.0f);
        wheelView.setDividerColor(context.getResources().getColor(R.color.color_line));
        // Starts on index 0, matching the default of selectedIndex.
        wheelView.setCurrentItem(0);
        // Records the index the wheel settles on, for use by confirm.
        wheelView.setOnItemSelectedListener(index -> setSelectedIndex(index));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ScreenUtil.getScreenWidth(context);
        // A tap outside dismisses without reporting a selection.
        setCanceledOnTouchOutside(true);
        setContentView(view, params);
    }

    private void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * 设置监听器
     */
    public void setListener(NameSelectListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.iv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_confirm:
                if (listener != null) {
                    // Reads items at selectedIndex, so the list needs at least one entry by the
                    // time confirm is tapped.
                    listener.onNameSelected(items.get(selectedIndex));
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 选择完成后的回调接口
     */
    public interface NameSelectListener {

        void onNameSelected(NameBean name);
    }
}
