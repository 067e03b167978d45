/*
 * Describes one entry in a hotel list: an id, a collection id, the title, the floor and total
 * floors, the price, the address, an image string, and a list of HotelLabel tags. It is the
 * element type of the list held by HotelBean. Getters return the stored fields directly, so the
 * label list is shared, not copied. Unset fields read as 0 or null.
 */
package com.lannovia.yuanli_android.model.bean.hotel;

import java.util.List;

/**
 * Description：酒店列表实体
 */
public class HotelListBean {

    private int id;
    /**
     * Defaults to 0 when absent, so this value alone cannot tell "not set" apart from an id of 0.
     */
    private int collection_id;
    private String hotel_title;
    private int hotel_floor;
    private int hotel_floor_all;
    /**
     * Kept as a String, like the price in HotelDetailBean.Info, so display code can use it
     * directly but arithmetic needs parsing.
     */
    private String hotel_price;
    private String hotel_address;
    private String hotel_img;
    private List<HotelLabel> hotel_label;

    public int getId() {
        return id;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public String getHotel_title() {
        return hotel_title;
    }

    public int getHotel_floor() {
        return hotel_floor;
    }

    public int getHotel_floor_all() {
        return hotel_floor_all;
    }

    public String getHotel_price() {
        return hotel_price;
    }

    public String getHotel_address() {
        return hotel_address;
    }

    public String getHotel_img() {
        return hotel_img;
    }

    public List<HotelLabel> getHotel_label() {
        return hotel_label;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHotel_title(String hotel_title) {
        this.hotel_title = hotel_title;
    }

    public void setHotel_price(String hotel_price) {
        this.hotel_price = hotel_price;
    }

    public void setHotel_address(String hotel_address) {
        this.hotel_address = hotel_address;
    }

    public void setHotel_img(String hotel_img) {
        this.hotel_img = hotel_img;
    }

    public void setHotel_label(List<HotelLabel> hotel_label) {
        this.hotel_label = hotel_label;
    }

    /**
     * A tag attached to a hotel: its own id, the title shown, and hotel_id naming the hotel it
     * belongs to. Nothing here checks that hotel_id matches the enclosing entry's id.
     */
    public static class HotelLabel {

        private int id;
        private String label_title;
        private int hotel_id;

        public int getId() {
            return id;
        }

        public String getLabel_title() {
            return label_title;
        }

        public int getHotel_id() {
            return hotel_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel_title(String label_title) {
            this.label_title = label_title;
        }

        public void setHotel_id(int hotel_id) {
            this.hotel_id = hotel_id;
        }
    }
}
