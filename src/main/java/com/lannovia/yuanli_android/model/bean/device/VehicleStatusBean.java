/*
 * Describes the current state of one parking post. The top level holds the post's number and type,
 * plus an InfoBean with a fee string, a list of ports and a list of billing options. The outer
 * class exposes only getters, while InfoBean, PortBean and TimelongBean have both getters and
 * setters. Lists are stored and returned by reference with no copying, and nothing is validated,
 * so an empty or null list passes straight through. A reader goes from getInfo to getPort or
 * getTimelong to walk each port or billing choice.
 */
package com.lannovia.yuanli_android.model.bean.device;

import java.util.List;

/**
 * 停车桩--设备状态
 */
public class VehicleStatusBean {
    // 壁挂机编号
    private String fixnum;
    /**
     * Null until filled, so getInfo().getPort() throws NullPointerException if info was never set.
     */
    private InfoBean info;
    // 设备类型
    private String type;

    public String getFixnum() {
        return fixnum;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getType() {
        return type;
    }

    public static class InfoBean {

        /**
         * The amount is kept as a string and is not combined here with the TimelongBean entries.
         */
        private String fixmoney;
        //端口
        private List<PortBean> port;
        // 计费方式
        private List<TimelongBean> timelong;

        public String getFixmoney() {
            return fixmoney;
        }

        public List<PortBean> getPort() {
            return port;
        }

        public List<TimelongBean> getTimelong() {
            return timelong;
        }

        public void setFixmoney(String fixmoney) {
            this.fixmoney = fixmoney;
        }

        public void setPort(List<PortBean> port) {
            this.port = port;
        }

        public void setTimelong(List<TimelongBean> timelong) {
            this.timelong = timelong;
        }

        /**
         * One port on the post: its ids, the port number as a string, and several int codes for
         * mode, type and use state.
         */
        public static class PortBean {

            /**
             * Create and update times are ints here, unlike the long times in the record beans.
             */
            private int create_time;
            private int fixing_id;
            private int id;
            // 端口号
            private String port_num;
            // 端口模式
            private int port_type;
            private int type;
            private int update_time;
            /**
             * Raw int use state. The class gives no meaning to its values, and it defaults to 0.
             */
            private int use_status;

            public int getCreate_time() {
                return create_time;
            }

            public int getFixing_id() {
                return fixing_id;
            }

            public int getId() {
                return id;
            }

            public String getPort_num() {
                return port_num;
            }

            public int getPort_type() {
                return port_type;
            }

            public int getType() {
                return type;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public int getUse_status() {
                return use_status;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setFixing_id(int fixing_id) {
                this.fixing_id = fixing_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPort_num(String port_num) {
                this.port_num = port_num;
            }

            public void setPort_type(int port_type) {
                this.port_type = port_type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public void setUse_status(int use_status) {
                this.use_status = use_status;
            }
        }

        /**
         * One billing choice that pairs a status code with a time_long duration, both ints that
         * default to 0.
         */
        public static class TimelongBean {


            private String created_at;
            private int id;
            // 计费方式
            private int status;
            // 计费时长
            private int time_long;
            /**
             * Declared as Object, so it can hold any value it is given, including null. Callers
             * need an instanceof check before treating it as a string or a number.
             */
            private Object updated_at;

            public String getCreated_at() {
                return created_at;
            }

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public int getTime_long() {
                return time_long;
            }

            public Object getUpdated_at() {
                return updated_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTime_long(int time_long) {
                this.time_long = time_long;
            }

            public void setUpdated_at(Object updated_at) {
                this.updated_at = updated_at;
            }
        }
    }

}
