/*
 * Stand-in backend: device scan and charging: e-bike and EV charging, their records.
 * Chargers and their ports come from seed "charging"; what runs on them is the users' orders:
 * user.list("vehicle_order") (e-bike, paid up front from the balance) and user.list("car_order")
 * (EV: status 0 waiting for the gun, 1 charging, 2 ended and unpaid, 3 paid). A port or EV charger
 * is busy while an order of any user runs on it. The EV charger's gun sensor is plugGun.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Charging {

    static void register(Backend backend) {
        JsonObject seed = backend.seed.getAsJsonObject("charging");

        backend.route("api/scan/qrcode", call -> {
            Backend.User user = call.user();
            String fixnum = call.param("fixnum").trim();
            int type = call.intParam("type");
            if (type == 1) {
                if (!fixnum.isEmpty()) {
                    return ebikeStatus(backend, charger(seed, "ebike", fixnum));
                }
                JsonObject running = runningEbike(user);
                if (running != null) {
                    throw new Backend.Failure(232, "正在充电", idOnly("ordernum", running));
                }
                return null;
            }
            if (type == 3) {
                if (!fixnum.isEmpty()) {
                    JsonObject charger = charger(seed, "car", fixnum);
                    if (carOrderOn(backend, fixnum) != null) {
                        throw new Backend.Failure(400, "设备使用中");
                    }
                    return carStatus(charger);
                }
                for (JsonObject order : user.list("car_order")) {
                    int status = order.get("status").getAsInt();
                    if (status == 1) {
                        JsonObject data = idOnly("order_number", order);
                        data.add("fixing_num", order.get("fixing_num"));
                        throw new Backend.Failure(231, "正在充电", data);
                    }
                    if (status == 2) {
                        throw new Backend.Failure(230, "充电已结束，请支付", idOnly("order_number", order));
                    }
                }
                return null;
            }
            throw new Backend.Failure(400, "二维码无效");
        });

        backend.route("api/scan/equipment/Status", call -> {
            call.user();
            String fixnum = call.param("fixnum").trim();
            return call.intParam("type") == 3
                    ? carStatus(charger(seed, "car", fixnum))
                    : ebikeStatus(backend, charger(seed, "ebike", fixnum));
        });

        backend.route("api/pay/money", call -> {
            Backend.User user = call.user();
            JsonObject charger = charger(seed, "ebike", call.param("fixnum").trim());
            JsonObject port = null;
            for (JsonElement each : charger.getAsJsonArray("ports")) {
                if (each.getAsJsonObject().get("id").getAsInt() == call.intParam("portid")) {
                    port = each.getAsJsonObject();
                }
            }
            if (port == null || port.get("port_type").getAsInt() != 1
                    || portOrder(backend, charger, port.get("id").getAsInt()) != null) {
                throw new Backend.Failure(400, "该端口不可使用");
            }
            int hours = call.intParam("timeh");
            if (!contains(charger.getAsJsonArray("timelong"), hours)) {
                throw new Backend.Failure(400, "请选择充电时长");
            }
            long fen = Backend.fen(charger.get("fixmoney").getAsString()) * hours;
            int payType = call.intParam("payType");
            if (payType != 1) {
                return Backend.unpaid(payType, orderNumber(backend), fen);
            }
            synchronized (backend) {
                backend.payFromBalance(user, fen, "电动车充电");
                long now = now();
                JsonObject order = new JsonObject();
                order.addProperty("id", backend.nextId());
                order.addProperty("ordernum", orderNumber(backend));
                order.addProperty("userid", user.uid);
                order.addProperty("type", 1);
                order.addProperty("fixing_num", charger.get("fixnum").getAsInt());
                order.addProperty("fixing_link", charger.get("fixing_link").getAsString());
                order.addProperty("pid", port.get("id").getAsInt());
                order.addProperty("port_num", port.get("port_num").getAsString());
                order.addProperty("timelong", String.valueOf(hours));
                order.addProperty("fixing_money", charger.get("fixmoney").getAsString());
                order.addProperty("price", Backend.yuan(fen));
                order.addProperty("realprice", Backend.yuan(fen));
                order.addProperty("is_coupon", 0);
                order.addProperty("coupon_price", "0.00");
                order.addProperty("backmoney", "0.00");
                order.addProperty("paytype", payType);
                order.addProperty("orderstatus", 1);
                order.addProperty("starttime", now);
                order.addProperty("endDate", now + hours * 3600L);
                order.addProperty("endtime", now + hours * 3600L);
                user.list("vehicle_order").add(0, order);
                JsonObject original = new JsonObject();
                original.addProperty("code", 200);
                original.addProperty("msg", port.get("port_num").getAsString() + "号端口已通电");
                JsonObject data = idOnly("ordernum", order);
                data.add("original", original);
                return data;
            }
        });

        backend.route("api/scan/charging", call -> {
            JsonObject order = ebikeOrder(call.user(), call.param("ordernum"));
            JsonObject data = idOnly("ordernum", order);
            data.addProperty("type", "1");
            data.add("orderlist", order);
            return data;
        });

        backend.route("api/equipment/endcharge", call -> {
            JsonObject order = ebikeOrder(call.user(), call.param("ordernum"));
            if (order.get("orderstatus").getAsInt() != 1) {
                throw new Backend.Failure(400, "充电已结束");
            }
            order.addProperty("orderstatus", 2);
            order.addProperty("endDate", now());
            order.addProperty("endtime", now());
            return null;
        });

        backend.route("api/car/charge", call -> {
            Backend.User user = call.user();
            JsonObject charger = charger(seed, "car", call.param("fixing_number").trim());
            synchronized (backend) {
                for (JsonObject order : user.list("car_order")) {
                    int status = order.get("status").getAsInt();
                    if (status == 1 || status == 2) {
                        throw new Backend.Failure(400, status == 1 ? "您有正在进行的充电" : "请先支付上次充电");
                    }
                }
                if (carOrderOn(backend, charger.get("fixnum").getAsString()) != null) {
                    throw new Backend.Failure(400, "设备使用中");
                }
                if (user.balance < seed.get("car_min_balance").getAsLong()) {
                    throw new Backend.Failure(235, "余额不足");
                }
                JsonObject order = new JsonObject();
                order.addProperty("id", backend.nextId());
                String number = orderNumber(backend);
                order.addProperty("ordernum", number);
                order.addProperty("order_number", number);
                order.addProperty("userid", user.uid);
                order.addProperty("type", 3);
                order.addProperty("fixing_num", charger.get("fixnum").getAsInt());
                order.addProperty("fixing_link", charger.get("fixing_link").getAsString());
                order.addProperty("fixing_money", charger.get("timed_price").getAsString());
                order.addProperty("status", 0);
                order.addProperty("create_time", now());
                user.list("car_order").add(0, order);
                return idOnly("order_number", order);
            }
        });

        backend.route("api/car/check_charge", call -> {
            Backend.User user = call.user();
            JsonObject order = carOrder(user, call.param("order_number"));
            JsonObject charger = charger(seed, "car", call.param("fixing_num").trim());
            if (order.get("status").getAsInt() != 0
                    || order.get("fixing_num").getAsInt() != charger.get("fixnum").getAsInt()) {
                throw new Backend.Failure(400, "订单状态错误");
            }
            if (charger.has("gun") && charger.get("gun").getAsBoolean()) {
                long now = now();
                order.addProperty("status", 1);
                order.addProperty("time", now);
                order.addProperty("starttime", now);
                return idOnly("order_number", order);
            }
            if (now() - order.get("create_time").getAsLong() > seed.get("gun_wait_seconds").getAsLong()) {
                user.list("car_order").remove(order);
                throw new Backend.Failure(400, "等待超时");
            }
            throw new Backend.Failure(500, "请插入充电枪");
        });

        backend.route("api/car/charging", call -> {
            JsonObject order = carOrder(call.user(), call.param("order_number"));
            if (order.get("status").getAsInt() != 1) {
                throw new Backend.Failure(400, "暂无充电");
            }
            JsonObject charger = charger(seed, "car", order.get("fixing_num").getAsString());
            JsonObject data = idOnly("order_number", order);
            data.addProperty("type", "3");
            data.add("fixing_link", order.get("fixing_link"));
            data.add("fixing_num", order.get("fixing_num"));
            data.add("time", order.get("time"));
            data.addProperty("power_charged", Backend.yuan(degree(charger, order, now())
                    * Backend.fen(charger.get("timed_price").getAsString())));
            return data;
        });

        backend.route("api/car/stop_charge", call -> {
            JsonObject order = carOrder(call.user(), call.param("order_number"));
            if (order.get("status").getAsInt() != 1) {
                throw new Backend.Failure(400, "暂无充电");
            }
            JsonObject charger = charger(seed, "car", order.get("fixing_num").getAsString());
            long now = now();
            int degree = degree(charger, order, now);
            long fen = degree * Backend.fen(charger.get("timed_price").getAsString());
            long minutes = (now - order.get("time").getAsLong()) / 60;
            order.addProperty("status", 2);
            order.addProperty("orderstatus", 1);
            order.addProperty("endtime", now);
            order.addProperty("degree", degree);
            order.addProperty("timelong", minutes / 60 + "小时" + minutes % 60 + "分钟");
            order.addProperty("price", Backend.yuan(fen));
            order.addProperty("realprice", Backend.yuan(fen));
            order.addProperty("is_coupon", 0);
            order.addProperty("coupon_price", "0.00");
            order.addProperty("backmoney", "0.00");
            charger.addProperty("gun", false);
            return null;
        });

        backend.route("api/car/car_order", call -> {
            Backend.User user = call.user();
            JsonObject data = new JsonObject();
            data.add("order_data", carOrder(user, call.param("order_number")));
            data.addProperty("phone", user.phone);
            return data;
        });

        backend.route("api/car/pay_car", call -> {
            Backend.User user = call.user();
            JsonObject order = carOrder(user, call.param("order_number"));
            if (order.get("status").getAsInt() != 2) {
                throw new Backend.Failure(400, order.get("status").getAsInt() == 3 ? "订单已支付" : "充电未结束");
            }
            long fen = Backend.fen(order.get("price").getAsString());
            JsonObject coupon = null;
            int couponId = call.intParam("coupon_id");
            if (couponId != 0) {
                for (JsonObject each : user.list("coupon")) {
                    if (each.get("id").getAsInt() == couponId && each.get("is_use").getAsInt() == 0
                            && each.get("coupon_type").getAsInt() == 2) {   // 2: EV charging (Wallet)
                        coupon = each;
                    }
                }
                if (coupon == null) {
                    throw new Backend.Failure(400, "优惠券不可用");
                }
            }
            long couponFen = coupon == null ? 0 : Math.min(fen, Backend.fen(coupon.get("coupon_price").getAsString()));
            int payType = call.intParam("payType");
            if (payType != 1) {
                return Backend.unpaid(payType, orderNumber(backend), fen - couponFen);
            }
            synchronized (backend) {
                backend.payFromBalance(user, fen - couponFen, "电动汽车充电");
                if (coupon != null) {
                    coupon.addProperty("is_use", 1);
                    order.addProperty("is_coupon", 1);
                    order.addProperty("coupon_price", Backend.yuan(couponFen));
                }
                order.addProperty("realprice", Backend.yuan(fen - couponFen));
                order.addProperty("paytype", payType);
                order.addProperty("status", 3);
            }
            return new JsonObject();
        });

        backend.route("api/order/order_list", call -> Backend.page(call, call.user().list("vehicle_order"),
                seed.get("page_size").getAsInt()));

        backend.route("api/order/car_order_list", call -> {
            List<JsonObject> ended = new ArrayList<>();
            for (JsonObject order : call.user().list("car_order")) {
                if (order.get("status").getAsInt() >= 2) {
                    ended.add(order);
                }
            }
            return Backend.page(call, ended, seed.get("page_size").getAsInt());
        });
    }

    /** The EV charger's gun sensor: the driver plugs the gun into the car. */
    public static void plugGun(Backend backend, String fixnum) throws Backend.Failure {
        charger(backend.seed.getAsJsonObject("charging"), "car", fixnum).addProperty("gun", true);
    }

    private static JsonObject charger(JsonObject seed, String kind, String fixnum) throws Backend.Failure {
        for (JsonElement each : seed.getAsJsonArray(kind)) {
            if (each.getAsJsonObject().get("fixnum").getAsString().equals(fixnum)) {
                return each.getAsJsonObject();
            }
        }
        throw new Backend.Failure(400, fixnum.isEmpty() ? "请输入设备码" : "设备不存在");
    }

    private static JsonObject ebikeStatus(Backend backend, JsonObject charger) {
        JsonArray ports = new JsonArray();
        for (JsonElement each : charger.getAsJsonArray("ports")) {
            JsonObject port = each.getAsJsonObject().deepCopy();
            port.addProperty("use_status", portOrder(backend, charger, port.get("id").getAsInt()) == null ? 0 : 1);
            ports.add(port);
        }
        JsonArray timelong = new JsonArray();
        for (JsonElement hours : charger.getAsJsonArray("timelong")) {
            JsonObject option = new JsonObject();
            option.add("id", hours);
            option.add("time_long", hours);
            timelong.add(option);
        }
        JsonObject info = new JsonObject();
        info.add("fixmoney", charger.get("fixmoney"));
        info.add("port", ports);
        info.add("timelong", timelong);
        JsonObject data = new JsonObject();
        data.add("fixnum", charger.get("fixnum"));
        data.addProperty("type", "1");
        data.add("info", info);
        return data;
    }

    private static JsonObject carStatus(JsonObject charger) {
        JsonObject info = new JsonObject();
        info.add("fixing_link", charger.get("fixing_link"));
        info.addProperty("fixing_num", charger.get("fixnum").getAsInt());
        JsonObject price = new JsonObject();
        price.add("timed_price", charger.get("timed_price"));
        JsonObject data = new JsonObject();
        data.addProperty("type", "3");
        data.add("info", info);
        data.add("site_price", price);
        return data;
    }

    /** The order running on the port (of any user), or null. */
    private static JsonObject portOrder(Backend backend, JsonObject charger, int portId) {
        for (Backend.User user : backend.usersByPhone.values()) {
            for (JsonObject order : user.list("vehicle_order")) {
                if (running(order) && order.get("pid").getAsInt() == portId
                        && order.get("fixing_num").getAsInt() == charger.get("fixnum").getAsInt()) {
                    return order;
                }
            }
        }
        return null;
    }

    /** The EV order (of any user) charging or still waiting for the gun on the charger, or null. */
    private static JsonObject carOrderOn(Backend backend, String fixnum) {
        long wait = backend.seed.getAsJsonObject("charging").get("gun_wait_seconds").getAsLong();
        for (Backend.User user : backend.usersByPhone.values()) {
            for (JsonObject order : user.list("car_order")) {
                int status = order.get("status").getAsInt();
                boolean waiting = status == 0 && now() - order.get("create_time").getAsLong() <= wait;
                if ((waiting || status == 1) && order.get("fixing_num").getAsString().equals(fixnum)) {
                    return order;
                }
            }
        }
        return null;
    }

    /** An e-bike order runs until it is ended or its paid time is up. */
    private static boolean running(JsonObject order) {
        if (order.get("orderstatus").getAsInt() == 1 && order.get("endDate").getAsLong() <= now()) {
            order.addProperty("orderstatus", 2);
        }
        return order.get("orderstatus").getAsInt() == 1;
    }

    private static JsonObject runningEbike(Backend.User user) {
        for (JsonObject order : user.list("vehicle_order")) {
            if (running(order)) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject ebikeOrder(Backend.User user, String number) throws Backend.Failure {
        for (JsonObject order : user.list("vehicle_order")) {
            if (order.get("ordernum").getAsString().equals(number)) {
                running(order);
                return order;
            }
        }
        throw new Backend.Failure(400, "订单不存在");
    }

    private static JsonObject carOrder(Backend.User user, String number) throws Backend.Failure {
        for (JsonObject order : user.list("car_order")) {
            if (order.get("ordernum").getAsString().equals(number)) {
                return order;
            }
        }
        throw new Backend.Failure(400, "订单不存在");
    }

    /** Whole kWh charged so far at the charger's power. */
    private static int degree(JsonObject charger, JsonObject order, long now) {
        return (int) ((now - order.get("time").getAsLong()) * charger.get("power_kw").getAsLong() / 3600);
    }

    private static JsonObject idOnly(String name, JsonObject order) {
        JsonObject data = new JsonObject();
        data.add(name, order.get("ordernum"));
        return data;
    }

    private static boolean contains(JsonArray values, int value) {
        for (JsonElement each : values) {
            if (each.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    private static String orderNumber(Backend backend) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + backend.nextId();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
