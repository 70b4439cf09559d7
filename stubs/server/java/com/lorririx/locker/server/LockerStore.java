// Stand-in for the app's servers (locker.app.example, us.app.example, update.example):
// the in-memory state behind the local HTTP server and the data files it starts from.
package com.lorririx.locker.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Users, questions and lock infos of the stand-in server. Data files are read once at start;
 * logins and offered questions live in memory only. Every method returns the JSON reply.
 */
final class LockerStore {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final long startTime = System.currentTimeMillis();
    private final List<Question> fileQuestions = new ArrayList<>();
    private final JsonArray lockInfos;
    private final byte[] updateJson;
    private final byte[] apk;

    private final Map<String, String> uidsByName = new HashMap<>();
    private final List<Question> offered = new ArrayList<>();
    private int nextUid = 10001;
    private int nextQuestionId = 1;

    private LockerStore(Path dir) throws IOException {
        for (JsonElement item : readArray(dir.resolve("questions.json"))) {
            fileQuestions.add(Question.fromFile(item.getAsJsonObject(), startTime));
        }
        lockInfos = readArray(dir.resolve("lockinfos.json"));
        updateJson = Files.readAllBytes(dir.resolve("update.json"));
        apk = Files.readAllBytes(dir.resolve("locker.apk"));
    }

    /** Reads the data files of {@code dir}. */
    static LockerStore load(Path dir) throws IOException {
        return new LockerStore(dir);
    }

    /** Compact JSON text without HTML escaping. */
    static String toText(JsonElement json) {
        return GSON.toJson(json);
    }

    /** login: the uid of {@code name}, a new one for a name not seen before. */
    synchronized JsonObject login(String name) {
        String key = name == null ? "" : name.trim();
        if (key.isEmpty()) {
            return error(1, "empty user name");
        }
        String uid = uidsByName.computeIfAbsent(key, k -> String.valueOf(nextUid++));
        JsonObject data = new JsonObject();
        data.addProperty("uid", uid);
        return ok(data);
    }

    /** set_question: stores a question a user offered. */
    synchronized JsonObject setQuestion(Map<String, String> form) {
        String title = form.getOrDefault("title", "").trim();
        String content = form.getOrDefault("content", "").trim();
        String key = form.getOrDefault("key", "").trim();
        if (title.isEmpty()) {
            return error(2, "empty title");
        }
        if (content.isEmpty()) {
            return error(2, "empty content");
        }
        JsonObject options = parseOptions(content);
        if (options == null || options.size() < 2) {
            return error(2, "content must be a JSON object with at least two options");
        }
        if (key.isEmpty()) {
            return error(2, "empty key");
        }
        if (!options.has(key)) {
            return error(2, "key is not one of the options");
        }
        Question q = new Question("u" + nextQuestionId++, "0", title, toText(options), key,
                form.getOrDefault("desc_word", "").trim(), "", form.getOrDefault("uid", "").trim(), System.currentTimeMillis());
        offered.add(q);
        JsonObject data = new JsonObject();
        data.addProperty("id", q.id);
        return ok(data);
    }

    /** get_question: what was added after {@code since}, plus all questions {@code uid} offered. */
    synchronized JsonObject feed(String uid, String since) {
        long sinceMillis;
        try {
            sinceMillis = since == null || since.isBlank() ? 0 : Long.parseLong(since.trim());
        } catch (NumberFormatException e) {
            return error(2, "since must be a time in milliseconds");
        }
        String caller = uid == null ? "" : uid.trim();

        JsonArray questions = new JsonArray();
        List<Question> all = new ArrayList<>(fileQuestions);
        all.addAll(offered);
        for (Question q : all) {
            boolean own = !caller.isEmpty() && caller.equals(q.uid);
            if (!own && q.added > sinceMillis) {
                questions.add(q.toFeed());
            }
        }
        JsonArray infos = startTime > sinceMillis ? lockInfos.deepCopy() : new JsonArray();
        JsonArray mine = new JsonArray();
        for (Question q : offered) {
            if (!caller.isEmpty() && caller.equals(q.uid)) {
                mine.add(q.toMine());
            }
        }

        JsonObject data = new JsonObject();
        data.addProperty("time", System.currentTimeMillis());
        data.add("questions", questions);
        data.add("lockinfos", infos);
        data.add("myquestions", mine);
        return ok(data);
    }

    /** The update description, as stored in update.json. */
    byte[] updateJson() {
        return updateJson.clone();
    }

    /** The update package, as stored in locker.apk. */
    byte[] apk() {
        return apk.clone();
    }

    private static JsonArray readArray(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonArray();
    }

    /** The options object of {@code content}, or null if it is no JSON object of texts. */
    private static JsonObject parseOptions(String content) {
        try {
            JsonElement json = JsonParser.parseString(content);
            if (!json.isJsonObject()) {
                return null;
            }
            for (Map.Entry<String, JsonElement> option : json.getAsJsonObject().entrySet()) {
                JsonElement value = option.getValue();
                if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
                    return null;
                }
            }
            return json.getAsJsonObject();
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", 0);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** One quiz question, from the data file (uid empty) or offered by a user. */
    private static final class Question {
        final String id;
        final String type;
        final String title;
        final String content;
        final String key;
        final String descWord;
        final String descUrl;
        final String uid;
        final long added;
        int totalCount;
        int correctCount;

        Question(String id, String type, String title, String content, String key,
                String descWord, String descUrl, String uid, long added) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.content = content;
            this.key = key;
            this.descWord = descWord;
            this.descUrl = descUrl;
            this.uid = uid;
            this.added = added;
        }

        /** A question of questions.json; content may be the object itself or its text. */
        static Question fromFile(JsonObject json, long added) {
            JsonElement content = json.get("content");
            return new Question(text(json, "id"), text(json, "type"), text(json, "title"),
                    content != null && content.isJsonObject() ? toText(content) : text(json, "content"),
                    text(json, "key"), text(json, "desc_word"), text(json, "desc_url"), "", added);
        }

        private static String text(JsonObject json, String name) {
            JsonElement value = json.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        JsonObject toFeed() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("type", type);
            json.addProperty("title", title);
            json.addProperty("content", content);
            json.addProperty("key", key);
            json.addProperty("desc_word", descWord);
            json.addProperty("desc_url", descUrl);
            return json;
        }

        JsonObject toMine() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("title", title);
            json.addProperty("content", content);
            json.addProperty("key", key);
            json.addProperty("total_count", totalCount);
            json.addProperty("correct_count", correctCount);
            return json;
        }
    }
}
