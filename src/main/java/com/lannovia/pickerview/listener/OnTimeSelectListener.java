/*
 * Receives the chosen time together with the picker's view.
 */
package com.lannovia.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择结果回调
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
