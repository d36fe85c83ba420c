// Stand-in for the app's own backend: start and login endpoints.
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Req;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class UserRoutes {

    static final String[] NAME_HEAD = {"清风", "晚星", "南栀", "北辰", "若水", "青柠", "木子"};
    static final String[] NAME_MALE = {"少年", "先生", "阿哲", "大叔", "同学"};
    static final String[] NAME_FEMALE = {"姑娘", "小姐", "阿紫", "小鹿", "同学"};

    static String mobile(Req r) throws ApiException {
        String m = r.decrypted("mobile");
        if (m == null || !m.matches("1\\d{10}")) throw new ApiException(200, "请输入正确的手机号");
        return m;
    }

    static JsonObject signedIn(Req r, Store.User u) {
        r.store.signIn(u);
        if (r.get("devicetoken") != null) u.devicetoken = r.get("devicetoken");
        return BackendServer.ok(r.store.loginInfo(u));
    }

    public static void register(BackendServer b) {
        b.routes.put("/sys/init.php", r -> BackendServer.ok(r.store.config));

        b.routes.put("/sys/init/abc.php", r -> {
            String device = r.decrypted("device");
            try {
                r.store.devices.add(JsonParser.parseString(device).getAsJsonObject());
            } catch (RuntimeException e) {
                throw new ApiException(200, "设备信息无效");
            }
            return BackendServer.ok();
        });

        b.routes.put("/user/verifycode.php", r -> {
            String mobile = mobile(r);
            int type = Integer.parseInt(r.get("type"));
            boolean known = r.store.userByMobile.containsKey(mobile);
            if (type == 1 && known) throw new ApiException(200, "该手机号已注册");
            if (type == 2 && !known) throw new ApiException(200, "该手机号未注册");
            r.store.sendCode(type, mobile);
            return BackendServer.ok();
        });

        b.routes.put("/user/register.php", r -> {
            String mobile = mobile(r);
            String password = r.decrypted("password");
            if (r.store.userByMobile.containsKey(mobile)) throw new ApiException(200, "该手机号已注册");
            if (password == null || password.length() < 6) throw new ApiException(200, "密码至少6位");
            if (!r.store.useCode(1, mobile, r.decrypted("verifycode"))) throw new ApiException(200, "验证码错误");
            Store.User u = r.store.newUser();
            u.mobile = mobile;
            u.password = password;
            r.store.userByMobile.put(mobile, u.userid);
            return signedIn(r, u);
        });

        b.routes.put("/user/login/codelogin.php", r -> {
            String mobile = mobile(r);
            if (!r.store.useCode(4, mobile, r.decrypted("verifycode"))) throw new ApiException(200, "验证码错误");
            String id = r.store.userByMobile.get(mobile);
            Store.User u = id == null ? r.store.newUser() : r.store.users.get(id);
            if (id == null) {
                u.mobile = mobile;
                r.store.userByMobile.put(mobile, u.userid);
            }
            return signedIn(r, u);
        });

        b.routes.put("/user/login.php", r -> {
            String userid = r.get("userid");
            Store.User u;
            if (userid != null && !userid.isEmpty()) {
                u = r.store.users.get(userid);
                if (u != null && !u.loginKey.equals(r.get("password")) && !(u.password != null && u.password.equals(r.decrypted("password")))) u = null;
            } else {
                String id = r.store.userByMobile.get(r.decrypted("mobile"));
                u = id == null ? null : r.store.users.get(id);
                if (u != null && (u.password == null || !u.password.equals(r.decrypted("password")))) u = null;
            }
            if (u == null) throw new ApiException(302, "账号或密码错误");
            // A login with the saved key joins the live session: requests refused together all renew to one token.
            if (userid != null && !userid.isEmpty() && u.token != null) return BackendServer.ok(r.store.loginInfo(u));
            return signedIn(r, u);
        });

        b.routes.put("/user/dating_login/reset_passwd.php", r -> {
            String mobile = mobile(r);
            String password = r.decrypted("passwd_one");
            String id = r.store.userByMobile.get(mobile);
            if (id == null) throw new ApiException(200, "该手机号未注册");
            if (password == null || password.length() < 6) throw new ApiException(200, "密码至少6位");
            if (!r.store.useCode(2, mobile, r.decrypted("verifycode"))) throw new ApiException(200, "验证码错误");
            Store.User u = r.store.users.get(id);
            u.password = password;
            u.token = null;
            return BackendServer.ok();
        });

        b.routes.put("/user/quicklogin.php", r -> {
            throw new ApiException(200, "一键登录校验失败，请使用其他方式登录");
        });

        b.routes.put("/user/openid_login.php", r -> {
            String type = r.get("type");
            String openid = r.get("openid");
            if (type == null || openid == null || openid.isEmpty()) throw new ApiException(200, "授权信息无效");
            String key = type + ":" + openid;
            String id = r.store.userByOpenid.get(key);
            Store.User u = id == null ? r.store.newUser() : r.store.users.get(id);
            if (id == null) {
                u.nickname = r.get("name");
                u.gender = r.get("gender") == null ? 0 : Integer.parseInt(r.get("gender"));
                u.avatar = r.get("iconurl");
                r.store.userByOpenid.put(key, u.userid);
            }
            return signedIn(r, u);
        });

        b.routes.put("/user/viewinfo.php", r -> {
            Store.User me = r.user();
            String userid = r.get("userid");
            Store.User u = null;
            if (userid != null) {
                u = r.store.users.get(userid);
            } else if (r.get("username") != null) {
                for (Store.User x : r.store.users.values()) {
                    if (x.username.equals(r.get("username"))) u = x;
                }
            }
            if (u == null) throw new ApiException(200, "用户不存在");
            return BackendServer.ok(r.store.userInfo(u, me));
        });

        b.routes.put("/user/update.php", r -> {
            Store.User u = r.user();
            if (r.get("nickname") != null) {
                String nick = r.get("nickname").trim();
                if (nick.isEmpty() || nick.length() > 16) throw new ApiException(200, "昵称需为1到16个字");
                u.nickname = nick;
            }
            if (r.get("birthday") != null) {
                String birthday = birthday(r.get("birthday"));
                if (Store.age(birthday) < 18) throw new ApiException(200, "未满18岁不能使用");
                u.birthday = birthday;
            }
            if (r.get("gender") != null) u.gender = Integer.parseInt(r.get("gender"));
            if (r.get("signtext") != null) u.signtext = r.get("signtext");
            if (r.get("iconurl") != null) u.avatar = r.get("iconurl");
            if (r.get("devicetoken") != null) u.devicetoken = r.get("devicetoken");
            if (r.get("invite") != null && !r.get("invite").isEmpty()) {
                if (!r.store.users.containsKey(r.get("invite")) || r.get("invite").equals(u.userid)) throw new ApiException(200, "邀请码无效");
                u.invite = r.get("invite");
            }
            if (u.nickname != null && u.gender != 0 && u.birthday != null) u.setinfo = 0;
            JsonObject o = new JsonObject();
            o.addProperty("setbind", 0);
            o.addProperty("video_verify_tip", ProfileRoutes.verifyTip(r, u.userid));
            o.add("sysinit", r.store.config);
            return BackendServer.ok(o);
        });

        b.routes.put("/user/register/rand_nickname", r -> {
            String[] tail = "2".equals(r.get("gender")) ? NAME_FEMALE : NAME_MALE;
            String nick;
            do {
                nick = NAME_HEAD[r.store.random.nextInt(NAME_HEAD.length)] + tail[r.store.random.nextInt(tail.length)] + r.store.random.nextInt(1000);
            } while (nicknameTaken(r.store, nick));
            JsonObject o = new JsonObject();
            o.addProperty("nickname", nick);
            return BackendServer.okData(o);
        });

        b.routes.put("/pay/myaccount.php", r -> {
            Store.User u = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("gold", u.gold);
            o.addProperty("jifen", u.jifen);
            o.addProperty("text", u.gold + "金币");
            o.addProperty("usemoney", String.valueOf(u.jifen / 100));
            o.addProperty("minmoney", "100");
            o.addProperty("bound", "2");
            return BackendServer.okData(o);
        });
    }

    /** The app sends the picked date as "y-M-d" without zero padding (e.g. 1998-2-8); kept as ISO yyyy-MM-dd. */
    static String birthday(String s) throws ApiException {
        try {
            return java.time.LocalDate.parse(s.trim(), java.time.format.DateTimeFormatter.ofPattern("y-M-d")).toString();
        } catch (RuntimeException e) {
            throw new ApiException(200, "请选择生日");
        }
    }

    static boolean nicknameTaken(Store store, String nick) {
        for (Store.User u : store.users.values()) {
            if (nick.equals(u.nickname)) return true;
        }
        return false;
    }
}
