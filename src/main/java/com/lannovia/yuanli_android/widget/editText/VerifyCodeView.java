/*
 * An EditText limited to six number characters by input type and a length filter; a text watcher
 * reports after each change whether the length is six, and onCodeChanged turns that into edge
 * events, so the listener hears only the switch between complete and incomplete. getEditContent
 * and setIsPwd read the text and switch its masking.
 */
package com.lannovia.yuanli_android.widget.editText;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6位验证码（密码）输入框
 * <p>
 * Digits only, at most six, spaced out across the box. The listener hears when the sixth digit is
 * entered and when a digit is removed from a complete code.
 */
public class VerifyCodeView extends AppCompatEditText {

    private static final int CODE_LENGTH = 6;

    private InputCompleteListener inputCompleteListener;
    /**
     * Last state passed to onCodeChanged; starts false, matching an empty box.
     */
    private boolean complete;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        // Spacing is in ems, so one extra character width separates the digits.
        setLetterSpacing(1.0f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.length() == CODE_LENGTH);
            }
        });
    }

    private void onCodeChanged(boolean nowComplete) {
        if (nowComplete == complete) {
            return;
        }
        // Updated even with no listener, so a listener set later is not told of a change that
        // already happened. Typing the sixth digit calls onComplete once, deleting one calls
        // onIncomplete, and further deletions call nothing.
        complete = nowComplete;
        if (inputCompleteListener == null) {
            return;
        }
        if (complete) {
            inputCompleteListener.onComplete();
        } else {
            inputCompleteListener.onIncomplete();
        }
    }

    /**
     * 已输入的内容
     */
    public String getEditContent() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * 是否以密码形式显示
     */
    public void setIsPwd(boolean isPwd) {
        // Null removes the transformation, so the digits show as typed.
        setTransformationMethod(isPwd ? PasswordTransformationMethod.getInstance() : null);
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    public interface InputCompleteListener {
        void onComplete();

        void onIncomplete();
    }
}
