/*
 * Stand-in for yzq zxinglibrary's CaptureActivity, which is not served. The camera is a device,
 * so this screen asks for the code as text: an EditText (hint "请输入二维码内容") and a button
 * "确定" that returns RESULT_OK with the text under the extra "codedContent", which the app reads.
 * Back returns RESULT_CANCELED. Views are built in code.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    private EditText codeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        codeInput = new EditText(this);
        codeInput.setHint("请输入二维码内容");
        codeInput.setSingleLine(true);
        root.addView(codeInput, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> returnCode());
        root.addView(confirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setResult(RESULT_CANCELED);
    }

    private void returnCode() {
        String code = codeInput.getText().toString().trim();
        if (code.isEmpty()) {
            codeInput.setError("请输入二维码内容");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("codedContent", code));
        finish();
    }
}
