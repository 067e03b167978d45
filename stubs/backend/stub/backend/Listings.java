/*
 * Stand-in backend: offices, apartments and hotels: listings, filters, details, viewings, collections, hotel bookings.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

class Listings {

    private static final int PAGE_SIZE = 10;
    /** Collection type (1 office, 2 apartment, 3 hotel, 4 news) → the user's list. */
    private static final String[] COLLECT_KINDS = {null, "collect_office", "collect_apartment", "collect_hotel", "collect_industry"};

    static void register(Backend backend) {
        new Listings(backend).routes();
    }

    private final Backend backend;

    private Listings(Backend backend) {
        this.backend = backend;
    }

    private void routes() {
        // Regions come from the seed's "regions" (provinces → cities → areas; ids unique).
        backend.route("api/area/get_id", call -> {
            JsonObject region = regionBy("name", call.param("area"));
            if (region == null) {
                throw new Backend.Failure(400, "暂无该地区");
            }
            return region.get("id");
        });
        backend.route("api/office/area_list", call -> {
            if ("2".equals(call.param("id"))) {
                // The root SelAreaActivity (cleaning addresses) asks for: every city.
                JsonArray cities = new JsonArray();
                for (JsonElement province : backend.seed.getAsJsonArray("regions")) {
                    for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                        cities.add(pick(city.getAsJsonObject(), "id", "name"));
                    }
                }
                return cities;
            }
            JsonObject region = regionBy("id", call.param("id"));
            if (region == null) {
                throw new Backend.Failure(400, "地区不存在");
            }
            JsonArray names = new JsonArray();
            JsonArray children = region.has("cities") ? region.getAsJsonArray("cities") : region.getAsJsonArray("areas");
            for (JsonElement child : children == null ? new JsonArray() : children) {
                names.add(pick(child.getAsJsonObject(), "id", "name"));
            }
            return names;
        });

        backend.route("api/office/screen_config", call -> {
            JsonObject screen = backend.seed.getAsJsonObject("office_screen");
            JsonObject data = new JsonObject();
            for (String group : new String[]{"area", "oriented", "price"}) {
                JsonArray options = new JsonArray();
                for (JsonElement option : screen.getAsJsonArray(group)) {
                    options.add(pick(option.getAsJsonObject(), "id", "conf_name"));
                }
                data.add(group, options);
            }
            return data;
        });
        backend.route("api/office/office_list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject office : filtered(call, "offices", "office_unit_price")) {
                if (inScreen(call, "towards", "oriented", office)
                        && inRange(call, "meter", "area", office.get("office_acreage").getAsDouble())
                        && inRange(call, "price", "price", office.get("office_unit_price").getAsDouble())) {
                    rows.add(officeRow(office));
                }
            }
            return Backend.page(call, rows, PAGE_SIZE);
        });
        backend.route("api/office/office_detail", call -> {
            JsonObject office = find("offices", call.intParam("id"));
            JsonObject details = officeRow(office);
            details.remove("collection_id");
            copy(office, details, "property_id", "office_business", "office_decorate", "office_air_conditioning_fee",
                    "office_electricity_fee", "office_water_fee", "office_property_costs", "office_message",
                    "latitude_and_longitude");
            JsonObject property = property(office);
            copy(property, details, "property_name", "property_img", "property_phone");
            details.addProperty("is_collection", collected(call, 1, office) ? "1" : "0");
            JsonObject data = new JsonObject();
            data.add("office_details", details);
            data.add("office_img", office.get("office_imgs"));
            data.addProperty("office_img_count", imageCount(office.getAsJsonArray("office_imgs")));
            return data;
        });
        backend.route("api/office/reserve_rule", call -> backend.seed.get("reserve_rule"));
        backend.route("api/office/reserve", call -> reserve(call, "offices", "office_reservation"));

        backend.route("api/apartment/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject apartment : filtered(call, "apartments", "apartment_month_price")) {
                rows.add(apartmentRow(apartment));
            }
            return Backend.page(call, rows, PAGE_SIZE);
        });
        backend.route("api/apartment/detail", call -> {
            JsonObject apartment = find("apartments", call.intParam("id"));
            JsonObject info = apartmentRow(apartment);
            info.remove("collection_id");
            info.remove("property_phone");
            copy(apartment, info, "property_id", "apartment_introduction", "apartment_latitude_longitude");
            info.addProperty("is_collection", collected(call, 2, apartment) ? "1" : "0");
            JsonObject data = new JsonObject();
            data.add("info", info);
            if (apartment.get("property_id").getAsInt() != 0) {
                data.add("property", pick(property(apartment), "id", "property_phone"));
            }
            data.add("apartment_conf", apartment.get("apartment_conf"));
            data.add("img", apartment.get("img"));
            data.addProperty("count", imageCount(apartment.getAsJsonArray("img")));
            return data;
        });
        backend.route("api/apartment/reserve", call -> reserve(call, "apartments", "apartment_reservation"));

        backend.route("api/industry/collection", call -> {
            Backend.User user = call.user();
            int type = call.intParam("type");
            if (type < 1 || type > 4) {
                throw new Backend.Failure(400, "参数错误: type");
            }
            int id = call.intParam("id");
            List<JsonObject> list = user.list(COLLECT_KINDS[type]);
            // The app sends the same request to collect and to un-collect: it toggles.
            for (JsonObject row : list) {
                if (row.get("id").getAsInt() == id) {
                    list.remove(row);
                    return null;
                }
            }
            JsonObject row;
            if (type == 1) {
                row = officeRow(find("offices", id));
            } else if (type == 2) {
                row = apartmentRow(find("apartments", id));
            } else if (type == 3) {
                row = hotelRow(find("hotels", id));
            } else {
                row = pick(find(backend.seed.getAsJsonObject("home").getAsJsonArray("industry"), id),
                        "id", "title", "industry_img", "brief_information", "looks_number", "created_at");
            }
            row.addProperty("collection_id", backend.nextId());
            list.add(0, row);
            return null;
        });

        backend.route("api/hotel/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject hotel : filtered(call, "hotels", "hotel_price")) {
                rows.add(hotelRow(hotel));
            }
            // The stay shown above the list: tonight to tomorrow.
            Calendar in = Calendar.getInstance();
            Calendar out = Calendar.getInstance();
            out.add(Calendar.DAY_OF_MONTH, 1);
            JsonObject time = new JsonObject();
            time.addProperty("in_year", String.valueOf(in.get(Calendar.YEAR)));
            time.addProperty("in_month", String.format("%02d", in.get(Calendar.MONTH) + 1));
            time.addProperty("in_date", String.format("%02d", in.get(Calendar.DAY_OF_MONTH)));
            time.addProperty("out_year", String.valueOf(out.get(Calendar.YEAR)));
            time.addProperty("out_month", String.format("%02d", out.get(Calendar.MONTH) + 1));
            time.addProperty("out_date", out.get(Calendar.DAY_OF_MONTH));
            JsonObject data = new JsonObject();
            data.add("time_info", time);
            data.add("list", Backend.toArray(rows));
            return data;
        });
        backend.route("api/hotel/detail", call -> {
            JsonObject hotel = find("hotels", call.intParam("id"));
            JsonObject info = hotelRow(hotel);
            info.remove("collection_id");
            info.remove("hotel_label");
            copy(hotel, info, "hotel_phone", "surrounding_facilities", "is_wifi", "is_elevator", "is_stop", "is_animal");
            info.addProperty("is_collection", collected(call, 3, hotel) ? "1" : "0");
            JsonArray labels = new JsonArray();
            for (JsonElement label : hotel.getAsJsonArray("labels")) {
                JsonObject item = new JsonObject();
                item.add("label_title", label);
                labels.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("info", info);
            data.add("label_hotel", labels);
            data.add("img_hotel", hotel.get("img_hotel"));
            data.addProperty("img_count", imageCount(hotel.getAsJsonArray("img_hotel")));
            data.add("start_time", hotel.get("start_time"));
            data.add("end_time", hotel.get("end_time"));
            data.add("evaluation_hotel", hotel.get("evaluation_hotel"));
            return data;
        });
        backend.route("api/hotel/reservation", call -> {
            JsonObject hotel = find("hotels", call.intParam("id"));
            JsonObject data = new JsonObject();
            data.addProperty("price", hotel.get("hotel_price").getAsInt() * nights(call.param("start"), call.param("end")));
            return data;
        });
        backend.route("api/hotel/pay", call -> {
            Backend.User user = call.user();
            JsonObject hotel = find("hotels", call.intParam("id"));
            int rooms = call.intParam("number_reservations");
            int payType = call.intParam("payType");
            if (rooms < 1) {
                throw new Backend.Failure(400, "请选择房间数");
            }
            if (call.param("appointment_person").isEmpty() || call.param("appointment_phone").isEmpty()) {
                throw new Backend.Failure(400, "请填写联系人信息");
            }
            if (payType != 2 && payType != 3) {
                throw new Backend.Failure(400, "支付方式错误");
            }
            long fen = 100L * hotel.get("hotel_price").getAsInt() * nights(call.param("start_time"), call.param("end_time")) * rooms;
            JsonObject order = new JsonObject();
            order.addProperty("id", backend.nextId());
            order.addProperty("project_id", hotel.get("id").getAsInt());
            order.addProperty("order_sn", "H" + System.currentTimeMillis() + order.get("id").getAsInt());
            order.addProperty("type", 2);
            order.addProperty("user_id", user.uid);
            // Billing never pays here: the order stays unpaid (0) until its deadline.
            order.addProperty("lease_status", 0);
            order.addProperty("is_evaluation", 0);
            order.addProperty("unpaid_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30))));
            order.addProperty("countDown", 30 * 60);
            order.addProperty("rend_money", Backend.yuan(fen));
            order.addProperty("number_reservations", rooms);
            order.addProperty("appointment_person", call.param("appointment_person"));
            order.addProperty("appointment_phone", call.param("appointment_phone"));
            order.addProperty("message_note", call.param("message_note"));
            order.addProperty("start_time", call.param("start_time"));
            order.addProperty("end_time", call.param("end_time"));
            order.addProperty("pay_type", payType);
            order.add("hotels", pick(hotel, "id", "hotel_title", "hotel_price", "hotel_img", "hotel_address"));
            JsonObject orderUser = new JsonObject();
            orderUser.addProperty("uid", user.uid);
            orderUser.addProperty("unickname", user.nickname);
            order.add("user", orderUser);
            user.list("hotel_order").add(0, order);

            return Backend.unpaid(payType, order.get("order_sn").getAsString(), fen);
        });
    }

    /** A viewing booked for an office or apartment, kept in the user's list of that kind. */
    private Object reserve(Backend.Call call, String listings, String kind) throws Backend.Failure {
        Backend.User user = call.user();
        JsonObject listing = find(listings, call.intParam("project_id"));
        if (listing.get("property_id").getAsInt() != call.intParam("project_property")) {
            throw new Backend.Failure(400, "房源与物业不符");
        }
        if (call.param("contact_name").isEmpty() || call.param("contact_phone").isEmpty()
                || call.param("reservation_time").isEmpty()) {
            throw new Backend.Failure(400, "请填写完整预约信息");
        }
        JsonObject row = "offices".equals(listings) ? officeRow(listing) : apartmentRow(listing);
        row.remove("collection_id");
        row.addProperty("reservation_id", backend.nextId());
        row.addProperty("reservation_status", 0);
        row.addProperty("reservation_time", call.param("reservation_time"));
        row.addProperty("project_property", call.intParam("project_property"));
        row.addProperty("contact_name", call.param("contact_name"));
        row.addProperty("contact_phone", call.param("contact_phone"));
        row.addProperty("remarks", call.param("remarks"));
        user.list(kind).add(0, row);
        return null;
    }

    private JsonObject officeRow(JsonObject office) {
        JsonObject row = pick(office, "id", "office_title", "office_address", "office_img", "office_acreage",
                "office_oriented", "office_unit_price", "office_month_price", "office_floor_number",
                "office_floor_all", "is_rent", "office_decorate");
        row.add("property_phone", property(office).get("property_phone"));
        row.addProperty("collection_id", 0);
        return row;
    }

    private JsonObject apartmentRow(JsonObject apartment) {
        JsonObject row = pick(apartment, "id", "apartment_title", "apartment_address", "apartment_img",
                "apartment_acreage", "apartment_face", "apartment_house_type", "apartment_month_price",
                "apartment_floor", "total_floor");
        JsonObject property = property(apartment);
        if (property != null) {
            row.add("property_phone", property.get("property_phone"));
        }
        row.addProperty("collection_id", 0);
        return row;
    }

    private JsonObject hotelRow(JsonObject hotel) {
        JsonObject row = pick(hotel, "id", "hotel_title", "hotel_price", "hotel_img", "hotel_address",
                "hotel_floor", "hotel_floor_all");
        JsonArray labels = new JsonArray();
        for (JsonElement label : hotel.getAsJsonArray("labels")) {
            JsonObject item = new JsonObject();
            item.add("hotel_id", hotel.get("id"));
            item.add("label_title", label);
            labels.add(item);
        }
        row.add("hotel_label", labels);
        row.addProperty("collection_id", 0);
        return row;
    }

    /**
     * The listings of a city (city_id, 0 = all) and area (area_id, 0 = the whole city), sorted:
     * 0 as listed, 1 price low to high, 2 price high to low.
     */
    private List<JsonObject> filtered(Backend.Call call, String listings, String priceField) throws Backend.Failure {
        int cityId = call.params.containsKey("city_id") ? call.intParam("city_id") : 0;
        int areaId = call.params.containsKey("area_id") ? call.intParam("area_id") : 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : backend.seed.getAsJsonArray(listings)) {
            JsonObject listing = element.getAsJsonObject();
            if ((cityId == 0 || listing.get("city_id").getAsInt() == cityId)
                    && (areaId == 0 || listing.get("area_id").getAsInt() == areaId)) {
                rows.add(listing);
            }
        }
        int sort = call.params.containsKey("sort") ? call.intParam("sort") : 0;
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(row -> row.get(priceField).getAsDouble());
        if (sort == 1) {
            rows.sort(byPrice);
        } else if (sort == 2) {
            rows.sort(byPrice.reversed());
        }
        return rows;
    }

    /** The office's orientation is the option picked (0 = any). */
    private boolean inScreen(Backend.Call call, String param, String group, JsonObject office) throws Backend.Failure {
        JsonObject option = option(group, call.params.containsKey(param) ? call.intParam(param) : 0);
        return option == null || option.get("conf_name").getAsString().equals(office.get("office_oriented").getAsString());
    }

    /** The value lies in the picked option's range [min, max) (0 = any). */
    private boolean inRange(Backend.Call call, String param, String group, double value) throws Backend.Failure {
        JsonObject option = option(group, call.params.containsKey(param) ? call.intParam(param) : 0);
        return option == null || (value >= option.get("min").getAsDouble() && value < option.get("max").getAsDouble());
    }

    private JsonObject option(String group, int id) throws Backend.Failure {
        if (id == 0) {
            return null;
        }
        return find(backend.seed.getAsJsonObject("office_screen").getAsJsonArray(group), id);
    }

    /** Details are open to all; the logged-in user (if any) sees the own collection state. */
    private boolean collected(Backend.Call call, int type, JsonObject listing) throws Backend.Failure {
        Backend.User user = call.userOrNull();
        if (user == null) {
            return false;
        }
        for (JsonObject row : user.list(COLLECT_KINDS[type])) {
            if (row.get("id").getAsInt() == listing.get("id").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    private JsonObject property(JsonObject listing) {
        for (JsonElement property : backend.seed.getAsJsonArray("listing_properties")) {
            if (property.getAsJsonObject().get("id").getAsInt() == listing.get("property_id").getAsInt()) {
                return property.getAsJsonObject();
            }
        }
        return null;
    }

    /** A province, city or area of the seed's regions whose field has the given value. */
    private JsonObject regionBy(String field, String value) {
        for (JsonElement province : backend.seed.getAsJsonArray("regions")) {
            if (province.getAsJsonObject().get(field).getAsString().equals(value)) {
                return province.getAsJsonObject();
            }
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                if (city.getAsJsonObject().get(field).getAsString().equals(value)) {
                    return city.getAsJsonObject();
                }
                for (JsonElement area : city.getAsJsonObject().getAsJsonArray("areas")) {
                    if (area.getAsJsonObject().get(field).getAsString().equals(value)) {
                        return area.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private JsonObject find(String listings, int id) throws Backend.Failure {
        return find(backend.seed.getAsJsonArray(listings), id);
    }

    private static JsonObject find(JsonArray items, int id) throws Backend.Failure {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        throw new Backend.Failure(400, "内容不存在");
    }

    /** Nights between two dates ("yyyy-M-d"); a stay without dates is one night. */
    private static int nights(String start, String end) throws Backend.Failure {
        if (start.isEmpty() || end.isEmpty()) {
            return 1;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
            long days = TimeUnit.MILLISECONDS.toDays(format.parse(end).getTime() - format.parse(start).getTime() + TimeUnit.HOURS.toMillis(12));
            if (days < 1) {
                throw new Backend.Failure(400, "离店日期须晚于入住日期");
            }
            return (int) days;
        } catch (ParseException e) {
            throw new Backend.Failure(400, "日期格式错误");
        }
    }

    private static int imageCount(JsonArray groups) {
        int count = 0;
        for (JsonElement group : groups) {
            count += group.getAsJsonObject().get("office_img").getAsString().split(",").length;
        }
        return count;
    }

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        copy(from, to, fields);
        return to;
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            if (from.has(field)) {
                to.add(field, from.get(field).deepCopy());
            }
        }
    }
}
