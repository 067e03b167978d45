package com.lannovia.yuanli_android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannovia.yuanli_android.app.MyApplication;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩工具
 */
public class ImageUtils {

    /**
     * Longest side of a compressed image, in pixels.
     */
    private static final int MAX_SIZE = 1280;

    /**
     * The file of a picked image: its crop when the picker cropped it, else the original.
     */
    public static String pickedPath(LocalMedia media) {
        return media.isCut() ? media.getCutPath() : media.getRealPath();
    }

    /**
     * Writes a scaled-down JPEG copy to the cache folder and returns its path. A file that cannot
     * be decoded or written is returned unchanged.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(MyApplication.getContext().getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
        return out.getPath();
    }
}
