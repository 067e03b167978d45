/*
 * Holds one province name, wrapped in the nested ProvinceName holder, together with a list of
 * NameBean entries; it only stores and returns them.
 */
package com.lannovia.yuanli_android.model.bean.other;

import java.util.List;

public class AddressBean {

    private ProvinceName province_name;
    /**
     * info has a getter but no setter, so it stays null unless something writes the field
     * directly.
     */
    private List<NameBean> info;

    public ProvinceName getProvince_name() {
        return province_name;
    }

    public void setProvince_name(ProvinceName province_name) {
        this.province_name = province_name;
    }

    public List<NameBean> getInfo() {
        return info;
    }


    public static class ProvinceName {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
