/*
 * Immutable product entry built in code: a drawable resource id for its picture, plus the title,
 * description and price text, each kept exactly as given.
 */
package com.lannovia.yuanli_android.model.bean.device;

import androidx.annotation.DrawableRes;

/**
 * 售货机商品（本地示例数据）
 */
public class ShopBean {

    /**
     * A resource id, as the annotation marks, so callers pass a drawable resource and not an image
     * address.
     */
    @DrawableRes
    private int image;
    private String title;
    private String info;
    private String price;

    public ShopBean(@DrawableRes int image, String title, String info, String price) {
        this.image = image;
        this.title = title;
        this.info = info;
        this.price = price;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getPrice() {
        return price;
    }
}
