/*
 * Builds records for the mine screens and pushes them into a stub Backend user's lists, using the
 * field names the app reads back. Each builder takes fresh ids from backend.nextId, copies listing
 * fields from backend.seed where a record refers to one, and adds the result to user.list under a
 * fixed key, mostly at index 0 so the newest comes first. time and at produce the "yyyy-MM-dd
 * HH:mm:ss" strings used for every date field, offset from the current clock. Every builder
 * returns the record it added, so a test can read ids or fields from it.
 */
package com.lannovia.yuanli_android.ui.mine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import stub.backend.Backend;

/** Records the mine screens list, put into the backend in the shape their owning areas store. */
public final class MineRecords {

    /**
     * Only the static builders are used; no instance is ever created.
     */
    private MineRecords() {
    }

    /** A seeded listing ("offices", "apartments", "hotels") by id, copied. */
    public static JsonObject listing(Backend backend, String kind, int id) {
        // Searches the seed array for the given kind in order and returns the first entry whose id
        // matches.
        for (JsonElement listing : backend.seed.getAsJsonArray(kind)) {
            if (listing.getAsJsonObject().get("id").getAsInt() == id) {
                // A deep copy is returned so that the fields callers add to it never change the
                // shared seed.
                return listing.getAsJsonObject().deepCopy();
            }
        }
        // An id not present in the seed fails the test at once, naming the kind and id.
        throw new AssertionError("no " + kind + " " + id);
    }

    /** A viewing as Listings' reserve stores it ("office_reservation" / "apartment_reservation"). */
    public static JsonObject reservation(Backend backend, Backend.User user, String kind, int id, String time) {
        // Any kind other than "office_reservation" reads from the apartments seed.
        JsonObject row = listing(backend, "office_reservation".equals(kind) ? "offices" : "apartments", id);
        row.addProperty("property_phone", "0571-88880001");
        // Every reservation gets its own id from the backend counter, separate from the listing's
        // own id.
        row.addProperty("reservation_id", backend.nextId());
        row.addProperty("reservation_status", 0);
        row.addProperty("reservation_time", time);
        // project_property repeats the listing's property_id as an int.
        row.addProperty("project_property", row.get("property_id").getAsInt());
        row.addProperty("contact_name", "张三");
        row.addProperty("contact_phone", "13912345678");
        row.addProperty("remarks", "");
        // Inserting at index 0 puts the newest reservation first in the user's list.
        user.list(kind).add(0, row);
        return row;
    }

    /**
     * A lease of office 1 (type 1) or apartment 1 (type 3), as the property's side makes them for
     * the user ("office_order"): lease_status, payment_status, the current period in order_child.
     */
    public static JsonObject lease(Backend backend, Backend.User user, int type, int leaseStatus, int paymentStatus) {
        // Type 1 takes office 1; any other type takes apartment 1.
        JsonObject listing = listing(backend, type == 1 ? "offices" : "apartments", 1);
        JsonObject order = new JsonObject();
        int id = backend.nextId();
        order.addProperty("id", id);
        order.addProperty("order_sn", "L" + id);
        order.addProperty("type", type);
        order.addProperty("user_id", user.uid);
        order.addProperty("project_id", 1);
        order.addProperty("village_id", 1);
        order.addProperty("village_title", "西湖花园");
        order.addProperty("property_name", "西湖物业");
        order.addProperty("property_phone", "0571-87001234");
        // Title, image and address come from office_* or apartment_* fields depending on the type,
        // but are always stored under office_* keys.
        order.addProperty("office_title", type == 1 ? listing.get("office_title").getAsString() : listing.get("apartment_title").getAsString());
        order.addProperty("office_img", type == 1 ? listing.get("office_img").getAsString() : listing.get("apartment_img").getAsString());
        order.addProperty("office_address", type == 1 ? listing.get("office_address").getAsString() : listing.get("apartment_address").getAsString());
        order.addProperty("office_oriented", "南");
        order.addProperty("office_acreage", 120);
        order.addProperty("appointment_person", "张三");
        order.addProperty("appointment_phone", "13912345678");
        order.addProperty("industry_direction", "软件");
        order.addProperty("emergency_contact", "李四");
        order.addProperty("emergency_phone", "13800001111");
        order.addProperty("pay_way", 2);
        order.addProperty("rent_deposit", "39600.00");
        order.addProperty("rent_service_fee", "0.00");
        order.addProperty("rend_money", "19800.00");
        // The lease starts 30 days ago and stops 335 days ahead, a 365-day span.
        order.addProperty("rent_start", time(-30));
        order.addProperty("rent_stop", time(335));
        order.addProperty("current_start", time(-30));
        order.addProperty("lease_status", leaseStatus);
        order.addProperty("payment_status", paymentStatus);
        // The unpaid deadline lies 1,800,000 ms, that is 30 minutes, in the future.
        order.addProperty("unpaid_time", at(1800000));
        JsonObject child = new JsonObject();
        child.addProperty("id", backend.nextId());
        child.addProperty("order_id", id);
        // order_child describes period 1, from 30 days ago until now, matching the lease's
        // current_start.
        child.addProperty("number_of_periods", 1);
        child.addProperty("current_start", time(-30));
        child.addProperty("current_stop", time(0));
        child.addProperty("total_count", "19800.00");
        child.addProperty("approval_status", 0);
        order.add("order_child", child);
        // The lease goes into "office_order" whatever its type.
        user.list("office_order").add(0, order);
        return order;
    }

    /** A rent the property recorded as paid for the lease ("rent_record"). */
    public static JsonObject rentRecord(Backend backend, Backend.User user, JsonObject lease, int period) {
        JsonObject record = new JsonObject();
        record.addProperty("id", backend.nextId());
        record.addProperty("order_id", lease.get("id").getAsInt());
        record.addProperty("number_of_periods", period);
        // For period 1 the span runs from time(-30) to time(0); for period 2 from time(0) to
        // time(30), following on from the lease's first period.
        record.addProperty("current_start", time(-30 * (2 - period)));
        record.addProperty("current_stop", time(-30 * (1 - period)));
        record.addProperty("actual_price", "19800.00");
        // pay_time is in Unix seconds, unlike the formatted strings used elsewhere.
        record.addProperty("pay_time", System.currentTimeMillis() / 1000);
        record.addProperty("pay_type", 2);
        record.addProperty("payment_voucher", "");
        user.list("rent_record").add(record);
        return record;
    }

    /** A stay at hotel 1 as Listings' hotel booking stores it ("hotel_order"), in that status. */
    public static JsonObject hotelOrder(Backend backend, Backend.User user, int leaseStatus) {
        JsonObject hotel = listing(backend, "hotels", 1);
        JsonObject order = new JsonObject();
        int id = backend.nextId();
        order.addProperty("id", id);
        order.addProperty("project_id", 1);
        order.addProperty("order_sn", "H" + id);
        order.addProperty("type", 2);
        order.addProperty("user_id", user.uid);
        order.addProperty("lease_status", leaseStatus);
        order.addProperty("is_evaluation", 0);
        order.addProperty("unpaid_time", at(1800000));
        // countDown of 1800 seconds matches the 30-minute unpaid_time set just above.
        order.addProperty("countDown", 1800);
        order.addProperty("rend_money", "596.00");
        order.addProperty("number_reservations", 2);
        order.addProperty("appointment_person", "张三");
        order.addProperty("appointment_phone", "13912345678");
        order.addProperty("message_note", "");
        // Keeping the first 10 characters reduces the stamp to "yyyy-MM-dd": check-in is tomorrow
        // and check-out the day after.
        order.addProperty("start_time", time(1).substring(0, 10));
        order.addProperty("end_time", time(2).substring(0, 10));
        order.addProperty("pay_type", 2);
        JsonObject hotels = new JsonObject();
        // Only these five hotel fields are nested under "hotels".
        for (String field : new String[]{"id", "hotel_title", "hotel_price", "hotel_img", "hotel_address"}) {
            hotels.add(field, hotel.get(field));
        }
        order.add("hotels", hotels);
        JsonObject orderUser = new JsonObject();
        orderUser.addProperty("uid", user.uid);
        orderUser.addProperty("unickname", user.nickname);
        order.add("user", orderUser);
        user.list("hotel_order").add(0, order);
        return order;
    }

    /** A cleaning (type 4) or repair (5) as Services stores it ("clean_order"), in that status. */
    public static JsonObject cleanOrder(Backend backend, Backend.User user, int type, int leaseStatus) {
        JsonObject order = new JsonObject();
        int id = backend.nextId();
        order.addProperty("id", id);
        // The order number is prefixed C for type 4 and R for any other type.
        order.addProperty("order_sn", (type == 4 ? "C" : "R") + id);
        order.addProperty("type", type);
        order.addProperty("user_id", user.uid);
        order.addProperty("cleaning_id", 1);
        order.addProperty("property_id", 1);
        order.addProperty("areaname", "西湖花园");
        order.addProperty("village_title", "1幢101室");
        order.addProperty("appointment_person", "赵六");
        order.addProperty("appointment_phone", "13712345678");
        order.addProperty("message_note", "");
        order.addProperty("rend_money", "85.50");
        // Keeping the first 16 characters gives "yyyy-MM-dd HH:mm", starting one day ahead and
        // ending 31 days ahead.
        order.addProperty("rent_start", time(1).substring(0, 16));
        order.addProperty("rent_stop", time(31).substring(0, 16));
        order.addProperty("status", 0);
        order.addProperty("payment_status", 0);
        order.addProperty("lease_status", leaseStatus);
        order.addProperty("is_evaluation", 0);
        // Here the unpaid deadline is 900,000 ms ahead, that is 15 minutes.
        order.addProperty("unpaid_time", at(900000));
        order.addProperty("created_at", time(0));
        user.list("clean_order").add(0, order);
        return order;
    }

    /**
     * One paid life-service record of each kind, as Charging and Utilities store them, by invoice
     * type: 1 e-bike ("vehicle_order"), 2 EV ("car_order", ended and paid), 3 meter
     * ("electric_order"), 4 dispenser ("drink_order"), 5 company water ("water_order").
     */
    public static JsonObject[] consumption(Backend backend, Backend.User user) {
        // Charging records take Unix seconds, so the 7200 and 3600 below are the two-hour and
        // one-hour durations.
        long now = System.currentTimeMillis() / 1000;
        JsonObject vehicle = record(backend, user, "vehicle_order", "V");
        vehicle.addProperty("type", 1);
        vehicle.addProperty("fixing_num", 10001);
        vehicle.addProperty("fixing_link", "西湖花园1号桩");
        vehicle.addProperty("pid", 1);
        vehicle.addProperty("port_num", "1");
        vehicle.addProperty("timelong", "2");
        vehicle.addProperty("fixing_money", "1.00");
        vehicle.addProperty("price", "2.00");
        vehicle.addProperty("realprice", "2.00");
        vehicle.addProperty("is_coupon", 0);
        vehicle.addProperty("coupon_price", "0.00");
        vehicle.addProperty("backmoney", "0.00");
        vehicle.addProperty("paytype", 1);
        vehicle.addProperty("orderstatus", 2);
        vehicle.addProperty("starttime", now - 7200);
        vehicle.addProperty("endDate", now);
        vehicle.addProperty("endtime", now);
        JsonObject car = record(backend, user, "car_order", "C");
        // order_number repeats the "C"-prefixed ordernum that record already assigned.
        car.addProperty("order_number", car.get("ordernum").getAsString());
        car.addProperty("type", 3);
        car.addProperty("fixing_num", 20001);
        car.addProperty("fixing_link", "西湖花园快充桩");
        car.addProperty("fixing_money", "1.20");
        car.addProperty("status", 3);
        car.addProperty("orderstatus", 1);
        car.addProperty("create_time", time(0));
        car.addProperty("starttime", now - 3600);
        car.addProperty("endtime", now);
        car.addProperty("degree", "20.00");
        car.addProperty("timelong", "1小时0分钟");
        car.addProperty("price", "24.00");
        car.addProperty("realprice", "24.00");
        car.addProperty("is_coupon", 0);
        car.addProperty("coupon_price", "0.00");
        car.addProperty("backmoney", "0.00");
        car.addProperty("paytype", 1);
        JsonObject electric = record(backend, user, "electric_order", "E");
        electric.addProperty("areaname", "西湖花园");
        electric.addProperty("ammeter_number", "100001");
        electric.addProperty("roomaddress", "1幢101室");
        electric.addProperty("detailedaddress", "杭州市西湖区");
        electric.addProperty("relanmoney", "50.00");
        JsonObject drink = record(backend, user, "drink_order", "D");
        drink.addProperty("drink_number", "D0001");
        drink.addProperty("money", "1.00");
        drink.addProperty("relanmoney", "2");
        JsonObject water = record(backend, user, "water_order", "W");
        water.addProperty("money", "100.00");
        water.addProperty("relanmoney", "100.00");
        water.addProperty("real_water_number", 11);
        water.addProperty("presentation_water_number", 1);
        // Slot 0 is left null so that each index equals its invoice type, 1 to 5.
        return new JsonObject[]{null, vehicle, car, electric, drink, water};
    }

    private static JsonObject record(Backend backend, Backend.User user, String kind, String prefix) {
        JsonObject order = new JsonObject();
        int id = backend.nextId();
        order.addProperty("id", id);
        order.addProperty("userid", user.uid);
        // ordernum joins the prefix and the new id, for example "V" and id 42 give "V42".
        order.addProperty("ordernum", prefix + id);
        order.addProperty("time", System.currentTimeMillis() / 1000);
        order.addProperty("status", 1);
        order.addProperty("wx_ordernum", "");
        // Each record goes to the front of its kind's list, and time is set in Unix seconds.
        user.list(kind).add(0, order);
        return order;
    }

    /**
     * A collection as Listings stores it ("collect_office" / "_apartment" / "_hotel" /
     * "_industry"): the listing's row fields and a collection_id.
     */
    public static JsonObject collect(Backend backend, Backend.User user, int type, int id) {
        // Row 0 is null so that the type indexes its field list directly; types 1 to 4 are
        // offices, apartments, hotels and industry.
        String[][] fields = {null,
                {"id", "office_title", "office_address", "office_img", "office_acreage", "office_oriented",
                        "office_unit_price", "office_month_price", "office_floor_number", "office_floor_all", "is_rent"},
                {"id", "apartment_title", "apartment_address", "apartment_img", "apartment_acreage", "apartment_face",
                        "apartment_house_type", "apartment_month_price", "apartment_floor", "total_floor"},
                {"id", "hotel_title", "hotel_price", "hotel_img", "hotel_address", "hotel_floor", "hotel_floor_all"},
                {"id", "title", "industry_img", "brief_information", "looks_number", "created_at"}};
        JsonObject listing = null;
        // Industry entries come from the seeded home payload's "industry" array rather than from a
        // top-level listing kind, and the last entry with a matching id wins.
        if (type == 4) {
            for (JsonElement industry : backend.seed.getAsJsonObject("home").getAsJsonArray("industry")) {
                if (industry.getAsJsonObject().get("id").getAsInt() == id) {
                    listing = industry.getAsJsonObject();
                }
            }
        } else {
            // Types 1 to 3 pick the seed kind from a table also indexed by type.
            listing = listing(backend, new String[]{null, "offices", "apartments", "hotels"}[type], id);
        }
        JsonObject row = new JsonObject();
        // Only the fields listed for the type are copied into the row.
        for (String field : fields[type]) {
            row.add(field, listing.get(field));
        }
        // Every collection gets its own collection_id from the backend counter, next to the
        // listing's id.
        row.addProperty("collection_id", backend.nextId());
        user.list(new String[]{null, "collect_office", "collect_apartment", "collect_hotel", "collect_industry"}[type]).add(0, row);
        return row;
    }

    /** "yyyy-MM-dd HH:mm:ss" the days from now. */
    public static String time(int days) {
        // The long literal keeps the multiplication in long arithmetic; one day is 86,400,000 ms,
        // so time(-30) is 2,592,000,000 ms back, more than an int can hold.
        return at(days * 86400000L);
    }

    /** "yyyy-MM-dd HH:mm:ss" the milliseconds from now. */
    private static String at(long millis) {
        // A new formatter is made on each call, using the default time zone and the current clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + millis));
    }
}
