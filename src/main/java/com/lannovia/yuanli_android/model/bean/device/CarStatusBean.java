/*
 * Groups values into top-level type, phone and port_num strings plus two nested objects, Info and
 * SitePrice. Each nested object is reached through its getter and replaced whole through its
 * setter, and the getters return the held references, so edits made through them change this
 * object. Nothing here fills the nested objects: until setInfo or setSite_price runs, or the
 * fields are filled otherwise, they are null, and chained reads such as getInfo().getUrl() throw
 * NullPointerException.
 */
package com.lannovia.yuanli_android.model.bean.device;

public class CarStatusBean {

    private String type;
    private Info info;
    private SitePrice site_price;
    private String phone;
    /**
     * port_num is a String here and has a getter but no setter, so no shown method assigns it.
     * Info.port_num is a separate int field, and nothing keeps the two in agreement.
     */
    private String port_num;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public SitePrice getSite_price() {
        return site_price;
    }

    public void setSite_price(SitePrice site_price) {
        this.site_price = site_price;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPort_num() {
        return port_num;
    }

    /**
     * Being static nested, Info is created without a CarStatusBean instance and holds no link back
     * to one.
     */
    public static class Info {

        private int id;
        /**
         * type is an int here, while the enclosing class's type is a String; they are separate
         * fields, and neither setter touches the other.
         */
        private int type;
        private String type_tongxun;
        private String deviceId;
        /**
         * An int, unlike the String port_num on the enclosing class; setPort_num stores any int,
         * including 0 or a negative value.
         */
        private int port_num;
        private String url;
        private String img_2vm;
        /**
         * lng and lat are kept as Strings and never parsed here. Callers needing numbers must
         * convert them and handle null or non-numeric text: Double.parseDouble, for example,
         * throws NumberFormatException on bad text and NullPointerException on null.
         */
        private String lng;
        private String lat;
        private String daili_user;
        private String daili_room;
        private int owner_id;
        /**
         * remark is typed Object, so getRemark can return any type or null, and callers must check
         * it before casting.
         */
        private Object remark;
        private int fixing_type;
        private String fixing_link;
        private String fixing_site;
        private int fixing_num;
        /**
         * is_used and is_status are ints rather than booleans, so the setters accept any value and
         * nothing limits them to two states.
         */
        private int is_used;
        private String fixing_money;
        private int fixing_time;
        private int is_status;
        private int villageid;
        /**
         * last_data_interaction_time and updated_at are Strings while create_time is an int. No
         * method converts between these forms, so comparing them needs parsing by the caller.
         */
        private String last_data_interaction_time;
        private String updated_at;
        /**
         * setCreate_time takes an int, which holds at most 2,147,483,647, so a larger number must
         * be narrowed before it can be stored.
         */
        private int create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_tongxun() {
            return type_tongxun;
        }

        public void setType_tongxun(String type_tongxun) {
            this.type_tongxun = type_tongxun;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public int getPort_num() {
            return port_num;
        }

        public void setPort_num(int port_num) {
            this.port_num = port_num;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg_2vm() {
            return img_2vm;
        }

        public void setImg_2vm(String img_2vm) {
            this.img_2vm = img_2vm;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getDaili_user() {
            return daili_user;
        }

        public void setDaili_user(String daili_user) {
            this.daili_user = daili_user;
        }

        public String getDaili_room() {
            return daili_room;
        }

        public void setDaili_room(String daili_room) {
            this.daili_room = daili_room;
        }

        public int getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(int owner_id) {
            this.owner_id = owner_id;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getFixing_type() {
            return fixing_type;
        }

        public void setFixing_type(int fixing_type) {
            this.fixing_type = fixing_type;
        }

        public String getFixing_link() {
            return fixing_link;
        }

        public void setFixing_link(String fixing_link) {
            this.fixing_link = fixing_link;
        }

        public String getFixing_site() {
            return fixing_site;
        }

        public void setFixing_site(String fixing_site) {
            this.fixing_site = fixing_site;
        }

        public int getFixing_num() {
            return fixing_num;
        }

        public void setFixing_num(int fixing_num) {
            this.fixing_num = fixing_num;
        }

        public int getIs_used() {
            return is_used;
        }

        public void setIs_used(int is_used) {
            this.is_used = is_used;
        }

        public String getFixing_money() {
            return fixing_money;
        }

        public void setFixing_money(String fixing_money) {
            this.fixing_money = fixing_money;
        }

        public int getFixing_time() {
            return fixing_time;
        }

        public void setFixing_time(int fixing_time) {
            this.fixing_time = fixing_time;
        }

        public int getIs_status() {
            return is_status;
        }

        public void setIs_status(int is_status) {
            this.is_status = is_status;
        }

        public int getVillageid() {
            return villageid;
        }

        public void setVillageid(int villageid) {
            this.villageid = villageid;
        }

        public String getLast_data_interaction_time() {
            return last_data_interaction_time;
        }

        public void setLast_data_interaction_time(String last_data_interaction_time) {
            this.last_data_interaction_time = last_data_interaction_time;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * Static nested like Info, SitePrice holds its own id and village_id. These are separate from
     * Info.id and Info.villageid and are never compared here.
     */
    public static class SitePrice {

        private int id;
        /**
         * car_site_id is a String even though id and village_id are ints, so matching it against
         * an int id needs a conversion.
         */
        private String car_site_id;
        private String created_at;
        private String updated_at;
        /**
         * deleted_at is Object while created_at and updated_at are Strings; getDeleted_at may
         * return null or any type, so test it before casting.
         */
        private Object deleted_at;
        /**
         * timed_price, fee_policy and service_fee are Strings with no parsing or checks, so this
         * class does no arithmetic on them and a caller must parse them first.
         */
        private String timed_price;
        private String site_name;
        private String fee_policy;
        private int village_id;
        private String service_fee;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCar_site_id() {
            return car_site_id;
        }

        public void setCar_site_id(String car_site_id) {
            this.car_site_id = car_site_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getTimed_price() {
            return timed_price;
        }

        public void setTimed_price(String timed_price) {
            this.timed_price = timed_price;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getFee_policy() {
            return fee_policy;
        }

        public void setFee_policy(String fee_policy) {
            this.fee_policy = fee_policy;
        }

        public int getVillage_id() {
            return village_id;
        }

        public void setVillage_id(int village_id) {
            this.village_id = village_id;
        }

        public String getService_fee() {
            return service_fee;
        }

        public void setService_fee(String service_fee) {
            this.service_fee = service_fee;
        }
    }
}
