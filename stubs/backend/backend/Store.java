// Stand-in for the app's own backend: the state it keeps in memory (accounts and tokens, profiles, verify codes, devices, follows, blacklists, config).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    public static class User {
        public String userid;
        public String username;
        public String mobile;
        public String password;
        public String loginKey;
        public String token;
        public String imtoken;
        public String ftoken;
        public String nickname;
        public int gender;
        public String birthday;
        public String avatar;
        public String signtext;
        public String city = "";
        public String devicetoken;
        public String invite;
        public int setinfo = 1;
        public int vip;
        public int gold;
        public int jifen;
        public long lastlogin;
    }

    public final SecureRandom random = new SecureRandom();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> userByMobile = new HashMap<>();
    public final Map<String, String> userByOpenid = new HashMap<>();
    public final Map<String, String> codes = new HashMap<>();
    public final List<JsonObject> devices = new ArrayList<>();
    public final Map<String, Set<String>> follows = new HashMap<>();
    public final Map<String, Set<String>> blacklists = new HashMap<>();
    public final List<String> sentSms = new ArrayList<>();
    public final JsonObject config = defaultConfig();
    public final ProfileRoutes.State profile = new ProfileRoutes.State();
    public final ChatRoutes.ChatState chat = new ChatRoutes.ChatState();
    public final CallRoutes.CallState calls = new CallRoutes.CallState();
    public final GiftRoutes.PayState pay = new GiftRoutes.PayState();
    public final BlogRoutes.State blogs = new BlogRoutes.State();
    public final ClubRoutes.State clubs = new ClubRoutes.State();
    private int nextUserId = 10000001;

    public String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    /** A time (unix seconds) in the form the app's lists show it: 刚刚, N分钟前, N小时前, else month-day and hour. */
    public static String shownTime(long seconds) {
        long ago = System.currentTimeMillis() / 1000 - seconds;
        if (ago < 60) return "刚刚";
        if (ago < 3600) return ago / 60 + "分钟前";
        if (ago < 86400) return ago / 3600 + "小时前";
        return new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(seconds * 1000));
    }

    public User newUser() {
        User u = new User();
        u.userid = String.valueOf(nextUserId++);
        u.username = u.userid;
        u.loginKey = randomHex(16);
        u.imtoken = randomHex(16);
        users.put(u.userid, u);
        return u;
    }

    /** A new token for each sign-in; the one before it stops working. */
    public void signIn(User u) {
        u.token = randomHex(16);
        u.ftoken = randomHex(16);
        u.lastlogin = System.currentTimeMillis() / 1000;
    }

    public User userByToken(String userid, String token) {
        User u = userid == null ? null : users.get(userid);
        return u != null && u.token != null && u.token.equals(token) ? u : null;
    }

    /** Stands in for the SMS gateway: the code is kept for the mobile and purpose, and the message logged. */
    public String sendCode(int type, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(type + ":" + mobile, code);
        sentSms.add(mobile + " " + code);
        System.out.println("[backend] SMS to " + mobile + ": verification code " + code);
        return code;
    }

    public boolean useCode(int type, String mobile, String code) {
        String key = type + ":" + mobile;
        if (code == null || !code.equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    public Set<String> following(String userid) {
        return follows.computeIfAbsent(userid, k -> new LinkedHashSet<>());
    }

    public Set<String> blacklist(String userid) {
        return blacklists.computeIfAbsent(userid, k -> new LinkedHashSet<>());
    }

    public JsonObject loginInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.userid);
        o.addProperty("username", u.username);
        o.addProperty("password", u.loginKey);
        o.addProperty("token", u.token);
        o.addProperty("mobile", u.mobile);
        o.addProperty("imtoken", u.imtoken);
        o.addProperty("ftoken", u.ftoken);
        o.addProperty("setinfo", u.setinfo);
        o.addProperty("gender", u.gender);
        o.add("sysinit", config);
        return o;
    }

    public JsonObject userInfo(User u, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.userid);
        o.addProperty("username", u.username);
        o.addProperty("nickname", u.nickname);
        o.addProperty("gender", u.gender);
        o.addProperty("birthday", u.birthday);
        o.addProperty("age", age(u.birthday));
        o.addProperty("avatar", u.avatar);
        o.addProperty("avatar_l", u.avatar);
        o.addProperty("signtext", u.signtext);
        o.addProperty("city", u.city);
        o.addProperty("vip", u.vip);
        o.addProperty("setinfo", u.setinfo);
        o.addProperty("online", u.token != null ? 1 : 0);
        o.addProperty("lastlogin", String.valueOf(u.lastlogin));
        o.addProperty("isfollowed", viewer != null && following(viewer.userid).contains(u.userid) ? 1 : 0);
        o.addProperty("blocked", viewer != null && blacklist(viewer.userid).contains(u.userid) ? 1 : 0);
        return o;
    }

    public static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonObject tab(String name, String title) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("title", title);
        t.addProperty("cols", 2);
        return t;
    }

    static JsonObject defaultConfig() {
        JsonObject c = new JsonObject();
        JsonArray home = new JsonArray();
        JsonObject recommend = tab("recommend", "推荐");
        recommend.addProperty("type", "new");
        home.add(recommend);
        home.add(tab("new", "新人"));
        home.add(tab("discovery", "附近"));
        c.add("hometab", home);
        JsonArray blog = new JsonArray();
        blog.add(tab("hot", "推荐"));
        blog.add(tab("follow", "关注"));
        c.add("blogtab", blog);
        JsonObject upgrade = new JsonObject();
        upgrade.addProperty("upgrade", 0);
        c.add("upgrade", upgrade);
        c.add("config", new JsonObject());
        JsonObject beauty = new JsonObject();
        beauty.addProperty("default", "1");
        c.add("beauty", beauty);
        c.addProperty("face_analyze", "1");
        c.addProperty("is_frist_pay", "0");
        c.addProperty("fishing_url", "https://game.example/fishing/index.html");
        c.addProperty("is_open_fishing", "1");
        c.addProperty("prize_url", "https://app.example/pay/prize.php");
        return c;
    }
}
