/*
 * Stand-in backend: cleaning, repair and service addresses.
 *
 * Seed "services": floors by park id (parks are the seed "villages"), rooms by floor id
 * (with area_size in m²), the cleaning rate (yuan per m² and month, months per service cycle) and
 * the repair types. Per user: service addresses ("service_address") and the cleaning and repair
 * orders ("clean_order", newest first; type 4 cleaning, 5 repair), which stay unpaid (lease_status
 * 0, until unpaid_time) since WeChat and Alipay never pay here.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registers the cleaning and repair routes on the backend, drawing on the seed floors, rooms,
 * cleaning rate and repair types. Addresses are looked up only in the calling user's
 * service_address list, and an unknown id fails with 400. cleaning_save adds a new address when
 * address_id is 0 and otherwise rewrites the chosen one. pay builds an order from that address:
 * type 4 prices area × rate × cycle months in yuan, then ×100 to fen (50 m² × 3 × 6 = 900 yuan,
 * 90000 fen), and type 5 sums the chosen repair prices in fen. The order goes to the front of
 * clean_order, and the caller gets the unpaid payment parameters.
 */
class Services {

    static void register(Backend backend) {
        JsonObject seed = backend.seed.getAsJsonObject("services");
        JsonObject floors = seed.getAsJsonObject("floors");
        JsonObject rooms = seed.getAsJsonObject("rooms");
        JsonObject cleaning = seed.getAsJsonObject("cleaning");
        JsonArray repairTypes = seed.getAsJsonArray("repair_types");

        backend.route("api/cleaning/user_address", call -> call.user().list("service_address"));
        backend.route("api/cleaning/address_del", call -> {
            Backend.User user = call.user();
            user.list("service_address").remove(address(user, call.intParam("id")));
            return null;
        });
        backend.route("api/cleaning/add_new_address", call -> {
            JsonObject address = address(call.user(), call.intParam("address_id"));
            JsonObject park = Home.village(backend, address.get("village_id").getAsInt());
            JsonObject area = new JsonObject();
            area.add("id", park.get("area_id"));
            area.add("name", park.get("areaName"));
            JsonObject detail = new JsonObject();
            detail.add("address_area", area);
            detail.add("village", park);
            detail.add("unit", find(floors, park.get("id").getAsString(), address.get("unit_id").getAsInt()));
            detail.add("room_res", find(rooms, address.get("unit_id").getAsString(), address.get("room_id").getAsInt()));
            return detail;
        });
        backend.route("api/cleaning/address_detail", call -> {
            JsonArray list = call.params.containsKey("park_id")
                    ? floors.getAsJsonArray(call.param("park_id")) : rooms.getAsJsonArray(call.param("floor_id"));
            return list == null ? new JsonArray() : list;
        });
        backend.route("api/cleaning/cleaning_save", call -> {
            Backend.User user = call.user();
            JsonObject park = Home.village(backend, call.intParam("village_id"));
            if (park == null || park.get("area_id").getAsInt() != call.intParam("area_id")) {
                throw new Backend.Failure(400, "请选择园区");
            }
            JsonObject floor = find(floors, call.param("village_id"), call.intParam("unit_id"));
            JsonObject room = find(rooms, call.param("unit_id"), call.intParam("room_id"));
            if (floor == null || room == null) {
                throw new Backend.Failure(400, "请选择楼号和房间号");
            }
            JsonObject address;
            if (call.intParam("address_id") == 0) {
                address = new JsonObject();
                address.addProperty("id", backend.nextId());
                user.list("service_address").add(address);
            } else {
                address = address(user, call.intParam("address_id"));
            }
            address.add("area_id", park.get("area_id"));
            address.add("village_id", park.get("id"));
            address.add("unit_id", floor.get("id"));
            address.add("room_id", room.get("id"));
            address.add("areaname", park.get("areaname"));
            address.add("unit_name", floor.get("village_title"));
            address.add("village_title", room.get("village_title"));
            return null;
        });
        backend.route("api/cleaning/get_price", call -> {
            JsonObject address = address(call.user(), call.intParam("address_id"));
            return cleaningPrice(cleaning, rooms, address, call.param("day_value"));
        });
        backend.route("api/cleaning/index", call -> {
            call.user();
            JsonObject home = new JsonObject();
            home.add("info", repairTypes);
            return home;
        });
        backend.route("api/cleaning/pay", call -> {
            Backend.User user = call.user();
            JsonObject address = address(user, call.intParam("cleaning_id"));
            String person = call.param("appointment_person").trim();
            String phone = call.param("appointment_phone").trim();
            if (person.isEmpty() || phone.isEmpty()) {
                throw new Backend.Failure(400, "请填写联系人和手机号");
            }
            int type = call.intParam("type");
            JsonObject order = new JsonObject();
            long fen;
            String start;
            String stop;
            if (type == 4) {
                int cycle = call.intParam("pay_way");
                fen = cleaningPrice(cleaning, rooms, address, String.valueOf(cycle)) * 100L;
                Calendar calendar = Calendar.getInstance();
                start = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                calendar.add(Calendar.MONTH, cleaning.getAsJsonObject("months").get(String.valueOf(cycle)).getAsInt());
                stop = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                order.addProperty("pay_way", cycle);
            } else if (type == 5) {
                start = call.param("rental_time");
                stop = start;
                try {
                    new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(start);
                } catch (ParseException e) {
                    throw new Backend.Failure(400, "请选择维修时间");
                }
                fen = repairPrice(repairTypes, call.param("service_type"));
                String images = call.param("image_information");
                backend.checkUploads(images);
                order.addProperty("rental_time", start);
                order.addProperty("service_type", call.param("service_type"));
                order.addProperty("image_information", images);
            } else {
                throw new Backend.Failure(400, "订单类型错误");
            }
            String orderSn = (type == 4 ? "C" : "R") + System.currentTimeMillis() + backend.nextId();
            JsonObject params = Backend.unpaid(call.intParam("payType"), orderSn, fen);
            order.addProperty("id", backend.nextId());
            order.addProperty("order_sn", orderSn);
            order.addProperty("type", type);
            order.addProperty("user_id", user.uid);
            order.addProperty("cleaning_id", address.get("id").getAsInt());
            order.addProperty("property_id", address.get("village_id").getAsInt());
            order.add("areaname", address.get("areaname"));
            order.addProperty("village_title", address.get("unit_name").getAsString() + address.get("village_title").getAsString());
            order.addProperty("appointment_person", person);
            order.addProperty("appointment_phone", phone);
            order.addProperty("message_note", call.param("message_note"));
            order.addProperty("rend_money", Backend.yuan(fen));
            order.addProperty("rent_start", start);
            order.addProperty("rent_stop", stop);
            order.addProperty("status", 0);
            order.addProperty("payment_status", 0);
            order.addProperty("lease_status", 0);
            order.addProperty("is_evaluation", 0);
            order.addProperty("unpaid_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    new Date(System.currentTimeMillis() + cleaning.get("unpaid_minutes").getAsLong() * 60000)));
            order.addProperty("created_at", Backend.now());
            user.list("clean_order").add(0, order);
            return params;
        });
    }

    /** The user's own address with that id. */
    private static JsonObject address(Backend.User user, int id) throws Backend.Failure {
        for (JsonObject address : user.list("service_address")) {
            if (address.get("id").getAsInt() == id) {
                return address;
            }
        }
        throw new Backend.Failure(400, "请选择服务地址");
    }


    /** The entry with that id in the list under the parent id, or null. */
    private static JsonObject find(JsonObject byParent, String parent, int id) {
        JsonArray list = byParent.getAsJsonArray(parent);
        for (JsonElement entry : list == null ? new JsonArray() : list) {
            if (entry.getAsJsonObject().get("id").getAsInt() == id) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    /** Yuan: the room's m² × the rate × the months of the cycle. */
    private static int cleaningPrice(JsonObject cleaning, JsonObject rooms, JsonObject address, String cycle)
            throws Backend.Failure {
        JsonElement months = cleaning.getAsJsonObject("months").get(cycle);
        if (months == null) {
            throw new Backend.Failure(400, "请选择服务周期");
        }
        JsonObject room = find(rooms, address.get("unit_id").getAsString(), address.get("room_id").getAsInt());
        return room.get("area_size").getAsInt() * cleaning.get("yuan_per_m2_month").getAsInt() * months.getAsInt();
    }

    /** Fen: the sum of the chosen repair types ("1,3"). */
    private static long repairPrice(JsonArray repairTypes, String ids) throws Backend.Failure {
        List<String> chosen = new ArrayList<>(List.of(ids.split(",")));
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement type : repairTypes) {
            if (chosen.remove(type.getAsJsonObject().get("id").getAsString())) {
                total = total.add(new BigDecimal(type.getAsJsonObject().get("repair_price").getAsString()));
            }
        }
        if (ids.isEmpty() || !chosen.isEmpty()) {
            throw new Backend.Failure(400, "请选择维修类型");
        }
        return total.movePointRight(2).longValueExact();
    }
}
