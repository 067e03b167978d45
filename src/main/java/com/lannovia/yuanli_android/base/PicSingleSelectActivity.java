/*
 * Base activity that picks one image from the gallery or the camera, optionally crops it, and
 * hands the resulting file path to onImageSelected. openGallery and openCamera start external
 * activities with request codes 3021 and 3022. onActivityResult then either passes the image to
 * startCrop, whose result comes back as 3023, or posts the path through resultHandler. The
 * cameraFile and cropFile fields carry output locations between starting an activity and handling
 * its result, and cropEnabled chooses between cropping and returning the path directly.
 */
package com.lannovia.yuanli_android.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.lannovia.yuanli_android.util.FileUtils;
import com.lannovia.yuanli_android.util.ToastUtils;

import java.io.File;
import java.util.Objects;

public abstract class PicSingleSelectActivity extends BaseActivity {

    /**
     * Read when a result arrives, not when the picker starts, so changing it in between changes
     * the outcome.
     */
    private boolean cropEnabled = false;
    private String callbackTag = "";
    /**
     * Set by startCrop and read when the crop result 3023 arrives.
     */
    private File cropFile;
    /**
     * Set by openCamera; if it is null when result 3022 comes back, that result is dropped.
     */
    private File cameraFile;

    /**
     * 是否启用裁剪
     *
     * @param enabled boolean
     */
    public void setCropEnabled(boolean enabled) {
        this.cropEnabled = enabled;
        onCropEnabledChanged();
    }

    /**
     * 选择图片成功的回调
     *
     * @param imgPath  图片路径
     * @param callback 回调标记
     */
    protected void onImageSelected(String imgPath, String callback) {
    }

    /**
     * 裁剪设置变更后的回调
     */
    protected void onCropEnabledChanged() {
    }

    /**
     * Created on the main thread, so messages are handled later on its looper and onImageSelected
     * runs on the main thread after onActivityResult has returned.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String imgPath = (String) msg.obj;
            onImageSelected(imgPath, callbackTag);
        }
    };

    //**打开相机
    public void openCamera() {
        // The photo file gets a millisecond timestamp name, so each capture writes a new file. Any
        // exception in this block, including no app handling the capture intent, ends in a toast.
        try {
            //**用当前时间给取得的图片命名，防止覆盖
            cameraFile = new File(FileUtils.getDir("image"), System.currentTimeMillis() + ".jpg");
            //**调用相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //**创建图片返回路径
            Uri uri;
            // From API 24, handing a file Uri to another app throws FileUriExposedException. A
            // FileProvider content Uri is used instead, and the camera app is granted read access
            // to it.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(this, "com.example.app.fileProvider", cameraFile);
                //**设置可读
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(cameraFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The camera writes the photo to the EXTRA_OUTPUT location, so the result is read from
            // cameraFile rather than from the returned intent.
            startActivityForResult(intent, 3022);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("未找到系统相机程序");
        }
    }

    /**
     * 获取URI的真实路径
     *
     * @param contentUri Uri
     * @return String
     */
    protected String getPathFromUri(Uri contentUri) {
        // Reads the DATA column of the first row, and the cursor is closed in finally even when
        // the column lookup throws.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj,
                null, null, null);
        try {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }

    /**
     * 打开图库
     */
    public void openGallery() {
        // The picked image's Uri comes back in the result intent under request code 3021.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, 3021);
    }

    /**
     * 开启裁剪
     *
     * @param uri Uri
     */
    public void startCrop(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The file name is fixed, so each crop overwrites the previous one.
            cropFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crop_image.jpg");
        } else {
            cropFile = new File(getExternalCacheDir(), "crop_image.jpg");
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Asks for a 1:1 aspect ratio scaled to 600 by 600 pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        // With return-data false, the cropper writes to EXTRA_OUTPUT instead of returning a bitmap
        // in the intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 3023);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is RESULT_CANCELED, so backing out of any picker ends here without a callback.
        if (resultCode == 0) {
            return;
        }

        switch (requestCode) {
            case 3021:
                if (cropEnabled) {
                    startCrop(data.getData());
                } else {
                    Message msg = new Message();
                    String str = data.getData().getPath();
                    // Paths already under /storage are used as they are; any other path is
                    // resolved through the media store DATA column.
                    if (!str.startsWith("/storage")) {
                        str = getPathFromUri(data.getData());
                    }
                    msg.obj = str;
                    resultHandler.sendMessage(msg);
                }
                break;
            case 3022:
                // Without mounted external storage, the camera result is ignored.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    if (cameraFile == null) {
                        return;
                    }
                    if (cropEnabled) {
                        // The Uri is built the same way as in openCamera, so the cropper can read
                        // the photo on API 24 and up.
                        startCrop(Build.VERSION.SDK_INT >= 24 ?
                                FileProvider.getUriForFile(this, "com.example.app.fileProvider", cameraFile) :
                                Uri.fromFile(cameraFile));
                    } else {
                        Message msg = new Message();
                        msg.obj = cameraFile.getPath();
                        resultHandler.sendMessage(msg);
                    }
                }
                break;
            case 3023:
                // A null result intent produces no callback, even though the crop file path is
                // known.
                if (data != null) {
                    String cropPath = Objects.requireNonNull(cropFile).getPath();
                    Message msg = new Message();
                    msg.obj = cropPath;
                    resultHandler.sendMessage(msg);
                }
                break;
            default:
                break;
        }
    }
}
