/*
 * Stand-in backend: electricity and water: meters, dispensers, bottled water and its delivery.
 *
 * Seeded meters ("meters", by meter number), dispensers ("dispensers", by device number), bottled
 * water packages ("water_packages"); parks are the seed "villages" of an area. Per user: the orders
 * ("electric_order", "drink_order", "water_order"), the delivery address ("water_address", one
 * entry) and the deliveries ("water_delivery"). Bottles left = bottles bought − bottles received.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Registers the electricity, dispenser and bottled-water routes on a Backend. Each handler first
 * calls call.user(). Payments go through pay: a balance payment returns null, so the handler
 * records the order and answers an empty object. Any other pay type returns the Backend.unpaid
 * parameters and no order is recorded.
 */
class Utilities {

    private static final int PAGE_SIZE = 10;

    static void register(Backend backend) {
        // Meters are deep-copied because the pay route adds bought degrees to their count;
        // dispensers and packages are only read.
        JsonObject meters = backend.seed.getAsJsonObject("meters").deepCopy();
        JsonObject dispensers = backend.seed.getAsJsonObject("dispensers");
        JsonArray packages = backend.seed.getAsJsonArray("water_packages");

        // Electricity
        backend.route("api/ammeter/check_ammeter", call -> {
            call.user();
            return meter(meters, call.param("ammeterNumber"));
        });
        backend.route("api/ammeter/pay", call -> {
            Backend.User user = call.user();
            JsonObject meter = meter(meters, call.param("ammeter"));
            if (meter.get("roomid").getAsInt() != call.intParam("id")
                    || !meter.get("collector").getAsString().equals(call.param("collector"))) {
                throw new Backend.Failure(400, "电表信息有误");
            }
            long fen = Backend.fen(call.param("money"));
            if (fen < 500) {
                throw new Backend.Failure(400, "金额不得小于5元");
            }
            JsonObject params = pay(backend, user, call.intParam("payType"), fen, "电费充值");
            if (params == null) {
                synchronized (meter) {
                    // Integer division drops any remainder: 1070 fen at a unit price of 50 fen
                    // adds 21 degrees, and the other 20 fen buy nothing.
                    long degrees = fen / Backend.fen(meter.get("univalent").getAsString());
                    meter.addProperty("count", meter.get("count").getAsInt() + degrees);
                }
                JsonObject order = order(backend, user, "E");
                order.addProperty("areaname", meter.get("areaname").getAsString());
                order.addProperty("ammeter_number", meter.get("ammeter").getAsString());
                order.addProperty("roomaddress", meter.get("roomaddress").getAsString());
                order.addProperty("detailedaddress", meter.get("detailedaddress").getAsString());
                order.addProperty("relanmoney", Backend.yuan(fen));
                user.list("electric_order").add(0, order);
                params = new JsonObject();
            }
            return params;
        });
        backend.route("api/ammeter/record", call -> Backend.page(call, call.user().list("electric_order"), PAGE_SIZE));

        // Water dispensers
        backend.route("api/scan/drink", call -> {
            call.user();
            return dispenser(dispensers, call.param("device_number")).get("info");
        });
        backend.route("api/drink/device_info", call -> {
            call.user();
            return dispenser(dispensers, call.param("device_number"));
        });
        backend.route("api/drink/pay_drink", call -> {
            Backend.User user = call.user();
            JsonObject dispenser = dispenser(dispensers, call.param("device_number"));
            JsonObject choice = null;
            for (JsonElement element : dispenser.getAsJsonArray("set_money")) {
                if (element.getAsJsonObject().get("real_money").getAsString().equals(call.param("money"))) {
                    choice = element.getAsJsonObject();
                }
            }
            if (choice == null) {
                throw new Backend.Failure(400, "购水容量不存在");
            }
            long fen = Backend.fen(choice.get("show_money").getAsString());
            JsonObject params = pay(backend, user, call.intParam("payType"), fen, "饮水机购水");
            if (params == null) {
                JsonObject order = order(backend, user, "D");
                order.addProperty("drink_number", call.param("device_number"));
                order.addProperty("money", Backend.yuan(fen));
                order.addProperty("relanmoney", choice.get("real_water").getAsString());
                user.list("drink_order").add(0, order);
                params = new JsonObject();
            }
            return params;
        });
        backend.route("api/order/drink_list", call -> Backend.page(call, call.user().list("drink_order"), PAGE_SIZE));

        // Bottled water and its delivery
        backend.route("api/water/index", call -> {
            JsonObject home = new JsonObject();
            home.add("user_info", waterUser(call.user()));
            home.add("delivery", packages);
            return home;
        });
        backend.route("api/water/pay", call -> {
            Backend.User user = call.user();
            JsonObject pack = null;
            for (JsonElement element : packages) {
                if (element.getAsJsonObject().get("id").getAsInt() == call.intParam("delivery_id")) {
                    pack = element.getAsJsonObject();
                }
            }
            if (pack == null) {
                throw new Backend.Failure(400, "套餐不存在");
            }
            int free = pack.get("preferential_number").getAsInt();
            // The package's bottle count includes the free ones, and the client must send exactly
            // that total and the package price: 10 bought plus 2 free means number must be 12.
            int total = pack.get("delivery_number").getAsInt() + free;
            long fen = Backend.fen(pack.get("delivery_price").getAsString());
            if (Backend.fen(call.param("price")) != fen || call.intParam("number") != total) {
                throw new Backend.Failure(400, "套餐信息有误");
            }
            JsonObject params = pay(backend, user, call.intParam("payType"), fen, "企业购水");
            if (params == null) {
                JsonObject order = order(backend, user, "W");
                order.addProperty("money", Backend.yuan(fen));
                order.addProperty("relanmoney", Backend.yuan(fen));
                order.addProperty("real_water_number", total);
                order.addProperty("presentation_water_number", free);
                user.list("water_order").add(0, order);
                params = new JsonObject();
            }
            return params;
        });
        backend.route("api/order/water_list", call -> Backend.page(call, call.user().list("water_order"), PAGE_SIZE));
        backend.route("api/water/village_list", call -> {
            JsonArray inArea = new JsonArray();
            for (JsonElement village : backend.seed.getAsJsonArray("villages")) {
                if (village.getAsJsonObject().get("area_id").getAsString().equals(call.param("area_id"))) {
                    inArea.add(village);
                }
            }
            JsonObject list = new JsonObject();
            list.add("list", inArea);
            return list;
        });
        backend.route("api/address/update", call -> {
            Backend.User user = call.user();
            JsonObject park = Home.village(backend, call.intParam("village"));
            String details = call.param("details_address").trim();
            if (park == null || details.isEmpty()) {
                throw new Backend.Failure(400, "请填写完整地址");
            }
            List<JsonObject> addresses = user.list("water_address");
            JsonObject address = addresses.isEmpty() ? null : addresses.get(0);
            // This route keeps one address per user: id 0 creates it only when none exists yet,
            // and otherwise the id sent must match the stored address.
            if (call.intParam("id") == 0 && address == null) {
                address = new JsonObject();
                address.addProperty("id", backend.nextId());
                address.addProperty("user_id", user.uid);
                address.addProperty("created_at", Backend.now());
                addresses.add(address);
            } else if (address == null || address.get("id").getAsInt() != call.intParam("id")) {
                throw new Backend.Failure(400, "地址不存在");
            }
            address.addProperty("village_id", park.get("id").getAsInt());
            address.addProperty("address_details", details);
            address.addProperty("updated_at", Backend.now());
            address.add("village", park);
            return null;
        });
        backend.route("api/water/delivery_index", call -> waterUser(call.user()));
        backend.route("api/water/delivery_apply", call -> {
            Backend.User user = call.user();
            // Locking the user makes the open-delivery check, the bottle count and the added
            // delivery one step, so two concurrent applications cannot both pass.
            synchronized (user) {
                int number = call.intParam("delivery_number");
                List<JsonObject> addresses = user.list("water_address");
                if (sending(user) != null) {
                    throw new Backend.Failure(400, "您有正在配送的送水申请");
                }
                if (number < 1 || number > bottles(user)) {
                    throw new Backend.Failure(400, "剩余水量不足");
                }
                if (addresses.isEmpty() || addresses.get(0).get("id").getAsInt() != call.intParam("water_address_id")) {
                    throw new Backend.Failure(400, "请选择送水地址");
                }
                long time;
                try {
                    time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(call.param("delivery_time")).getTime() / 1000;
                } catch (ParseException e) {
                    throw new Backend.Failure(400, "请选择送水时间");
                }
                JsonObject delivery = new JsonObject();
                delivery.addProperty("id", backend.nextId());
                delivery.addProperty("user_id", user.uid);
                delivery.addProperty("water_address_id", addresses.get(0).get("id").getAsInt());
                delivery.addProperty("delivery_number", number);
                delivery.addProperty("delivery_time", time);
                delivery.addProperty("status", 1);
                delivery.addProperty("created_at", Backend.now());
                delivery.add("water_address", addresses.get(0).deepCopy());
                user.list("water_delivery").add(0, delivery);
                return null;
            }
        });
        backend.route("api/water/apply_info", call -> {
            JsonObject delivery = sending(call.user());
            if (delivery == null) {
                throw new Backend.Failure(400, "暂无配送中的送水");
            }
            return delivery;
        });
        backend.route("api/water/confirm_receive", call -> {
            Backend.User user = call.user();
            synchronized (user) {
                JsonObject delivery = sending(user);
                if (delivery == null || delivery.get("id").getAsInt() != call.intParam("id")
                        || delivery.get("delivery_number").getAsInt() != call.intParam("delivery_number")) {
                    throw new Backend.Failure(400, "送水记录不存在");
                }
                delivery.addProperty("status", 2);
                delivery.addProperty("updated_at", Backend.now());
                return null;
            }
        });
    }

    /**
     * Takes a payment: by balance (answers null once paid), or the WeChat / Alipay parameters of
     * an order that stays unpaid here.
     */
    private static JsonObject pay(Backend backend, Backend.User user, int payType, long fen, String title)
            throws Backend.Failure {
        String ordernum = "P" + System.currentTimeMillis() + backend.nextId();
        if (payType == 1) {
            backend.payFromBalance(user, fen, title);
            return null;
        }
        return Backend.unpaid(payType, ordernum, fen);
    }

    private static JsonObject order(Backend backend, Backend.User user, String prefix) {
        JsonObject order = new JsonObject();
        long now = System.currentTimeMillis();
        order.addProperty("id", backend.nextId());
        order.addProperty("userid", user.uid);
        order.addProperty("ordernum", prefix + now);
        order.addProperty("time", now / 1000);
        order.addProperty("status", 1);
        order.addProperty("wx_ordernum", "");
        return order;
    }

    private static JsonObject meter(JsonObject meters, String number) throws Backend.Failure {
        if (!meters.has(number)) {
            throw new Backend.Failure(400, "电表不存在");
        }
        return meters.getAsJsonObject(number);
    }

    private static JsonObject dispenser(JsonObject dispensers, String number) throws Backend.Failure {
        for (String key : dispensers.keySet()) {
            JsonObject dispenser = dispensers.getAsJsonObject(key);
            if (key.equals(number) || dispenser.getAsJsonObject("info").get("drinking_number").getAsString().equals(number)) {
                return dispenser;
            }
        }
        throw new Backend.Failure(400, "设备不存在");
    }


    private static JsonObject waterUser(Backend.User user) {
        JsonObject info = new JsonObject();
        info.addProperty("uid", user.uid);
        info.addProperty("unickname", user.nickname);
        info.addProperty("buy_water_number", bottles(user));
        info.addProperty("has_sending_apply", sending(user) == null ? 0 : 1);
        List<JsonObject> addresses = user.list("water_address");
        if (!addresses.isEmpty()) {
            info.add("water_address", addresses.get(0));
        }
        return info;
    }

    /** Bottles bought minus bottles received. */
    static int bottles(Backend.User user) {
        int left = 0;
        for (JsonObject order : user.list("water_order")) {
            left += order.get("real_water_number").getAsInt();
        }
        for (JsonObject delivery : user.list("water_delivery")) {
            if (delivery.get("status").getAsInt() == 2) {
                left -= delivery.get("delivery_number").getAsInt();
            }
        }
        return left;
    }

    /**
     * Returns the first delivery with status 1; that is the newest one, because deliveries are
     * added at index 0.
     */
    private static JsonObject sending(Backend.User user) {
        for (JsonObject delivery : user.list("water_delivery")) {
            if (delivery.get("status").getAsInt() == 1) {
                return delivery;
            }
        }
        return null;
    }
}
