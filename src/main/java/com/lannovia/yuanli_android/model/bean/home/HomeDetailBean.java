/*
 * Aggregates the data for one home view: user info, banner paths, a list of listings, industry
 * entries and menu buttons. It exposes getters only, and its nested UserInfoBean and BannerBean
 * also lack setters. All values therefore stay null or 0 unless set reflectively.
 */
package com.lannovia.yuanli_android.model.bean.home;

import com.lannovia.yuanli_android.model.bean.floor.FloorListBean;

import java.util.List;

public class HomeDetailBean {

    private UserInfoBean userInfo;
    private List<BannerBean> banner;
    /**
     * The apartment list holds FloorListBean objects, not ApartmentBean, so callers read office
     * listing fields from it.
     */
    private List<FloorListBean> apartment;
    private List<IndustryBean> industry;
    private List<FunctionBean> menu;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<FloorListBean> getApartment() {
        return apartment;
    }

    public List<IndustryBean> getIndustry() {
        return industry;
    }

    public List<FunctionBean> getMenu() {
        return menu;
    }

    public static class UserInfoBean {

        private String village_name;
        private int buy_water_number;
        private int user_village_id;

        public String getVillage_name() {
            return village_name;
        }

        public int getBuy_water_number() {
            return buy_water_number;
        }

        public int getUser_village_id() {
            return user_village_id;
        }
    }

    public static class BannerBean {

        private String path;

        public String getPath() {
            return path;
        }
    }
}
