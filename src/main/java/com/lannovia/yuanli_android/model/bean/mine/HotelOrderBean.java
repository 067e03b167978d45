/*
 * Describes one hotel booking. Nested User and Hotels objects hold the guest and the booked hotel,
 * and a list of HotelLabels holds the tags. The order fields cover the order number, type codes,
 * rent money, service fee, deposit and a countdown. Money amounts are Strings and codes are ints,
 * returned exactly as stored; no method sums rent, fee and deposit or checks them. Getters return
 * the nested objects and the list by reference, so callers share them with this bean, and anything
 * never set reads as 0 or null.
 */
package com.lannovia.yuanli_android.model.bean.mine;

import java.util.List;

/**
 * Description：酒店订单的实体
 */
public class HotelOrderBean {

    private User user;
    private Hotels hotels;
    private int id;
    private int project_id;
    private String order_sn;
    private int type;
    private int lease_status;
    private int is_evaluation;
    private String unpaid_time;
    private String rend_money;
    private String appointment_phone;
    private String appointment_person;
    /**
     * countDown sits beside unpaid_time with no code linking them, as in CleanOrderBean.
     */
    private int countDown;
    private int user_id;
    /**
     * rent_service_fee and rent_deposit are Strings kept next to rend_money. Adding "100" + "10" +
     * "50" as they are gives "1001050", so each must be parsed to a number before summing.
     */
    private String rent_service_fee;
    private String rent_deposit;
    private int number_reservations;
    private List<HotelLabels> hotel_labels;

    public User getUser() {
        return user;
    }

    public Hotels getHotels() {
        return hotels;
    }

    public int getId() {
        return id;
    }

    public int getProject_id() {
        return project_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getType() {
        return type;
    }

    public int getLease_status() {
        return lease_status;
    }

    public int getIs_evaluation() {
        return is_evaluation;
    }

    public String getUnpaid_time() {
        return unpaid_time;
    }

    public String getRend_money() {
        return rend_money;
    }

    public String getAppointment_phone() {
        return appointment_phone;
    }

    public String getAppointment_person() {
        return appointment_person;
    }

    public int getCountDown() {
        return countDown;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getRent_service_fee() {
        return rent_service_fee;
    }

    public String getRent_deposit() {
        return rent_deposit;
    }

    public int getNumber_reservations() {
        return number_reservations;
    }

    public List<HotelLabels> getHotel_labels() {
        return hotel_labels;
    }


    public void setUser(User user) {
        this.user = user;
    }

    public void setHotels(Hotels hotels) {
        this.hotels = hotels;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLease_status(int lease_status) {
        this.lease_status = lease_status;
    }

    public void setIs_evaluation(int is_evaluation) {
        this.is_evaluation = is_evaluation;
    }

    public void setUnpaid_time(String unpaid_time) {
        this.unpaid_time = unpaid_time;
    }

    public void setRend_money(String rend_money) {
        this.rend_money = rend_money;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setRent_service_fee(String rent_service_fee) {
        this.rent_service_fee = rent_service_fee;
    }

    public void setRent_deposit(String rent_deposit) {
        this.rent_deposit = rent_deposit;
    }


    public void setHotel_labels(List<HotelLabels> hotel_labels) {
        this.hotel_labels = hotel_labels;
    }

    /**
     * Guest summary with a uid and the wx_openid and nickname strings, each stored and returned
     * unchanged and null when absent.
     */
    public static class User {

        private int uid;
        private String wx_openid;
        private String unickname;

        public int getUid() {
            return uid;
        }

        public String getWx_openid() {
            return wx_openid;
        }

        public String getUnickname() {
            return unickname;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setWx_openid(String wx_openid) {
            this.wx_openid = wx_openid;
        }

        public void setUnickname(String unickname) {
            this.unickname = unickname;
        }
    }

    /**
     * Compact hotel record with an id, a title, a price string, an image string and an address. It
     * is a separate class from HotelDetailBean.Info, so changes to one do not carry over to the
     * other.
     */
    public static class Hotels {

        private int id;
        private String hotel_title;
        private String hotel_price;
        private String hotel_img;
        private String hotel_address;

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

        public String getHotel_address() {
            return hotel_address;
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

        public void setHotel_address(String hotel_address) {
            this.hotel_address = hotel_address;
        }
    }

    /**
     * Has the same fields as HotelListBean.HotelLabel but is a distinct type, so a list of one
     * cannot be assigned to the other without copying each entry.
     */
    public static class HotelLabels {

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
