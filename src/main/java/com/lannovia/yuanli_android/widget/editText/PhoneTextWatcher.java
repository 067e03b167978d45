/*
 * Reformats the EditText after every edit: it strips spaces, reinserts them before the 4th and 8th
 * digit, writes the result back and puts the cursor after as many digits as before.
 * beforeTextChanged notes when a single space is deleted, so that the backspace removes the digit
 * before it instead.
 */
package com.lannovia.yuanli_android.widget.editText;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 手机号输入格式化
 * <p>
 * Groups the digits as 3-4-4 with spaces ("138 1234 5678") while typing; callers strip the spaces
 * before use. After each change the optional callback runs.
 */
public class PhoneTextWatcher implements TextWatcher {

    private final EditText editText;
    private final Runnable afterChange;
    /**
     * True while this watcher writes the text itself, so the callbacks that its own setText
     * triggers return at once.
     */
    private boolean formatting;
    private boolean deletedSpace;

    /**
     * @param afterChange 文本变化后的回调，可为null
     */
    public PhoneTextWatcher(EditText editText, Runnable afterChange) {
        this.editText = editText;
        this.afterChange = afterChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!formatting) {
            deletedSpace = count == 1 && after == 0 && s.charAt(start) == ' ';
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        int cursor = Math.max(0, Math.min(editText.getSelectionEnd(), text.length()));
        int digitsBefore = text.substring(0, cursor).replace(" ", "").length();
        String digits = text.replace(" ", "");
        if (deletedSpace && digitsBefore > 0) {
            // Otherwise reformatting would just put the deleted space back. For "138 1234" with
            // the cursor after the space, deleting it leaves "1381234" with the cursor at 3, so
            // the 8 is dropped, giving "131 234" with the cursor after "13".
            digits = digits.substring(0, digitsBefore - 1) + digits.substring(digitsBefore);
            digitsBefore--;
        }
        deletedSpace = false;
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        if (!formatted.toString().equals(s.toString())) {
            formatting = true;
            editText.setText(formatted);
            int selection = 0;
            int counted = 0;
            while (selection < formatted.length() && counted < digitsBefore) {
                if (formatted.charAt(selection) != ' ') {
                    counted++;
                }
                selection++;
            }
            // Clamped because the walk can stop at the end of the formatted text.
            editText.setSelection(Math.min(selection, editText.length()));
            formatting = false;
        }
        if (afterChange != null) {
            afterChange.run();
        }
    }
}
