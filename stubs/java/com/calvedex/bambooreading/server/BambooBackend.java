// Stand-in for the app's backend service (not served here): the logic behind every BambooApi
// endpoint, over an in-memory copy of stubs/server/bamboo-data.json. BambooServer is its HTTP side.
package com.calvedex.bambooreading.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BambooBackend {
    /** The key the app passes to AesUtils; passwords, register codes and tokens travel under it. */
    static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static final int SHELVES_PER_PAGE = 2;
    private static final int BOOKS_PER_PAGE = 6;

    /** A file part of a multipart request. */
    public static class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** A refused request: its status and message go into the reply. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        JsonElement handle(Map<String, String> form, Map<String, Upload> files);
    }

    private static class Route {
        final boolean listData;
        final Handler handler;

        Route(boolean listData, Handler handler) {
            this.listData = listData;
            this.handler = handler;
        }
    }

    private final String seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private JsonObject db;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId;

    public BambooBackend(String seedJson) {
        this.seed = seedJson;
        reset();
        routes();
    }

    /** Back to the data file's state: codes, tokens and uploads are dropped. */
    public synchronized void reset() {
        db = new JsonParser().parse(seed).getAsJsonObject();
        for (String list : new String[]{"collections", "speaks", "reports", "feedback"}) {
            if (!db.has(list)) db.add(list, new JsonArray());
        }
        smsCodes.clear();
        tokens.clear();
        uploads.clear();
        nextId = 1000;
    }

    /** The live data (users, children, collections, reports, feedback, ...), for reading. */
    public synchronized JsonObject state() {
        return db;
    }

    /** The last SMS code "sent" to this phone and not used yet, or null. */
    public synchronized String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    synchronized String page(String id) {
        JsonObject pages = db.getAsJsonObject("pages");
        return pages.has(id) ? pages.get(id).getAsString() : null;
    }

    /** Answers one API call; null when the path is no endpoint. Media paths come out under base. */
    public synchronized JsonObject call(String path, Map<String, String> form, Map<String, Upload> files, String base) {
        Route route = routes.get(path.toLowerCase(Locale.ROOT));
        if (route == null) return null;
        JsonObject reply = new JsonObject();
        try {
            JsonElement data = route.handler.handle(form, files);
            reply.addProperty("status", 200);
            reply.addProperty("message", data instanceof JsonPrimitive ? data.getAsString() : "请求成功");
            if (data != null && !(data instanceof JsonPrimitive)) reply.add("data", absolute(data.deepCopy(), base));
        } catch (Fail f) {
            reply.addProperty("status", f.status);
            reply.addProperty("message", f.getMessage());
            if (route.listData) reply.add("data", new JsonArray());
        }
        return reply;
    }

    private void routes() {
        // accounts
        plain("send/send", (f, u) -> sendSms(need(f, "phone", "请输入手机号")));
        plain("register/register", (f, u) -> register(f));
        plain("register/forget_password", (f, u) -> forgetPassword(f));
        list("login/login", (f, u) -> login(f));
        list("Login/thirdParty", (f, u) -> thirdParty(f));
        list("Login/thirdPhone", (f, u) -> thirdPhone(f));
        plain("User/bindPhone", (f, u) -> bindPhone(f));
        plain("Login/logout", (f, u) -> {
            tokens.remove(str(f, "token"));
            return new JsonPrimitive("退出成功");
        });
        list("User/show", (f, u) -> one(userView(user(f.get("user_id")))));
        plain("User/user_edit", this::editUser);
        plain("FeedBack/feed", this::feedback);
        // children
        list("Word/index", (f, u) -> db.getAsJsonArray("words"));
        list("Word/show_interest", (f, u) -> db.getAsJsonArray("interests"));
        list("Word/insertChildren", this::saveChild);
        list("BabysInformation/babysInfo", (f, u) -> one(childView(child(f.get("id")))));
        plain("BabysInformation/delBabys", (f, u) -> deleteChild(child(f.get("children_id"))));
        list("BabysInformation/babysLists", (f, u) -> children(user(f.get("user_id"))));
        list("BabysInformation/collect", (f, u) -> collections(child(f.get("children_id"))));
        // reading
        list("ReadBook/banner", (f, u) -> db.getAsJsonArray("banners"));
        list("ReadBook/show_level1", (f, u) -> levels("0"));
        list("ReadBook/cate_level2", (f, u) -> levels(level(f.get("cate_id")).get("id").getAsString()));
        list("ReadBook/show_level2", (f, u) -> levelShelves(page(f)));
        list("ReadBook/cate_level2_show", (f, u) -> categoryShelf(level(f.get("cate_id")), page(f)));
        list("ReadBook/search", (f, u) -> search(need(f, "keyword", "请输入关键词")));
        list("ReadBook/book_detail", (f, u) -> one(bookDetail(book(f.get("book_id")), str(f, "children_id"))));
        plain("ReadBook/book_collect", (f, u) -> collect(book(f.get("book_id")), child(f.get("children_id"))));
        list("ReadBook/book_read", (f, u) -> pages(book(f.get("book_id"))));
        list("ReadBook/book_test", (f, u) -> quiz(book(f.get("book_id")), child(f.get("children_id"))));
        list("ReadBook/book_test_uploads", (f, u) -> voice(u));
        plain("ReadBook/Speak_insert", (f, u) -> speak(child(f.get("children_id")), book(f.get("book_id")), f.get("data")));
        routes.put("readbook/answers", new Route(false, (f, u) -> answers(child(f.get("children_id")), book(f.get("book_id")), f.get("data"))));
        routes.put("readbook/book_test_show", new Route(false, (f, u) -> report(child(f.get("children_id")), book(f.get("book_id")))));
        // courses
        list("ExcellentCourse/index", (f, u) -> db.getAsJsonArray("courses"));
        list("index/index", (f, u) -> one(mainInfo(child(f.get("children_id")))));
        list("index/main_unit", (f, u) -> units(child(f.get("children_id")), find("stages", f.get("stage_id"), "没有该课程")));
        list("index/main", (f, u) -> days(child(f.get("children_id")), f.get("unit_id")));
    }

    private void list(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), new Route(true, h));
    }

    private void plain(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), new Route(false, h));
    }

    // ---- accounts ----

    private JsonElement sendSms(String phone) {
        checkPhone(phone);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[bamboo-server] SMS to " + phone + ": code " + code);
        return new JsonPrimitive("验证码已发送");
    }

    private JsonElement register(Map<String, String> f) {
        String phone = need(f, "phone", "请输入手机号");
        checkPhone(phone);
        String password = decrypt(need(f, "password", "请输入密码"));
        String code = decrypt(need(f, "code", "请输入验证码"));
        if (userByPhone(phone) != null) throw new Fail(400, "该手机号已注册");
        useCode(phone, code);
        JsonObject user = new JsonObject();
        user.addProperty("id", newId());
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        db.getAsJsonArray("users").add(user);
        return new JsonPrimitive("注册成功");
    }

    private JsonElement forgetPassword(Map<String, String> f) {
        String phone = need(f, "user_phone", "请输入手机号");
        JsonObject user = userByPhone(phone);
        if (user == null) throw new Fail(404, "该手机号未注册");
        String code = decrypt(need(f, "code", "请输入验证码"));
        String password = decrypt(need(f, "password", "请输入新密码"));
        if (!password.equals(decrypt(need(f, "repeat_password", "请再次输入新密码")))) {
            throw new Fail(400, "两次输入的密码不一致");
        }
        useCode(phone, code);
        user.addProperty("password", password);
        return new JsonPrimitive("密码修改成功");
    }

    private JsonElement login(Map<String, String> f) {
        String phone = need(f, "phone", "请输入手机号");
        JsonObject user = userByPhone(phone);
        if (!str(f, "password").isEmpty()) {
            if (user == null || !str(user, "password").equals(decrypt(f.get("password")))) {
                throw new Fail(401, "账号或密码错误");
            }
        } else {
            String code = need(f, "code", "请输入密码或验证码");
            if (user == null) throw new Fail(404, "该手机号未注册");
            useCode(phone, code);
        }
        return loginData(user);
    }

    private JsonElement thirdParty(Map<String, String> f) {
        String openid = need(f, "openid", "缺少openid");
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject ids = e.getAsJsonObject().getAsJsonObject("openids");
            if (openid.equals(str(ids, str(f, "oauth")))) return loginData(e.getAsJsonObject());
        }
        throw new Fail(417, "请先绑定手机号");
    }

    private JsonElement thirdPhone(Map<String, String> f) {
        String openid = need(f, "openid", "缺少openid");
        String oauth = need(f, "oauth", "缺少登录方式");
        String phone = need(f, "phone", "请输入手机号");
        checkPhone(phone);
        useCode(phone, need(f, "code", "请输入验证码"));
        JsonObject user = userByPhone(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", newId());
            user.addProperty("phone", phone);
            user.addProperty("password", "");
            db.getAsJsonArray("users").add(user);
        }
        if (!user.has("openids")) user.add("openids", new JsonObject());
        user.getAsJsonObject("openids").addProperty(oauth, openid);
        if (str(user, "nickname").isEmpty()) user.addProperty("nickname", str(f, "nickname"));
        if (str(user, "image").isEmpty()) user.addProperty("image", str(f, "head_pic"));
        return loginData(user);
    }

    private JsonElement bindPhone(Map<String, String> f) {
        JsonObject user = userByPhone(need(f, "old_phone", "请输入原手机号"));
        if (user == null) throw new Fail(404, "原手机号未注册");
        String phone = need(f, "phone", "请输入新手机号");
        checkPhone(phone);
        if (userByPhone(phone) != null) throw new Fail(400, "该手机号已被绑定");
        useCode(str(user, "phone"), need(f, "code", "请输入验证码"));
        user.addProperty("phone", phone);
        return new JsonPrimitive("绑定成功");
    }

    private JsonArray loginData(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        String id = str(user, "id");
        tokens.put(token, id);
        JsonObject o = new JsonObject();
        o.addProperty("token", encrypt(token + "|" + id + "|" + System.currentTimeMillis() / 1000));
        o.addProperty("user_id", id);
        o.addProperty("is_add_childinfo", children(user).size() > 0 ? "1" : "2");
        return one(o);
    }

    private JsonElement editUser(Map<String, String> f, Map<String, Upload> files) {
        JsonObject user = user(f.get("user_id"));
        for (String key : new String[]{"nickname", "address", "sex"}) {
            if (f.containsKey(key)) user.addProperty(key, f.get(key));
        }
        if (files.containsKey("img")) user.addProperty("image", keep("head", files.get("img")));
        return new JsonPrimitive("修改成功");
    }

    private JsonElement feedback(Map<String, String> f, Map<String, Upload> files) {
        JsonObject entry = new JsonObject();
        entry.addProperty("content", need(f, "content", "请输入反馈内容"));
        entry.addProperty("phone", str(f, "phone"));
        entry.addProperty("uid", str(f, "uid"));
        JsonArray images = new JsonArray();
        for (Upload upload : files.values()) images.add(keep("feedback", upload));
        entry.add("images", images);
        db.getAsJsonArray("feedback").add(entry);
        return new JsonPrimitive("提交成功");
    }

    // ---- children ----

    private JsonElement saveChild(Map<String, String> f, Map<String, Upload> files) {
        JsonObject user = user(f.get("user_id"));
        JsonObject child;
        if (str(f, "id").isEmpty()) {
            if (str(f, "english_name").isEmpty() && str(f, "true_name").isEmpty()) {
                throw new Fail(400, "请填写孩子的名字");
            }
            child = new JsonObject();
            child.addProperty("id", newId());
            child.addProperty("user_id", str(user, "id"));
            child.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
            db.getAsJsonArray("children").add(child);
        } else {
            child = child(f.get("id"));
            if (!str(child, "user_id").equals(str(user, "id"))) throw new Fail(403, "不能修改别人的孩子");
        }
        for (String key : new String[]{"sex", "english_name", "age", "address", "true_name", "school", "grade",
                "interest_id", "word_id"}) {
            if (f.containsKey(key)) child.addProperty(key, f.get(key));
        }
        if (files.containsKey("img")) child.addProperty("image", keep("child", files.get("img")));
        return one(childView(child));
    }

    private JsonElement deleteChild(JsonObject child) {
        db.getAsJsonArray("children").remove(child);
        for (String list : new String[]{"collections", "speaks", "reports"}) {
            JsonArray kept = new JsonArray();
            for (JsonElement e : db.getAsJsonArray(list)) {
                if (!str(e.getAsJsonObject(), "children_id").equals(str(child, "id"))) kept.add(e);
            }
            db.add(list, kept);
        }
        return new JsonPrimitive("删除成功");
    }

    private JsonArray children(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("children")) {
            if (str(e.getAsJsonObject(), "user_id").equals(str(user, "id"))) out.add(childView(e.getAsJsonObject()));
        }
        return out;
    }

    /** The child as the app reads it: interest and word named from their ids. */
    private JsonObject childView(JsonObject child) {
        JsonObject view = child.deepCopy();
        StringBuilder names = new StringBuilder();
        for (String id : str(child, "interest_id").split(",")) {
            JsonObject interest = byId("interests", id);
            if (interest != null) names.append(str(interest, "name")).append(',');
        }
        view.addProperty("interest", names.toString());
        JsonObject word = byId("words", str(child, "word_id"));
        view.addProperty("word", word == null ? "" : str(word, "name"));
        return view;
    }

    // ---- reading ----

    private JsonArray levels(String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("levels")) {
            if (str(e.getAsJsonObject(), "parent").equals(parent)) out.add(e);
        }
        return out;
    }

    private JsonArray levelShelves(int page) {
        JsonArray shelves = new JsonArray();
        for (JsonElement e : levels("0")) {
            JsonArray books = books(str(e.getAsJsonObject(), "id"), null);
            if (books.size() > 0) shelves.add(shelf(e.getAsJsonObject(), books));
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * SHELVES_PER_PAGE; i < Math.min(shelves.size(), page * SHELVES_PER_PAGE); i++) {
            out.add(shelves.get(i));
        }
        return out;
    }

    private JsonArray categoryShelf(JsonObject level, int page) {
        JsonArray books = books(str(level, "id"), null);
        JsonArray pageBooks = new JsonArray();
        for (int i = (page - 1) * BOOKS_PER_PAGE; i < Math.min(books.size(), page * BOOKS_PER_PAGE); i++) {
            pageBooks.add(books.get(i));
        }
        JsonArray out = new JsonArray();
        if (pageBooks.size() > 0) out.add(shelf(level, pageBooks));
        return out;
    }

    private JsonArray search(String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : levels("0")) {
            JsonArray books = books(str(e.getAsJsonObject(), "id"), keyword.toLowerCase(Locale.ROOT));
            if (books.size() > 0) out.add(shelf(e.getAsJsonObject(), books));
        }
        return out;
    }

    /** Books of a level or category (as book cells), optionally only those whose title holds the keyword. */
    private JsonArray books(String levelId, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("books")) {
            JsonObject book = e.getAsJsonObject();
            if (!levelId.equals(str(book, "level")) && !levelId.equals(str(book, "cate"))) continue;
            if (keyword != null && !str(book, "title").toLowerCase(Locale.ROOT).contains(keyword)) continue;
            out.add(pick(book, "id", "img", "label"));
        }
        return out;
    }

    private JsonObject shelf(JsonObject level, JsonArray books) {
        JsonObject shelf = new JsonObject();
        shelf.addProperty("img", str(level, "title_img"));
        shelf.add("book", books);
        return shelf;
    }

    private JsonObject bookDetail(JsonObject book, String childId) {
        JsonObject o = pick(book, "id", "title", "img", "topic", "words", "introduction", "status");
        o.addProperty("collect", entry("collections", childId, str(book, "id")) != null ? "1" : "0");
        return o;
    }

    private JsonElement collect(JsonObject book, JsonObject child) {
        JsonObject held = entry("collections", str(child, "id"), str(book, "id"));
        if (held != null) {
            db.getAsJsonArray("collections").remove(held);
            return new JsonPrimitive("已取消收藏");
        }
        db.getAsJsonArray("collections").add(link(child, book));
        return new JsonPrimitive("收藏成功");
    }

    private JsonArray collections(JsonObject child) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("collections")) {
            if (!str(e.getAsJsonObject(), "children_id").equals(str(child, "id"))) continue;
            JsonObject book = byId("books", str(e.getAsJsonObject(), "book_id"));
            if (book == null) continue;
            JsonObject o = pick(book, "id", "status", "label", "img", "introduction", "press");
            o.addProperty("cids", str(book, "cate"));
            JsonObject level = byId("levels", str(book, "level"));
            o.addProperty("class", level == null ? "" : str(level, "name"));
            out.add(o);
        }
        return out;
    }

    /** The pages to listen to and read aloud; page media are named after the page id. */
    private JsonArray pages(JsonObject book) {
        JsonArray out = new JsonArray();
        for (JsonElement e : book.getAsJsonArray("pages")) {
            JsonObject page = e.getAsJsonObject().deepCopy();
            page.addProperty("book_id", str(book, "id"));
            page.addProperty("img", "media/page-" + str(page, "id") + ".png");
            page.addProperty("audio_url", "media/page-" + str(page, "id") + ".wav");
            out.add(page);
        }
        return out;
    }

    private JsonArray quiz(JsonObject book, JsonObject child) {
        JsonArray out = new JsonArray();
        int sort = 1;
        for (JsonElement e : book.getAsJsonArray("quiz")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("book_id", str(book, "id"));
            q.addProperty("sort", String.valueOf(sort++));
            for (JsonElement option : q.getAsJsonArray("option")) {
                option.getAsJsonObject().addProperty("book_test_id", str(q, "id"));
            }
            out.add(q);
        }
        return out;
    }

    private JsonArray voice(Map<String, Upload> files) {
        if (files.isEmpty()) throw new Fail(400, "没有收到录音文件");
        JsonObject o = new JsonObject();
        o.addProperty("audio", keep("voice", files.values().iterator().next()));
        return one(o);
    }

    /** Keeps each page's latest read-aloud score (0-100) and voice file. */
    private JsonElement speak(JsonObject child, JsonObject book, String data) {
        JsonArray records = parseArray(data);
        Set<String> pageIds = new HashSet<>();
        for (JsonElement e : book.getAsJsonArray("pages")) pageIds.add(str(e.getAsJsonObject(), "id"));
        JsonObject scores = speaks(child, book);
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            if (!pageIds.contains(str(r, "detail_id"))) throw new Fail(400, "没有该页: " + str(r, "detail_id"));
            if (str(r, "score").isEmpty()) continue;
            try {
                int score = Integer.parseInt(str(r, "score"));
                if (score < 0 || score > 100) throw new NumberFormatException();
                JsonObject kept = new JsonObject();
                kept.addProperty("score", score);
                kept.addProperty("voice_file", str(r, "voice_file"));
                scores.add(str(r, "detail_id"), kept);
            } catch (NumberFormatException ex) {
                throw new Fail(400, "分数不正确: " + str(r, "score"));
            }
        }
        return new JsonPrimitive("提交成功");
    }

    private JsonObject speaks(JsonObject child, JsonObject book) {
        JsonObject held = entry("speaks", str(child, "id"), str(book, "id"));
        if (held == null) {
            held = link(child, book);
            held.add("pages", new JsonObject());
            db.getAsJsonArray("speaks").add(held);
        }
        return held.getAsJsonObject("pages");
    }

    /** Scores the answers ([{detail_id, children_character}]) against the quiz and keeps the report. */
    private JsonElement answers(JsonObject child, JsonObject book, String data) {
        Map<String, String> given = new HashMap<>();
        for (JsonElement e : parseArray(data)) {
            given.put(str(e.getAsJsonObject(), "detail_id"), str(e.getAsJsonObject(), "children_character"));
        }
        JsonArray info = new JsonArray();
        int right = 0;
        for (JsonElement e : book.getAsJsonArray("quiz")) {
            JsonObject q = e.getAsJsonObject();
            boolean ok = str(q, "answer").equalsIgnoreCase(given.containsKey(str(q, "id")) ? given.get(str(q, "id")).trim() : "");
            if (ok) right++;
            JsonObject a = pick(q, "id", "title");
            a.addProperty("status", ok ? "1" : "0");
            info.add(a);
        }
        JsonObject quiz = new JsonObject();
        quiz.addProperty("stars", info.size() == 0 ? 0f : (float) right / info.size());
        quiz.add("answer_info", info);
        JsonObject held = entry("reports", str(child, "id"), str(book, "id"));
        if (held != null) db.getAsJsonArray("reports").remove(held);
        held = link(child, book);
        held.add("quiz", quiz);
        db.getAsJsonArray("reports").add(held);
        return reportView(held, child, book);
    }

    private JsonElement report(JsonObject child, JsonObject book) {
        JsonObject held = entry("reports", str(child, "id"), str(book, "id"));
        if (held == null) throw new Fail(404, "还没有测评报告，请先完成答题");
        return reportView(held, child, book);
    }

    /** Speaking is the mean of the kept read-aloud scores as a fraction of 100; stars the share of right answers. */
    private JsonObject reportView(JsonObject held, JsonObject child, JsonObject book) {
        JsonObject speaks = entry("speaks", str(child, "id"), str(book, "id"));
        float sum = 0;
        int n = 0;
        for (Map.Entry<String, JsonElement> e : speaks == null ? new JsonObject().entrySet() : speaks.getAsJsonObject("pages").entrySet()) {
            sum += e.getValue().getAsJsonObject().get("score").getAsInt();
            n++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("Speaking", n == 0 ? 0f : sum / n / 100f);
        o.add("quiz", held.get("quiz"));
        o.addProperty("book_id", str(book, "id"));
        return o;
    }

    // ---- courses ----

    /** The child's stage follows its word level (words[].stage), else the first stage. */
    private JsonObject mainInfo(JsonObject child) {
        JsonObject word = byId("words", str(child, "word_id"));
        JsonObject stage = word == null ? null : byId("stages", str(word, "stage"));
        if (stage == null) stage = db.getAsJsonArray("stages").get(0).getAsJsonObject();
        return pick(stage, "id", "main_type");
    }

    /** Units open one by one: unit n (from 0) is open once the child has finished n books' quizzes. */
    private JsonArray units(JsonObject child, JsonObject stage) {
        int progress = progress(child);
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : stage.getAsJsonArray("units")) {
            JsonObject unit = pick(e.getAsJsonObject(), "id", "serial_num", "title", "pic_normal", "level");
            unit.addProperty("status", n++ <= progress ? "1" : "0");
            unit.addProperty("day", e.getAsJsonObject().getAsJsonArray("days").size() + "天");
            out.add(unit);
        }
        return out;
    }

    /** Within an open unit, day d (from 0) is open once the child has finished d more books. */
    private JsonArray days(JsonObject child, String unitId) {
        int progress = progress(child);
        for (JsonElement s : db.getAsJsonArray("stages")) {
            int n = 0;
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("units")) {
                JsonObject unit = e.getAsJsonObject();
                if (!str(unit, "id").equals(unitId)) {
                    n++;
                    continue;
                }
                JsonArray out = new JsonArray();
                int d = 0;
                for (JsonElement day : unit.getAsJsonArray("days")) {
                    String status = d++ <= progress - n ? "1" : "0";
                    JsonObject o = new JsonObject();
                    o.addProperty("lable", "Day " + d);
                    JsonArray detail = new JsonArray();
                    for (JsonElement type : day.getAsJsonArray()) {
                        JsonObject item = new JsonObject();
                        item.addProperty("status", status);
                        item.add("type_name", type);
                        detail.add(item);
                    }
                    o.add("detail", detail);
                    out.add(o);
                }
                return out;
            }
        }
        throw new Fail(404, "没有该单元");
    }

    private int progress(JsonObject child) {
        int n = 0;
        for (JsonElement e : db.getAsJsonArray("reports")) {
            if (str(e.getAsJsonObject(), "children_id").equals(str(child, "id"))) n++;
        }
        return n;
    }

    // ---- helpers ----

    private JsonObject user(String id) {
        return find("users", id, "用户不存在");
    }

    private JsonObject userView(JsonObject user) {
        return pick(user, "id", "image", "nickname", "phone", "address", "sex");
    }

    private JsonObject child(String id) {
        if (id == null || id.isEmpty()) throw new Fail(400, "请先选择孩子");
        return find("children", id, "没有该孩子");
    }

    private JsonObject book(String id) {
        return find("books", id, "没有该书");
    }

    private JsonObject level(String id) {
        return find("levels", id, "没有该分类");
    }

    private JsonObject find(String list, String id, String missing) {
        JsonObject o = byId(list, id);
        if (o == null) throw new Fail(404, missing);
        return o;
    }

    private JsonObject byId(String list, String id) {
        for (JsonElement e : db.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "phone").equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The (child, book) entry of collections, speaks or reports, or null. */
    private JsonObject entry(String list, String childId, String bookId) {
        for (JsonElement e : db.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "children_id").equals(childId) && str(o, "book_id").equals(bookId)) return o;
        }
        return null;
    }

    private static JsonObject link(JsonObject child, JsonObject book) {
        JsonObject o = new JsonObject();
        o.addProperty("children_id", str(child, "id"));
        o.addProperty("book_id", str(book, "id"));
        return o;
    }

    private void useCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw new Fail(400, "验证码错误");
        smsCodes.remove(phone);
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) throw new Fail(400, "手机号格式不正确");
    }

    private String keep(String kind, Upload upload) {
        String name = kind + "-" + newId() + extension(upload.filename);
        uploads.put(name, upload.bytes);
        return "uploads/" + name;
    }

    private static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot);
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static int page(Map<String, String> f) {
        try {
            int page = Integer.parseInt(str(f, "page"));
            if (page >= 1) return page;
        } catch (NumberFormatException ignored) {
        }
        throw new Fail(400, "页码不正确");
    }

    private static JsonArray parseArray(String data) {
        try {
            return new JsonParser().parse(data).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(400, "数据格式不正确");
        }
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) o.add(key, from.get(key));
        }
        return o;
    }

    private static String need(Map<String, String> f, String key, String message) {
        String value = str(f, key);
        if (value.isEmpty()) throw new Fail(400, message);
        return value;
    }

    private static String str(Map<String, String> f, String key) {
        String value = f.get(key);
        return value == null ? "" : value;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Stored media paths (media/..., uploads/...) go out as URLs under base. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonObject()) {
            Map<String, JsonElement> copy = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.put(entry.getKey(), absolute(entry.getValue(), base));
            }
            for (Map.Entry<String, JsonElement> entry : copy.entrySet()) e.getAsJsonObject().add(entry.getKey(), entry.getValue());
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("media/") || s.startsWith("uploads/")) return new JsonPrimitive(base + s);
        }
        return e;
    }

    static String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String sealed) {
        try {
            return new String(aes(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(400, "加密数据不正确");
        }
    }

    private static Cipher aes(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
