package com.lannovia.yuanli_android.util.image;

import com.lannovia.yuanli_android.util.picture.PictureEngine;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器的加载引擎
 */
public class PictureConfig {

    public static ImageEngine getEngine() {
        return PictureEngine.create();
    }

    public static ImageEngine getConfig() {
        return PictureEngine.create();
    }

    public static ImageEngine getStyle() {
        return PictureEngine.create();
    }
}
