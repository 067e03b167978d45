/*
 * Stand-in backend: home tab: dashboard, communities, shortcuts, messages, industry news,
 * version check.
 * Seed "home": banner, the menu catalogue (menus {id, title, img}), the default shortcuts
 * (default_menu: ids), industry news ({id, title, industry_img, brief_information, looks_number,
 * created_at, introduction}) and app versions by channel (versions; other channels get seed
 * "version"). Seed "villages": the communities ({id, areaname, provinceName, cityName, areaName,
 * province_id, city_id, area_id}). A user's chosen community is the one entry of
 * user.list("village") (a village of the seed), the shortcuts saved are user.list("menu") (menu
 * items in order), the messages are user.list("messages") ({id, message, create_time (seconds),
 * isstatus}, newest first). Also read: seed "offices" (the home office row), the water bottles
 * left (Utilities) and the news the user collected (user.list("collect_industry"), by Listings).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

class Home {

    /** Industry news per page of api/industry/list. */
    static final int PAGE_SIZE = 3;
    /** Shortcuts a user may keep. */
    static final int MAX_MENU = 7;

    static void register(Backend backend) {
        JsonObject seed = backend.seed.getAsJsonObject("home");

        backend.route("api/app/version", call -> {
            JsonObject versions = seed.getAsJsonObject("versions");
            String channel = call.param("type");
            return versions.has(channel) ? versions.get(channel) : backend.seed.get("version");
        });

        backend.route("api/app/menu", call -> {
            Backend.User user = call.userOrNull();
            JsonObject home = new JsonObject();
            home.add("banner", seed.get("banner").deepCopy());
            home.add("menu", Backend.toArray(menu(seed, user)));
            // Offices (seed "offices") in the city of the user's community, else all of them.
            JsonObject village = user == null ? null : chosenVillage(user);
            JsonArray offices = new JsonArray();
            for (JsonElement element : backend.seed.getAsJsonArray("offices")) {
                JsonObject office = element.getAsJsonObject();
                if (village == null || office.get("city_id").equals(village.get("city_id"))) {
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"id", "office_title", "office_address", "office_img",
                            "office_acreage", "office_oriented", "office_unit_price", "office_floor_number",
                            "office_floor_all", "is_rent"}) {
                        row.add(field, office.get(field));
                    }
                    offices.add(row);
                }
            }
            home.add("apartment", offices);
            JsonArray industry = new JsonArray();
            for (JsonElement news : seed.getAsJsonArray("industry")) {
                if (industry.size() < PAGE_SIZE) {
                    industry.add(brief(news.getAsJsonObject()));
                }
            }
            home.add("industry", industry);
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("village_name", village == null ? "" : village.get("areaname").getAsString());
            userInfo.addProperty("user_village_id", village == null ? 0 : village.get("id").getAsInt());
            userInfo.addProperty("buy_water_number", user == null ? 0 : Utilities.bottles(user));
            home.add("userInfo", userInfo);
            return home;
        });

        backend.route("api/app/menu/all", call -> {
            List<JsonObject> mine = menu(seed, call.user());
            JsonArray other = new JsonArray();
            for (JsonElement item : seed.getAsJsonArray("menus")) {
                if (!mine.contains(item.getAsJsonObject())) {
                    other.add(item);
                }
            }
            JsonObject all = new JsonObject();
            all.add("menu", Backend.toArray(mine));
            all.add("other_menu", other);
            return all;
        });

        backend.route("api/app/menu/store", call -> {
            Backend.User user = call.user();
            List<JsonObject> chosen = new ArrayList<>();
            try {
                for (JsonElement id : JsonParser.parseString(call.param("menu_id")).getAsJsonArray()) {
                    JsonObject item = item(seed, id.getAsInt());
                    if (item == null || chosen.contains(item)) {
                        throw new Backend.Failure(400, "应用不存在");
                    }
                    chosen.add(item);
                }
            } catch (RuntimeException e) {
                throw new Backend.Failure(400, "参数错误: menu_id");
            }
            if (chosen.isEmpty() || chosen.size() > MAX_MENU) {
                throw new Backend.Failure(400, "最多只可添加" + MAX_MENU + "个应用");
            }
            List<JsonObject> stored = user.list("menu");
            synchronized (stored) {
                stored.clear();
                stored.addAll(chosen);
            }
            return null;
        });

        backend.route("api/village/list", call -> {
            String keyword = call.param("search_name").trim();
            JsonArray found = new JsonArray();
            for (JsonElement element : backend.seed.getAsJsonArray("villages")) {
                JsonObject village = element.getAsJsonObject();
                if (matches(village, "provinceName", call.param("province_name"))
                        && matches(village, "cityName", call.param("city_name"))
                        && matches(village, "areaName", call.param("area_name"))
                        && village.get("areaname").getAsString().contains(keyword)) {
                    found.add(village);
                }
            }
            return found;
        });

        backend.route("api/village/choose", call -> {
            Backend.User user = call.user();
            JsonObject village = village(backend, call.intParam("village_id"));
            if (village == null) {
                throw new Backend.Failure(400, "小区不存在");
            }
            List<JsonObject> chosen = user.list("village");
            synchronized (chosen) {
                chosen.clear();
                chosen.add(village);
            }
            return null;
        });

        backend.route("api/user/user_message", call -> call.user().list("messages"));

        backend.route("api/industry/list", call -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement news : seed.getAsJsonArray("industry")) {
                all.add(brief(news.getAsJsonObject()));
            }
            return Backend.page(call, all, PAGE_SIZE);
        });

        backend.route("api/industry/detail", call -> {
            JsonObject news = null;
            for (JsonElement element : seed.getAsJsonArray("industry")) {
                if (element.getAsJsonObject().get("id").getAsInt() == call.intParam("id")) {
                    news = element.getAsJsonObject();
                }
            }
            if (news == null) {
                throw new Backend.Failure(400, "内容不存在");
            }
            JsonObject detail;
            synchronized (news) {
                news.addProperty("looks_number", news.get("looks_number").getAsInt() + 1);
                detail = news.deepCopy();
            }
            Backend.User user = call.userOrNull();
            boolean collected = false;
            if (user != null) {
                for (JsonObject row : user.list("collect_industry")) {
                    collected |= row.get("id").equals(detail.get("id"));
                }
            }
            detail.addProperty("is_collection", collected ? 1 : 0);
            return detail;
        });
    }

    /** The user's saved shortcuts, else the default ones. */
    static List<JsonObject> menu(JsonObject seed, Backend.User user) {
        List<JsonObject> menu = new ArrayList<>();
        if (user != null) {
            menu.addAll(user.list("menu"));
        }
        if (menu.isEmpty()) {
            for (JsonElement id : seed.getAsJsonArray("default_menu")) {
                menu.add(item(seed, id.getAsInt()));
            }
        }
        return menu;
    }

    static JsonObject item(JsonObject seed, int id) {
        for (JsonElement item : seed.getAsJsonArray("menus")) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** A community of seed "villages" by id, or null. */
    static JsonObject village(Backend backend, int id) {
        for (JsonElement village : backend.seed.getAsJsonArray("villages")) {
            if (village.getAsJsonObject().get("id").getAsInt() == id) {
                return village.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** The community the user chose, or null. */
    static JsonObject chosenVillage(Backend.User user) {
        List<JsonObject> chosen = user.list("village");
        return chosen.isEmpty() ? null : chosen.get(0);
    }

    /** An empty filter (not sent) matches every community. */
    private static boolean matches(JsonObject village, String field, String value) {
        return value.isEmpty() || village.get(field).getAsString().equals(value);
    }

    /** A news item as lists show it: without the article body. */
    private static JsonObject brief(JsonObject news) {
        JsonObject brief;
        synchronized (news) {
            brief = news.deepCopy();
        }
        brief.remove("introduction");
        return brief;
    }
}
