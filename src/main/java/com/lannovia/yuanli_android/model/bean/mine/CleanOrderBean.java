/*
 * Holds one order from an order list: the order number, the booking contact, the rental period and
 * money, and int codes for payment way, type, status and lease status. An optional nested
 * EvaluationClean adds a level and a description. All values are stored and returned unchanged; no
 * method converts codes, checks ranges or keeps related fields in step. Fields never set read as 0
 * or null, so an order without an evaluation gives a null evaluation_clean, which callers should
 * test before reading the nested values.
 */
package com.lannovia.yuanli_android.model.bean.mine;

/**
 * Description：订单列表的实体
 */
public class CleanOrderBean {

    private int id;
    private String order_sn;
    private String appointment_person;
    private String appointment_phone;
    private String message_note;
    private String rental_time;
    /**
     * pay_way, type, status, lease_status and is_evaluation are plain int codes. Their meanings
     * are not defined in this class, and an unset code reads as 0.
     */
    private int pay_way;
    /**
     * Money is a String, so a value such as "120.00" must be parsed before arithmetic, and an
     * empty string would fail to parse.
     */
    private String rend_money;
    private int property_id;
    private int type;
    private int status;
    /**
     * countDown is stored separately from unpaid_time and nothing here derives one from the other,
     * so code that shows a timer must keep the two consistent itself.
     */
    private int countDown;
    private String unpaid_time;
    /**
     * rent_start and rent_stop are raw Strings with no ordering check.
     */
    private String rent_start;
    private String rent_stop;
    private String created_at;
    private int user_id;
    private EvaluationClean evaluation_clean;
    private String areaname;
    private String village_title;
    private int lease_status;
    /**
     * is_evaluation and evaluation_clean are set independently, so code should null-check
     * evaluation_clean whatever this flag holds.
     */
    private int is_evaluation;

    public int getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAppointment_person() {
        return appointment_person;
    }

    public String getAppointment_phone() {
        return appointment_phone;
    }

    public String getMessage_note() {
        return message_note;
    }

    public String getRental_time() {
        return rental_time;
    }

    public int getPay_way() {
        return pay_way;
    }

    public String getRend_money() {
        return rend_money;
    }

    public int getProperty_id() {
        return property_id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getCountDown() {
        return countDown;
    }

    public String getUnpaid_time() {
        return unpaid_time;
    }

    public String getRent_start() {
        return rent_start;
    }

    public String getRent_stop() {
        return rent_stop;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public EvaluationClean getEvaluation_clean() {
        return evaluation_clean;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getVillage_title() {
        return village_title;
    }

    public int getLease_status() {
        return lease_status;
    }

    public int getIs_evaluation() {
        return is_evaluation;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setAppointment_person(String appointment_person) {
        this.appointment_person = appointment_person;
    }

    public void setAppointment_phone(String appointment_phone) {
        this.appointment_phone = appointment_phone;
    }

    public void setMessage_note(String message_note) {
        this.message_note = message_note;
    }

    public void setRental_time(String rental_time) {
        this.rental_time = rental_time;
    }

    public void setPay_way(int pay_way) {
        this.pay_way = pay_way;
    }

    public void setRend_money(String rend_money) {
        this.rend_money = rend_money;
    }

    public void setProperty_id(int property_id) {
        this.property_id = property_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setUnpaid_time(String unpaid_time) {
        this.unpaid_time = unpaid_time;
    }

    public void setRent_start(String rent_start) {
        this.rent_start = rent_start;
    }

    public void setRent_stop(String rent_stop) {
        this.rent_stop = rent_stop;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setEvaluation_clean(EvaluationClean evaluation_clean) {
        this.evaluation_clean = evaluation_clean;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setVillage_title(String village_title) {
        this.village_title = village_title;
    }

    public void setLease_status(int lease_status) {
        this.lease_status = lease_status;
    }

    public void setIs_evaluation(int is_evaluation) {
        this.is_evaluation = is_evaluation;
    }

    /**
     * The order's evaluation: its id, the order_id it refers to, an int level and a description
     * string. The level has no range check here, so any int can come back, including 0 when unset.
     */
    public static class EvaluationClean {

        private int id;
        private int order_id;
        private int evaluation_level;
        private String evaluation_description;

        public int getId() {
            return id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public int getEvaluation_level() {
            return evaluation_level;
        }

        public String getEvaluation_description() {
            return evaluation_description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setEvaluation_level(int evaluation_level) {
            this.evaluation_level = evaluation_level;
        }

        public void setEvaluation_description(String evaluation_description) {
            this.evaluation_description = evaluation_description;
        }
    }
}
