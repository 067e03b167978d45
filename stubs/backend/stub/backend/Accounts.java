/*
 * Stand-in backend: start-up, texts and account endpoints (agreement texts, SMS codes, log in by
 * password, code or WeChat-bound phone, binding and unbinding WeChat, forgotten and changed
 * passwords, log-off requests, the remind switch, profile and regions).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class Accounts {

    private final Backend backend;
    /** What a profile holds beyond Backend.User: uheader, gender, province_id, city_id. */
    private final Map<Backend.User, JsonObject> extras = new ConcurrentHashMap<>();
    /** The code api/login/agree/code handed out for each phone, which api/login/forget needs. */
    private final Map<String, String> safetyCodes = new ConcurrentHashMap<>();

    private Accounts(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend backend) {
        new Accounts(backend).routes();
    }

    private void routes() {
        backend.route("api/user/involve", call -> {
            JsonObject texts = backend.seed.getAsJsonObject("texts");
            if (!texts.has(call.param("type"))) {
                throw new Backend.Failure(400, "内容不存在");
            }
            return texts.get(call.param("type"));
        });
        backend.route("api/send/sms", call -> {
            String phone = call.param("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Backend.Failure(400, "手机号格式不正确");
            }
            if (!Backend.md5(call.param("time") + phone).equals(call.param("sign"))) {
                throw new Backend.Failure(400, "签名错误");
            }
            backend.newSmsCode(phone, call.intParam("type"));
            return null;
        });
        backend.route("api/login/pwd", call -> {
            Backend.User user = backend.usersByPhone.get(call.param("phone"));
            if (user == null || user.password == null || !user.password.equals(call.param("password"))) {
                throw new Backend.Failure(400, "账号或密码错误");
            }
            return login(user);
        });
        backend.route("api/login/sms", call -> {
            String phone = call.param("phone");
            backend.checkSms(phone, 2, call.param("code"));
            Backend.User user = backend.usersByPhone.get(phone);
            return login(user != null ? user : backend.createUser(phone));
        });
        backend.route("api/login/wx", call -> {
            Backend.User user = backend.wechatUsers.get(wechatKey(call));
            if (user == null) {
                throw new Backend.Failure(400, "请绑定手机号");
            }
            return login(user);
        });
        backend.route("api/login/wx_phone", call -> {
            String phone = call.param("phone");
            backend.checkSms(phone, 5, call.param("code"));
            Backend.User user = backend.usersByPhone.get(phone);
            if (user == null) {
                user = backend.createUser(phone);
                if (!call.param("nickname").isEmpty()) {
                    user.nickname = call.param("nickname");
                }
                extra(user).addProperty("uheader", call.param("headpic"));
            }
            backend.wechatUsers.put(wechatKey(call), user);
            return login(user);
        });
        backend.route("api/user/bindwx", call -> {
            Backend.User user = call.user();
            String openid = call.param("wx_openid");
            if (!Backend.md5(call.param("time") + openid + user.uid).equals(call.param("sign"))) {
                throw new Backend.Failure(400, "签名错误");
            }
            if (openid.isEmpty()) {
                throw new Backend.Failure(400, "微信授权信息缺失");
            }
            Backend.User bound = backend.wechatUsers.putIfAbsent(openid, user);
            if (bound != null && bound != user) {
                throw new Backend.Failure(400, "该微信已绑定其他账号");
            }
            return null;
        });
        backend.route("api/login/unbind_wx", call -> {
            Backend.User user = ownPhone(call);
            if (!backend.wechatUsers.values().removeIf(bound -> bound == user)) {
                throw new Backend.Failure(400, "未绑定微信");
            }
            return null;
        });
        backend.route("api/login/agree/code", call -> {
            String phone = call.param("phone");
            if (!backend.usersByPhone.containsKey(phone)) {
                throw new Backend.Failure(400, "该手机号未注册");
            }
            backend.checkSms(phone, 3, call.param("code"));
            JsonObject data = new JsonObject();
            data.addProperty("code", UUID.randomUUID().toString().replace("-", ""));
            safetyCodes.put(phone, data.get("code").getAsString());
            return data;
        });
        backend.route("api/login/forget", call -> {
            String phone = call.param("phone");
            if (!call.param("code").equals(safetyCodes.get(phone))) {
                throw new Backend.Failure(400, "验证已失效，请重新获取验证码");
            }
            if (call.param("password").isEmpty()) {
                throw new Backend.Failure(400, "请输入密码");
            }
            backend.usersByPhone.get(phone).password = call.param("password");
            safetyCodes.remove(phone);
            return null;
        });
        backend.route("api/login/update_pwd", call -> {
            Backend.User user = ownPhone(call);
            String password = call.param("password_new");
            if (password.isEmpty() || !password.equals(call.param("password_old"))) {
                throw new Backend.Failure(400, "两次密码不一致");
            }
            backend.checkSms(user.phone, 3, call.param("code"));
            user.password = password;
            return null;
        });
        backend.route("api/login/verify_sms_code", call -> {
            Backend.User user = ownPhone(call);
            if (call.intParam("type") != 8) {
                throw new Backend.Failure(400, "不支持的验证类型");
            }
            backend.checkSms(user.phone, 8, call.param("code"));
            JsonObject request = new JsonObject();
            request.addProperty("phone", user.phone);
            request.addProperty("status", "审核中");
            request.addProperty("create_time", Backend.now());
            user.list("logoff").add(request);
            return null;
        });
        backend.route("api/user/remind", call -> {
            Backend.User user = call.user();
            int remind = call.intParam("istuisong");
            if (remind != 0 && remind != 1) {
                throw new Backend.Failure(400, "参数错误: istuisong");
            }
            user.remind = remind;
            return null;
        });
        backend.route("api/upload/file", call -> {
            call.user();
            JsonObject file = new JsonObject();
            file.addProperty("path", call.param("file"));
            return file;
        });
        backend.route("api/user/index", call -> Mine.withCounts(profile(call.user()), call.user()));
        backend.route("api/user/info_edit", call -> profile(call.user()));
        backend.route("api/user/info_save", call -> {
            Backend.User user = call.user();
            String nickname = call.param("unickname").trim();
            int gender = call.intParam("gender");
            if (nickname.isEmpty()) {
                throw new Backend.Failure(400, "请输入昵称");
            }
            if (gender < 0 || gender > 2) {
                throw new Backend.Failure(400, "参数错误: gender");
            }
            String[] ids = call.param("areaallid").split("_");
            if (ids.length != 3) {
                throw new Backend.Failure(400, "参数错误: areaallid");
            }
            // The deepest region picked (area, else city, else province) names the user's area.
            JsonObject province = find(backend.seed.getAsJsonArray("regions"), ids[0]);
            JsonObject city = "0".equals(ids[1]) ? null : find(province.getAsJsonArray("cities"), ids[1]);
            JsonObject area = city == null || "0".equals(ids[2]) ? null : find(city.getAsJsonArray("areas"), ids[2]);
            JsonObject region = area != null ? area : city != null ? city : province;
            user.nickname = nickname;
            user.areaId = region.get("id").getAsInt();
            user.areaName = region.get("name").getAsString();
            JsonObject extra = extra(user);
            extra.addProperty("uheader", call.param("uheader"));
            extra.addProperty("gender", gender);
            extra.addProperty("province_id", province.get("id").getAsInt());
            extra.addProperty("city_id", city == null ? 0 : city.get("id").getAsInt());
            return null;
        });
        backend.route("api/address/address_list", call -> {
            JsonArray regions = backend.seed.getAsJsonArray("regions");
            JsonArray list;
            JsonObject parent = null;
            if (call.intParam("id") == 1) {
                list = regions;
            } else if (call.intParam("province_id") != 0) {
                parent = find(regions, call.param("province_id"));
                list = parent.getAsJsonArray("cities");
            } else if (call.intParam("urban_id") != 0) {
                for (JsonElement province : regions) {
                    for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                        if (city.getAsJsonObject().get("id").getAsString().equals(call.param("urban_id"))) {
                            parent = city.getAsJsonObject();
                        }
                    }
                }
                if (parent == null) {
                    throw new Backend.Failure(400, "地区不存在");
                }
                list = parent.getAsJsonArray("areas");
            } else {
                throw new Backend.Failure(400, "参数错误");
            }
            JsonArray info = new JsonArray();
            for (JsonElement region : list) {
                JsonObject item = new JsonObject();
                item.add("id", region.getAsJsonObject().get("id"));
                item.add("name", region.getAsJsonObject().get("name"));
                info.add(item);
            }
            JsonObject data = new JsonObject();
            if (parent != null) {
                JsonObject name = new JsonObject();
                name.add("name", parent.get("name"));
                data.add("province_name", name);
            }
            data.add("info", info);
            return data;
        });
    }

    private Map<String, Object> login(Backend.User user) {
        return withExtras(backend.login(user), user);
    }

    private Map<String, Object> profile(Backend.User user) {
        return withExtras(backend.profile(user), user);
    }

    private Map<String, Object> withExtras(Map<String, Object> info, Backend.User user) {
        for (Map.Entry<String, JsonElement> field : extra(user).entrySet()) {
            info.put(field.getKey(), field.getValue().getAsJsonPrimitive().isNumber()
                    ? (Object) field.getValue().getAsInt() : field.getValue().getAsString());
        }
        return info;
    }

    private JsonObject extra(Backend.User user) {
        return extras.computeIfAbsent(user, u -> new JsonObject());
    }

    /** The logged-in user, who may only act on the own phone number. */
    private static Backend.User ownPhone(Backend.Call call) throws Backend.Failure {
        Backend.User user = call.user();
        if (!user.phone.equals(call.param("phone"))) {
            throw new Backend.Failure(400, "手机号与账号不符");
        }
        return user;
    }

    private static String wechatKey(Backend.Call call) throws Backend.Failure {
        String key = call.param("unionid").isEmpty() ? call.param("openid") : call.param("unionid");
        if (key.isEmpty()) {
            throw new Backend.Failure(400, "微信授权信息缺失");
        }
        return key;
    }

    private static JsonObject find(JsonArray regions, String id) throws Backend.Failure {
        for (JsonElement region : regions) {
            if (region.getAsJsonObject().get("id").getAsString().equals(id)) {
                return region.getAsJsonObject();
            }
        }
        throw new Backend.Failure(400, "地区不存在");
    }
}
