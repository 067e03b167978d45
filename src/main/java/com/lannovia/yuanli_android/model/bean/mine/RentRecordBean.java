/*
 * Holds one record as private fields with get and set accessors and no behaviour. It shares
 * order_id, number_of_periods, current_start, current_stop, log_number, the approval fields and
 * next_payment_time with the nested child types of OfficeOrderBean and RentDetailBean. It is a
 * separate class, though, with no total_count and with extra fields such as actual_price, pay_type
 * and pay_time. Data moving between these types must therefore be copied field by field.
 */
package com.lannovia.yuanli_android.model.bean.mine;

public class RentRecordBean {

    private int id;
    private int order_id;
    private int number_of_periods;
    private String current_start;
    private String current_stop;
    private String log_number;
    /**
     * actual_price is a String. Totals or comparisons need the caller to parse it, and parsing
     * null or non-numeric text throws.
     */
    private String actual_price;
    /**
     * pay_time is a long with only a getter, while next_payment_time is an int with both
     * accessors. A value above 2147483647 fits only in pay_time, and pay_time stays 0 unless
     * filled by something outside these accessors.
     */
    private long pay_time;
    /**
     * pay_type and approval_status are plain ints with no named constants or checks, so the
     * setters accept any int.
     */
    private int pay_type;
    private String payment_voucher;
    private int approval_status;
    private String approval_message;
    private String serial_number;
    private int next_payment_time;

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

    public String getActual_price() {
        return actual_price;
    }

    public void setActual_price(String actual_price) {
        this.actual_price = actual_price;
    }

    public long getPay_time() {
        return pay_time;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPayment_voucher() {
        return payment_voucher;
    }

    public void setPayment_voucher(String payment_voucher) {
        this.payment_voucher = payment_voucher;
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

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public int getNext_payment_time() {
        return next_payment_time;
    }

    public void setNext_payment_time(int next_payment_time) {
        this.next_payment_time = next_payment_time;
    }
}
