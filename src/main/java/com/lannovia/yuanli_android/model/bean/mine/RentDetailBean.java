/*
 * Holds order detail data as private fields with getters and setters and no behaviour, plus a
 * nested OrderChildBean reached through order_child. Unlike OfficeOrderBean it does not implement
 * Serializable. Its nested child is an inner class rather than static, so each child instance is
 * tied to an enclosing RentDetailBean. Three fields are typed Object, so their values reach
 * callers without a declared type. Fields are independent: nothing here derives, checks or links
 * one value to another. An unset int reads as 0 and an unset reference reads as null.
 */
package com.lannovia.yuanli_android.model.bean.mine;

public class RentDetailBean {

    private int id;
    private String order_sn;
    private int user_id;
    private int property_id;
    private int village_id;
    private String project_title;
    /**
     * type, pay_way, status, payment_status, is_evaluation and lease_status are plain ints. This
     * class gives them no named constants and no range checks, so each setter accepts any int,
     * negative values included.
     */
    private int type;
    private int project_id;
    private String industry_direction;
    /**
     * service_type_name, service_type and cleaning_id are stored and set separately. Changing one
     * never updates the others, so a caller replacing the service must set all of them.
     */
    private String service_type_name;
    /**
     * rent_start, rent_stop, rental_time and the current_start and current_stop pair are all plain
     * Strings. No parsing happens here, and nothing checks that a start comes before its stop.
     */
    private String rent_start;
    private String rent_stop;
    private String rental_time;
    /**
     * rent_deposit, rend_money, rent_service_fee and unsubscribe_price are Strings. Arithmetic on
     * them needs parsing by the caller, and parsing null or non-numeric text throws.
     */
    private String rent_deposit;
    private String rend_money;
    private String rent_service_fee;
    private int pay_way;
    private String emergency_contact;
    private String emergency_phone;
    private String message_note;
    private int status;
    private String image_information;
    private int number_reservations;
    private String appointment_person;
    private String appointment_phone;
    /**
     * created_at and updated_at are Strings copied in and out as they are. This class neither
     * formats nor compares them.
     */
    private String created_at;
    private String updated_at;
    private int payment_status;
    private int is_evaluation;
    /**
     * unpaid_time is a long with a getter but no setter, so it stays 0 unless filled by something
     * outside these accessors. OfficeOrderBean keeps a String under the same name, so a value read
     * here needs conversion, for example String.valueOf(getUnpaid_time()), before it fits there.
     */
    private long unpaid_time;
    private String unsubscribe_price;
    /**
     * unsubscribe_message, unsubscribe_time and agree_unsubscribe are declared as Object. A caller
     * must check the runtime type, for instance with instanceof, before casting: a wrong cast
     * throws ClassCastException, and any of the three may be null.
     */
    private Object unsubscribe_message;
    private Object unsubscribe_time;
    private Object agree_unsubscribe;
    private String current_start;
    private String current_stop;
    private int lease_status;
    /**
     * order_child has a getter but no setter, so it stays null unless filled by something outside
     * these accessors. Callers of getOrder_child() must handle a null result.
     */
    private OrderChildBean order_child;
    private int cleaning_id;
    private String service_type;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getStatus() {
        return status;
    }

    /**
     * setStatus only stores the value. It does not touch payment_status or lease_status, so a
     * caller changing the order's state must set each field it means to change.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getProperty_id() {
        return property_id;
    }

    public void setProperty_id(int property_id) {
        this.property_id = property_id;
    }

    public int getVillage_id() {
        return village_id;
    }

    public void setVillage_id(int village_id) {
        this.village_id = village_id;
    }

    public String getProject_title() {
        return project_title;
    }

    public void setProject_title(String project_title) {
        this.project_title = project_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getIndustry_direction() {
        return industry_direction;
    }

    public void setIndustry_direction(String industry_direction) {
        this.industry_direction = industry_direction;
    }
    public String getRent_start() {
        return rent_start;
    }

    public void setRent_start(String rent_start) {
        this.rent_start = rent_start;
    }

    public String getRent_stop() {
        return rent_stop;
    }

    public void setRent_stop(String rent_stop) {
        this.rent_stop = rent_stop;
    }

    public String getRental_time() {
        return rental_time;
    }

    public void setRental_time(String rental_time) {
        this.rental_time = rental_time;
    }


    public String getRent_deposit() {
        return rent_deposit;
    }

    public void setRent_deposit(String rent_deposit) {
        this.rent_deposit = rent_deposit;
    }

    public String getRend_money() {
        return rend_money;
    }

    public void setRend_money(String rend_money) {
        this.rend_money = rend_money;
    }

    public String getRent_service_fee() {
        return rent_service_fee;
    }

    public void setRent_service_fee(String rent_service_fee) {
        this.rent_service_fee = rent_service_fee;
    }

    public int getPay_way() {
        return pay_way;
    }

    public void setPay_way(int pay_way) {
        this.pay_way = pay_way;
    }

    public String getEmergency_contact() {
        return emergency_contact;
    }

    public void setEmergency_contact(String emergency_contact) {
        this.emergency_contact = emergency_contact;
    }

    public String getEmergency_phone() {
        return emergency_phone;
    }

    public void setEmergency_phone(String emergency_phone) {
        this.emergency_phone = emergency_phone;
    }

    public String getMessage_note() {
        return message_note;
    }

    public void setMessage_note(String message_note) {
        this.message_note = message_note;
    }


    public String getImage_information() {
        return image_information;
    }

    public void setImage_information(String image_information) {
        this.image_information = image_information;
    }

    public int getNumber_reservations() {
        return number_reservations;
    }

    public void setNumber_reservations(int number_reservations) {
        this.number_reservations = number_reservations;
    }

    public String getAppointment_person() {
        return appointment_person;
    }

    public void setAppointment_person(String appointment_person) {
        this.appointment_person = appointment_person;
    }

    public String getAppointment_phone() {
        return appointment_phone;
    }

    public void setAppointment_phone(String appointment_phone) {
        this.appointment_phone = appointment_phone;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public int getIs_evaluation() {
        return is_evaluation;
    }

    public void setIs_evaluation(int is_evaluation) {
        this.is_evaluation = is_evaluation;
    }

    public long getUnpaid_time() {
        return unpaid_time;
    }

    public String getUnsubscribe_price() {
        return unsubscribe_price;
    }

    public void setUnsubscribe_price(String unsubscribe_price) {
        this.unsubscribe_price = unsubscribe_price;
    }

    public Object getUnsubscribe_message() {
        return unsubscribe_message;
    }

    /**
     * The Object-typed setters accept any value, including null. The getters hand it back with no
     * type, so every reader repeats the type check.
     */
    public void setUnsubscribe_message(Object unsubscribe_message) {
        this.unsubscribe_message = unsubscribe_message;
    }

    public Object getUnsubscribe_time() {
        return unsubscribe_time;
    }

    public void setUnsubscribe_time(Object unsubscribe_time) {
        this.unsubscribe_time = unsubscribe_time;
    }

    public Object getAgree_unsubscribe() {
        return agree_unsubscribe;
    }

    public void setAgree_unsubscribe(Object agree_unsubscribe) {
        this.agree_unsubscribe = agree_unsubscribe;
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

    public int getLease_status() {
        return lease_status;
    }

    public void setLease_status(int lease_status) {
        this.lease_status = lease_status;
    }

    public OrderChildBean getOrder_child() {
        return order_child;
    }

    public int getCleaning_id() {
        return cleaning_id;
    }

    public void setCleaning_id(int cleaning_id) {
        this.cleaning_id = cleaning_id;
    }

    public String getService_type_name() {
        return service_type_name;
    }

    public void setService_type_name(String service_type_name) {
        this.service_type_name = service_type_name;
    }
    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }


    /**
     * OrderChildBean is an inner, non-static class. Creating one needs an enclosing instance,
     * written as outer.new OrderChildBean(), and each child keeps a hidden reference to that outer
     * RentDetailBean. Its fields match OfficeOrderBean.OrderChild, yet the two types are unrelated
     * and cannot be assigned to each other; copying needs field-by-field calls.
     */
    public class OrderChildBean{

        private int id;
        private int order_id;
        private int number_of_periods;
        private String current_start;
        private String current_stop;
        private String log_number;
        /**
         * total_count is a String while number_of_periods is an int. Comparing them needs parsing,
         * and nothing here keeps them consistent.
         */
        private String total_count;
        /**
         * next_payment_time is an int, capped at 2147483647, unlike the long unpaid_time of the
         * outer class.
         */
        private int next_payment_time;
        /**
         * approval_status and approval_message change independently. Setting a new status does not
         * clear an older message.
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
