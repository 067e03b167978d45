/*
 * Wraps a list of nearby stations. Each Info gives its coordinates and distance as strings plus
 * two integer counts. info has no initializer, so it is null until assigned and callers check
 * before iterating.
 */
package com.lannovia.yuanli_android.model.bean.mine;

import java.util.List;

/**
 * 附近充电站
 */
public class NearbyBean {

    private List<Info> info;

    public List<Info> getInfo() {
        return info;
    }

    public static class Info {
        private String lng;
        private String lat;
        private int fixing_num;
        private int port;
        private String distance;

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public int getFixing_num() {
            return fixing_num;
        }

        public int getPort() {
            return port;
        }

        public String getDistance() {
            return distance;
        }
    }
}
