/*
 * Holds one hotel review as plain mutable state: numeric ids tie it to an order, a user and a
 * hotel, and a text body and a status code sit beside two timestamps. A nested UserEvaluation
 * carries the reviewer, and a list of image strings carries the attached pictures. Each getter
 * returns the stored field as it is, so the list and the nested object are shared with the caller,
 * not copied. Fields that were never set read as 0 or null.
 */
package com.lannovia.yuanli_android.model.bean.hotel;

import java.util.List;

/**
 * Description：酒店评价实体
 */
public class EvaluationBean {

    private int id;
    private int order_id;
    private String hotel_evaluation;
    private int status;
    private int user_id;
    private int hotel_id;
    private String created_at;
    /**
     * Unlike created_at, this is typed Object, so callers must check its runtime type, and handle
     * null, before formatting it.
     */
    private Object updated_at;
    private UserEvaluation user_evaluation;
    /**
     * The getter returns this same list instance, so a change a caller makes to it is seen by
     * every other holder of this bean.
     */
    private List<String> evaluation_img;

    public int getId() {
        return id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getHotel_evaluation() {
        return hotel_evaluation;
    }

    public int getStatus() {
        return status;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getHotel_id() {
        return hotel_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Object getUpdated_at() {
        return updated_at;
    }

    public UserEvaluation getUser_evaluation() {
        return user_evaluation;
    }

    public List<String> getEvaluation_img() {
        return evaluation_img;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setHotel_evaluation(String hotel_evaluation) {
        this.hotel_evaluation = hotel_evaluation;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setHotel_id(int hotel_id) {
        this.hotel_id = hotel_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_evaluation(UserEvaluation user_evaluation) {
        this.user_evaluation = user_evaluation;
    }

    public void setEvaluation_img(List<String> evaluation_img) {
        this.evaluation_img = evaluation_img;
    }


    /**
     * Reviewer details nested inside a review; uid, nickname and phone are stored and returned
     * unchanged.
     */
    public static class UserEvaluation {

        private int uid;
        private String unickname;
        private String uphone;

        public int getUid() {
            return uid;
        }

        public String getUnickname() {
            return unickname;
        }

        public String getUphone() {
            return uphone;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUnickname(String unickname) {
            this.unickname = unickname;
        }

        public void setUphone(String uphone) {
            this.uphone = uphone;
        }
    }
}
