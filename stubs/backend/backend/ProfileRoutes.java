// Stand-in for the app's own backend: home, profile, photos, verification, friends, report, teen mode, settings and "mine" endpoints.
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProfileRoutes {

    public static class Settings {
        public int msgaccept = 1;
        public int callaccept = 1;
        public int msgcharge = 2;
        public String isSayHello = "1";
    }

    public static class Photo {
        public String id;
        public String src;
        public int weight;
    }

    public static class Upload {
        public String owner;
        public String kind;
        public String field;
        public String filename;
        public byte[] data;
    }

    /** What these endpoints keep per server; Store holds one of these. */
    public static class State {
        public final Map<String, Settings> settings = new HashMap<>();
        public final Map<String, Set<String>> greeted = new HashMap<>();
        public final Map<String, List<String>> visitors = new HashMap<>();
        public final Map<String, String> wechat = new HashMap<>();
        public final Map<String, Set<String>> labels = new HashMap<>();
        public final Map<String, List<Photo>> albums = new HashMap<>();
        public final Map<String, String[]> videos = new HashMap<>();
        public final Map<String, Integer> videoVerified = new HashMap<>();
        public final Map<String, String> realName = new HashMap<>();
        public final List<String> faceOrders = new ArrayList<>();
        public final Map<String, Map<String, String>> remarks = new HashMap<>();
        public final Map<String, Upload> uploads = new LinkedHashMap<>();
        public final Map<String, Boolean> young = new HashMap<>();
        public final List<JsonObject> reports = new ArrayList<>();
        public final List<JsonObject> feedback = new ArrayList<>();
        public final Map<Integer, JsonObject> banners = new HashMap<>();
        public JsonObject release;
        public JsonObject floatAd;
        /** The full-screen and message-list ads being run ({fullscreenid, target}); none while null. */
        public JsonObject fullscreenAd;
        public JsonObject messageAd;
        public final List<String> floatAdClicks = new ArrayList<>();
        public String domain = "backend.example";
        private int nextId = 1;

        public Settings settings(String userid) {
            return settings.computeIfAbsent(userid, k -> new Settings());
        }

        public Set<String> greeted(String userid) {
            return greeted.computeIfAbsent(userid, k -> new LinkedHashSet<>());
        }

        public List<Photo> album(String userid) {
            return albums.computeIfAbsent(userid, k -> new ArrayList<>());
        }
    }

    static final String[][] HOBBY = {{"1", "旅行"}, {"2", "电影"}, {"3", "音乐"}, {"4", "美食"}, {"5", "健身"}, {"6", "游戏"}, {"7", "阅读"}, {"8", "摄影"}};
    static final String[][] EXPECTS = {{"101", "聊天交友"}, {"102", "找对象"}, {"103", "一起玩游戏"}, {"104", "线下约会"}, {"105", "倾诉陪伴"}};
    static final int MAX_LABELS = 5;
    static final int MAX_PHOTOS = 8;
    static final String GREETING = "你好，很高兴认识你";

    /** The home banner asks for video verification until the user has applied for it. */
    static int verifyTip(Req r, String userid) {
        return st(r).videoVerified.getOrDefault(userid, 0) == 0 ? 1 : 0;
    }

    static final String GUARD_GIFT = "2";

    /** The coins each giver has given uid in gifts; the top giver is uid's guardian. */
    static Map<String, Integer> guardScores(Store store, String uid) {
        Map<String, Integer> scores = new HashMap<>();
        for (JsonObject g : store.pay.received.getOrDefault(uid, new ArrayList<>())) {
            scores.merge(g.get("fromid").getAsString(), g.get("price").getAsInt() * Integer.parseInt(g.get("number").getAsString()), Integer::sum);
        }
        return scores;
    }

    static String guardian(Map<String, Integer> scores) {
        String top = null;
        for (Map.Entry<String, Integer> e : scores.entrySet()) if (top == null || e.getValue() > scores.get(top)) top = e.getKey();
        return top;
    }

    static final String[] MEDALS = {"真人认证", "实名认证", "人气新星", "守护天使"};

    /** The medals a user holds, as her state shows them earned: her verifications, the gifts she received, a user she guards. */
    static JsonObject medals(Req r, String uid) {
        boolean[] held = {st(r).videoVerified.getOrDefault(uid, 0) == 1, st(r).realName.containsKey(uid), r.store.pay.received.containsKey(uid),
                r.store.users.keySet().stream().anyMatch(u -> uid.equals(guardian(guardScores(r.store, u))))};
        JsonArray list = new JsonArray();
        for (int i = 0; i < MEDALS.length; i++) {
            if (!held[i]) continue;
            JsonObject m = new JsonObject();
            m.addProperty("name", MEDALS[i]);
            m.addProperty("image", "http://" + r.headers.getOrDefault("host", "backend.example") + "/files/medal" + (i + 1) + ".png");
            list.add(m);
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", "勋章墙");
        o.add("medallist", list);
        return o;
    }

    static State st(Req r) {
        return r.store.profile;
    }

    static Store.User target(Req r, String userid) throws ApiException {
        Store.User u = userid == null ? null : r.store.users.get(userid);
        if (u == null) throw new ApiException(200, "用户不存在");
        return u;
    }

    static boolean blockedEither(Store s, String a, String b) {
        return s.blacklist(a).contains(b) || s.blacklist(b).contains(a);
    }

    /** Users that the viewer may see in lists, newest first: not the viewer, not blocked either way, the other gender when the viewer's is known. */
    static List<Store.User> visible(Req r, Store.User me, int gender) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : r.store.users.values()) {
            if (u.userid.equals(me.userid) || blockedEither(r.store, me.userid, u.userid)) continue;
            if ((gender == 1 || gender == 2) && u.gender == gender) continue;
            if (u.gender == 0 || u.nickname == null) continue;
            out.add(0, u);
        }
        return out;
    }

    static JsonObject friend(Req r, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.userid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("gender", u.gender);
        o.addProperty("age", Store.age(u.birthday));
        o.addProperty("city", u.city);
        o.addProperty("signtext", u.signtext);
        o.addProperty("avatar", u.avatar);
        o.addProperty("vip", u.vip);
        o.addProperty("online", u.token != null && st(r).settings(u.userid).callaccept == 1 ? 1 : 0);
        o.addProperty("lastlogin", String.valueOf(u.lastlogin));
        Integer v = st(r).videoVerified.get(u.userid);
        o.addProperty("videoverify", v == null ? 0 : v);
        String[] video = st(r).videos.get(u.userid);
        if (video != null) {
            o.addProperty("avatar_video_pictures", video[0]);
            o.addProperty("avatar_video", video[1]);
        }
        return o;
    }

    static JsonArray labelArray(String[][] catalogue, Set<String> chosen) {
        JsonArray a = new JsonArray();
        for (String[] l : catalogue) {
            if (chosen == null || chosen.contains(l[0])) {
                JsonObject o = new JsonObject();
                o.addProperty("id", l[0]);
                o.addProperty("name", l[1]);
                a.add(o);
            }
        }
        return a;
    }

    static String[][] catalogue(String scene) throws ApiException {
        if ("hobby".equals(scene)) return HOBBY;
        if ("expects".equals(scene)) return EXPECTS;
        throw new ApiException(200, "标签类型无效");
    }

    static JsonArray albumJson(State s, String userid) {
        JsonArray a = new JsonArray();
        for (Photo p : s.album(userid)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("src", p.src);
            o.addProperty("userid", userid);
            o.addProperty("weight", String.valueOf(p.weight));
            o.addProperty("status", "1");
            a.add(o);
        }
        return a;
    }

    static JsonObject settingsJson(String userid, Settings s) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", userid);
        o.addProperty("msgaccept", s.msgaccept);
        o.addProperty("callaccept", s.callaccept);
        o.addProperty("msgcharge", s.msgcharge);
        o.addProperty("is_say_hello", s.isSayHello);
        return o;
    }

    static Integer flag(Req r, String key, int min, int max) throws ApiException {
        String v = r.get(key);
        if (v == null || v.isEmpty()) return null;
        try {
            int i = Integer.parseInt(v);
            if (i >= min && i <= max) return i;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiException(200, "参数错误");
    }

    /** The parts of a multipart/form-data body: field name to {filename or null, bytes}. */
    static Map<String, Object[]> multipart(Req r) throws ApiException {
        String type = r.headers.get("content-type");
        int i = type == null ? -1 : type.indexOf("boundary=");
        if (i < 0) throw new ApiException(200, "请选择文件");
        String boundary = "--" + type.substring(i + 9).replace("\"", "").trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        Map<String, Object[]> parts = new LinkedHashMap<>();
        for (String chunk : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            String content = chunk.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            parts.put(name.group(1), new Object[]{file.find() ? file.group(1) : null, content.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return parts;
    }

    static String text(Object[] part) {
        return part == null ? null : new String((byte[]) part[1], StandardCharsets.UTF_8);
    }

    /** Keeps an uploaded file for its owner and answers the address it is kept under. */
    static String keepFile(Req r, Store.User me, String kind, String field, Object[] part) throws ApiException {
        if (part == null || part[0] == null || ((byte[]) part[1]).length == 0) throw new ApiException(200, "请选择文件");
        Upload up = new Upload();
        up.owner = me.userid;
        up.kind = kind;
        up.field = field;
        up.filename = (String) part[0];
        up.data = (byte[]) part[1];
        String name = r.store.randomHex(8);
        String ext = up.filename.lastIndexOf('.') > 0 ? up.filename.substring(up.filename.lastIndexOf('.')) : "";
        String url = "http://" + r.headers.getOrDefault("host", "backend.example") + "/upload/" + kind + "/" + name + ext;
        st(r).uploads.put(url, up);
        return url;
    }

    static Upload ownUpload(Req r, Store.User me, String url, String kind) throws ApiException {
        Upload up = url == null ? null : st(r).uploads.get(url);
        if (up == null || !up.owner.equals(me.userid) || !up.kind.equals(kind)) throw new ApiException(200, "文件不存在，请重新上传");
        return up;
    }

    static JsonObject urlData(String key, String url) {
        JsonObject o = new JsonObject();
        o.addProperty(key, url);
        return BackendServer.okData(o);
    }

    /** Checks a mainland ID card number: 18 characters, a real birth date, the ISO 7064 check character. */
    static String idBirthday(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return null;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) return null;
        String b = id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
        try {
            java.time.LocalDate.parse(b);
            return b;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i]) : 0, q = i < y.length ? parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject menuItem(String tag, String label, String target) {
        JsonObject o = new JsonObject();
        o.addProperty("tag", tag);
        o.addProperty("id", tag);
        o.addProperty("label", label);
        o.addProperty("icon", System.getProperty("backend.url", "http://127.0.0.1:" + BackendServer.DEFAULT_PORT) + "/files/menu_" + tag + ".png");
        if (target != null) o.addProperty("target", target);
        return o;
    }

    static int offset(Req r) {
        return r.get("offset") == null || r.get("offset").isEmpty() ? 0 : Math.max(0, Integer.parseInt(r.get("offset")));
    }

    static int limit(Req r, int def) {
        return r.get("limit") == null || r.get("limit").isEmpty() ? def : Math.max(0, Math.min(100, Integer.parseInt(r.get("limit"))));
    }

    static JsonArray page(List<JsonObject> all, int offset, int limit) {
        JsonArray a = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) a.add(all.get(i));
        return a;
    }

    static void greet(Req r, Store.User me, Store.User to) throws ApiException {
        if (to.userid.equals(me.userid)) throw new ApiException(200, "不能和自己打招呼");
        if (blockedEither(r.store, me.userid, to.userid)) throw new ApiException(200, "对方已拒收你的消息");
        if (st(r).settings(to.userid).msgaccept != 1) throw new ApiException(200, "对方暂不接收消息");
        if (!st(r).greeted(me.userid).add(to.userid)) throw new ApiException(205, "已经和TA打过招呼了");
    }

    public static void register(BackendServer b) {
        // home list, top strip
        b.routes.put("/nearby/search.php", r -> {
            Store.User me = r.user();
            int gender = r.get("gender") == null ? 0 : Integer.parseInt(r.get("gender"));
            List<Store.User> users = visible(r, me, gender);
            String tab = r.get("tab");
            if ("new".equals(tab)) {
                users.sort(Comparator.comparing((Store.User u) -> Long.parseLong(u.userid)).reversed());
            } else if ("discovery".equals(tab)) {
                users.removeIf(u -> me.city == null || me.city.isEmpty() || !me.city.equals(u.city));
            } else {
                users.sort(Comparator.comparing((Store.User u) -> u.token != null ? 0 : 1).thenComparing(u -> -u.lastlogin));
            }
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : users) {
                JsonObject f = friend(r, u);
                f.addProperty("index_say_hello", st(r).greeted(me.userid).contains(u.userid) ? "1" : "0");
                list.add(f);
            }
            JsonObject o = new JsonObject();
            o.add("data", page(list, offset(r), limit(r, 40)));
            o.addProperty("timestamp", System.currentTimeMillis() / 1000);
            if (st(r).floatAd != null) o.add("float_ad", st(r).floatAd);
            return BackendServer.ok(o);
        });

        // the home float ad's click report (its callback url)
        b.routes.put("/nearby/floatad/callback.php", r -> {
            Store.User me = r.user();
            JsonObject ad = st(r).floatAd;
            if (ad == null || !ad.get("id").getAsString().equals(r.get("id"))) throw new ApiException(200, "广告不存在");
            if (!"close".equals(r.get("click")) && !"target".equals(r.get("click"))) throw new ApiException(200, "参数错误");
            st(r).floatAdClicks.add(me.userid + ":" + r.get("id") + ":" + r.get("click"));
            return BackendServer.ok();
        });

        b.routes.put("/nearby/search/index_top.php", r -> {
            Store.User me = r.user();
            List<Store.User> users = visible(r, me, me.gender);
            users.removeIf(u -> u.avatar == null);
            users.sort(Comparator.comparing((Store.User u) -> -u.vip).thenComparing(u -> -u.gold));
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : users) list.add(friend(r, u));
            return BackendServer.okData(page(list, offset(r), limit(r, 5)));
        });

        b.routes.put("/user/banner.php", r -> {
            r.user();
            int pos = r.get("pos") == null ? 0 : Integer.parseInt(r.get("pos"));
            JsonObject banner = st(r).banners.get(pos);
            if (banner == null) {
                banner = new JsonObject();
                banner.addProperty("pos", pos);
                banner.add("gallery", new JsonArray());
            }
            return BackendServer.ok(banner);
        });

        // settings
        b.routes.put("/setting/get.php", r -> {
            Store.User me = r.user();
            return BackendServer.okData(settingsJson(me.userid, st(r).settings(me.userid)));
        });

        b.routes.put("/setting/set.php", r -> {
            Store.User me = r.user();
            Integer msg = flag(r, "msgaccept", 1, 2), call = flag(r, "callaccept", 1, 2), charge = flag(r, "msgcharge", 1, 2);
            Settings s = st(r).settings(me.userid);
            if (msg != null) s.msgaccept = msg;
            if (call != null) s.callaccept = call;
            if (charge != null) s.msgcharge = charge;
            return BackendServer.ok();
        });

        b.routes.put("/setting/setprivacy/set_say_hello", r -> {
            Store.User me = r.user();
            Integer v = flag(r, "is_say_hello", 0, 1);
            if (v == null) throw new ApiException(200, "参数错误");
            st(r).settings(me.userid).isSayHello = String.valueOf(v);
            return BackendServer.okData(new JsonObject());
        });

        // greet one user from the list
        b.routes.put("/user/accost.php", r -> {
            Store.User me = r.user();
            greet(r, me, target(r, r.get("userid")));
            JsonObject info = new JsonObject();
            info.addProperty("text_ext", "say_hello");
            info.addProperty("msg", GREETING);
            JsonObject data = new JsonObject();
            data.add("info", info);
            return BackendServer.okData(data);
        });

        // greet many users at once
        b.routes.put("/nearby/fullscreen/say_hello.php", r -> {
            Store.User me = r.user();
            JsonArray list = new JsonArray();
            if ("1".equals(st(r).settings(me.userid).isSayHello)) {
                for (Store.User u : visible(r, me, me.gender)) {
                    if (u.token == null || st(r).greeted(me.userid).contains(u.userid) || list.size() >= 9) continue;
                    JsonObject user = new JsonObject();
                    user.addProperty("userid", u.userid);
                    user.addProperty("nickname", u.nickname);
                    user.addProperty("avatar", u.avatar);
                    JsonObject item = new JsonObject();
                    item.add("userinfo", user);
                    list.add(item);
                }
            }
            JsonArray messages = new JsonArray();
            messages.add(GREETING);
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("send_message", messages);
            return BackendServer.okData(data);
        });

        b.routes.put("/nearby/chatrequest/one_click_reply", r -> {
            Store.User me = r.user();
            String content = r.get("content");
            if (content == null || content.trim().isEmpty()) throw new ApiException(200, "请输入招呼内容");
            JsonArray ids;
            try {
                ids = JsonParser.parseString(r.get("userids")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiException(200, "请选择要打招呼的人");
            }
            if (ids.size() == 0) throw new ApiException(200, "请选择要打招呼的人");
            JsonArray sent = new JsonArray();
            for (JsonElement id : ids) {
                Store.User to = target(r, id.getAsString());
                try {
                    greet(r, me, to);
                    sent.add(to.userid);
                } catch (ApiException skipped) {
                    // this one is not reached; the others still are
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("is_to_pay", "0");
            o.add("data", sent);
            return BackendServer.ok(o);
        });

        // start pop-ups
        b.routes.put("/nearby/fullscreen/avatar_not.php", r -> {
            Store.User me = r.user();
            JsonObject o = new JsonObject();
            if (me.avatar == null || me.avatar.isEmpty()) {
                o.addProperty("status", "1");
                o.addProperty("title", "请上传头像");
                o.addProperty("content", "上传真实头像，更容易获得关注");
                JsonArray buttons = new JsonArray();
                for (String[] b2 : new String[][]{{"去上传", "mimilive://setinfo"}, {"稍后再说", "mimilive://closepopup"}}) {
                    JsonObject button = new JsonObject();
                    button.addProperty("text", b2[0]);
                    button.addProperty("tag", b2[1]);
                    buttons.add(button);
                }
                o.add("button", buttons);
            } else {
                o.addProperty("status", "0");
            }
            return BackendServer.ok(o);
        });

        b.routes.put("/nearby/fullscreen.php", r -> {
            r.user();
            return st(r).fullscreenAd == null ? BackendServer.ok() : BackendServer.ok(st(r).fullscreenAd);
        });

        b.routes.put("/nearby/fullscreen/messagelist.php", r -> {
            r.user();
            return st(r).messageAd == null ? BackendServer.ok() : BackendServer.ok(st(r).messageAd);
        });

        b.routes.put("/user/luckmarry/lovemate.php", r -> {
            Store.User me = r.user();
            for (Store.User u : visible(r, me, me.gender)) {
                if (u.token == null || st(r).greeted(me.userid).contains(u.userid)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("userid", u.userid);
                o.addProperty("accid", u.userid);
                o.addProperty("name", u.nickname);
                o.addProperty("avatar", u.avatar);
                o.addProperty("sex", String.valueOf(u.gender));
                o.addProperty("my_accid", me.userid);
                o.addProperty("my_name", me.nickname);
                o.addProperty("my_avatar", me.avatar);
                return BackendServer.ok(o);
            }
            throw new ApiException(200, "暂时没有匹配的人");
        });

        // before you leave
        b.routes.put("/user/viewinfo/leave_app_recommend", r -> {
            Store.User me = r.user();
            JsonArray a = new JsonArray();
            for (Store.User u : visible(r, me, me.gender)) {
                if (u.token == null || a.size() >= 6) continue;
                JsonObject o = new JsonObject();
                o.addProperty("userid", u.userid);
                o.addProperty("avatar", u.avatar);
                o.addProperty("address", u.city);
                o.addProperty("age", String.valueOf(Store.age(u.birthday)));
                o.addProperty("is_callaccept", String.valueOf(st(r).settings(u.userid).callaccept));
                a.add(o);
            }
            return BackendServer.okData(a);
        });

        // profile: the login helper's view gains the profile's own parts and records the visit
        BackendServer.Route viewinfo = b.routes.get("/user/viewinfo.php");
        b.routes.put("/user/viewinfo.php", r -> {
            JsonObject o = viewinfo.handle(r);
            Store.User me = r.user();
            String uid = o.get("userid").getAsString();
            State s = st(r);
            if (!uid.equals(me.userid)) {
                List<String> v = s.visitors.computeIfAbsent(uid, k -> new ArrayList<>());
                v.remove(me.userid);
                v.add(0, me.userid);
                String wx = s.wechat.get(uid);
                if (wx != null) o.addProperty("we_chat", wx.substring(0, 2) + "****");
            } else {
                o.addProperty("we_chat", s.wechat.get(uid));
                o.addProperty("video_verify_tip", verifyTip(r, uid));
            }
            o.addProperty("open_we_chat", 1);
            Integer verified = s.videoVerified.get(uid);
            o.addProperty("video_verified", verified == null ? 0 : verified);
            o.addProperty("is_real_verifty", s.realName.containsKey(uid) ? 1 : 0);
            String[] video = s.videos.get(uid);
            if (video != null) {
                o.addProperty("avatar_video_pictures", video[0]);
                o.addProperty("avatar_video", video[1]);
            }
            JsonObject album = new JsonObject();
            album.add("list", albumJson(s, uid));
            o.add("album_photo", album);
            JsonObject ext = new JsonObject();
            ext.add("hobby", labelArray(HOBBY, s.labels.getOrDefault(uid + ":hobby", new LinkedHashSet<>())));
            ext.add("expects", labelArray(EXPECTS, s.labels.getOrDefault(uid + ":expects", new LinkedHashSet<>())));
            o.add("extension", ext);
            List<BlogRoutes.Post> own = new ArrayList<>();
            for (BlogRoutes.Post p : r.store.blogs.posts.values()) if (p.userid.equals(uid)) own.add(0, p);
            JsonArray posts = new JsonArray();
            for (BlogRoutes.Post p : own) posts.add(BlogRoutes.postJson(r.store, p, me));
            JsonObject blog = new JsonObject();
            blog.addProperty("total", String.valueOf(posts.size()));
            blog.add("list", posts);
            o.add("blog", blog);
            o.addProperty("video_rate_text", CallRoutes.rateText(CallRoutes.fee(r, r.store.users.get(uid), false)));
            o.addProperty("audio_rate_text", CallRoutes.rateText(CallRoutes.fee(r, r.store.users.get(uid), true)));
            o.addProperty("index_say_hello", s.greeted(me.userid).contains(uid) ? "1" : "0");
            o.add("medals", medals(r, uid));
            if (!uid.equals(me.userid)) {
                Map<String, Integer> scores = guardScores(r.store, uid);
                Store.User angel = r.store.users.get(guardian(scores));
                JsonObject g = new JsonObject();
                g.addProperty("is_angel", angel == me ? 1 : 0);
                g.addProperty("guardscore", scores.getOrDefault(me.userid, 0));
                g.addProperty("nickname", angel == null ? "虚位以待" : angel.nickname);
                g.addProperty("avatar", angel == null ? null : angel.avatar);
                o.add("guardian", g);
                JsonObject m = new JsonObject();
                m.addProperty("freeze_action", r.store.chat.muted.values().stream().anyMatch(muted -> muted.contains(uid)) ? 1 : 0);
                m.addProperty("freeze_user", r.store.chat.frozen.containsKey(uid) ? 1 : 0);
                o.add("management", m);
            }
            Map<String, String> remarks = s.remarks.get(me.userid);
            if (remarks != null && remarks.containsKey(uid)) o.addProperty("nickname", remarks.get(uid));
            return o;
        });

        // what it takes to become a user's guardian: outgive the guardian in coins, in the guard gift
        b.routes.put("/user/guardquery.php", r -> {
            Store.User me = r.user();
            Store.User u = target(r, r.get("userid"));
            if (u == me) throw new ApiException(200, "不能守护自己");
            Map<String, Integer> scores = guardScores(r.store, u.userid);
            String angel = guardian(scores);
            if (me.userid.equals(angel)) throw new ApiException(200, "你已经是TA的守护");
            GiftRoutes.Gift gift = r.store.pay.gifts.get(GUARD_GIFT);
            int need = (angel == null ? 0 : scores.get(angel)) - scores.getOrDefault(me.userid, 0) + 1;
            JsonObject o = new JsonObject();
            o.add("gift", GiftRoutes.gift(gift));
            o.addProperty("gift_num", Math.max(1, (need + gift.price - 1) / gift.price));
            o.addProperty("guardscore", String.valueOf(Math.max(need, 1)));
            o.addProperty("title", "守护" + u.nickname);
            o.addProperty("subtitle", angel == null ? "TA还没有守护" : "当前守护：" + r.store.users.get(angel).nickname);
            o.addProperty("description", "送出礼物，守护值超过当前守护即可成为TA的守护");
            return BackendServer.ok(o);
        });

        // the face check the server asks for: a face id for the SDK, its result image, the upload and the ID card check
        b.routes.put("/user/face_detection/getFaceId", r -> {
            Store.User me = r.user();
            JsonObject result = new JsonObject();
            result.addProperty("orderNo", "face" + me.userid + st(r).faceOrders.size());
            result.addProperty("faceId", r.store.randomHex(8));
            st(r).faceOrders.add(result.get("orderNo").getAsString());
            JsonObject o = new JsonObject();
            o.add("result", result);
            o.addProperty("userId", me.userid);
            o.addProperty("nonceStr", r.store.randomHex(16));
            o.addProperty("sign", r.store.randomHex(20));
            o.addProperty("wbappid", "YOUR_WB_APP_ID");
            o.addProperty("license", "YOUR_FACE_SDK_LICENSE");
            o.addProperty("version", "1.0.0");
            o.addProperty("is_voice", "0");
            return BackendServer.ok(o);
        });

        b.routes.put("/user/face_detection/getFaceResult", r -> {
            Store.User me = r.user();
            if (st(r).faceOrders.stream().noneMatch(n -> n.startsWith("face" + me.userid))) throw new ApiException(200, "请先进行人脸核身");
            JsonObject o = new JsonObject();
            o.addProperty("img", "");
            return BackendServer.okData(o);
        });

        b.routes.put("/user/face_detection/update_img", r -> {
            Store.User me = r.user();
            return urlData("img_url", keepFile(r, me, "face", "image", multipart(r).get("image")));
        });

        b.routes.put("/user/we_chat/check_id_card.php", r -> {
            Store.User me = r.user();
            ownUpload(r, me, r.get("image"), "face");
            if (idBirthday(r.get("id_card")) == null) throw new ApiException(200, "身份证号码无效");
            st(r).realName.put(me.userid, r.get("id_card"));
            return BackendServer.okData(new JsonObject());
        });

        // follow / unfollow
        b.routes.put("/user/addfollow.php", r -> {
            Store.User me = r.user();
            Store.User u = target(r, r.get("userid"));
            if (u.userid.equals(me.userid)) throw new ApiException(200, "不能关注自己");
            if (blockedEither(r.store, me.userid, u.userid)) throw new ApiException(200, "已拉黑，无法关注");
            if (!r.store.following(me.userid).add(u.userid)) throw new ApiException(200, "已经关注过了");
            return BackendServer.ok();
        });

        b.routes.put("/user/delfollow.php", r -> {
            Store.User me = r.user();
            Store.User u = target(r, r.get("userid"));
            if (!r.store.following(me.userid).remove(u.userid)) throw new ApiException(200, "还没有关注TA");
            return BackendServer.ok();
        });

        // block / unblock
        b.routes.put("/nearby/blocked.php", r -> {
            Store.User me = r.user();
            Store.User u = target(r, r.get("userid"));
            if (u.userid.equals(me.userid)) throw new ApiException(200, "不能拉黑自己");
            if (!r.store.blacklist(me.userid).add(u.userid)) throw new ApiException(200, "已经在黑名单中");
            r.store.following(me.userid).remove(u.userid);
            r.store.following(u.userid).remove(me.userid);
            return BackendServer.ok();
        });

        b.routes.put("/nearby/unblock.php", r -> {
            Store.User me = r.user();
            Store.User u = target(r, r.get("userid"));
            if (!r.store.blacklist(me.userid).remove(u.userid)) throw new ApiException(200, "不在黑名单中");
            return BackendServer.ok();
        });

        // WeChat ID
        b.routes.put("/user/we_chat_new/set.php", r -> {
            Store.User me = r.user();
            String n = r.get("number") == null ? "" : r.get("number").trim();
            if (!n.matches("[a-zA-Z][-_a-zA-Z0-9]{5,19}|1\\d{10}")) throw new ApiException(200, "请输入正确的微信号");
            st(r).wechat.put(me.userid, n);
            return BackendServer.ok();
        });

        b.routes.put("/user/we_chat_new/get.php", r -> {
            Store.User me = r.user();
            Store.User u = target(r, r.get("userid"));
            if (blockedEither(r.store, me.userid, u.userid)) throw new ApiException(200, "对方已拒绝");
            String n = st(r).wechat.get(u.userid);
            if (n == null) throw new ApiException(200, "TA还没有填写微信号");
            JsonObject o = new JsonObject();
            o.addProperty("we_chat_number", n);
            o.addProperty("prompt", (u.nickname == null ? u.userid : u.nickname) + "的微信号");
            return BackendServer.okData(o);
        });

        // avatar, album, intro video
        b.routes.put("/user/upload.php", r -> urlData("iconurl_l", keepFile(r, r.user(), "avatar", "image", multipart(r).get("image"))));

        b.routes.put("/user/dating_upload.php", r -> urlData("iconurl_l", keepFile(r, r.user(), "album", "image", multipart(r).get("image"))));

        b.routes.put("/user/upload/image_video.php", r -> urlData("iconurl", keepFile(r, r.user(), "video", "video", multipart(r).get("video"))));

        b.routes.put("/user/dating_album_photo/set.php", r -> {
            Store.User me = r.user();
            JsonArray changes;
            try {
                changes = JsonParser.parseString(r.get("all_album")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiException(200, "参数错误");
            }
            List<Photo> album = st(r).album(me.userid);
            List<Photo> next = new ArrayList<>(album);
            for (JsonElement e : changes) {
                JsonObject c = e.getAsJsonObject();
                String status = c.has("status") ? c.get("status").getAsString() : "0";
                int order = c.has("order") ? c.get("order").getAsInt() : next.size() + 1;
                if ("2".equals(status)) {
                    String id = c.has("id") ? c.get("id").getAsString() : null;
                    if (!next.removeIf(p -> p.id.equals(id))) throw new ApiException(200, "照片不存在");
                } else {
                    String url = c.has("url") ? c.get("url").getAsString() : null;
                    ownUpload(r, me, url, "album");
                    if (next.size() >= MAX_PHOTOS) throw new ApiException(200, "相册最多" + MAX_PHOTOS + "张照片");
                    Photo p = new Photo();
                    p.id = String.valueOf(st(r).nextId++);
                    p.src = url;
                    next.add(Math.max(0, Math.min(order - 1, next.size())), p);
                }
            }
            for (int i = 0; i < next.size(); i++) next.get(i).weight = i + 1;
            album.clear();
            album.addAll(next);
            JsonObject o = new JsonObject();
            o.add("data", albumJson(st(r), me.userid));
            return BackendServer.ok(o);
        });

        // the login helper's update.php gains the avatar check and the intro video
        BackendServer.Route update = b.routes.get("/user/update.php");
        b.routes.put("/user/update.php", r -> {
            Store.User me = r.user();
            String icon = r.get("iconurl");
            if (icon != null && st(r).uploads.containsKey(icon)) ownUpload(r, me, icon, "avatar");
            String video = r.get("image_video_url");
            if (video != null) {
                ownUpload(r, me, video, "video");
                Integer v = st(r).videoVerified.get(me.userid);
                if (v == null || v != 1) throw new ApiException(200, "请先完成真人认证");
                st(r).videos.put(me.userid, new String[]{r.get("video_pictures_url"), video});
            }
            if (r.get("signtext") != null && r.get("signtext").length() > 50) throw new ApiException(200, "签名最多50个字");
            return update.handle(r);
        });

        // labels
        b.routes.put("/user/viewinfo/get_label", r -> {
            r.user();
            return BackendServer.okData(labelArray(catalogue(r.get("scene")), null));
        });

        b.routes.put("/user/viewinfo/add_lebel", r -> {
            Store.User me = r.user();
            String scene = r.get("scene");
            String[][] cat = catalogue(scene);
            Set<String> chosen = new LinkedHashSet<>();
            try {
                for (JsonElement e : JsonParser.parseString(r.get("id")).getAsJsonArray()) chosen.add(e.getAsString());
            } catch (RuntimeException e) {
                throw new ApiException(200, "参数错误");
            }
            if (chosen.size() > MAX_LABELS) throw new ApiException(200, "最多选择" + MAX_LABELS + "个标签");
            for (String id : chosen) {
                boolean known = false;
                for (String[] l : cat) known |= l[0].equals(id);
                if (!known) throw new ApiException(200, "标签不存在");
            }
            st(r).labels.put(me.userid + ":" + scene, chosen);
            return BackendServer.ok();
        });

        // video verification, real-name
        b.routes.put("/video/videoverify.php", r -> {
            Store.User me = r.user();
            Integer v = st(r).videoVerified.get(me.userid);
            if (v != null && v == 1) throw new ApiException(200, "你已完成认证");
            if (v != null && v == 2) throw new ApiException(200, "认证审核中，请耐心等待");
            keepFile(r, me, "verify", "image", multipart(r).get("image"));
            st(r).videoVerified.put(me.userid, 2);
            return BackendServer.ok();
        });

        b.routes.put("/nearby/live/realnameauth.php", r -> {
            Store.User me = r.user();
            if (st(r).realName.containsKey(me.userid)) throw new ApiException(200, "你已完成实名认证");
            Map<String, Object[]> parts = multipart(r);
            String name = text(parts.get("truename"));
            String id = text(parts.get("idnumber"));
            if (name == null || !name.trim().matches("[\\u4e00-\\u9fa5·]{2,15}")) throw new ApiException(200, "请输入真实姓名");
            String birthday = idBirthday(id);
            if (birthday == null) throw new ApiException(200, "身份证号码无效");
            if (Store.age(birthday) < 18) throw new ApiException(200, "未满18岁不能认证");
            for (String other : st(r).realName.values()) {
                if (other.equalsIgnoreCase(id)) throw new ApiException(200, "该身份证已被认证");
            }
            int files = 0;
            for (Map.Entry<String, Object[]> p : parts.entrySet()) {
                if (p.getValue()[0] != null) {
                    keepFile(r, me, "idcard", p.getKey(), p.getValue());
                    files++;
                }
            }
            if (files < 2) throw new ApiException(200, "请上传身份证正反面照片");
            st(r).realName.put(me.userid, id);
            return BackendServer.ok();
        });

        // chat-room header: the clubs I am in
        b.routes.put("/nearby/chatroom/rooms.php", r -> {
            Store.User me = r.user();
            JsonArray rooms = new JsonArray();
            for (ClubRoutes.Club c : r.store.clubs.clubs.values()) {
                if (!c.members.contains(me.userid)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("roomid", c.roomid);
                o.addProperty("name", c.name);
                o.addProperty("avatar", c.image);
                o.addProperty("headcount", String.valueOf(c.members.size()));
                o.addProperty("is_their", c.ownerId.equals(me.userid) ? "1" : "0");
                o.addProperty("target", "mimilive://club?roomid=" + c.roomid);
                rooms.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("data", rooms);
            o.add("top_list", new JsonArray());
            return BackendServer.ok(o);
        });

        // call history: my calls, newest first; classify 1 keeps the answered ones
        b.routes.put("/user/user_call_log/get_call", r -> {
            Store.User me = r.user();
            List<JsonObject> all = new ArrayList<>();
            for (CallRoutes.Session c : r.store.calls.sessions.values()) {
                if (!me.userid.equals(c.caller) && !me.userid.equals(c.called)) continue;
                boolean answered = "talking".equals(c.status) || "finished".equals(c.status);
                if ("1".equals(r.get("classify")) && !answered) continue;
                Store.User other = r.store.users.get(me.userid.equals(c.caller) ? c.called : c.caller);
                JsonObject o = new JsonObject();
                o.addProperty("userid", other.userid);
                o.addProperty("nickname", other.nickname);
                o.addProperty("avatar", other.avatar);
                o.addProperty("status", answered ? 1 : 0);
                o.addProperty("call_type", me.userid.equals(c.caller) ? 1 : 2);
                o.addProperty("duration", String.valueOf(c.talkTime));
                all.add(0, o);
            }
            return BackendServer.okData(page(all, 0, 50));
        });

        // who viewed me
        b.routes.put("/user/followlist/viewlist", r -> {
            Store.User me = r.user();
            JsonArray a = new JsonArray();
            for (String id : st(r).visitors.getOrDefault(me.userid, new ArrayList<>())) {
                if (!blockedEither(r.store, me.userid, id)) a.add(friend(r, r.store.users.get(id)));
            }
            return BackendServer.okData(a);
        });

        // intimacy list: the people I greeted or follow, and who did so to me
        b.routes.put("/user/qingmi", r -> {
            Store.User me = r.user();
            Set<String> ids = new LinkedHashSet<>(st(r).greeted(me.userid));
            ids.addAll(r.store.following(me.userid));
            for (Store.User u : r.store.users.values()) {
                if (st(r).greeted(u.userid).contains(me.userid)) ids.add(u.userid);
            }
            Set<String> removed = st(r).greeted.computeIfAbsent(me.userid + ":removed", k -> new LinkedHashSet<>());
            List<JsonObject> list = new ArrayList<>();
            for (String id : ids) {
                Store.User u = r.store.users.get(id);
                if (u == null || removed.contains(id) || blockedEither(r.store, me.userid, id)) continue;
                list.add(ClubRoutes.brief(u));
            }
            return BackendServer.okData(page(list, offset(r), limit(r, 20)));
        });

        b.routes.put("/user/qingmi/delete", r -> {
            Store.User me = r.user();
            Store.User u = target(r, r.get("userid"));
            if (!st(r).greeted.computeIfAbsent(me.userid + ":removed", k -> new LinkedHashSet<>()).add(u.userid)) throw new ApiException(200, "已经移除");
            return BackendServer.ok();
        });

        // remark name
        b.routes.put("/nearby/chatrequest/update_remark", r -> {
            Store.User me = r.user();
            Store.User u = target(r, r.get("toid"));
            String name = r.get("remark_name") == null ? "" : r.get("remark_name").trim();
            if (name.length() > 16) throw new ApiException(200, "备注最多16个字");
            Map<String, String> remarks = st(r).remarks.computeIfAbsent(me.userid, k -> new HashMap<>());
            if (name.isEmpty()) remarks.remove(u.userid);
            else remarks.put(u.userid, name);
            return BackendServer.okData(new JsonObject());
        });

        // report
        b.routes.put("/nearby/report.php", r -> {
            Store.User me = r.user();
            String id = r.get("userid");
            Store.User u = null;
            if (id != null && !id.isEmpty()) {
                u = r.store.users.get(id);
            } else if (r.get("username") != null) {
                for (Store.User x : r.store.users.values()) if (x.username.equals(r.get("username").trim())) u = x;
            }
            if (u == null) throw new ApiException(200, "被举报的用户不存在");
            if (u.userid.equals(me.userid)) throw new ApiException(200, "不能举报自己");
            int type = r.get("type") == null ? -1 : Integer.parseInt(r.get("type"));
            if (type < 0 || type > 6) throw new ApiException(200, "请选择举报原因");
            for (JsonObject rep : st(r).reports) {
                if (rep.get("from").getAsString().equals(me.userid) && rep.get("userid").getAsString().equals(u.userid)
                        && rep.get("type").getAsInt() == type) throw new ApiException(200, "你已举报过，请等待处理");
            }
            JsonObject rep = new JsonObject();
            rep.addProperty("from", me.userid);
            rep.addProperty("userid", u.userid);
            rep.addProperty("type", type);
            rep.addProperty("reason", id != null && !id.isEmpty() ? r.get("username") : "");
            st(r).reports.add(rep);
            return BackendServer.ok();
        });

        // teen mode
        b.routes.put("/user/setyoung/set.php", r -> {
            Store.User me = r.user();
            String s = r.get("status");
            if (!"1".equals(s) && !"0".equals(s)) throw new ApiException(200, "参数错误");
            boolean on = "1".equals(s);
            if (st(r).young.getOrDefault(me.userid, false) == on) throw new ApiException(200, on ? "青少年模式已开启" : "青少年模式未开启");
            st(r).young.put(me.userid, on);
            return BackendServer.ok();
        });

        // "mine"
        b.routes.put("/user/viewinfo/menu_extension", r -> {
            Store.User me = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("is_vip", String.valueOf(me.vip));
            o.addProperty("gold_balance", String.valueOf(me.gold));
            o.addProperty("callaccept", String.valueOf(st(r).settings(me.userid).callaccept));
            int unseen = 0;
            for (Store.User u : r.store.users.values()) if (st(r).greeted(u.userid).contains(me.userid)) unseen++;
            o.addProperty("my_say_hello_dot", unseen);
            if (me.gender == 2) {
                JsonObject earn = new JsonObject();
                earn.addProperty("shell", String.valueOf(me.jifen));
                earn.addProperty("evaluation", "约" + me.jifen / 100 + "元");
                o.add("my_income", earn);
            }
            return BackendServer.ok(o);
        });

        b.routes.put("/sys/ext/getAndroidMenu", r -> {
            Store.User me = r.user();
            JsonArray wallet = new JsonArray();
            wallet.add(menuItem("pay", "充值", null));
            wallet.add(menuItem("vip", "会员中心", null));
            if (me.gender == 2) wallet.add(menuItem("income", "我的收益", null));
            wallet.add(menuItem("invitation", "邀请好友", null));
            wallet.add(menuItem("task", "任务中心", null));
            JsonArray tools = new JsonArray();
            Integer verified = st(r).videoVerified.get(me.userid);
            if (me.gender == 2 && verified != null && verified == 1) tools.add(menuItem("charge_set_up", "收费设置", null));
            if (!st(r).realName.containsKey(me.userid)) tools.add(menuItem("face_auth", "真人认证", null));
            tools.add(menuItem("my_say_hello", "常用语", null));
            tools.add(menuItem("setskin", "美颜设置", null));
            tools.add(menuItem("privacy_set_up", "隐私设置", null));
            tools.add(menuItem("set_up", "设置", null));
            tools.add(menuItem("agreement", "我的公会", "mimilive://club_list"));
            // MineFragment reads group 1 as its rows, group 2 as its banner and group 3 as its grid; group 0 is not shown
            JsonArray menu = new JsonArray();
            menu.add(new JsonArray());
            menu.add(wallet);
            menu.add(new JsonArray());
            menu.add(tools);
            JsonObject o = new JsonObject();
            o.add("menu", menu);
            return BackendServer.ok(o);
        });

        // feedback
        b.routes.put("/setting/feedback.php", r -> {
            Store.User me = r.user();
            String info = r.get("info") == null ? "" : r.get("info").trim();
            if (info.isEmpty()) throw new ApiException(200, "请填写反馈内容");
            if (info.length() > 500) throw new ApiException(200, "反馈内容最多500字");
            JsonObject f = new JsonObject();
            f.addProperty("userid", me.userid);
            f.addProperty("contact", r.get("contact"));
            f.addProperty("info", info);
            st(r).feedback.add(f);
            return BackendServer.ok();
        });

        // upgrade: the release published in the state when it is newer than the app's Version/ in the UA header, else nothing
        b.routes.put("/sys/ext/get_new.php", r -> {
            JsonObject o = new JsonObject();
            JsonObject rel = st(r).release;
            String ua = r.headers.getOrDefault("ua", "");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("Version/([^/ ]+)").matcher(ua);
            String mine = m.find() ? m.group(1) : "0";
            if (rel != null && compareVersions(rel.get("version").getAsString(), mine) > 0) {
                for (Map.Entry<String, JsonElement> e : rel.entrySet()) o.add(e.getKey(), e.getValue());
                o.addProperty("upgrade", 1);
            }
            return BackendServer.okData(o);
        });

        // IM log upload
        b.routes.put("/user/upload/err_log.php", r -> {
            Store.User me = r.user();
            int n = 0;
            for (Map.Entry<String, Object[]> p : multipart(r).entrySet()) {
                if (!p.getKey().matches("err_log[1-5]")) throw new ApiException(200, "日志文件过多");
                keepFile(r, me, "log", p.getKey(), p.getValue());
                n++;
            }
            if (n == 0) throw new ApiException(200, "请选择文件");
            return BackendServer.ok();
        });

        // domain fallback
        BackendServer.Route domain = r -> {
            JsonObject o = new JsonObject();
            o.addProperty("dm", st(r).domain);
            return BackendServer.ok(o);
        };
        b.routes.put("/bkdm.php", domain);
        b.routes.put("/sys/bkdm.php", domain);
    }
}
