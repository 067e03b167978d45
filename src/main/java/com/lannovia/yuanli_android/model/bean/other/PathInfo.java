/*
 * Local file to upload, holding a type code and its path fixed at construction; only the path has
 * a getter.
 */
package com.lannovia.yuanli_android.model.bean.other;

/**
 * 待上传的本地文件，type 1 为图片
 */
public class PathInfo {

    private int type;
    private String path;

    public PathInfo(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
