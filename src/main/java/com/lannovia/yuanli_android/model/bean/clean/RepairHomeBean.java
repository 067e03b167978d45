/*
 * Holds an int address_data, a String address_res and a list of Info entries, each an id with
 * furnishing and repair_price strings. Methods only read or write single fields, and the info list
 * is passed by reference, not copied.
 */
package com.lannovia.yuanli_android.model.bean.clean;

import java.util.List;

public class RepairHomeBean {

    /**
     * An int kept alongside the address_res String; nothing here relates the two values.
     */
    private int address_data;
    private String address_res;
    private List<Info> info;

    public int getAddress_data() {
        return address_data;
    }

    public void setAddress_data(int address_data) {
        this.address_data = address_data;
    }

    public String getAddress_res() {
        return address_res;
    }

    public void setAddress_res(String address_res) {
        this.address_res = address_res;
    }

    public List<Info> getInfo() {
        return info;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    public static class Info {

        private String furnishing;
        /**
         * The price is a String, so no numeric parsing or rounding happens here.
         */
        private String repair_price;
        private int id;

        public String getFurnishing() {
            return furnishing;
        }

        public void setFurnishing(String furnishing) {
            this.furnishing = furnishing;
        }

        public String getRepair_price() {
            return repair_price;
        }

        public void setRepair_price(String repair_price) {
            this.repair_price = repair_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
