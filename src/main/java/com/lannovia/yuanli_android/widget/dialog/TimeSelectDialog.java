/*
 * Bottom-sheet date picker that embeds a TimePickerView inside rl_content rather than showing it
 * in a window of its own. Choices run from the moment of construction to December 31 twenty years
 * later, with year, month and day shown by default. Confirm calls returnData, which runs the
 * builder's select callback and passes the chosen Date to the DateSelectListener. setVisibleFields
 * rebuilds the picker with a new set of columns. The show() override displays the embedded picker
 * along with the dialog.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.pickerview.builder.TimePickerBuilder;
import com.lannovia.pickerview.view.TimePickerView;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.util.ScreenUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择窗口
 */
public class TimeSelectDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    private Context context;

    private TimePickerView pickerView;

    private DateSelectListener listener;

    /**
     * Column flags read by setType in initPicker; hour and minute default to false.
     */
    private boolean yearVisible = true, monthVisible = true,
            dayVisible = true, hourVisible, minuteVisible;

    public TimeSelectDialog(Context context, String title) {
        super(context, R.style.DialogStyle);
        this.context = context;
        initView(title);
    }

    private void initView(String title) {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_time_select, null);
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        initPicker();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ScreenUtil.getScreenWidth(context);
        setCanceledOnTouchOutside(true);
        setContentView(view, params);
    }

    /**
     * 初始化时间选择器
     */
    private void initPicker() {
        // The current time serves as both the initial selection and the earliest allowed date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // clear() resets every field, so the end bound falls at midnight at the start of that last
        // day.
        endDate.clear();
        // If the current year is Y, the last selectable day is December 31 of Y + 20.
        endDate.set(selectedDate.get(Calendar.YEAR) + 20, Calendar.DECEMBER, 31);
        TimePickerBuilder builder = new TimePickerBuilder(context,
                (date, v) -> {
                    onPicked(date, v);
                });
        builder.setDate(selectedDate);
        builder.setBgColor(context.getResources().getColor(R.color.white));
        builder.setRangeDate(selectedDate, endDate);
        builder.setTextColorCenter(context.getResources().getColor(R.color.text_dark));
        builder.setTextColorOut(context.getResources().getColor(R.color.text_light));
        builder.setContentTextSize(16);
        builder.setItemVisibleCount(4);
        // Six flags in year, month, day, hour, minute, second order; the seconds column is always
        // off.
        builder.setType(new boolean[]{yearVisible, monthVisible, dayVisible, hourVisible, minuteVisible, false});
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.setLineSpacingMultiplier(3.0F);
        builder.isCenterLabel(false);
        builder.setDividerColor(context.getResources().getColor(R.color.color_line));
        builder.isCyclic(false);
        // isDialog(false) with setDecorView(rlContent) places the picker inside this dialog's
        // layout instead of a separate window.
        builder.isDialog(false);
        builder.setDecorView(rlContent);
        pickerView = builder.build();
        pickerView.setKeyBackCancelable(false);
    }

    /**
     * 选定时间信息
     */
    private void onPicked(Date date, View v) {
        // Called from the picker's select callback; with no listener set, the date is dropped.
        if (listener != null) {
            listener.onDateSelected(date);
        }
    }

    /**
     * 设置监听器
     */
    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置各时间字段的可见性
     */
    public void setVisibleFields(boolean yearVisible, boolean monthVisible, boolean dayVisible,
                                 boolean hourVisible, boolean minuteVisible) {
        this.yearVisible = yearVisible;
        this.monthVisible = monthVisible;
        this.dayVisible = dayVisible;
        this.hourVisible = hourVisible;
        this.minuteVisible = minuteVisible;
        // The rebuilt picker replaces pickerView, and show() and confirm use whichever picker is
        // current.
        initPicker();
    }

    @OnClick({R.id.iv_close, R.id.iv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_confirm:
                // returnData makes the picker report its current selection through onPicked before
                // the dialog closes.
                pickerView.returnData();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // The embedded picker is shown before the dialog window appears.
        pickerView.show();
        super.show();
    }

    /**
     * 选择时间完成后的回调接口
     */
    public interface DateSelectListener {

        void onDateSelected(Date date);
    }
}
