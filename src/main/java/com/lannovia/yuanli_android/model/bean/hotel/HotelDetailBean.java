/*
 * Collects everything shown for one hotel: an Info object with the hotel's own record, lists of
 * label titles, tagged images and EvaluationBean reviews, an image count, and start and end time
 * strings. The outer class only stores references, so each list and the Info object returned by a
 * getter is the live instance kept here. img_count is a separate field, and nothing here keeps it
 * in step with the size of img_hotel. Fields never assigned read as 0 or null, so callers should
 * guard against null lists before iterating.
 */
package com.lannovia.yuanli_android.model.bean.hotel;

import java.util.List;

/**
 * Description：酒店详情实体
 */
public class HotelDetailBean {

    /**
     * Stored apart from img_hotel, so a count of 5 alongside a list of 3 entries is possible; no
     * code here links the two.
     */
    private int img_count;
    /**
     * Both times are raw Strings, and no parsing or ordering check is done here, so nothing stops
     * end_time from coming before start_time.
     */
    private String end_time;
    private String start_time;
    private Info info;
    private List<LabelHotel> label_hotel;
    private List<ImgHotel> img_hotel;
    /**
     * Reuses the review type from this package, so each entry carries its own nested reviewer and
     * its own image list.
     */
    private List<EvaluationBean> evaluation_hotel;


    public int getImg_count() {
        return img_count;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public Info getInfo() {
        return info;
    }

    public List<LabelHotel> getLabel_hotel() {
        return label_hotel;
    }

    public List<ImgHotel> getImg_hotel() {
        return img_hotel;
    }

    public List<EvaluationBean> getEvaluation_hotel() {
        return evaluation_hotel;
    }

    public void setImg_count(int img_count) {
        this.img_count = img_count;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setLabel_hotel(List<LabelHotel> label_hotel) {
        this.label_hotel = label_hotel;
    }

    public void setImg_hotel(List<ImgHotel> img_hotel) {
        this.img_hotel = img_hotel;
    }


    /**
     * One label entry that holds only a title string.
     */
    public static class LabelHotel {

        private String label_title;

        public String getLabel_title() {
            return label_title;
        }

        public void setLabel_title(String label_title) {
            this.label_title = label_title;
        }
    }

    /**
     * One hotel picture: an image string paired with a tag name string, kept together so each
     * image keeps its caption.
     */
    public static class ImgHotel {

        private String office_img;
        private String office_tag_name;

        public String getOffice_img() {
            return office_img;
        }

        public String getOffice_tag_name() {
            return office_tag_name;
        }

        public void setOffice_img(String office_img) {
            this.office_img = office_img;
        }

        public void setOffice_tag_name(String office_tag_name) {
            this.office_tag_name = office_tag_name;
        }
    }

    /**
     * The hotel's own record. The flags is_wifi, is_elevator, is_stop and is_animal are ints,
     * while is_collection is a String, so code that tests them needs different comparisons for the
     * two kinds.
     */
    public static class Info {

        private int id;
        private String hotel_title;
        /**
         * The price is a String, so totals or comparisons need parsing first, and parsing fails on
         * empty or non-numeric text.
         */
        private String hotel_price;
        private String hotel_img;
        private String surrounding_facilities;
        private int number_reservations;
        private String hotel_address;
        /**
         * Held as text rather than a number, so any map or distance code must parse it before use.
         */
        private String hotel_longitude;
        /**
         * hotel_floor and hotel_floor_all are independent ints. Nothing checks that the floor lies
         * within the total, and both default to 0 when unset.
         */
        private int hotel_floor;
        private int hotel_floor_all;
        private int is_wifi;
        private int is_elevator;
        private int is_stop;
        private int is_animal;
        private int status;
        private String hotel_message;
        private String created_at;
        private String updated_at;
        private int village_id;
        private String hotel_phone;
        /**
         * Unlike the int flags above, this marker is a String, so when unset it reads as null
         * rather than 0.
         */
        private String is_collection;

        public int getId() {
            return id;
        }

        public String getHotel_title() {
            return hotel_title;
        }

        public String getHotel_price() {
            return hotel_price;
        }

        public String getHotel_img() {
            return hotel_img;
        }

        public String getSurrounding_facilities() {
            return surrounding_facilities;
        }

        public int getNumber_reservations() {
            return number_reservations;
        }

        public String getHotel_address() {
            return hotel_address;
        }

        public String getHotel_longitude() {
            return hotel_longitude;
        }

        public int getHotel_floor() {
            return hotel_floor;
        }

        public int getHotel_floor_all() {
            return hotel_floor_all;
        }

        public int getIs_wifi() {
            return is_wifi;
        }

        public int getIs_elevator() {
            return is_elevator;
        }

        public int getIs_stop() {
            return is_stop;
        }

        public int getIs_animal() {
            return is_animal;
        }

        public int getStatus() {
            return status;
        }

        public String getHotel_message() {
            return hotel_message;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getVillage_id() {
            return village_id;
        }

        public String getHotel_phone() {
            return hotel_phone;
        }

        public String getIs_collection() {
            return is_collection;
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

        public void setHotel_img(String hotel_img) {
            this.hotel_img = hotel_img;
        }

        public void setSurrounding_facilities(String surrounding_facilities) {
            this.surrounding_facilities = surrounding_facilities;
        }

        public void setNumber_reservations(int number_reservations) {
            this.number_reservations = number_reservations;
        }

        public void setHotel_address(String hotel_address) {
            this.hotel_address = hotel_address;
        }

        public void setHotel_longitude(String hotel_longitude) {
            this.hotel_longitude = hotel_longitude;
        }

        public void setHotel_floor(int hotel_floor) {
            this.hotel_floor = hotel_floor;
        }

        public void setHotel_floor_all(int hotel_floor_all) {
            this.hotel_floor_all = hotel_floor_all;
        }

        public void setIs_wifi(int is_wifi) {
            this.is_wifi = is_wifi;
        }

        public void setIs_elevator(int is_elevator) {
            this.is_elevator = is_elevator;
        }

        public void setIs_stop(int is_stop) {
            this.is_stop = is_stop;
        }

        public void setIs_animal(int is_animal) {
            this.is_animal = is_animal;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setHotel_message(String hotel_message) {
            this.hotel_message = hotel_message;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setVillage_id(int village_id) {
            this.village_id = village_id;
        }

        public void setHotel_phone(String hotel_phone) {
            this.hotel_phone = hotel_phone;
        }

        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }
    }
}
