// Stand-in for the app's own backend: clubs, live-room admins, parties, red packets, task logs and blind-box endpoints.
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.impl.NimServer;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BlogRoutes.intParam;
import static backend.BlogRoutes.required;

public class ClubRoutes {

    public static class Club {
        public String roomid;
        public String name;
        public String image = "";
        public String ownerId;
        public String notice = "";
        public String noticeTitle = "";
        public String noticeImage = "";
        /** "0" a club room, "1" a public room with mic linking. */
        public String type = "0";
        public long created;
        public final Set<String> members = new LinkedHashSet<>();
        public final Map<String, Long> lastSpoke = new HashMap<>();
        public final List<String[]> messages = new ArrayList<>();
        public final List<long[]> contributions = new ArrayList<>();
        public final Map<String, String> linkAsks = new LinkedHashMap<>();
        public final Map<String, String> seats = new LinkedHashMap<>();
    }

    public static class Invite {
        public String id;
        public String roomid;
        public String inviterId;
        public String inviteeId;
        public String status = "0";
    }

    public static class Party {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, Enrollment> enrollments = new LinkedHashMap<>();
    }

    public static class Enrollment {
        public String id;
        public String userid;
        public String isAgree = "0";
        public String desc;
    }

    public static class Packet {
        public String id;
        public String senderId;
        public String roomid;
        public String ownerId;
        public String remark;
        public int total;
        public final List<Integer> left = new ArrayList<>();
        public final Map<String, Integer> taken = new LinkedHashMap<>();
        public final Map<String, Long> takenAt = new HashMap<>();
    }

    public static class Box {
        public String id;
        public String ownerId;
        public boolean opened;
        public String[] prize;
    }

    public static class State {
        public final Map<String, Club> clubs = new LinkedHashMap<>();
        public final Map<String, Invite> invites = new LinkedHashMap<>();
        public final Map<String, Party> parties = new LinkedHashMap<>();
        public final Map<String, Packet> packets = new LinkedHashMap<>();
        public final Map<String, Box> boxes = new LinkedHashMap<>();
        public final Map<String, List<String>> callLogs = new HashMap<>();
        public final List<String[]> partyLabels = new ArrayList<>();
        public final List<String[]> boxPrizes = new ArrayList<>();
        public int nextId = 1;

        public State() {
            String[] labels = {"桌游", "聚餐", "唱歌", "运动", "旅行", "电影"};
            for (int i = 0; i < labels.length; i++) partyLabels.add(new String[]{String.valueOf(i + 1), labels[i]});
            boxPrizes.add(new String[]{"10金币", "10"});
            boxPrizes.add(new String[]{"50金币", "50"});
            boxPrizes.add(new String[]{"100金币", "100"});
        }

        String id() {
            return String.valueOf(nextId++);
        }

        /** A red packet the system gives one user (new-user gift, activity reward); its id goes out in a notification. */
        public String grantPacket(String userid, int gold, String remark) {
            Packet p = new Packet();
            p.id = id();
            p.ownerId = userid;
            p.remark = remark;
            p.total = gold;
            p.left.add(gold);
            packets.put(p.id, p);
            return p.id;
        }

        /** A blind box the system gives one user; its id goes out in a `random_box` IM message. */
        public String grantBox(String userid, java.util.Random random) {
            Box b = new Box();
            b.id = id();
            b.ownerId = userid;
            b.prize = boxPrizes.get(random.nextInt(boxPrizes.size()));
            boxes.put(b.id, b);
            return b.id;
        }
    }

    static State st(Req r) {
        return r.store.clubs;
    }

    static Club club(Req r) throws ApiException {
        Club c = st(r).clubs.get(r.get("roomid"));
        if (c == null) throw new ApiException(200, "公会不存在或已解散");
        return c;
    }

    static Club memberClub(Req r, Store.User me) throws ApiException {
        Club c = club(r);
        if (!c.members.contains(me.userid)) throw new ApiException(200, "你不是该公会成员");
        return c;
    }

    static Club ownedClub(Req r, Store.User me) throws ApiException {
        Club c = club(r);
        if (!c.ownerId.equals(me.userid)) throw new ApiException(200, "只有会长可以操作");
        return c;
    }

    static Store.User user(Req r, String id) throws ApiException {
        Store.User u = id == null ? null : r.store.users.get(id);
        if (u == null) throw new ApiException(200, "用户不存在");
        return u;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String target(Club c) {
        return "mimilive://club?roomid=" + c.roomid;
    }

    static JsonObject brief(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.userid);
        o.addProperty("username", u.username);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("gender", u.gender);
        o.addProperty("age", String.valueOf(Store.age(u.birthday)));
        o.addProperty("vip", u.vip);
        return o;
    }

    static JsonObject button(String text, String tag) {
        JsonObject b = new JsonObject();
        b.addProperty("text", text);
        b.addProperty("tag", tag);
        return b;
    }

    static JsonObject clubDetail(Club c) {
        JsonObject o = new JsonObject();
        o.addProperty("roomid", c.roomid);
        o.addProperty("room_name", c.name);
        o.addProperty("image", c.image);
        o.addProperty("userid", c.ownerId);
        o.addProperty("create_time", String.valueOf(c.created));
        o.addProperty("notice", c.notice);
        JsonObject level = new JsonObject();
        level.addProperty("level", "1");
        level.addProperty("grade", String.valueOf(c.members.size()));
        o.add("level_info", level);
        return o;
    }

    /** A club is an IM team on the IM server: its name, owner and members follow the club's. */
    static void team(Club c) {
        NimServer.putTeam(c.roomid, c.name, c.ownerId, new ArrayList<>(c.members));
    }

    public static void join(Club c, String userid) {
        c.members.add(userid);
        team(c);
    }

    /** The invitation as the IM server delivers it: an invite_club message from the inviter, which reaches the invitee now or at her next login. */
    static void sendInvite(Req r, Store.User from, Club c, Invite i) {
        JsonObject datas = new JsonObject();
        datas.addProperty("title", c.name);
        datas.addProperty("describe", from.nickname + " 邀请你加入公会");
        datas.addProperty("club_avatar", c.image);
        datas.addProperty("target", "mimilive://view_invite?invite_id=" + i.id);
        JsonObject info = new JsonObject();
        info.addProperty("cmd", "TEXT");
        info.addProperty("text_ext", "invite_club");
        info.add("datas", datas);
        JsonObject attach = new JsonObject();
        attach.add("info", info);
        NimServer.deliverTo(i.inviteeId, () -> NimServer.deliverMessages(NimServer.createIncomingCustom(from.userid, from.nickname,
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, from.userid, attach.toString())));
    }

    /** The packet as the IM server hands it to the club's team: a redpacket_normal message from the sender, which reaches each other member now or at that member's next login. */
    static void sendPacket(Store.User from, Club c, JsonObject redpacket) {
        JsonObject info = redpacket.deepCopy();
        info.addProperty("cmd", "redpacket_normal");
        JsonObject attach = new JsonObject();
        attach.add("info", info);
        for (String member : c.members) {
            if (!member.equals(from.userid)) NimServer.deliverTo(member, () -> NimServer.deliverMessages(NimServer.createIncomingCustom(from.userid, from.nickname,
                    com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team, c.roomid, attach.toString())));
        }
    }

    static void dropMember(State s, Club c, String userid) {
        c.members.remove(userid);
        c.linkAsks.remove(userid);
        c.seats.values().remove(userid);
        team(c);
    }

    static JsonObject party(Req r, Party p, Store.User me) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : p.fields.entrySet()) o.addProperty(e.getKey(), e.getValue());
        o.addProperty("party_enroll_num", String.valueOf(p.enrollments.size()));
        Enrollment mine = p.enrollments.get(me.userid);
        o.addProperty("is_enroll", mine == null ? "0" : "1");
        o.addProperty("is_agree", mine == null ? "" : mine.isAgree);
        return o;
    }

    /** The form's "y-M-d H:m" time as unix seconds, which the app reads back. */
    static long seconds(String time) throws ApiException {
        try {
            return java.time.LocalDateTime.parse(time.trim(), java.time.format.DateTimeFormatter.ofPattern("y-M-d H:m"))
                    .atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            throw new ApiException(200, "请选择活动时间");
        }
    }

    static Party party(Req r, String key) throws ApiException {
        Party p = st(r).parties.get(r.get(key));
        if (p == null) throw new ApiException(200, "活动不存在");
        return p;
    }

    static JsonObject result(String info) {
        JsonObject o = BackendServer.ok();
        o.addProperty("info", info);
        return o;
    }

    static Packet packet(Req r) throws ApiException {
        Packet p = st(r).packets.get(r.get("redpacket_id"));
        if (p == null) throw new ApiException(200, "红包不存在");
        return p;
    }

    static JsonObject grab(Req r, Store.User me, Packet p) throws ApiException {
        JsonObject o = new JsonObject();
        Integer got = p.taken.get(me.userid);
        if (got == null && !p.left.isEmpty()) {
            got = p.left.remove(p.left.size() - 1);
            p.taken.put(me.userid, got);
            p.takenAt.put(me.userid, now());
            me.gold += got;
        }
        String details = "mimilive://getpacketdetails?packetsid=" + p.id;
        if (got == null) {
            o.addProperty("money", "0");
            o.addProperty("content", "手慢了，红包派完了");
        } else {
            o.addProperty("money", String.valueOf(got));
            o.addProperty("content", "已存入你的金币账户");
        }
        o.add("button", button("查看领取详情", details));
        return BackendServer.ok(o);
    }

    public static void register(BackendServer b) {
        b.routes.put("/nearby/club/club_list.php", r -> {
            Store.User me = r.user();
            JsonArray a = new JsonArray();
            for (Club c : st(r).clubs.values()) {
                if (!c.members.contains(me.userid)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("roomid", c.roomid);
                o.addProperty("image", c.image);
                o.addProperty("room_name", c.name);
                o.addProperty("headcount", String.valueOf(c.members.size()));
                o.addProperty("target", target(c));
                o.addProperty("subtitle", c.messages.isEmpty() ? c.notice : c.messages.get(c.messages.size() - 1)[1]);
                a.add(o);
            }
            return BackendServer.okData(a);
        });

        BackendServer.Route create = r -> {
            Store.User me = r.user();
            boolean multi = r.headers.getOrDefault("content-type", "").startsWith("multipart/");
            Map<String, BlogRoutes.Part> parts = multi ? BlogRoutes.multipart(r) : null;
            String name = multi ? (parts.get("room_name") == null ? null : parts.get("room_name").text()) : r.get("room_name");
            if (name == null || name.trim().isEmpty()) throw new ApiException(200, "请输入公会名称");
            for (Club x : st(r).clubs.values()) if (x.name.equals(name.trim())) throw new ApiException(200, "公会名称已存在");
            Club c = new Club();
            c.roomid = st(r).id();
            c.name = name.trim();
            c.ownerId = me.userid;
            c.created = now();
            if (multi && parts.get("image") != null) c.image = BlogRoutes.keepUpload(r.store, parts.get("image"), "club");
            join(c, me.userid);
            st(r).clubs.put(c.roomid, c);
            JsonObject o = new JsonObject();
            o.addProperty("userid", me.userid);
            o.addProperty("roomid", c.roomid);
            o.addProperty("room_name", c.name);
            o.addProperty("grade", "1");
            o.addProperty("dateline", String.valueOf(c.created));
            return BackendServer.okData(o);
        };
        b.routes.put("/nearby/club/create_club.php", create);

        b.routes.put("/nearby/club.php", r -> {
            Store.User me = r.user();
            Club c = memberClub(r, me);
            JsonObject o = new JsonObject();
            o.addProperty("roomid", c.roomid);
            o.addProperty("club_type", c.type);
            o.addProperty("chat_top", c.name);
            o.addProperty("chat_tips", c.notice);
            o.addProperty("chat_placeholder", "说点什么...");
            o.addProperty("redpack_show", "1");
            o.addProperty("new_audit", st(r).invites.values().stream().anyMatch(i -> i.roomid.equals(c.roomid) && "3".equals(i.status)) ? "1" : "0");
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/club/get_club_info.php", r -> {
            Store.User me = r.user();
            Club c = memberClub(r, me);
            JsonObject o = new JsonObject();
            o.add("club_info", clubDetail(c));
            JsonArray members = new JsonArray();
            for (String id : c.members) {
                JsonObject m = brief(r.store.users.get(id));
                m.addProperty("isowner", id.equals(c.ownerId) ? "1" : "0");
                m.addProperty("roomid", c.roomid);
                members.add(m);
            }
            o.add("members_info", members);
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/club/club_session_data.php", r -> {
            Store.User me = r.user();
            Club c = memberClub(r, me);
            JsonObject o = clubDetail(c);
            o.addProperty("id", c.roomid);
            Store.User owner = r.store.users.get(c.ownerId);
            JsonObject ownerInfo = brief(owner);
            ownerInfo.addProperty("signtext", owner.signtext);
            o.add("owner_info", ownerInfo);
            JsonArray seats = new JsonArray();
            for (Map.Entry<String, String> e : c.seats.entrySet()) {
                JsonObject s = brief(r.store.users.get(e.getValue()));
                s.addProperty("id", e.getKey());
                s.addProperty("connect_type", "audio");
                s.addProperty("status", "1");
                seats.add(s);
            }
            o.add("vip_host_info", seats);
            o.add("host_info", new JsonArray());
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/club/club_send.php", r -> {
            Store.User me = r.user();
            Club c = memberClub(r, me);
            boolean dice = "3".equals(r.get("danmu"));
            String content = dice ? "[骰子]" : r.decrypted("content");
            if (content == null || content.trim().isEmpty()) throw new ApiException(200, "请输入内容");
            c.messages.add(new String[]{me.userid, content, String.valueOf(now())});
            c.lastSpoke.put(me.userid, now());
            JsonObject o = new JsonObject();
            o.addProperty("content", content);
            // the message the app sends on to the team: its text, and for a dice roll (danmu 3) the point thrown
            JsonObject info = new JsonObject();
            info.addProperty("cmd", "TEXT");
            info.addProperty("msg", content);
            JsonObject datas = new JsonObject();
            if (dice) {
                info.addProperty("text_ext", "LIVE_DICE");
                datas.addProperty("dicePoint", 1 + r.store.random.nextInt(6));
            }
            info.add("datas", datas);
            JsonObject body = new JsonObject();
            body.addProperty("type", r.get("danmu"));
            body.add("info", info);
            o.add("body", body);
            JsonObject messages = new JsonObject();
            messages.addProperty("chat_top", c.name);
            o.add("messages", messages);
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/club/view_notice.php", r -> {
            Store.User me = r.user();
            Club c = memberClub(r, me);
            JsonObject o = new JsonObject();
            o.addProperty("roomid", c.roomid);
            o.addProperty("title", c.noticeTitle);
            o.addProperty("descript", c.notice);
            o.addProperty("img_url", c.noticeImage);
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/club/update_notice.php", r -> {
            Store.User me = r.user();
            Map<String, BlogRoutes.Part> parts = BlogRoutes.multipart(r);
            if (parts.get("roomid") != null) r.params.put("roomid", parts.get("roomid").text());
            Club c = ownedClub(r, me);
            String desc = parts.get("descript") == null ? "" : parts.get("descript").text().trim();
            if (desc.isEmpty()) throw new ApiException(200, "请输入公告内容");
            c.notice = desc;
            c.noticeTitle = parts.get("title") == null ? "" : parts.get("title").text();
            if (parts.get("image") != null) c.noticeImage = BlogRoutes.keepUpload(r.store, parts.get("image"), "club");
            return BackendServer.ok();
        });

        b.routes.put("/nearby/club/connect_ask.php", r -> {
            Store.User me = r.user();
            Club c = memberClub(r, me);
            if (c.seats.containsValue(me.userid)) throw new ApiException(200, "你已在麦上");
            c.linkAsks.put(me.userid, r.get("connect_type") == null ? "audio" : r.get("connect_type"));
            return BackendServer.ok();
        });

        b.routes.put("/nearby/club/connect_applys.php", r -> {
            Store.User me = r.user();
            Club c = memberClub(r, me);
            JsonArray a = new JsonArray();
            for (Map.Entry<String, String> e : c.linkAsks.entrySet()) {
                JsonObject o = brief(r.store.users.get(e.getKey()));
                o.addProperty("connect_type", e.getValue());
                a.add(o);
            }
            return BackendServer.okData(a);
        });

        b.routes.put("/nearby/club/deal_ask.php", r -> {
            Store.User me = r.user();
            Club c = ownedClub(r, me);
            String userid = r.get("userid");
            if (userid == null || !c.linkAsks.containsKey(userid)) throw new ApiException(200, "该申请已失效");
            c.linkAsks.remove(userid);
            if ("1".equals(r.get("deal"))) {
                if (c.seats.size() >= 8) throw new ApiException(200, "麦位已满");
                c.seats.put(st(r).id(), userid);
            }
            return BackendServer.ok();
        });

        b.routes.put("/nearby/club/cancel_ask", r -> {
            Store.User me = r.user();
            Club c = memberClub(r, me);
            if (c.linkAsks.remove(me.userid) == null) throw new ApiException(200, "你没有在申请上麦");
            return BackendServer.ok();
        });

        b.routes.put("/nearby/club/quit_club.php", r -> {
            Store.User me = r.user();
            Club c = memberClub(r, me);
            if (c.ownerId.equals(me.userid)) throw new ApiException(200, "会长不能退出公会，请先解散");
            dropMember(st(r), c, me.userid);
            return BackendServer.ok();
        });
        b.routes.put("/nearby/club/quit_club2.php", b.routes.get("/nearby/club/quit_club.php"));

        b.routes.put("/nearby/club/disband_club.php", r -> {
            Club c = ownedClub(r, r.user());
            st(r).clubs.remove(c.roomid);
            NimServer.removeTeam(c.roomid);
            st(r).invites.values().removeIf(i -> i.roomid.equals(c.roomid));
            return BackendServer.ok();
        });

        b.routes.put("/nearby/club/update_club.php", r -> {
            Store.User me = r.user();
            if (r.headers.getOrDefault("content-type", "").startsWith("multipart/")) {
                Map<String, BlogRoutes.Part> parts = BlogRoutes.multipart(r);
                if (parts.get("roomid") != null) r.params.put("roomid", parts.get("roomid").text());
                Club c = ownedClub(r, me);
                c.image = BlogRoutes.keepUpload(r.store, parts.get("image"), "club");
                return BackendServer.ok();
            }
            Club c = ownedClub(r, me);
            String name = r.get("room_name");
            if (name != null && !name.trim().isEmpty()) {
                for (Club x : st(r).clubs.values()) if (x != c && x.name.equals(name.trim())) throw new ApiException(200, "公会名称已存在");
                c.name = name.trim();
                team(c);
            }
            if (r.get("notice") != null && !r.get("notice").isEmpty()) c.notice = r.get("notice");
            return BackendServer.ok();
        });

        b.routes.put("/nearby/club/get_member_list.php", r -> {
            Club c = memberClub(r, r.user());
            JsonArray a = new JsonArray();
            for (String id : c.members) a.add(brief(r.store.users.get(id)));
            return BackendServer.okData(a);
        });

        b.routes.put("/nearby/club/active_users.php", r -> {
            Club c = memberClub(r, r.user());
            List<String> ids = new ArrayList<>(c.lastSpoke.keySet());
            ids.removeIf(id -> !c.members.contains(id) || now() - c.lastSpoke.get(id) > 86400);
            ids.sort((x, y) -> Long.compare(c.lastSpoke.get(y), c.lastSpoke.get(x)));
            JsonArray a = new JsonArray();
            for (String id : ids) a.add(brief(r.store.users.get(id)));
            return BackendServer.okData(a);
        });

        b.routes.put("/nearby/club/kick_club.php", r -> {
            Store.User me = r.user();
            Club c = ownedClub(r, me);
            String ids = required(r, "userids", "请选择成员");
            for (String id : ids.split(",")) {
                if (id.equals(me.userid)) throw new ApiException(200, "不能移除自己");
                if (!c.members.contains(id)) throw new ApiException(200, "该用户不是公会成员");
            }
            for (String id : ids.split(",")) dropMember(st(r), c, id);
            return BackendServer.ok();
        });

        b.routes.put("/nearby/club/invite_club.php", r -> {
            Store.User me = r.user();
            Club c = memberClub(r, me);
            String ids = required(r, "userids", "请选择好友");
            for (String id : ids.split(",")) {
                user(r, id);
                if (c.members.contains(id)) throw new ApiException(200, "对方已是公会成员");
            }
            for (String id : ids.split(",")) {
                Invite i = new Invite();
                i.id = st(r).id();
                i.roomid = c.roomid;
                i.inviterId = me.userid;
                i.inviteeId = id;
                st(r).invites.put(i.id, i);
                sendInvite(r, me, c, i);
            }
            return BackendServer.ok();
        });

        b.routes.put("/user/followlist/json.php", r -> {
            Store.User me = r.user();
            List<String> ids = new ArrayList<>();
            if ("funs".equals(r.get("tab"))) {
                for (Map.Entry<String, Set<String>> e : r.store.follows.entrySet()) if (e.getValue().contains(me.userid)) ids.add(e.getKey());
            } else {
                ids.addAll(r.store.following(me.userid));
            }
            int offset = Math.max(0, intParam(r, "offset", 0));
            int limit = intParam(r, "limit", 40);
            JsonArray a = new JsonArray();
            for (int i = offset; i < ids.size() && i < offset + limit; i++) a.add(brief(r.store.users.get(ids.get(i))));
            return BackendServer.okData(a);
        });

        b.routes.put("/nearby/club/view_invite.php", r -> {
            Store.User me = r.user();
            Invite i = st(r).invites.get(r.get("invite_id"));
            if (i == null || !i.inviteeId.equals(me.userid)) throw new ApiException(200, "邀请已失效");
            Club c = st(r).clubs.get(i.roomid);
            JsonObject o = new JsonObject();
            o.addProperty("title", c.name);
            o.addProperty("describe", r.store.users.get(i.inviterId).nickname + " 邀请你加入公会");
            o.addProperty("club_avatar", c.image);
            o.add("button", button("加入公会", "mimilive://choose_club?inviteid=" + i.id + "&status=1"));
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/club/choose_club.php", r -> {
            Store.User me = r.user();
            Invite i = st(r).invites.get(r.get("inviteid"));
            if (i == null) throw new ApiException(200, "邀请已失效");
            Club c = st(r).clubs.get(i.roomid);
            boolean accept = "1".equals(r.get("status"));
            JsonObject o = new JsonObject();
            if (i.inviteeId.equals(me.userid) && "0".equals(i.status)) {
                boolean byOwner = i.inviterId.equals(c.ownerId);
                i.status = !accept ? "2" : byOwner ? "1" : "3";
                if (accept && byOwner) join(c, me.userid);
            } else if (c.ownerId.equals(me.userid) && "3".equals(i.status)) {
                i.status = accept ? "1" : "2";
                if (accept) join(c, i.inviteeId);
            } else {
                throw new ApiException(200, "邀请已处理");
            }
            o.addProperty("target", c.members.contains(me.userid) ? target(c) : "");
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/club/invite_list.php", r -> {
            Club c = ownedClub(r, r.user());
            JsonArray a = new JsonArray();
            for (Invite i : st(r).invites.values()) {
                // the owner sees the requests that an invitee accepted (pending "0" for the owner) and those already decided
                if (!i.roomid.equals(c.roomid) || "0".equals(i.status)) continue;
                Store.User u = r.store.users.get(i.inviteeId);
                JsonObject o = new JsonObject();
                o.addProperty("id", i.id);
                o.addProperty("userid", u.userid);
                o.addProperty("nickname", u.nickname);
                o.addProperty("avatar", u.avatar);
                o.addProperty("gender", String.valueOf(u.gender));
                o.addProperty("describe", r.store.users.get(i.inviterId).nickname + " 邀请");
                o.addProperty("invite_status", "3".equals(i.status) ? "0" : i.status);
                JsonArray buttons = new JsonArray();
                if ("3".equals(i.status)) {
                    buttons.add(button("同意", "1"));
                    buttons.add(button("拒绝", "2"));
                }
                o.add("button", buttons);
                a.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("invite_list", a);
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/club/club_rank.php", r -> {
            Club c = memberClub(r, r.user());
            String type = r.get("rank_type");
            long since = "daily".equals(type) ? LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
                    : "weekly".equals(type) ? now() - 7 * 86400 : 0;
            Map<String, Long> sums = new HashMap<>();
            for (long[] x : c.contributions) if (x[2] >= since) sums.merge(String.valueOf(x[0]), x[1], Long::sum);
            List<String> ids = new ArrayList<>(sums.keySet());
            ids.sort((x, y) -> Long.compare(sums.get(y), sums.get(x)));
            int offset = Math.max(0, intParam(r, "offset", 0));
            int limit = intParam(r, "limit", 40);
            JsonArray a = new JsonArray();
            for (int i = offset; i < ids.size() && i < offset + limit; i++) {
                JsonObject o = brief(r.store.users.get(ids.get(i)));
                o.addProperty("giftgold", String.valueOf(sums.get(ids.get(i))));
                a.add(o);
            }
            JsonObject o = BackendServer.ok();
            o.add("data", a);
            return o;
        });

        b.routes.put("/user/viewinfo/fishing_token", r -> {
            Store.User me = r.user();
            return BackendServer.okData(new JsonPrimitive(me.ftoken));
        });

        b.routes.put("/nearby/party/lists.php", r -> {
            Store.User me = r.user();
            String city = r.get("city");
            boolean mine = "my_party".equals(r.get("scene"));
            List<Party> found = new ArrayList<>();
            for (Party p : st(r).parties.values()) {
                if ("1".equals(p.fields.get("is_cancel"))) continue;
                if (mine && !me.userid.equals(p.fields.get("party_create_user_id")) && !p.enrollments.containsKey(me.userid)) continue;
                if (city != null && !city.isEmpty() && !city.equals(p.fields.get("party_city"))) continue;
                found.add(0, p);
            }
            int offset = Math.max(0, intParam(r, "offset", 0));
            int limit = intParam(r, "limit", 40);
            JsonArray a = new JsonArray();
            for (int i = offset; i < found.size() && i < offset + limit; i++) a.add(party(r, found.get(i), me));
            return BackendServer.okData(a);
        });

        b.routes.put("/nearby/party/ptDetail.php", r -> {
            Store.User me = r.user();
            Party p = party(r, "id");
            int hit = Integer.parseInt(p.fields.get("hit")) + 1;
            p.fields.put("hit", String.valueOf(hit));
            return BackendServer.okData(party(r, p, me));
        });

        b.routes.put("/nearby/party/getlabel", r -> {
            r.user();
            JsonArray a = new JsonArray();
            for (String[] l : st(r).partyLabels) {
                JsonObject o = new JsonObject();
                o.addProperty("id", l[0]);
                o.addProperty("name", l[1]);
                a.add(o);
            }
            return BackendServer.okData(a);
        });

        b.routes.put("/nearby/party/uploadPic.php", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("image", BlogRoutes.keepUpload(r.store, BlogRoutes.multipart(r).get("image"), "party"));
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/party/create.php", r -> {
            Store.User me = r.user();
            required(r, "party_title", "请输入活动标题");
            required(r, "party_start_time", "请选择活动时间");
            if (intParam(r, "party_limit_num", 0) <= 0) throw new ApiException(200, "请设置活动人数");
            long start = seconds(r.get("party_start_time"));
            long end = r.get("party_end_time") == null || r.get("party_end_time").isEmpty() ? start : seconds(r.get("party_end_time"));
            if (end < start) throw new ApiException(200, "结束时间不能早于开始时间");
            Party p = new Party();
            String id = st(r).id();
            p.fields.put("id", id);
            String[] keys = {"party_title", "party_cover_pic", "party_bg_pic", "party_limit_num", "party_tags", "party_start_time",
                    "party_end_time", "party_city", "party_address", "party_desc", "is_hotel_air_ticket", "is_hidden", "party_pay"};
            for (String k : keys) p.fields.put(k, r.get(k) == null ? "" : r.get(k));
            p.fields.put("party_start_time", String.valueOf(start));
            p.fields.put("party_end_time", String.valueOf(end));
            p.fields.put("party_create_user_id", me.userid);
            p.fields.put("is_cancel", "0");
            p.fields.put("hit", "0");
            p.fields.put("party_examine_status", "1");
            p.fields.put("created_at", String.valueOf(now()));
            p.fields.put("updated_at", String.valueOf(now()));
            st(r).parties.put(id, p);
            return result("发布成功");
        });

        b.routes.put("/nearby/party/enroll.php", r -> {
            Store.User me = r.user();
            Party p = party(r, "party_id");
            if ("1".equals(p.fields.get("is_cancel"))) throw new ApiException(200, "活动已取消");
            if (me.userid.equals(p.fields.get("party_create_user_id"))) throw new ApiException(200, "不能报名自己的活动");
            if (p.enrollments.containsKey(me.userid)) throw new ApiException(200, "你已经报名过了");
            if (p.enrollments.size() >= Integer.parseInt(p.fields.get("party_limit_num"))) throw new ApiException(200, "报名人数已满");
            Enrollment e = new Enrollment();
            e.id = st(r).id();
            e.userid = me.userid;
            e.desc = r.get("desc");
            p.enrollments.put(me.userid, e);
            return result("报名成功，等待发起人审核");
        });

        b.routes.put("/nearby/party/enrollList.php", r -> {
            Store.User me = r.user();
            Party p = party(r, "party_id");
            if (!me.userid.equals(p.fields.get("party_create_user_id"))) throw new ApiException(200, "只有发起人可以查看");
            JsonArray a = new JsonArray();
            for (Enrollment e : p.enrollments.values()) {
                Store.User u = r.store.users.get(e.userid);
                JsonObject o = brief(u);
                o.addProperty("id", e.id);
                o.addProperty("party_id", p.fields.get("id"));
                o.addProperty("take_part_user_id", u.userid);
                o.addProperty("is_agree", e.isAgree);
                a.add(o);
            }
            return BackendServer.okData(a);
        });

        b.routes.put("/nearby/party/enrollVerify.php", r -> {
            Store.User me = r.user();
            String agree = r.get("is_agree");
            for (Party p : st(r).parties.values()) {
                for (Enrollment e : p.enrollments.values()) {
                    if (!e.id.equals(r.get("id"))) continue;
                    if (!me.userid.equals(p.fields.get("party_create_user_id"))) throw new ApiException(200, "只有发起人可以审核");
                    if (!"1".equals(agree) && !"2".equals(agree)) throw new ApiException(200, "参数错误");
                    if (!"0".equals(e.isAgree)) throw new ApiException(200, "该报名已审核");
                    e.isAgree = agree;
                    return result("1".equals(agree) ? "已同意" : "已拒绝");
                }
            }
            throw new ApiException(200, "报名不存在");
        });

        b.routes.put("/nearby/party/cancelEnroll.php", r -> {
            Store.User me = r.user();
            Party p = party(r, "id");
            if (p.enrollments.remove(me.userid) == null) throw new ApiException(200, "你没有报名该活动");
            return result("已取消报名");
        });

        b.routes.put("/nearby/party/cancel.php", r -> {
            Store.User me = r.user();
            Party p = party(r, "id");
            if (!me.userid.equals(p.fields.get("party_create_user_id"))) throw new ApiException(200, "只有发起人可以取消活动");
            if ("1".equals(p.fields.get("is_cancel"))) throw new ApiException(200, "活动已取消");
            p.fields.put("is_cancel", "1");
            return result("活动已取消");
        });

        b.routes.put("/user/putpackets.php", r -> {
            Store.User me = r.user();
            Club c = memberClub(r, me);
            int gold = intParam(r, "goldnum", 0);
            int num = intParam(r, "num", 0);
            if (num <= 0 || num > 100) throw new ApiException(200, "红包个数为1-100个");
            if (gold < num) throw new ApiException(200, "每个红包至少1金币");
            if (me.gold < gold) throw new ApiException(200, "金币不足，请先充值");
            me.gold -= gold;
            Packet p = new Packet();
            p.id = st(r).id();
            p.senderId = me.userid;
            p.roomid = c.roomid;
            p.total = gold;
            p.remark = r.get("remark") == null || r.get("remark").isEmpty() ? "恭喜发财，大吉大利" : r.get("remark");
            int rest = gold;
            for (int i = num; i > 1; i--) {
                int share = 1 + r.store.random.nextInt(Math.max(1, 2 * (rest - i) / i + 1));
                share = Math.min(share, rest - (i - 1));
                p.left.add(share);
                rest -= share;
            }
            p.left.add(rest);
            st(r).packets.put(p.id, p);
            c.contributions.add(new long[]{Long.parseLong(me.userid), gold, now()});
            JsonObject rp = brief(me);
            rp.addProperty("redpacket_id", p.id);
            rp.addProperty("money", String.valueOf(gold));
            rp.addProperty("description", p.remark);
            rp.addProperty("scene", "club");
            sendPacket(me, c, rp);
            JsonObject o = new JsonObject();
            o.add("redpacket", rp);
            return BackendServer.ok(o);
        });

        b.routes.put("/user/getredpacket.php", r -> {
            Store.User me = r.user();
            Packet p = packet(r);
            if (p.ownerId == null || !p.ownerId.equals(me.userid)) throw new ApiException(200, "这不是你的红包");
            return grab(r, me, p);
        });

        b.routes.put("/user/getredpacket/openpacket.php", r -> {
            Store.User me = r.user();
            Packet p = packet(r);
            Club c = p.roomid == null ? null : st(r).clubs.get(p.roomid);
            if (c == null || !c.members.contains(me.userid)) throw new ApiException(200, "你不在该群，无法领取");
            return grab(r, me, p);
        });

        b.routes.put("/user/getredpacket/getpacketdetails.php", r -> {
            Store.User me = r.user();
            Packet p = packet(r);
            Club c = p.roomid == null ? null : st(r).clubs.get(p.roomid);
            boolean mayView = me.userid.equals(p.ownerId) || me.userid.equals(p.senderId) || c != null && c.members.contains(me.userid);
            if (!mayView) throw new ApiException(200, "无权查看该红包");
            JsonObject head = p.senderId == null ? new JsonObject() : brief(r.store.users.get(p.senderId));
            if (p.senderId == null) head.addProperty("nickname", "官方");
            head.addProperty("goldnum", String.valueOf(p.total));
            head.addProperty("remark", p.remark);
            int count = p.taken.size() + p.left.size();
            head.addProperty("description", "已领取" + p.taken.size() + "/" + count + "个");
            String best = null;
            for (Map.Entry<String, Integer> e : p.taken.entrySet()) if (best == null || e.getValue() > p.taken.get(best)) best = e.getKey();
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> e : p.taken.entrySet()) {
                JsonObject o = brief(r.store.users.get(e.getKey()));
                o.addProperty("goldnum", String.valueOf(e.getValue()));
                o.addProperty("updatetime", Store.shownTime(p.takenAt.get(e.getKey())));
                o.addProperty("isoptimal", p.left.isEmpty() && count > 1 && e.getKey().equals(best) ? 1 : 0);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("userinfo", head);
            o.add("list", list);
            return BackendServer.okData(o);
        });

        b.routes.put("/ad/task/addLogs.php", r -> {
            Store.User me = r.user();
            String content = required(r, "content", "参数错误");
            st(r).callLogs.computeIfAbsent(me.userid, k -> new ArrayList<>()).add(content);
            return result("");
        });

        b.routes.put("/user/box/boxIsOpen", r -> {
            Store.User me = r.user();
            Box box = st(r).boxes.get(r.get("boxid"));
            if (box == null) throw new ApiException(200, "盲盒不存在");
            JsonObject o = new JsonObject();
            boolean mine = box.ownerId.equals(me.userid);
            o.addProperty("status", !mine ? "2" : box.opened ? "1" : "0");
            o.addProperty("msg", !mine ? "这不是你的盲盒" : box.opened ? "盲盒已开启" : "");
            return BackendServer.okData(o);
        });

        b.routes.put("/user/box/openBoxApi", r -> {
            Store.User me = r.user();
            Box box = st(r).boxes.get(r.get("boxid"));
            if (box == null || !box.ownerId.equals(me.userid)) throw new ApiException(200, "盲盒不存在");
            if (box.opened) throw new ApiException(200, "盲盒已开启");
            box.opened = true;
            me.gold += Integer.parseInt(box.prize[1]);
            JsonObject prize = new JsonObject();
            prize.addProperty("name", box.prize[0]);
            prize.addProperty("img", "");
            JsonArray list = new JsonArray();
            list.add(prize);
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.add("button", button("去看看", "mimilive://club_list"));
            return BackendServer.okData(o);
        });
    }
}
