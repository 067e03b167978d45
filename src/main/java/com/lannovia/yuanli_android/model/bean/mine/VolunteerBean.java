/*
 * Holds one record as private fields with getters and setters and no logic. It implements
 * Serializable and its fields are ints, Strings or Object, so Java serialization of an instance
 * succeeds only while whatever sits in the two Object fields is itself serializable; otherwise it
 * throws NotSerializableException. Nothing here derives, validates or links values.
 */
package com.lannovia.yuanli_android.model.bean.mine;

import java.io.Serializable;

public class VolunteerBean implements Serializable {

    private int id;
    private int user_id;
    private String volunteer;
    private String volunteer_photo;
    private String phone;
    /**
     * volunteer_city and volunteer_address are ints, while city_name and area_name are separate
     * Strings. No code here keeps the numeric and text forms in step, so changing one leaves the
     * other as it was.
     */
    private int volunteer_city;
    private int volunteer_address;
    /**
     * year and sex are ints that default to 0. The setters take any int with no range check.
     */
    private int year;
    private int sex;
    private String personal_profile;
    /**
     * feature_description and updated_at are declared as Object, so readers must test the runtime
     * type before casting; either may be null. created_at, by contrast, is a String, so the two
     * timestamps cannot be handled the same way.
     */
    private Object feature_description;
    /**
     * status and application_status are separate ints. Setting one never changes the other, and
     * neither setter checks the value.
     */
    private int status;
    private int application_status;
    private String review_reason;
    private String created_at;
    private Object updated_at;

    public int getApplication_status() {
        return application_status;
    }

    public void setApplication_status(int application_status) {
        this.application_status = application_status;
    }

    /**
     * city_name and area_name have getters but no setters, so they stay null unless filled by
     * something outside these accessors. A caller must handle a null name before displaying or
     * comparing it.
     */
    private String city_name;
    private String area_name;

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

    public String getVolunteer() {
        return volunteer;
    }

    public void setVolunteer(String volunteer) {
        this.volunteer = volunteer;
    }

    public String getVolunteer_photo() {
        return volunteer_photo;
    }

    public void setVolunteer_photo(String volunteer_photo) {
        this.volunteer_photo = volunteer_photo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getVolunteer_city() {
        return volunteer_city;
    }

    public void setVolunteer_city(int volunteer_city) {
        this.volunteer_city = volunteer_city;
    }

    public int getVolunteer_address() {
        return volunteer_address;
    }

    public void setVolunteer_address(int volunteer_address) {
        this.volunteer_address = volunteer_address;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPersonal_profile() {
        return personal_profile;
    }

    public void setPersonal_profile(String personal_profile) {
        this.personal_profile = personal_profile;
    }

    public Object getFeature_description() {
        return feature_description;
    }

    public void setFeature_description(Object feature_description) {
        this.feature_description = feature_description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReview_reason() {
        return review_reason;
    }

    public void setReview_reason(String review_reason) {
        this.review_reason = review_reason;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Object getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

}
