/*
 * Stand-in backend: door lock, volunteers, vending machine, nearby stations, free installation.
 * A user's lock is the one entry of user.list("lock") ({locks_name, address, pwd}), made from seed
 * "community".lock on first use; its openings are user.list("lock_records"), newest first.
 * Volunteer applications are user.list("volunteers") (review status 1 until staff review them),
 * free-installation requests user.list("packs"). Stations are seeded with positions; api/map/near
 * answers those within near_radius metres of the given point, nearest first.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Community {

    private static final int RECORDS_PER_PAGE = 10;

    static void register(Backend backend) {
        JsonObject seed = backend.seed.getAsJsonObject("community");

        backend.route("api/locks/check", call -> {
            JsonObject lock = lock(call.user(), seed);
            JsonObject info = new JsonObject();
            info.add("locks_name", lock.get("locks_name"));
            info.add("address", lock.get("address"));
            return info;
        });
        backend.route("api/locks/open_lock", call -> {
            Backend.User user = call.user();
            JsonObject lock = lock(user, seed);
            if (!lock.get("pwd").getAsString().equals(call.param("pwd"))) {
                throw new Backend.Failure(400, "门锁密码错误");
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", backend.nextId());
            record.add("locks_name", lock.get("locks_name"));
            record.add("address", lock.get("address"));
            record.addProperty("open_lock_type", 2);
            record.addProperty("created_at", Backend.now());
            user.list("lock_records").add(0, record);
            return null;
        });
        backend.route("api/locks/update_lock_pwd", call -> {
            JsonObject lock = lock(call.user(), seed);
            if (!lock.get("pwd").getAsString().equals(call.param("pwd_old"))) {
                throw new Backend.Failure(400, "旧密码错误");
            }
            String pwd = call.param("pwd_new1");
            if (!pwd.equals(call.param("pwd_new2"))) {
                throw new Backend.Failure(400, "两次新密码输入不一致");
            }
            if (!pwd.matches("\\d{6}")) {
                throw new Backend.Failure(400, "请输入6位数字密码");
            }
            lock.addProperty("pwd", pwd);
            return null;
        });
        backend.route("api/locks/record", call -> {
            return Backend.page(call, call.user().list("lock_records"), RECORDS_PER_PAGE);
        });

        backend.route("api/volunteer/index", call -> {
            JsonObject intro = new JsonObject();
            intro.add("content", seed.get("volunteer_intro"));
            return intro;
        });
        backend.route("api/volunteer/submit", call -> {
            Backend.User user = call.user();
            String photo = call.param("volunteer_photo");
            if (!backend.uploads.containsKey(photo)) {
                throw new Backend.Failure(400, "请上传照片");
            }
            for (String field : new String[]{"volunteer", "phone", "personal_profile"}) {
                if (call.param(field).trim().isEmpty()) {
                    throw new Backend.Failure(400, "请填写完整信息");
                }
            }
            int sex = call.intParam("sex");
            if (sex != 1 && sex != 2) {
                throw new Backend.Failure(400, "请选择性别");
            }
            String city = regionName(backend, call.intParam("volunteer_city"));
            String area = regionName(backend, call.intParam("volunteer_address"));
            if (regionName(backend, call.intParam("province_id")) == null || city == null || area == null) {
                throw new Backend.Failure(400, "请选择现居住地");
            }
            JsonObject volunteer = new JsonObject();
            volunteer.addProperty("id", backend.nextId());
            volunteer.addProperty("user_id", user.uid);
            volunteer.addProperty("volunteer", call.param("volunteer").trim());
            volunteer.addProperty("volunteer_photo", photo);
            volunteer.addProperty("phone", call.param("phone"));
            volunteer.addProperty("year", call.intParam("year"));
            volunteer.addProperty("sex", sex);
            volunteer.addProperty("volunteer_city", call.intParam("volunteer_city"));
            volunteer.addProperty("volunteer_address", call.intParam("volunteer_address"));
            volunteer.addProperty("city_name", city);
            volunteer.addProperty("area_name", area);
            volunteer.addProperty("personal_profile", call.param("personal_profile").trim());
            volunteer.addProperty("application_status", 1);
            volunteer.addProperty("review_reason", "");
            volunteer.addProperty("created_at", Backend.now());
            user.list("volunteers").add(0, volunteer);
            return null;
        });
        backend.route("api/user/volunteer_list", call -> call.user().list("volunteers"));

        backend.route("api/map/near", call -> {
            double lat = number(call, "this_lat");
            double lng = number(call, "this_lng");
            double radius = seed.get("near_radius").getAsDouble();
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement element : seed.getAsJsonArray("stations")) {
                JsonObject station = element.getAsJsonObject().deepCopy();
                long distance = Math.round(distance(lat, lng, station.get("lat").getAsDouble(),
                        station.get("lng").getAsDouble()));
                if (distance <= radius) {
                    station.addProperty("distance", String.valueOf(distance));
                    near.add(station);
                }
            }
            near.sort(Comparator.comparingLong(station -> station.get("distance").getAsLong()));
            JsonObject answer = new JsonObject();
            JsonArray info = new JsonArray();
            near.forEach(info::add);
            answer.add("info", info);
            return answer;
        });

        backend.route("api/user/add_pack", call -> {
            Backend.User user = call.user();
            String[] region = call.param("area").split("_");
            if (region.length != 3 || regionName(backend, parse(region[0])) == null) {
                throw new Backend.Failure(400, "请选择当前城市");
            }
            int industry = call.intParam("hangyeid");
            if (industry < 1 || industry > 3) {
                throw new Backend.Failure(400, "请选择所属行业");
            }
            for (String field : new String[]{"Detailedarea", "username", "usertel", "message"}) {
                if (call.param(field).trim().isEmpty()) {
                    throw new Backend.Failure(400, "请填写完整信息");
                }
            }
            JsonObject pack = new JsonObject();
            pack.addProperty("id", backend.nextId());
            pack.addProperty("area", call.param("area"));
            pack.addProperty("hangyeid", industry);
            pack.addProperty("Detailedarea", call.param("Detailedarea").trim());
            pack.addProperty("username", call.param("username").trim());
            pack.addProperty("usertel", call.param("usertel"));
            pack.addProperty("message", call.param("message").trim());
            pack.addProperty("created_at", Backend.now());
            user.list("packs").add(0, pack);
            return null;
        });
    }

    /** The user's lock, made from the seeded one (with its first password) on first use. */
    private static synchronized JsonObject lock(Backend.User user, JsonObject seed) {
        List<JsonObject> locks = user.list("lock");
        if (locks.isEmpty()) {
            locks.add(seed.getAsJsonObject("lock").deepCopy());
        }
        return locks.get(0);
    }

    /** The name of a province, city or area of seed "regions" by its id, or null. */
    private static String regionName(Backend backend, int id) {
        return find(backend.seed.get("regions"), id);
    }

    private static String find(JsonElement element, int id) {
        if (element == null || element.isJsonNull() || element.isJsonPrimitive()) {
            return null;
        }
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                String name = find(child, id);
                if (name != null) {
                    return name;
                }
            }
            return null;
        }
        JsonObject object = element.getAsJsonObject();
        if (object.has("id") && object.has("name") && object.get("id").getAsInt() == id) {
            return object.get("name").getAsString();
        }
        for (String key : object.keySet()) {
            String name = find(object.get(key), id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double number(Backend.Call call, String name) throws Backend.Failure {
        try {
            return Double.parseDouble(call.param(name));
        } catch (NumberFormatException e) {
            throw new Backend.Failure(400, "参数错误: " + name);
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
