/*
 * Pairs a nested Orderlist object with top-level type and ordernum strings; order details are read
 * by calling getOrderlist() and then the nested getters. getOrderlist returns the held reference,
 * so changes through it alter this object. It is null until setOrderlist is called, and chained
 * reads then throw NullPointerException. Every field in both classes has a getter and a setter
 * that assigns without validation.
 */
package com.lannovia.yuanli_android.model.bean.device;

public class ChargingBean {

    private Orderlist orderlist;
    private String type;
    /**
     * This ordernum is separate from Orderlist.ordernum; no method copies one into the other, so
     * the two can differ.
     */
    private String ordernum;

    public Orderlist getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(Orderlist orderlist) {
        this.orderlist = orderlist;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    /**
     * Being static nested, an Orderlist exists without a ChargingBean and carries no link back to
     * one. Its field names largely match CarOrderDetailBean.OrderData, but it has endDate instead
     * of degree. Here pid is an int rather than Object, port_num and price are Strings, and the
     * time values are ints rather than longs.
     */
    public static class Orderlist {

        private int id;
        /**
         * pid is a primitive int, so it can't be null; an absent value reads as 0, which looks the
         * same as an explicit 0.
         */
        private int pid;
        private int fid;
        private int userid;
        private int type;
        private int orderstatus;
        private int is_coupon;
        /**
         * port_num is a String, so numeric use needs parsing, and it is null until setPort_num
         * runs.
         */
        private String port_num;
        private String ordernum;
        private String fixing_link;
        private int fixing_num;
        private String realprice;
        private String backmoney;
        private int status;
        private String timelong;
        private String timeyuji;
        /**
         * price is a String here and is never parsed; realprice, backmoney and fixing_money take
         * the same form.
         */
        private String price;
        private String result;
        /**
         * starttime, endDate and endtime are ints, holding at most 2,147,483,647. The same-named
         * time fields in CarOrderDetailBean.OrderData and CarRecordBean are long, so copying from
         * them into these setters needs a narrowing cast that can lose high bits.
         */
        private int starttime;
        /**
         * endDate and endtime are two independent fields; neither setter updates the other.
         */
        private int endDate;
        private int endtime;
        private String fixing_money;
        /**
         * paytype, status and orderstatus are plain ints stored as given, and each reads 0 before
         * any setter runs.
         */
        private int paytype;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public int getIs_coupon() {
            return is_coupon;
        }

        public void setIs_coupon(int is_coupon) {
            this.is_coupon = is_coupon;
        }

        public String getPort_num() {
            return port_num;
        }

        public void setPort_num(String port_num) {
            this.port_num = port_num;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getFixing_link() {
            return fixing_link;
        }

        public void setFixing_link(String fixing_link) {
            this.fixing_link = fixing_link;
        }

        public int getFixing_num() {
            return fixing_num;
        }

        public void setFixing_num(int fixing_num) {
            this.fixing_num = fixing_num;
        }

        public String getRealprice() {
            return realprice;
        }

        public void setRealprice(String realprice) {
            this.realprice = realprice;
        }

        public String getBackmoney() {
            return backmoney;
        }

        public void setBackmoney(String backmoney) {
            this.backmoney = backmoney;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTimelong() {
            return timelong;
        }

        public void setTimelong(String timelong) {
            this.timelong = timelong;
        }

        public String getTimeyuji() {
            return timeyuji;
        }

        public void setTimeyuji(String timeyuji) {
            this.timeyuji = timeyuji;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public int getStarttime() {
            return starttime;
        }

        public void setStarttime(int starttime) {
            this.starttime = starttime;
        }

        public int getEndDate() {
            return endDate;
        }

        public void setEndDate(int endDate) {
            this.endDate = endDate;
        }

        public int getEndtime() {
            return endtime;
        }

        public void setEndtime(int endtime) {
            this.endtime = endtime;
        }

        public String getFixing_money() {
            return fixing_money;
        }

        public void setFixing_money(String fixing_money) {
            this.fixing_money = fixing_money;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }
    }
}
