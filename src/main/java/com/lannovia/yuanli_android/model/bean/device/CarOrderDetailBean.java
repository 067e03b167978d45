/*
 * Wraps one nested OrderData object and a phone string; callers reach the order fields through
 * getOrder_data(), which returns the held reference itself, so changes made through it show up in
 * this holder too. OrderData is a static nested class, so it can be built on its own and attached
 * later with setOrder_data. Until then getOrder_data returns null, and chained calls on it throw
 * NullPointerException. No method validates or converts any value.
 */
package com.lannovia.yuanli_android.model.bean.device;

public class CarOrderDetailBean {

    private OrderData order_data;
    private String phone;

    public OrderData getOrder_data() {
        return order_data;
    }

    public void setOrder_data(OrderData order_data) {
        this.order_data = order_data;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Being static, an instance can be created without a CarOrderDetailBean and holds no reference
     * back to any holder.
     */
    public static class OrderData {

        private int id;
        /**
         * pid is typed Object, so getPid can return any type or null; callers must check it with
         * instanceof before casting, or a ClassCastException follows.
         */
        private Object pid;
        private int fid;
        private int userid;
        private int type;
        private int orderstatus;
        /**
         * is_coupon is an int, not a boolean, so its setter stores any int, not just two states.
         */
        private int is_coupon;
        /**
         * port_num is also Object here, while CarStatusBean.Info keeps an int and
         * ChargingBean.Orderlist a String, so values can't be moved between these beans without
         * conversion.
         */
        private Object port_num;
        private String ordernum;
        private String fixing_link;
        private int fixing_num;
        /**
         * realprice, backmoney and fixing_money are Strings that are never parsed, while price
         * below is a double.
         */
        private String realprice;
        private String backmoney;
        private int status;
        private String timelong;
        private String timeyuji;
        /**
         * As a double, price holds a binary approximation: 0.1 is not stored exactly, so exact
         * equality tests or repeated sums can show small rounding differences.
         */
        private double price;
        private String result;
        /**
         * starttime and endtime have getters only, so no shown method sets them, and they stay 0
         * unless written by direct field access. Being long, they can hold values beyond the int
         * range used by ChargingBean.Orderlist.
         */
        private long starttime;
        private long endtime;
        private int degree;
        private String fixing_money;
        private int paytype;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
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

        public Object getPort_num() {
            return port_num;
        }

        public void setPort_num(Object port_num) {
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public long getStarttime() {
            return starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public int getDegree() {
            return degree;
        }

        public void setDegree(int degree) {
            this.degree = degree;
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
