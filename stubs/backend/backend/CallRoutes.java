// Stand-in for the app's own backend: 1v1 call, call billing, video feed and fast-match endpoints.
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CallRoutes {

    public static class Session {
        /** The signalling channel the call was set up on, and the media channel's cid that the receiver reports once it joins. */
        public String channelid, cid, caller, called, status = "calling";
        public int talkTime, cost;
        public boolean ended, audio, match;
        /** When the receiver reported the media channel's cid: a match call is timed from then. */
        public long verifiedAt;
    }

    public static class Waiting {
        public String userid, cmd, supeiId;
    }

    public static class CallState {
        public final Map<String, Session> sessions = new LinkedHashMap<>();
        public final Map<String, Waiting> queue = new LinkedHashMap<>();
        /** Fast-match invites the IM server would push to each user (custom notification content). */
        public final Map<String, List<String>> invites = new LinkedHashMap<>();
        public final Map<String, String> inviteCaller = new LinkedHashMap<>();
        /** Each fast-match channel's kind: 0 video, 1 voice. */
        public final Map<String, Integer> matches = new LinkedHashMap<>();
        public final Map<String, Integer> noFaceTips = new LinkedHashMap<>();
    }

    static Store.User target(Req r, String userid) throws ApiException {
        Store.User u = userid == null ? null : r.store.users.get(userid);
        if (u == null) throw new ApiException(200, "用户不存在");
        return u;
    }

    /** The callee's own price a minute for a video or a voice call, as she chose it under 收费设置. */
    public static int fee(Req r, Store.User callee, boolean audio) {
        return GiftRoutes.FEES[audio ? 1 : 0][GiftRoutes.fees(r, callee)[audio ? 1 : 0]];
    }

    public static String rateText(int fee) {
        return fee == 0 ? "免费" : fee + "金币/分钟";
    }

    static JsonObject joinInfo(Store.User me, int fee) {
        JsonObject o = new JsonObject();
        o.addProperty("fee_rate", fee);
        o.addProperty("fee_rate_text", rateText(fee));
        o.addProperty("gold", String.valueOf(me.gold));
        o.addProperty("jifen", String.valueOf(me.jifen));
        o.addProperty("audio_edition", "2.0");
        o.addProperty("text_max_length", "50");
        o.add("tips", new JsonArray());
        return o;
    }

    static JsonObject join(Req r, boolean audio) throws ApiException {
        Store.User me = r.user();
        Store.User to = target(r, r.get("userid"));
        int fee = fee(r, to, audio);
        if (to == me) throw new ApiException(200, "不能和自己通话");
        if (r.store.blacklist(to.userid).contains(me.userid)) throw new ApiException(200, "对方已将你拉黑，无法通话");
        if (me.gold < fee) throw new ApiException(501, "余额不足，请先充值");
        return BackendServer.ok(joinInfo(me, fee));
    }

    /** My call whose signalling channel or media cid is id, or null. */
    static Session find(Req r, Store.User me, String id) {
        Session s = r.store.calls.sessions.get(id);
        for (Session x : r.store.calls.sessions.values()) if (s == null && x.cid != null && x.cid.equals(id)) s = x;
        return s != null && (me.userid.equals(s.caller) || me.userid.equals(s.called)) ? s : null;
    }

    static Session session(Req r, Store.User me) throws ApiException {
        Session s = find(r, me, r.get("channelid"));
        // A call not answered yet has no media cid ("0") or one the server has not been told: it is the open call between its two users.
        for (Session x : r.store.calls.sessions.values()) if (s == null && !x.ended
                && x.caller.equals(r.get("caller_userid")) && x.called.equals(r.get("called_userid")) && (me.userid.equals(x.caller) || me.userid.equals(x.called))) s = x;
        if (s == null) throw new ApiException(200, "通话不存在");
        return s;
    }

    /** Ends a talking call: the caller pays the callee's price for each minute begun, the callee gets it as points. */
    static void bill(Req r, Session s, int talk) {
        Store.User caller = r.store.users.get(s.caller);
        Store.User called = r.store.users.get(s.called);
        int cost = Math.min(((Math.max(talk, 0) + 59) / 60) * fee(r, called, s.audio), caller.gold);
        caller.gold -= cost;
        called.jifen += cost;
        s.talkTime = talk;
        s.cost = cost;
        s.ended = true;
        s.status = "finished";
    }

    /** A fast-match call ends when one side leaves it; its time, in seconds begun, runs from the receiver's verify until then. */
    static void endMatch(Req r, Session s) {
        if (s != null && s.match && !s.ended && s.cid != null) bill(r, s, (int) ((System.currentTimeMillis() - s.verifiedAt) / 1000) + 1);
    }

    public static void register(BackendServer b) {
        b.routes.put("/video/join.php", r -> join(r, false));
        b.routes.put("/video/joinaudio.php", r -> join(r, true));

        b.routes.put("/video/cdr/get_token", r -> {
            Store.User me = r.user();
            if (r.get("uid") == null || r.get("uid").isEmpty()) throw new ApiException(200, "参数错误");
            JsonObject o = new JsonObject();
            o.addProperty("token", me.userid + ":" + r.get("uid") + ":" + r.store.randomHex(12));
            return BackendServer.okData(o);
        });

        b.routes.put("/video/session.php", r -> {
            Store.User me = r.user();
            Store.User caller = target(r, r.get("caller_userid")), called = target(r, r.get("called_userid"));
            if (caller == called || (me != caller && me != called)) throw new ApiException(200, "通话用户不符");
            String channel = r.get("channelid");
            if (channel == null || channel.isEmpty() || r.store.calls.sessions.containsKey(channel)) throw new ApiException(200, "通话频道无效");
            Session s = new Session();
            s.channelid = channel;
            s.caller = caller.userid;
            s.called = called.userid;
            Integer match = r.store.calls.matches.get(channel);
            s.match = match != null;
            s.audio = s.match ? match == 1 : "AUDIO".equals(r.get("streamtype"));
            r.store.calls.sessions.put(channel, s);
            return BackendServer.ok(joinInfo(me, fee(r, called, s.audio)));
        });

        b.routes.put("/video/session/cdr_verify.php", r -> {
            Store.User me = r.user();
            Session s = session(r, me);
            if (s.ended) throw new ApiException(200, "通话已结束");
            if (r.get("cid") != null) {
                s.cid = r.get("cid");
                s.verifiedAt = System.currentTimeMillis();
            }
            return BackendServer.ok(joinInfo(me, fee(r, r.store.users.get(s.called), s.audio)));
        });

        b.routes.put("/video/cdr.php", r -> {
            Store.User me = r.user();
            Session s = session(r, me);
            if (s.ended) throw new ApiException(200, "通话已结束");
            String status = r.get("status");
            if ("success".equals(status)) {
                s.status = "talking";
            } else if ("reject".equals(status) || "timeout".equals(status) || "caller_hangup".equals(status)) {
                s.ended = true;
                s.status = status;
            } else {
                throw new ApiException(200, "状态无效");
            }
            String hangUp = r.get("hang_up");
            if ("talking".equals(s.status) && hangUp != null && !hangUp.isEmpty() && !"0".equals(hangUp)) {
                int talk;
                try {
                    talk = Integer.parseInt(r.get("talk_time"));
                } catch (RuntimeException e) {
                    talk = 0;
                }
                bill(r, s, talk);
            }
            return BackendServer.ok();
        });

        b.routes.put("/video/cdr/talk_clone.php", r -> {
            Store.User me = r.user();
            Session s = find(r, me, r.get("cdr_id"));
            endMatch(r, s);
            if (s == null || !s.ended) throw new ApiException(200, "通话记录不存在");
            JsonObject stats = new JsonObject();
            stats.add("talk_time", item("通话时长", String.format("%02d:%02d", s.talkTime / 60, s.talkTime % 60)));
            stats.add("get_charm", item(me.userid.equals(s.called) ? "获得积分" : "消耗金币", String.valueOf(s.cost)));
            JsonArray recommend = new JsonArray();
            for (Store.User u : ProfileRoutes.visible(r, me, me.gender)) {
                if (recommend.size() >= 4 || u.userid.equals(s.caller) || u.userid.equals(s.called)) continue;
                JsonObject f = ProfileRoutes.friend(r, u), c = new JsonObject();
                c.addProperty("avatar", u.avatar);
                c.addProperty("nickname", u.nickname);
                c.addProperty("url", "mimilive://userinfo?userid=" + u.userid);
                c.addProperty("status", f.get("online").getAsInt() == 1 ? "在线" : "离线");
                c.addProperty("address", u.city);
                c.addProperty("price", rateText(fee(r, u, false)));
                recommend.add(c);
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", s.status);
            o.add("statistics", stats);
            o.add("recommend_list", recommend);
            return BackendServer.ok(o);
        });

        b.routes.put("/video/cdr/get_touzi", r -> {
            r.user();
            JsonObject o = BackendServer.ok();
            o.addProperty("data", String.valueOf(1 + r.store.random.nextInt(6)));
            return o;
        });

        b.routes.put("/video/cdr/call_no_face_tip", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("title", "请露脸通话");
            o.addProperty("copywriting", "未检测到人脸，长时间不露脸将结束通话");
            return BackendServer.ok(o);
        });

        b.routes.put("/user/face_detection/analyze", r -> {
            r.user();
            String image = r.get("image");
            if (image == null || image.isEmpty()) throw new ApiException(200, "未检测到人脸");
            try {
                if (java.util.Base64.getMimeDecoder().decode(image).length < 64) throw new ApiException(200, "未检测到人脸");
            } catch (IllegalArgumentException e) {
                throw new ApiException(200, "未检测到人脸");
            }
            return BackendServer.ok();
        });

        b.routes.put("/video/session/send_notice.php", r -> {
            Store.User me = r.user();
            Session s = session(r, me);
            r.store.calls.noFaceTips.merge(s.channelid, 1, Integer::sum);
            JsonObject tip = new JsonObject(), content = new JsonObject();
            tip.addProperty("cmd", "NO_FACE_FREE_CALL");
            tip.addProperty("msg", me.nickname + "长时间未露脸，你可以关闭视频，本次通话不收费");
            content.addProperty("type", 100);
            content.add("info", tip);
            GiftRoutes.PayState.push(r.store.users.get(me.userid.equals(s.caller) ? s.called : s.caller), content.toString());
            return BackendServer.ok();
        });

        b.routes.put("/video/session/call_no_income.php", r -> {
            Store.User me = r.user();
            Session s = session(r, me);
            s.ended = true;
            s.status = "no_income";
            return BackendServer.ok();
        });

        b.routes.put("/user/supei/supei_index_text", r -> {
            Store.User me = r.user();
            JsonObject o = new JsonObject();
            // 接收速配: "1" while I take fast-match invites, as in /user/supei/supei.php.
            o.addProperty("supei", r.store.calls.queue.containsKey(me.userid) ? "1" : "0");
            o.addProperty("text_one", r.store.calls.queue.size() + "人正在匹配");
            o.addProperty("text_two", "随机匹配，一对一视频");
            o.addProperty("selected", "unlimited");
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/video_review", r -> {
            Store.User me = r.user();
            int offset = BlogRoutes.intParam(r, "offset", 0), limit = BlogRoutes.intParam(r, "limit", 10);
            List<Store.User> withVideo = new ArrayList<>();
            for (Store.User u : r.store.users.values()) {
                if (u != me && u.gender != me.gender && r.store.profile.videos.containsKey(u.userid)
                        && !r.store.blacklist(u.userid).contains(me.userid) && !r.store.blacklist(me.userid).contains(u.userid)) withVideo.add(u);
            }
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(withVideo.size(), offset + limit); i++) {
                Store.User u = withVideo.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("id", u.userid);
                o.addProperty("userid", u.userid);
                o.addProperty("gender", String.valueOf(u.gender));
                o.addProperty("new_iconurl", r.store.profile.videos.get(u.userid)[1]);
                o.addProperty("video_pictures", r.store.profile.videos.get(u.userid)[0]);
                o.addProperty("isfollowed", r.store.following(me.userid).contains(u.userid) ? 1 : 0);
                o.addProperty("video_rate_text", rateText(fee(r, u, false)));
                o.add("userinfo", ProfileRoutes.friend(r, u));
                list.add(o);
            }
            return BackendServer.okData(list);
        });

        b.routes.put("/user/supei/supei.php", r -> fastIndex(r, 0));
        b.routes.put("/user/supei/get_new_index", r -> fastIndex(r, 1));

        b.routes.put("/user/supei/start_supei.php", r -> {
            Store.User me = r.user();
            String cmd = r.get("cmd");
            int kind = "audio_joinroom_invite".equals(cmd) ? 1 : 0;
            // The price picked among the match's price list (supei_id); the call itself is billed at the callee's own price.
            int fee = GiftRoutes.FEES[kind][Math.max(1, Math.min(BlogRoutes.intParam(r, "supei_id", 3), 3))];
            if (me.gold < fee && me.gender != 2) throw new ApiException(501, "余额不足，请先充值");
            CallState st = r.store.calls;
            Waiting other = null;
            for (Waiting w : st.queue.values()) {
                if (!w.userid.equals(me.userid) && String.valueOf(cmd).equals(w.cmd)
                        && r.store.users.get(w.userid).gender != me.gender) other = w;
            }
            if (other == null) {
                Waiting w = new Waiting();
                w.userid = me.userid;
                w.cmd = cmd;
                w.supeiId = r.get("supei_id");
                st.queue.put(me.userid, w);
            } else {
                st.queue.remove(other.userid);
                String channel = String.valueOf(System.currentTimeMillis()) + st.inviteCaller.size();
                st.inviteCaller.put(channel, me.userid);
                st.matches.put(channel, kind);
                JsonObject caller = new JsonObject();
                caller.addProperty("userid", me.userid);
                caller.addProperty("nickname", me.nickname);
                caller.addProperty("avatar", me.avatar);
                caller.addProperty("gender", me.gender);
                JsonObject info = new JsonObject();
                info.addProperty("cmd", "audio_joinroom_invite".equals(cmd) ? "audio_joinroom_invite" : "video_joinroom_invite");
                info.addProperty("channelid", channel);
                info.addProperty("type", "audio_joinroom_invite".equals(cmd) ? "audio_supei_valid" : "video_supei_valid");
                info.addProperty("room_name", "supei" + me.userid);
                info.addProperty("msg", "audio_joinroom_invite".equals(cmd) ? "有人想和你语音聊天" : "有人想和你视频聊天");
                info.add("caller", caller);
                info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                JsonObject content = new JsonObject();
                content.add("info", info);
                st.invites.computeIfAbsent(other.userid, k -> new ArrayList<>()).add(content.toString());
                GiftRoutes.PayState.push(r.store.users.get(other.userid), content.toString());
            }
            JsonObject rate = new JsonObject();
            rate.addProperty("fee_rate", fee);
            JsonObject o = new JsonObject();
            o.add("data", rate);
            return BackendServer.ok(o);
        });

        b.routes.put("/user/supei/quit_supei.php", r -> {
            Store.User me = r.user();
            Session s = find(r, me, r.get("roomid"));
            endMatch(r, s);
            // quit "1": the user keeps taking fast-match invites after leaving the screen.
            if (!"1".equals(r.get("quit")) && r.store.calls.queue.remove(me.userid) == null && s == null) throw new ApiException(200, "当前不在匹配中");
            return BackendServer.ok();
        });

        b.routes.put("/user/supei/deal_supei", r -> {
            Store.User me = r.user();
            CallState st = r.store.calls;
            String channel = r.get("roomid");
            String callerId = channel == null ? null : st.inviteCaller.get(channel);
            List<String> mine = st.invites.getOrDefault(me.userid, new ArrayList<>());
            String invite = null;
            for (String c : mine) {
                if (channel != null && c.contains("\"channelid\":\"" + channel + "\"")) invite = c;
            }
            if (callerId == null || invite == null) throw new ApiException(200, "邀请已失效");
            mine.remove(invite);
            st.inviteCaller.remove(channel);
            JsonObject o = new JsonObject();
            if ("1".equals(r.get("deal"))) {
                o.addProperty("to_audio_edition", "2.0");
                // The caller's app joins its room once told the engine version.
                JsonObject info = new JsonObject();
                info.addProperty("cmd", "supei_audio_edition");
                info.addProperty("audio_edition", "2.0");
                JsonObject content = new JsonObject();
                content.add("info", info);
                GiftRoutes.PayState.push(r.store.users.get(callerId), content.toString());
            }
            return BackendServer.okData(o);
        });
    }

    static JsonObject fastIndex(Req r, int kind) throws ApiException {
        Store.User me = r.user();
        String supeiId = r.get("supei_id");
        String[] ids = {"1", "2", "3"};
        JsonArray rates = new JsonArray();
        for (String id : ids) {
            int fee = GiftRoutes.FEES[kind][Integer.parseInt(id)];
            JsonObject p = new JsonObject();
            p.addProperty("supei_id", id);
            p.addProperty("price", String.valueOf(fee));
            p.addProperty("price_text", rateText(fee));
            p.addProperty("is_checked", id.equals(supeiId == null || supeiId.isEmpty() ? "1" : supeiId) ? "1" : "0");
            rates.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("userid", me.userid);
        o.addProperty("gender", String.valueOf(me.gender));
        o.addProperty("avatar", me.avatar);
        o.addProperty("room_name", "supei" + me.userid);
        o.addProperty("supei", r.store.calls.queue.containsKey(me.userid) ? "1" : "0");
        o.add("rate_list", rates);
        return BackendServer.okData(o);
    }

    static JsonObject item(String text, String number) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("number", number);
        return o;
    }
}
