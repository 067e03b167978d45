/*
 * Bottom-sheet dialog offering camera, album and cancel choices. ButterKnife binds the three
 * clicks to onViewClicked, which reports the choice to an optional PhotoSelectListener and then
 * closes. Each choice dismisses the dialog whether or not a listener is set.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.util.ScreenUtil;

public class PhotoDialog extends Dialog {

    private Context context;

    private PhotoSelectListener listener;

    public PhotoDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // Anchors the dialog to the bottom of the screen and plays the dialog_anim window
        // animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_photo, null);
        ButterKnife.bind(this, view);
        // Width is set to the screen width so the sheet spans the full width.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ScreenUtil.getScreenWidth(context);
        setContentView(view, params);
    }

    public void setListener(PhotoSelectListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_camera, R.id.tv_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_camera:
                if (listener != null) {
                    listener.onTakePhoto();
                }
                dismiss();
                break;
            // The album choice is reported through onConfirm.
            case R.id.tv_album:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Callback for the two picture sources: onTakePhoto for the camera, onConfirm for the album.
     */
    public interface PhotoSelectListener {
        void onTakePhoto();

        void onConfirm();
    }
}
