/*
 * Stand-in backend: the mine tab: appointments, orders, consumption, invoices, collections, feedback, instructions.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Mine {

    private static final int PAGE_SIZE = 10;
    private static final String[] RESERVATION_KINDS = {null, "office_reservation", "apartment_reservation"};
    private static final String[] ORDER_KINDS = {"office_order", "hotel_order", "clean_order"};
    private static final String[] CONSUME_KINDS = {"vehicle_order", "car_order", "electric_order", "drink_order", "water_order"};
    private static final String[] COLLECT_KINDS = {null, "collect_office", "collect_apartment", "collect_hotel", "collect_industry"};

    private final Backend backend;

    private Mine(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend backend) {
        new Mine(backend).routes();
    }

    /** The profile's counts: viewings booked, orders (lease, hotel, cleaning/repair), life-service spending. */
    static Map<String, Object> withCounts(Map<String, Object> info, Backend.User user) {
        info.put("reservation_count", count(user, RESERVATION_KINDS[1], RESERVATION_KINDS[2]));
        info.put("order_count", count(user, ORDER_KINDS));
        info.put("cz_order_count", count(user, CONSUME_KINDS));
        return info;
    }

    private void routes() {
        backend.route("api/user/reservation", call -> {
            int type = call.intParam("type");
            if (type != 1 && type != 2) {
                throw new Backend.Failure(400, "参数错误: type");
            }
            return Backend.page(call, call.user().list(RESERVATION_KINDS[type]), PAGE_SIZE);
        });
        backend.route("api/user/save_reservation_time", call -> {
            if (call.param("reservation_time").isEmpty()) {
                throw new Backend.Failure(400, "请选择预约时间");
            }
            JsonObject reservation = reservation(call.user(), call.intParam("id"));
            if (reservation.get("reservation_status").getAsInt() != 0) {
                throw new Backend.Failure(400, "预约已结束");
            }
            reservation.addProperty("reservation_time", call.param("reservation_time"));
            return null;
        });
        backend.route("api/user/cancel_reservation", call -> {
            JsonObject reservation = reservation(call.user(), call.intParam("id"));
            if (reservation.get("reservation_status").getAsInt() != 0) {
                throw new Backend.Failure(400, "预约已结束");
            }
            reservation.addProperty("reservation_status", 2);
            return null;
        });
        backend.route("api/user/del_reservation", call -> {
            Backend.User user = call.user();
            JsonObject reservation = reservation(user, call.intParam("id"));
            user.list(RESERVATION_KINDS[1]).remove(reservation);
            user.list(RESERVATION_KINDS[2]).remove(reservation);
            return null;
        });
        orderRoutes();
        evaluationRoutes();
        collectionRoutes();
        invoiceRoutes();
        serviceRoutes();
    }

    /**
     * Orders, of each type: 1 office and 3 apartment leases ("office_order", made on the
     * property's side), 2 hotel stays ("hotel_order"), 4 cleaning and 5 repairs ("clean_order").
     * Statuses (lease_status): 0 unpaid, 7 lease awaiting its contract, 1 booked / lease running,
     * 2 stayed or served / lease ended, 3 refund applied, 4 refunded, 6 cancelled (invalid).
     */
    private void orderRoutes() {
        backend.route("api/order/list", call -> Backend.page(call, orders(call.user(), call.intParam("type")), PAGE_SIZE));
        backend.route("api/order/detail", call -> {
            for (JsonObject order : orders(call.user(), call.intParam("type"))) {
                if (order.get("id").getAsInt() == call.intParam("id")) {
                    return order;
                }
            }
            throw new Backend.Failure(400, "订单不存在");
        });
        backend.route("api/order/cancel_order", call -> {
            JsonObject order = order(call.user(), call.intParam("id"));
            int type = order.get("type").getAsInt();
            int status = order.get("lease_status").getAsInt();
            boolean unpaid = (status == 0 || status == 7) && intField(order, "payment_status") == 0;
            if (!(unpaid || (type == 2 && status == 1))) {
                throw new Backend.Failure(400, "订单无法取消");
            }
            order.addProperty("lease_status", 6);
            return null;
        });
        backend.route("api/order/delete_order", call -> {
            Backend.User user = call.user();
            JsonObject order = order(user, call.intParam("id"));
            if (order.get("lease_status").getAsInt() != 6) {
                throw new Backend.Failure(400, "订单无法删除");
            }
            for (String kind : ORDER_KINDS) {
                user.list(kind).remove(order);
            }
            return null;
        });
        backend.route("api/order/wechat_pay", call -> {
            JsonObject order = order(call.user(), call.intParam("id"));
            int payType = call.intParam("payType");
            int type = order.get("type").getAsInt();
            int status = order.get("lease_status").getAsInt();
            boolean lease = type == 1 || type == 3;
            if (lease ? status == 3 || status == 4 || status == 6 : status != 0) {
                throw new Backend.Failure(400, "订单无需支付");
            }
            if (payType != 2 && payType != 3) {
                throw new Backend.Failure(400, "支付方式错误");
            }
            String money = lease ? order.getAsJsonObject("order_child").get("total_count").getAsString()
                    : order.get("rend_money").getAsString();
            // Billing never pays here: the order stays as it is.
            return Backend.unpaid(payType, order.get("order_sn").getAsString(), Backend.fen(money));
        });
        backend.route("api/order/deposit", call -> {
            JsonObject order = lease(call.user(), call.intParam("id"));
            int status = order.get("lease_status").getAsInt();
            if (status != 1 && status != 2 && status != 5) {
                throw new Backend.Failure(400, "当前订单无法申请退租");
            }
            order.addProperty("lease_status", 3);
            order.addProperty("unsubscribe_time", Backend.now());
            return null;
        });
        backend.route("api/order/rent_detail", call -> {
            JsonObject detail = lease(call.user(), call.intParam("id")).deepCopy();
            // The rent screen reads the payment deadline in seconds.
            try {
                detail.addProperty("unpaid_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .parse(detail.get("unpaid_time").getAsString()).getTime() / 1000);
            } catch (ParseException | RuntimeException e) {
                detail.addProperty("unpaid_time", 0);
            }
            return detail;
        });
        backend.route("api/order/offline_account", call -> {
            JsonObject accounts = backend.seed.getAsJsonObject("mine").getAsJsonObject("offline_accounts");
            if (!accounts.has(call.param("village_id"))) {
                throw new Backend.Failure(400, "该园区未开通线下支付");
            }
            return accounts.get(call.param("village_id"));
        });
        backend.route("api/order/submit_pay", call -> {
            JsonObject order = lease(call.user(), call.intParam("order_id"));
            String voucher = call.param("payment_voucher");
            if (!backend.uploads.containsKey(voucher)) {
                throw new Backend.Failure(400, "请上传支付凭证");
            }
            if (order.get("lease_status").getAsInt() == 6 || order.get("lease_status").getAsInt() == 4) {
                throw new Backend.Failure(400, "订单已失效");
            }
            // Waits for the property's review.
            order.addProperty("payment_status", 1);
            order.getAsJsonObject("order_child").addProperty("payment_voucher", voucher);
            order.getAsJsonObject("order_child").addProperty("approval_status", 0);
            return null;
        });
        backend.route("api/order/rent_record", call -> {
            Backend.User user = call.user();
            int orderId = lease(user, call.intParam("order_id")).get("id").getAsInt();
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject record : user.list("rent_record")) {
                if (record.get("order_id").getAsInt() == orderId) {
                    records.add(record);
                }
            }
            return Backend.page(call, records, PAGE_SIZE);
        });
        backend.route("api/order/announcement", call -> backend.seed.getAsJsonObject("mine").get("announcement"));
        backend.route("api/order/sign_certification", call -> {
            JsonObject order = lease(call.user(), call.intParam("order_id"));
            if (order.get("lease_status").getAsInt() != 7) {
                throw new Backend.Failure(400, "订单无需签约");
            }
            int userType = call.intParam("user_type");
            if (call.param("real_name").isEmpty() || call.param("id_card").isEmpty() || call.param("user_phone").isEmpty()
                    || (userType == 2 && (call.param("company_name").isEmpty() || call.param("social_credit_code").isEmpty()))) {
                throw new Backend.Failure(400, "请填写完整签约信息");
            }
            JsonObject certification = new JsonObject();
            for (String field : new String[]{"user_type", "real_name", "contract_type", "id_card", "user_phone",
                    "relationship", "social_credit_code", "company_name"}) {
                certification.addProperty(field, call.param(field));
            }
            order.add("certification", certification);
            order.addProperty("emergency_contact", call.param("emergency_contact"));
            order.addProperty("emergency_phone", call.param("emergency_phone"));
            // Signed: the first rent is now due.
            order.addProperty("lease_status", 0);
            return null;
        });
    }

    /** Reviews of a hotel stay and of a cleaning or repair, once each, after the service. */
    private void evaluationRoutes() {
        backend.route("api/order/evaluation", call -> {
            JsonObject order = order(call.user(), call.intParam("order_id"));
            JsonObject hotel = hotel(call.intParam("project_id"));
            if (order.get("project_id").getAsInt() != hotel.get("id").getAsInt()) {
                throw new Backend.Failure(400, "订单与酒店不符");
            }
            JsonObject data = new JsonObject();
            for (String field : new String[]{"id", "hotel_title", "hotel_price", "hotel_img", "hotel_address",
                    "hotel_floor", "hotel_floor_all"}) {
                data.add(field, hotel.get(field));
            }
            return data;
        });
        backend.route("api/order/submit-evaluation", call -> {
            Backend.User user = call.user();
            JsonObject order = order(user, call.intParam("order_id"));
            JsonObject hotel = hotel(call.intParam("hotel_id"));
            if (order.get("type").getAsInt() != 2 || order.get("project_id").getAsInt() != hotel.get("id").getAsInt()) {
                throw new Backend.Failure(400, "订单与酒店不符");
            }
            evaluable(order);
            if (call.param("hotel_evaluation").isEmpty()) {
                throw new Backend.Failure(400, "请填写内容");
            }
            String images = call.param("evaluation_img");
            backend.checkUploads(images);
            JsonObject evaluation = new JsonObject();
            evaluation.addProperty("id", backend.nextId());
            evaluation.addProperty("hotel_evaluation", call.param("hotel_evaluation"));
            evaluation.addProperty("evaluation_img", images);
            evaluation.addProperty("created_at", Backend.now());
            JsonObject author = new JsonObject();
            author.addProperty("uid", user.uid);
            author.addProperty("unickname", user.nickname);
            evaluation.add("user_evaluation", author);
            order.add("evaluation", evaluation);
            order.addProperty("is_evaluation", 1);
            return null;
        });
        backend.route("api/order/evaluation-operating", call -> {
            JsonObject order = order(call.user(), call.intParam("order_id"));
            int level = call.intParam("evaluation_level");
            if (order.get("type").getAsInt() != 4 && order.get("type").getAsInt() != 5) {
                throw new Backend.Failure(400, "订单不存在");
            }
            evaluable(order);
            if (level < 1 || level > 5) {
                throw new Backend.Failure(400, "请选择星级");
            }
            if (call.param("evaluation_description").isEmpty()) {
                throw new Backend.Failure(400, "请输入评价内容");
            }
            order.addProperty("evaluation_level", level);
            order.addProperty("evaluation_description", call.param("evaluation_description"));
            order.addProperty("is_evaluation", 1);
            return null;
        });
    }

    /** Collections (made on the listing details) by type: 1 office, 2 apartment, 3 hotel, 4 industry. */
    private void collectionRoutes() {
        backend.route("api/user/collection", call -> {
            int type = call.intParam("type");
            if (type < 1 || type > 4) {
                throw new Backend.Failure(400, "参数错误: type");
            }
            return Backend.page(call, call.user().list(COLLECT_KINDS[type]), PAGE_SIZE);
        });
        backend.route("api/user/del_collection", call -> {
            Backend.User user = call.user();
            int id = call.intParam("id");
            for (int type = 1; type <= 4; type++) {
                for (JsonObject row : user.list(COLLECT_KINDS[type])) {
                    if (row.get("collection_id").getAsInt() == id) {
                        user.list(COLLECT_KINDS[type]).remove(row);
                        return null;
                    }
                }
            }
            throw new Backend.Failure(400, "收藏不存在");
        });
    }

    /**
     * Invoices for paid life-service records, by type: 1 e-bike, 2 EV, 3 meter, 4 dispenser,
     * 5 company water. An invoiced record carries is_invoice 1 and the invoice's id.
     */
    private void invoiceRoutes() {
        backend.route("api/order/invoice", call -> paid(call, 0));
        backend.route("api/order/invoice-history", call -> paid(call, 1));
        backend.route("api/order/invoice-application", call -> {
            invoiceable(call.user(), call.intParam("type"), call.param("order_id"), call.param("order_money"));
            return null;
        });
        backend.route("api/order/invoice-data", call -> {
            Backend.User user = call.user();
            int type = call.intParam("type");
            List<JsonObject> records = invoiceable(user, type, call.param("order_string"), call.param("invoice_money"));
            int invoiceType = call.intParam("invoice_type");
            int receiveType = call.intParam("receive_type");
            if ((invoiceType != 1 && invoiceType != 2) || (receiveType != 1 && receiveType != 2)) {
                throw new Backend.Failure(400, "参数错误");
            }
            if (call.param("invoice_look_up").isEmpty()) {
                throw new Backend.Failure(400, "请填写发票抬头");
            }
            if (invoiceType == 2 && call.param("tax_number").isEmpty()) {
                throw new Backend.Failure(400, "请填写税号");
            }
            if (call.param("receive_user").isEmpty()) {
                throw new Backend.Failure(400, "请填写收件人");
            }
            if (!call.param("receive_phone").matches("1\\d{10}")) {
                throw new Backend.Failure(400, "请填写正确的手机号");
            }
            if (call.param("receive_address").isEmpty()) {
                throw new Backend.Failure(400, receiveType == 1 ? "请填写邮寄地址" : "请填写邮箱");
            }
            JsonObject invoice = new JsonObject();
            invoice.addProperty("id", backend.nextId());
            for (String field : new String[]{"type", "order_string", "invoice_money", "invoice_type", "receive_type",
                    "invoice_look_up", "tax_number", "receive_user", "receive_phone", "receive_address"}) {
                invoice.addProperty(field, call.param(field));
            }
            invoice.addProperty("create_time", Backend.now());
            user.list("invoice").add(0, invoice);
            for (JsonObject record : records) {
                record.addProperty("is_invoice", 1);
                record.addProperty("invoice_id", invoice.get("id").getAsInt());
            }
            return null;
        });
    }

    /** The user's paid records of the invoice type. */
    private static List<JsonObject> paid(Backend.User user, int type) throws Backend.Failure {
        if (type < 1 || type > 5) {
            throw new Backend.Failure(400, "参数错误: type");
        }
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject record : user.list(CONSUME_KINDS[type - 1])) {
            // An EV charge is paid once it ends and is settled (status 3).
            if (type != 2 || record.get("status").getAsInt() == 3) {
                paid.add(record);
            }
        }
        return paid;
    }

    /** The user's paid records of the call's invoice type whose is_invoice is the given one. */
    private static List<JsonObject> paid(Backend.Call call, int isInvoice) throws Backend.Failure {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : paid(call.user(), call.intParam("type"))) {
            if (intField(record, "is_invoice") == isInvoice) {
                records.add(record);
            }
        }
        return records;
    }

    /** The records named ("id,id"), each paid and not invoiced, whose amounts add up to the money. */
    private static List<JsonObject> invoiceable(Backend.User user, int type, String ids, String money) throws Backend.Failure {
        List<JsonObject> paid = paid(user, type);
        List<JsonObject> records = new ArrayList<>();
        double total = 0;
        for (String id : ids.isEmpty() ? new String[0] : ids.split(",")) {
            JsonObject found = null;
            for (JsonObject record : paid) {
                if (record.get("id").getAsString().equals(id.trim())) {
                    found = record;
                }
            }
            if (found == null || intField(found, "is_invoice") != 0 || records.contains(found)) {
                throw new Backend.Failure(400, "订单不可开票");
            }
            records.add(found);
            total += found.get(type <= 2 ? "realprice" : "relanmoney").getAsDouble();
        }
        if (records.isEmpty()) {
            throw new Backend.Failure(400, "请先勾选订单");
        }
        double asked;
        try {
            asked = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            throw new Backend.Failure(400, "开票金额有误");
        }
        if (Math.abs(asked - total) > 0.005) {
            throw new Backend.Failure(400, "开票金额有误");
        }
        return records;
    }

    /** Feedback, usage instructions and the customer service number. */
    private void serviceRoutes() {
        backend.route("api/user/feedback", call -> {
            Backend.User user = call.user();
            int type = call.intParam("type");
            String message = call.param("message").trim();
            if (type != 1 && type != 2) {
                throw new Backend.Failure(400, "参数错误: type");
            }
            if (message.isEmpty() || message.length() > 300) {
                throw new Backend.Failure(400, "请填写300字以内的反馈内容");
            }
            String images = call.param("image");
            backend.checkUploads(images);
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", backend.nextId());
            feedback.addProperty("type", type);
            feedback.addProperty("message", message);
            feedback.addProperty("image", images);
            feedback.addProperty("create_time", Backend.now());
            user.list("feedback").add(0, feedback);
            return null;
        });
        backend.route("api/user/directions", call -> {
            JsonObject directions = backend.seed.getAsJsonObject("mine").getAsJsonObject("directions");
            if (!directions.has(call.param("type"))) {
                throw new Backend.Failure(400, "内容不存在");
            }
            return directions.get(call.param("type"));
        });
        backend.route("api/user/customer_tel", call -> backend.seed.getAsJsonObject("mine").get("customer_tel"));
    }

    /** Only a finished service (status 2) not yet reviewed can be reviewed. */
    private static void evaluable(JsonObject order) throws Backend.Failure {
        if (order.get("lease_status").getAsInt() != 2 || intField(order, "is_evaluation") != 0) {
            throw new Backend.Failure(400, "订单无法评价");
        }
    }

    private JsonObject hotel(int id) throws Backend.Failure {
        for (JsonElement hotel : backend.seed.getAsJsonArray("hotels")) {
            if (hotel.getAsJsonObject().get("id").getAsInt() == id) {
                return hotel.getAsJsonObject();
            }
        }
        throw new Backend.Failure(400, "酒店不存在");
    }

    /** The user's orders of one type (1..5). */
    private static List<JsonObject> orders(Backend.User user, int type) throws Backend.Failure {
        if (type < 1 || type > 5) {
            throw new Backend.Failure(400, "参数错误: type");
        }
        String kind = type == 2 ? "hotel_order" : type == 4 || type == 5 ? "clean_order" : "office_order";
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : user.list(kind)) {
            if (order.get("type").getAsInt() == type) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** The user's order of any kind with that id. */
    private static JsonObject order(Backend.User user, int id) throws Backend.Failure {
        for (String kind : ORDER_KINDS) {
            for (JsonObject order : user.list(kind)) {
                if (order.get("id").getAsInt() == id) {
                    return order;
                }
            }
        }
        throw new Backend.Failure(400, "订单不存在");
    }

    private static JsonObject lease(Backend.User user, int id) throws Backend.Failure {
        for (JsonObject order : user.list("office_order")) {
            if (order.get("id").getAsInt() == id) {
                return order;
            }
        }
        throw new Backend.Failure(400, "订单不存在");
    }

    private static int intField(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static JsonObject reservation(Backend.User user, int id) throws Backend.Failure {
        for (int type = 1; type <= 2; type++) {
            for (JsonObject row : user.list(RESERVATION_KINDS[type])) {
                if (row.get("reservation_id").getAsInt() == id) {
                    return row;
                }
            }
        }
        throw new Backend.Failure(400, "预约不存在");
    }

    private static int count(Backend.User user, String... kinds) {
        int count = 0;
        for (String kind : kinds) {
            count += user.list(kind).size();
        }
        return count;
    }
}
