/*
 * Builds SpannableStrings that color and optionally bolden parts of a text. Colors are resolved
 * from resources through the application context.
 */
package com.lannovia.yuanli_android.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.lannovia.yuanli_android.app.MyApplication;

/**
 * 富文本工具
 */
public class SpannableUtils {

    /**
     * 将text中第一次出现的target标为colorRes颜色
     */
    public static CharSequence highlight(String text, String target, @ColorRes int colorRes) {
        SpannableString span = new SpannableString(text);
        // Only the first occurrence is colored. An empty target matches at 0 and adds a
        // zero-length span, which shows no color.
        int start = text.indexOf(target);
        if (start >= 0) {
            // The end index is exclusive, so the span covers exactly target.length() characters.
            span.setSpan(new ForegroundColorSpan(color(colorRes)), start, start + target.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * prefix + text，text中的数字标为colorRes颜色，bold为true时数字加粗
     */
    public static CharSequence highlightNumbers(String prefix, String text, @ColorRes int colorRes, boolean bold) {
        SpannableString span = new SpannableString(prefix + text);
        int color = color(colorRes);
        // Scanning starts after the prefix, so digits in the prefix stay plain. For example, ("Top
        // 3: ", "12 of 40") colors 1, 2, 4 and 0 but not 3.
        for (int i = prefix.length(); i < span.length(); i++) {
            if (Character.isDigit(span.charAt(i))) {
                // Each digit gets its own one-character span, so a run like 12 carries two spans.
                span.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (bold) {
                    span.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return span;
    }

    private static int color(@ColorRes int colorRes) {
        // ContextCompat resolves the resource color the same way on every API level.
        return ContextCompat.getColor(MyApplication.getContext(), colorRes);
    }
}
