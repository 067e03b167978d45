package com.lannovia.yuanli_android.util;

import com.lannovia.yuanli_android.app.MyApplication;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * App-private external folder of that name (internal files folder when no external storage),
     * created if missing.
     */
    public static File getDir(String name) {
        File dir = MyApplication.getContext().getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(MyApplication.getContext().getFilesDir(), name);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
