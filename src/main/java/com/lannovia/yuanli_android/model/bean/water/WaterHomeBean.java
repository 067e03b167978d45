/*
 * Groups a user's DeliverWaterBean with a list of DeliveryBean entries; the list is stored by
 * reference and stays null if never set.
 */
package com.lannovia.yuanli_android.model.bean.water;

import java.util.List;

public class WaterHomeBean {


    private DeliverWaterBean user_info;
    private List<DeliveryBean> delivery;

    public List<DeliveryBean> getDelivery() {
        return delivery;
    }

    public void setDelivery(List<DeliveryBean> delivery) {
        this.delivery = delivery;
    }

    public DeliverWaterBean getUser_info() {
        return user_info;
    }

}
