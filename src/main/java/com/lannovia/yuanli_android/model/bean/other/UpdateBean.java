/*
 * Read-only update notice holding the version text, title and body, with the forced flag kept as
 * an int rather than a boolean.
 */
package com.lannovia.yuanli_android.model.bean.other;

/**
 * 版本更新信息；forced_updating 为 1 时强制更新
 */
public class UpdateBean {

    private String version;
    private String title;
    private String content;
    private int forced_updating;

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getForced_updating() {
        return forced_updating;
    }
}
