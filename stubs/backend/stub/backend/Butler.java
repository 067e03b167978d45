/*
 * Stand-in backend: the butler: greeting, answers, adoption and name, taught questions.
 * A user's butler is the one entry of user.list("butler") ({id, name}); the questions the user
 * taught it are user.list("butler_questions") ({id, question, answer}). Answers come from the
 * taught pairs first, then the seeded ones (seed "butler"), matched on the question asked.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Butler {

    static void register(Backend backend) {
        JsonObject seed = backend.seed.getAsJsonObject("butler");

        backend.route("api/butler/first", call -> {
            Backend.User user = call.userOrNull();
            JsonObject butler = user == null ? null : butler(user);
            String name = butler == null ? seed.get("name").getAsString() : butler.get("name").getAsString();
            JsonObject userBulter = new JsonObject();
            userBulter.addProperty("butler_name", name);
            userBulter.addProperty("has_butler", butler == null ? 0 : 1);
            JsonArray firstAnswer = new JsonArray();
            firstAnswer.add(seed.get("greeting").getAsString().replace("{name}", name));
            JsonArray questionList = new JsonArray();
            for (JsonElement pair : seed.getAsJsonArray("questions")) {
                questionList.add(pair.getAsJsonObject().get("question"));
            }
            JsonObject home = new JsonObject();
            home.add("userBulter", userBulter);
            home.add("firstAnswer", firstAnswer);
            home.add("questionList", questionList);
            return home;
        });

        backend.route("api/butler/answer", call -> {
            String question = call.param("question").trim();
            if (question.isEmpty()) {
                throw new Backend.Failure(400, "请输入您的问题");
            }
            List<JsonObject> pairs = new ArrayList<>();
            Backend.User user = call.userOrNull();
            if (user != null) {
                pairs.addAll(user.list("butler_questions"));
            }
            for (JsonElement pair : seed.getAsJsonArray("questions")) {
                pairs.add(pair.getAsJsonObject());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("question", question);
            answer.addProperty("answer", match(pairs, question, seed.get("unknown").getAsString()));
            return answer;
        });

        backend.route("api/butler/adopt", call -> {
            Backend.User user = call.user();
            if (butler(user) != null) {
                throw new Backend.Failure(400, "您已领养管家");
            }
            JsonObject butler = new JsonObject();
            butler.addProperty("id", backend.nextId());
            butler.addProperty("name", seed.get("name").getAsString());
            user.list("butler").add(butler);
            return butler.get("id");
        });

        backend.route("api/butler/set_name", call -> {
            JsonObject butler = ownButler(call.user(), call.intParam("id"));
            String name = call.param("butler_name").trim();
            if (name.isEmpty()) {
                throw new Backend.Failure(400, "请输入名字");
            }
            butler.addProperty("name", name);
            return null;
        });

        backend.route("api/butler/customized", call -> {
            Backend.User user = call.user();
            JsonObject butler = butler(user);
            if (butler == null) {
                throw new Backend.Failure(400, "请先领养管家");
            }
            JsonArray list = new JsonArray();
            for (JsonObject pair : user.list("butler_questions")) {
                JsonObject row = new JsonObject();
                row.add("id", pair.get("id"));
                row.add("question", pair.get("question"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("butler_id", butler.get("id"));
            data.add("name", butler.get("name"));
            data.add("list", list);
            return data;
        });

        backend.route("api/butler/info", call -> {
            JsonObject pair = taught(call.user(), call.intParam("id"));
            JsonObject answer = new JsonObject();
            answer.add("question", pair.get("question"));
            answer.add("answer", pair.get("answer"));
            return answer;
        });

        backend.route("api/butler/add", call -> {
            Backend.User user = call.user();
            if (butler(user) == null) {
                throw new Backend.Failure(400, "请先领养管家");
            }
            int id = call.intParam("id");
            String question = call.param("question").trim();
            String answer = call.param("answer").trim();
            if (question.isEmpty() || answer.isEmpty()) {
                throw new Backend.Failure(400, question.isEmpty() ? "请输入问题" : "请输入回答");
            }
            JsonObject pair = id == 0 ? new JsonObject() : taught(user, id);
            if (id == 0) {
                pair.addProperty("id", backend.nextId());
                user.list("butler_questions").add(pair);
            }
            pair.addProperty("question", question);
            pair.addProperty("answer", answer);
            return null;
        });

        backend.route("api/butler/delete", call -> {
            Backend.User user = call.user();
            user.list("butler_questions").remove(taught(user, call.intParam("id")));
            return null;
        });
    }

    private static JsonObject butler(Backend.User user) {
        List<JsonObject> butlers = user.list("butler");
        return butlers.isEmpty() ? null : butlers.get(0);
    }

    private static JsonObject ownButler(Backend.User user, int id) throws Backend.Failure {
        JsonObject butler = butler(user);
        if (butler == null || butler.get("id").getAsInt() != id) {
            throw new Backend.Failure(400, "管家不存在");
        }
        return butler;
    }

    private static JsonObject taught(Backend.User user, int id) throws Backend.Failure {
        for (JsonObject pair : user.list("butler_questions")) {
            if (pair.get("id").getAsInt() == id) {
                return pair;
            }
        }
        throw new Backend.Failure(400, "问题不存在");
    }

    /**
     * The answer of the first pair whose question is the one asked (ignoring case and ending
     * punctuation), else of the first pair whose question the asked text contains or is part of.
     */
    private static String match(List<JsonObject> pairs, String asked, String unknown) {
        String key = normalize(asked);
        for (JsonObject pair : pairs) {
            if (normalize(pair.get("question").getAsString()).equals(key)) {
                return pair.get("answer").getAsString();
            }
        }
        for (JsonObject pair : pairs) {
            String known = normalize(pair.get("question").getAsString());
            if (!known.isEmpty() && !key.isEmpty() && (key.contains(known) || known.contains(key))) {
                return pair.get("answer").getAsString();
            }
        }
        return unknown;
    }

    private static String normalize(String question) {
        return question.trim().toLowerCase().replaceAll("[\\s?？!！。.,，]+$", "");
    }
}
