/*
 * Immutable pair of a Class target and an int image, both fixed by the constructor, which takes
 * the class first.
 */
package com.lannovia.yuanli_android.model.bean.home;

public class CustomFunctionBean {
    private int image;
    private Class intentClass;

    public CustomFunctionBean(Class intentClass, int image) {
        this.image = image;
        this.intentClass = intentClass;
    }

    public int getImage() {
        return image;
    }

    public Class getIntentClass() {
        return intentClass;
    }

}
