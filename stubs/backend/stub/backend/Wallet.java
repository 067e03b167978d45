/*
 * Stand-in backend: the wallet: balance, recharge, records, coupons.
 *
 * Seed "wallet": the recharge amounts ("recharge_options"; an option with isstatus 1 makes the
 * user pick one of its coupons) and the coupons a new user finds in the wallet
 * ("new_user_coupons"; granted when the user's coupons are first asked for). Per user: the
 * coupons ("coupon"), the recharge orders sent to WeChat Pay / Alipay ("recharge_order", unpaid
 * here: no payment service reports back), the recharges ("recharge") and the balance payments
 * ("spending", written by Backend.payFromBalance).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Registers the wallet routes: the balance, the recharge options, recharge orders that answer
 * Backend.unpaid parameters and are stored with status 0, the money records, and coupons filtered
 * by checkout type.
 */
class Wallet {

    static void register(Backend backend) {
        JsonObject seed = backend.seed.getAsJsonObject("wallet");
        JsonArray options = seed.getAsJsonArray("recharge_options");

        backend.route("api/wallet/index", call -> {
            Backend.User user = call.user();
            JsonObject data = new JsonObject();
            data.addProperty("userid", user.uid);
            data.addProperty("usermoney", Backend.yuan(user.balance));
            data.addProperty("userphone", user.phone);
            return data;
        });

        backend.route("api/wallet/get_money", call -> {
            call.user();
            return options;
        });

        backend.route("api/wallet/pay", call -> {
            Backend.User user = call.user();
            if (!user.phone.equals(call.param("phone"))) {
                throw new Backend.Failure(400, "手机号不符");
            }
            JsonObject option = null;
            for (JsonElement each : options) {
                if (each.getAsJsonObject().get("money").getAsString().equals(call.param("money"))) {
                    option = each.getAsJsonObject();
                }
            }
            if (option == null) {
                throw new Backend.Failure(400, "请选择充值金额");
            }
            int couponId = call.intParam("coupon_id");
            int couponType = call.intParam("type");
            // Only options with isstatus 1 require a coupon, and both the id and the type sent
            // must match one listed on that option.
            if (option.get("isstatus").getAsInt() == 1 && !offers(option, couponId, couponType)) {
                throw new Backend.Failure(400, "请选择优惠券");
            }
            long fen = Backend.fen(option.get("money").getAsString());
            String ordernum = "CZ" + System.currentTimeMillis() + backend.nextId();
            // The recharge counts its pay types from 1 (1 WeChat, 2 Alipay).
            JsonObject params = Backend.unpaid(call.intParam("payType") + 1, ordernum, fen);
            JsonObject order = new JsonObject();
            order.addProperty("ordernum", ordernum);
            order.addProperty("money", Backend.yuan(fen));
            order.addProperty("coupon_id", couponId);
            order.addProperty("coupon_type", couponType);
            order.addProperty("pay_type", call.intParam("payType"));
            order.addProperty("status", 0);
            order.addProperty("create_time", Backend.now());
            user.list("recharge_order").add(0, order);
            return params;
        });

        backend.route("api/wallet/user_cz_list", call -> records(backend, call.user().list("recharge")));
        backend.route("api/wallet/user_zc_list", call -> records(backend, call.user().list("spending")));

        backend.route("api/coupon", call -> {
            Backend.User user = call.user();
            int type = call.intParam("type");
            // The checkout asking: 0 the wallet (all coupons), 1 e-bike (coupon_type 1), 3 EV
            // (coupon_type 2).
            int couponType = type == 1 ? 1 : type == 3 ? 2 : 0;
            JsonArray coupons = new JsonArray();
            int count = 0;
            for (JsonObject coupon : coupons(seed, backend, user)) {
                if (couponType == 0 || coupon.get("coupon_type").getAsInt() == couponType) {
                    coupons.add(coupon);
                    count += coupon.get("is_use").getAsInt() == 0 ? 1 : 0;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", count);
            data.add("coupon", coupons);
            return data;
        });
    }

    /** The user's coupons; a new user's are granted from the seed the first time. */
    static List<JsonObject> coupons(JsonObject seed, Backend backend, Backend.User user) {
        synchronized (user) {
            // A missing coupon key, not an empty list, marks a new user, so the grant runs once
            // even when the seed grants nothing.
            if (!user.lists.containsKey("coupon")) {
                List<JsonObject> coupons = user.list("coupon");
                for (JsonElement each : seed.getAsJsonArray("new_user_coupons")) {
                    JsonObject grant = each.getAsJsonObject();
                    Calendar expiry = Calendar.getInstance();
                    expiry.add(Calendar.DAY_OF_MONTH, grant.get("days").getAsInt());
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("id", backend.nextId());
                    coupon.add("coupon_price", grant.get("coupon_price"));
                    coupon.add("coupon_type", grant.get("coupon_type"));
                    coupon.addProperty("expired_time_at", new SimpleDateFormat("yyyy-MM-dd").format(expiry.getTime()));
                    coupon.addProperty("is_use", 0);
                    coupons.add(coupon);
                }
            }
            return user.list("coupon");
        }
    }

    private static boolean offers(JsonObject option, int couponId, int couponType) {
        for (JsonElement each : option.getAsJsonArray("coupon")) {
            JsonObject coupon = each.getAsJsonObject();
            if (coupon.get("id").getAsInt() == couponId && coupon.get("coupon_type").getAsInt() == couponType) {
                return true;
            }
        }
        return false;
    }

    /** Money records ({title, money, create_time}) as the records screen reads them, each with its serial. */
    private static JsonArray records(Backend backend, List<JsonObject> kept) throws Backend.Failure {
        JsonArray records = new JsonArray();
        for (JsonObject entry : kept) {
            synchronized (entry) {
                // A serial is assigned on first listing and stored on the entry, so later listings
                // show the same one; its digits come from create_time.
                if (!entry.has("ordernum")) {
                    entry.addProperty("ordernum", "LS" + entry.get("create_time").getAsString().replaceAll("\\D", "")
                            + backend.nextId());
                }
            }
            JsonObject record = new JsonObject();
            record.add("ordernum", entry.get("ordernum"));
            record.add("title", entry.get("title"));
            record.add("money", entry.get("money"));
            record.add("relanmoney", entry.get("money"));
            try {
                record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .parse(entry.get("create_time").getAsString()).getTime() / 1000);
            } catch (ParseException e) {
                throw new Backend.Failure(500, "记录时间有误");
            }
            records.add(record);
        }
        return records;
    }
}
