package com.lannovia.yuanli_android.ui.wallet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.yuanli_android.TestApp;

/** What the wallet tests share: reading and tapping views. */
final class WalletViews {

    private WalletViews() {
    }

    /** The texts the view shows, each followed by "|". */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Taps and lets the main looper run (ButterKnife takes the next tap only after that). */
    static void click(View view) {
        view.performClick();
        TestApp.idle();
    }
}
