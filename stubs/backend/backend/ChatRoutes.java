// Stand-in for the app's own backend: private-message check, group-room chat, member mute/freeze and greeting-phrase endpoints.
package backend;

import backend.BackendServer.ApiException;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatRoutes {

    static final List<String> PHRASE_TYPES = Arrays.asList("shouye_text", "sixin_text", "shouye_audio", "sixin_audio", "image");
    static final int MAX_PHRASES = 10;

    public static class Phrase {
        public String id, userid, content, mediatype, url;
        public boolean read;
    }

    public static class ChatState {
        /** Messages the server let through, as "from>to: content". */
        public final List<String> sent = new ArrayList<>();
        public final Map<String, Phrase> phrases = new LinkedHashMap<>();
        public final Map<String, Integer> uploads = new LinkedHashMap<>();
        private int nextPhrase = 1;
        /** roomid -> muted userids; frozen userid -> who froze them. */
        public final Map<String, java.util.Set<String>> muted = new LinkedHashMap<>();
        public final Map<String, String> frozen = new LinkedHashMap<>();
    }

    static ClubRoutes.Club managedRoom(BackendServer.Req r, Store.User me, Store.User target) throws ApiException {
        ClubRoutes.Club c = r.store.clubs.clubs.get(r.get("roomid"));
        if (c == null) throw new ApiException(200, "房间不存在");
        if (!c.ownerId.equals(me.userid)) throw new ApiException(200, "你没有管理权限");
        if (target == null || !c.members.contains(target.userid)) throw new ApiException(200, "对方不在房间内");
        if (target == me || target.userid.equals(c.ownerId)) throw new ApiException(200, "不能对该用户操作");
        return c;
    }

    static JsonObject phrase(Phrase p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("content", p.content);
        o.addProperty("mediatype", p.mediatype);
        o.addProperty("url", p.url);
        o.addProperty("status", p.read ? "1" : "0");
        o.addProperty("delete", "1");
        return o;
    }

    public static void register(BackendServer b) {
        b.routes.put("/nearby/chatrequest/send.php", r -> {
            Store.User me = r.user();
            Store.User to = r.get("userid") == null ? null : r.store.users.get(r.get("userid"));
            if (to == null) throw new ApiException(200, "用户不存在");
            if (to == me) throw new ApiException(200, "不能给自己发消息");
            String content = r.decrypted("content");
            if (content == null || content.trim().isEmpty()) throw new ApiException(200, "消息不能为空");
            if (r.store.blacklist(to.userid).contains(me.userid)) throw new ApiException(200, "对方已将你拉黑，消息无法发送");
            if (r.store.blacklist(me.userid).contains(to.userid)) throw new ApiException(200, "你已将对方拉黑，请先解除");
            r.store.chat.sent.add(me.userid + ">" + to.userid + ": " + content);
            JsonObject o = new JsonObject();
            o.addProperty("content", content);
            o.addProperty("expire_time", "0");
            return BackendServer.ok(o);
        });

        b.routes.put("/nearby/chatroom/init.php", r -> {
            Store.User me = r.user();
            ClubRoutes.Club c = ClubRoutes.memberClub(r, me);
            JsonObject o = new JsonObject();
            o.addProperty("userid", me.userid);
            o.addProperty("chat_top", c.name);
            o.addProperty("chat_placeholder", "说点什么");
            o.addProperty("chat_card_num", String.valueOf(me.gold));
            return BackendServer.ok(o);
        });

        b.routes.put("/nearby/chatroom/send.php", r -> {
            Store.User me = r.user();
            ClubRoutes.Club c = ClubRoutes.memberClub(r, me);
            if (r.store.chat.muted.getOrDefault(c.roomid, java.util.Collections.emptySet()).contains(me.userid)) throw new ApiException(200, "你已被禁言");
            String content = r.decrypted("content");
            boolean dice = "3".equals(r.get("danmu"));
            if (!dice && (content == null || content.trim().isEmpty())) throw new ApiException(200, "消息不能为空");
            c.messages.add(new String[]{me.userid, dice ? "[dice]" : content, String.valueOf(ClubRoutes.now())});
            c.lastSpoke.put(me.userid, ClubRoutes.now());
            JsonObject o = new JsonObject();
            o.addProperty("content", content);
            o.addProperty("expire_time", "0");
            return BackendServer.ok(o);
        });

        // the manager menu on a member's card: only a room's owner or admins manage its members
        b.routes.put("/nearby/securitymenu.php", r -> {
            Store.User me = r.user();
            Store.User u = r.store.users.get(r.get("userid"));
            JsonObject o = new JsonObject();
            JsonArray menu = new JsonArray();
            try {
                managedRoom(r, me, u);
                String query = "?roomid=" + r.get("roomid") + "&userid=" + u.userid;
                for (String[] item : new String[][]{{"禁言", "freeze_action"}, {"封号", "freeze_user"}}) {
                    JsonObject m = new JsonObject();
                    m.addProperty("label", item[0]);
                    m.addProperty("target", "https://server.example/nearby/securitystaff/" + item[1] + ".php" + query);
                    menu.add(m);
                }
                o.addProperty("label", "管理");
            } catch (ApiException notManager) {
                o.addProperty("label", "");
            }
            o.add("menu", menu);
            return BackendServer.ok(o);
        });

        b.routes.put("/nearby/securitystaff/freeze_action.php", r -> {
            Store.User me = r.user();
            Store.User u = r.store.users.get(r.get("userid"));
            ClubRoutes.Club c = managedRoom(r, me, u);
            if (!r.store.chat.muted.computeIfAbsent(c.roomid, k -> new java.util.LinkedHashSet<>()).add(u.userid)) throw new ApiException(200, "对方已被禁言");
            return BackendServer.ok();
        });

        b.routes.put("/nearby/securitystaff/unfreeze_action.php", r -> {
            Store.User me = r.user();
            Store.User u = r.store.users.get(r.get("userid"));
            ClubRoutes.Club c = managedRoom(r, me, u);
            if (!r.store.chat.muted.getOrDefault(c.roomid, java.util.Collections.emptySet()).remove(u.userid)) throw new ApiException(200, "对方未被禁言");
            return BackendServer.ok();
        });

        b.routes.put("/nearby/securitystaff/freeze_user.php", r -> {
            Store.User me = r.user();
            Store.User u = r.store.users.get(r.get("userid"));
            managedRoom(r, me, u);
            if (r.store.chat.frozen.containsKey(u.userid)) throw new ApiException(200, "对方已被封禁");
            r.store.chat.frozen.put(u.userid, me.userid);
            return BackendServer.ok();
        });

        b.routes.put("/nearby/securitystaff/unfreeze_user.php", r -> {
            Store.User me = r.user();
            String by = r.get("userid") == null ? null : r.store.chat.frozen.get(r.get("userid"));
            if (by == null) throw new ApiException(200, "对方未被封禁");
            if (!by.equals(me.userid)) throw new ApiException(200, "你没有管理权限");
            r.store.chat.frozen.remove(r.get("userid"));
            return BackendServer.ok();
        });

        b.routes.put("/user/accost/sayhello_list.php", r -> {
            Store.User me = r.user();
            String type = r.get("mediatype");
            if (!PHRASE_TYPES.contains(type)) throw new ApiException(200, "类型无效");
            JsonArray list = new JsonArray();
            for (Phrase p : r.store.chat.phrases.values()) {
                if (p.userid.equals(me.userid) && p.mediatype.equals(type)) list.add(phrase(p));
            }
            return BackendServer.okData(list);
        });

        b.routes.put("/user/accost/sayhello_add.php", r -> {
            Store.User me = r.user();
            String type = r.get("mediatype");
            if (!PHRASE_TYPES.contains(type)) throw new ApiException(200, "类型无效");
            String content = r.get("content") == null ? "" : r.get("content").trim();
            String url = r.get("url");
            boolean text = type.endsWith("_text");
            if (text && (content.isEmpty() || content.length() > 50)) throw new ApiException(200, "常用语需为1到50个字");
            if (!text && (url == null || url.isEmpty())) throw new ApiException(200, "请先上传文件");
            int count = 0;
            for (Phrase p : r.store.chat.phrases.values()) {
                if (p.userid.equals(me.userid) && p.mediatype.equals(type)) count++;
            }
            if (count >= MAX_PHRASES) throw new ApiException(200, "最多添加" + MAX_PHRASES + "条");
            Phrase p = new Phrase();
            p.id = String.valueOf(r.store.chat.nextPhrase++);
            p.userid = me.userid;
            p.content = content;
            p.mediatype = type;
            p.url = url;
            r.store.chat.phrases.put(p.id, p);
            JsonObject o = BackendServer.ok();
            o.addProperty("info", "添加成功，审核通过后可使用");
            o.addProperty("id", p.id);
            return o;
        });

        b.routes.put("/user/accost/sayhello_delete.php", r -> {
            Store.User me = r.user();
            Phrase p = r.get("id") == null ? null : r.store.chat.phrases.get(r.get("id"));
            if (p == null || !p.userid.equals(me.userid)) throw new ApiException(200, "常用语不存在");
            r.store.chat.phrases.remove(p.id);
            return BackendServer.ok();
        });

        b.routes.put("/user/accost/read_save.php", r -> {
            Store.User me = r.user();
            Phrase p = r.get("id") == null ? null : r.store.chat.phrases.get(r.get("id"));
            if (p == null || !p.userid.equals(me.userid)) throw new ApiException(200, "常用语不存在");
            p.read = true;
            return BackendServer.ok();
        });

        b.routes.put("/user/accost/update_video.php", r -> {
            Store.User me = r.user();
            String type = r.headers.get("content-type");
            if (type == null || !type.startsWith("multipart/form-data") || r.body.length == 0) throw new ApiException(200, "请上传文件");
            String name = me.userid + "_" + r.store.randomHex(8) + ".aac";
            r.store.chat.uploads.put(name, r.body.length);
            JsonObject o = BackendServer.ok();
            o.addProperty("url", "https://backend.example/upload/" + name);
            return o;
        });
    }
}
