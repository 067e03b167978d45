/*
 * Stand-in backend: start-up, texts and account endpoints (version check, agreement texts, SMS
 * codes, log in by password or code, profile, home menu).
 */
package stub.backend;

import com.google.gson.JsonObject;

class Accounts {

    static void register(Backend backend) {
        backend.route("api/app/version", call -> backend.seed.get("version"));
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
            return backend.login(user);
        });
        backend.route("api/login/sms", call -> {
            String phone = call.param("phone");
            backend.checkSms(phone, 2, call.param("code"));
            Backend.User user = backend.usersByPhone.get(phone);
            return backend.login(user != null ? user : backend.createUser(phone));
        });
        backend.route("api/upload/file", call -> {
            call.user();
            JsonObject file = new JsonObject();
            file.addProperty("path", call.param("file"));
            return file;
        });
        backend.route("api/user/index", call -> backend.profile(call.user()));
        backend.route("api/app/menu", call -> {
            JsonObject home = backend.seed.getAsJsonObject("home").deepCopy();
            JsonObject userInfo = new JsonObject();
            try {
                userInfo.addProperty("village_name", call.user().areaName);
            } catch (Backend.Failure loggedOut) {
                userInfo.addProperty("village_name", "");
            }
            home.add("userInfo", userInfo);
            return home;
        });
    }
}
