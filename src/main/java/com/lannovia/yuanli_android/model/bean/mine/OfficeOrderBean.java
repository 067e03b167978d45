/*
 * Holds order data as private fields behind plain getters and setters, with no logic of its own,
 * and nests a second record, OrderChild, reached through order_child. Both the outer class and
 * OrderChild implement Serializable, so an order and its child can pass through Java object
 * serialization together as one object graph. Callers read and write fields one at a time. Nothing
 * here validates, derives or links values, so an unset int reads as 0 and an unset reference reads
 * as null.
 */
package com.lannovia.yuanli_android.model.bean.mine;

import java.io.Serializable;

public class OfficeOrderBean implements Serializable {

    /**
     * id and the other int fields default to 0 when never set, so this class alone cannot tell a
     * real 0 apart from a missing value.
     */
    private int id;
    private String order_sn;

    /**
     * These accessors sit above the declaration of appointment_person. That is legal because a
     * method can refer to a field declared anywhere in the class, so reordering them changes
     * nothing.
     */
    public String getAppointment_person() {
        return appointment_person;
    }

    public void setAppointment_person(String appointment_person) {
        this.appointment_person = appointment_person;
    }

    private String property_name;
    private String property_phone;
    private int office_acreage;
    private String office_oriented;
    private String office_title;
    private String office_address;
    private String office_img;
    /**
     * rent_deposit, rent_service_fee and rend_money are Strings, not numbers. Any sum or
     * comparison needs the caller to parse them first, and parsing null or non-numeric text, for
     * example with new BigDecimal(s), throws.
     */
    private String rent_deposit;
    private String rent_service_fee;
    private String rend_money;
    private String rent_stop;
    private String current_start;
    private int lease_status;
    private String appointment_person;
    private String appointment_phone;
    private String village_title;
    private int payment_status;
    /**
     * unpaid_time is a String here, but RentDetailBean declares a field of the same name as a
     * long. A value cannot move between the two without conversion.
     */
    private String unpaid_time;

    /**
     * countDown is an int with its own setter. No code here derives it from unpaid_time or any
     * other field, so the two stay in step only if callers keep them so.
     */
    private int countDown;


    /**
     * village_id, like appointment_phone and property_name, has a getter but no setter. Through
     * this class's methods it can only be read, and it holds its default value unless filled by
     * something outside these accessors.
     */
    private int village_id;

    /**
     * order_child stays null until setOrder_child receives an instance. A chained call such as
     * getOrder_child().getId() therefore throws NullPointerException on an order whose child was
     * never set.
     */
    private OrderChild order_child;

    public String getUnsubscribe_message() {
        return unsubscribe_message;
    }

    /**
     * unsubscribe_message has only a getter, so it stays null unless filled by something outside
     * the declared accessors.
     */
    private String unsubscribe_message;



    public String getOffice_address() {
        return office_address;
    }

    public void setOffice_address(String office_address) {
        this.office_address = office_address;
    }

    public String getAppointment_phone() {
        return appointment_phone;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public OrderChild getOrder_child() {
        return order_child;
    }

    public void setOrder_child(OrderChild order_child) {
        this.order_child = order_child;
    }

    public int getVillage_id() {
        return village_id;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getProperty_name() {
        return property_name;
    }

    public int getOffice_acreage() {
        return office_acreage;
    }

    public void setOffice_acreage(int office_acreage) {
        this.office_acreage = office_acreage;
    }


    public String getOffice_oriented() {
        return office_oriented;
    }

    public void setOffice_oriented(String office_oriented) {
        this.office_oriented = office_oriented;
    }

    public String getOffice_title() {
        return office_title;
    }

    public void setOffice_title(String office_title) {
        this.office_title = office_title;
    }

    public String getOffice_img() {
        return office_img;
    }

    public void setOffice_img(String office_img) {
        this.office_img = office_img;
    }

    public String getRent_deposit() {
        return rent_deposit;
    }

    public void setRent_deposit(String rent_deposit) {
        this.rent_deposit = rent_deposit;
    }

    public String getRent_service_fee() {
        return rent_service_fee;
    }

    public void setRent_service_fee(String rent_service_fee) {
        this.rent_service_fee = rent_service_fee;
    }

    public String getRend_money() {
        return rend_money;
    }

    public void setRend_money(String rend_money) {
        this.rend_money = rend_money;
    }

    public String getRent_stop() {
        return rent_stop;
    }

    public void setRent_stop(String rent_stop) {
        this.rent_stop = rent_stop;
    }

    public String getCurrent_start() {
        return current_start;
    }

    public void setCurrent_start(String current_start) {
        this.current_start = current_start;
    }

    public int getLease_status() {
        return lease_status;
    }

    public void setLease_status(int lease_status) {
        this.lease_status = lease_status;
    }

    public String getVillage_title() {
        return village_title;
    }

    public void setVillage_title(String village_title) {
        this.village_title = village_title;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public String getUnpaid_time() {
        return unpaid_time;
    }

    public void setUnpaid_time(String unpaid_time) {
        this.unpaid_time = unpaid_time;
    }

    public String getProperty_phone() {
        return property_phone;
    }

    public void setProperty_phone(String property_phone) {
        this.property_phone = property_phone;
    }


    /**
     * OrderChild is static, so it can be created and serialized without an enclosing
     * OfficeOrderBean. It must stay Serializable, because serializing an outer object whose
     * order_child is non-null would otherwise throw NotSerializableException. It has the same ten
     * fields as RentDetailBean.OrderChildBean, but the two types are unrelated, so one cannot be
     * passed where the other is expected.
     */
    public static class OrderChild implements Serializable {

        private int id;
        private int order_id;
        private int number_of_periods;
        private String current_start;
        private String current_stop;
        private String log_number;
        /**
         * total_count is a String while number_of_periods is an int. Nothing here checks one
         * against the other, so a caller comparing them must parse total_count first.
         */
        private String total_count;
        /**
         * next_payment_time is an int, so it holds at most 2147483647. A larger value from a
         * setter call would need a wider type.
         */
        private int next_payment_time;
        /**
         * approval_status and approval_message are set independently. Changing the status leaves
         * the message as it was.
         */
        private int approval_status;
        private String approval_message;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getNumber_of_periods() {
            return number_of_periods;
        }

        public void setNumber_of_periods(int number_of_periods) {
            this.number_of_periods = number_of_periods;
        }

        public String getCurrent_start() {
            return current_start;
        }

        public void setCurrent_start(String current_start) {
            this.current_start = current_start;
        }

        public String getCurrent_stop() {
            return current_stop;
        }

        public void setCurrent_stop(String current_stop) {
            this.current_stop = current_stop;
        }

        public String getLog_number() {
            return log_number;
        }

        public void setLog_number(String log_number) {
            this.log_number = log_number;
        }

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public int getNext_payment_time() {
            return next_payment_time;
        }

        public void setNext_payment_time(int next_payment_time) {
            this.next_payment_time = next_payment_time;
        }

        public int getApproval_status() {
            return approval_status;
        }

        public void setApproval_status(int approval_status) {
            this.approval_status = approval_status;
        }

        public String getApproval_message() {
            return approval_message;
        }

        public void setApproval_message(String approval_message) {
            this.approval_message = approval_message;
        }
    }
}
