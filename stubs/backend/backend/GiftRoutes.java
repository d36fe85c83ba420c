// Stand-in for the app's own backend: gift, wallet, charge and ad endpoints.
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GiftRoutes {

    public static class Gift {
        public final String id, name;
        public final int price;
        /** "multi": a combo gift, sent in counts. */
        public String animType = "";
        /** The effect file (SVGA) under the stand-in's /files/ that plays when the gift is given. */
        public String effect;

        Gift(String id, String name, int price) {
            this.id = id;
            this.name = name;
            this.price = price;
        }
    }

    public static class Product {
        public final String id;
        public final int price, gold;
        public String payModes = "wxpay,alipay";

        Product(String id, int price, int gold) {
            this.id = id;
            this.price = price;
            this.gold = gold;
        }
    }

    public static class Order {
        public String id, userid, productid, paymode;
        public boolean paid;
    }

    public static class PayState {
        public final Map<String, Gift> gifts = new LinkedHashMap<>();
        public final Map<String, Product> products = new LinkedHashMap<>();
        public final Map<String, Order> orders = new LinkedHashMap<>();
        public final Map<String, List<JsonObject>> received = new LinkedHashMap<>();
        /** Custom notifications the IM server would push to each user (content JSON). */
        public final Map<String, List<String>> notices = new LinkedHashMap<>();
        /** Each user's chosen price of a video call, a voice call and a message (an index into FEES). */
        public final Map<String, int[]> fees = new LinkedHashMap<>();
        public String wxAppId = "YOUR_WX_APP_ID";
        /** The top-up page's ad being run ({image, url, is_show}); none while null. */
        public JsonObject shopAd;
        private int nextOrder = 1;

        public PayState() {
            add(new Gift("1", "玫瑰", 10));
            gifts.get("1").animType = "multi";
            add(new Gift("2", "棒棒糖", 52));
            add(new Gift("3", "跑车", 1314));
            add(new Gift("4", "城堡", 520));
            gifts.get("4").effect = "effect.svga";
            add(new Product("101", 6, 60));
            add(new Product("102", 30, 300));
            add(new Product("103", 98, 1000));
        }

        void add(Gift g) {
            gifts.put(g.id, g);
        }

        void add(Product p) {
            products.put(p.id, p);
        }

        /** The payment provider's notify: only this credits an order's coins, once. */
        public void markPaid(Store store, String orderId) {
            Order o = orders.get(orderId);
            if (o == null || o.paid) return;
            o.paid = true;
            Store.User u = store.users.get(o.userid);
            u.gold += products.get(o.productid).gold;
            JsonObject info = new JsonObject();
            info.addProperty("cmd", "payment");
            info.addProperty("goldcoin", u.gold);
            info.addProperty("recharge", products.get(o.productid).gold);
            info.addProperty("msg", "充值成功");
            JsonObject content = new JsonObject();
            content.add("info", info);
            notices.computeIfAbsent(u.userid, k -> new ArrayList<>()).add(content.toString());
            push(u, content.toString());
        }

        /** The gift account "1000" on a gift message (GiftChatMsg's JSON) from a user: for each receiver, her gift; its other scene messages (combo end, ...) move no coins. */
        void giftMessage(Store store, String fromid, String json) {
            JsonObject msg = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
            if (!msg.has("cmd") || !"gift".equals(msg.get("cmd").getAsString())) return;
            JsonObject info = msg.getAsJsonObject("info");
            Gift g = gifts.get(info.getAsJsonObject("gift").get("id").getAsString());
            Store.User from = store.users.get(fromid);
            for (com.google.gson.JsonElement to : info.getAsJsonArray("to")) {
                String forward = info.has("forward") ? info.get("forward").getAsString() : to.getAsString();
                boolean p2p = to.getAsString().equals(forward);
                if (g != null && from != null && give(store, from, store.users.get(to.getAsString()), g, info.get("number").getAsInt())) {
                    com.netease.nimlib.impl.NimServer.deliverTo(to.getAsString(), () -> com.netease.nimlib.impl.NimServer.deliverMessages(com.netease.nimlib.impl.NimServer.createIncomingCustom(from.userid, from.nickname,
                            p2p ? com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P : com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team, p2p ? from.userid : forward, json)));
                }
            }
        }

        /** Charges the sender number × price, credits and records the receiver; a guard (the guard gift) that makes the sender her top giver makes him her guardian, which both are told. */
        public boolean give(Store store, Store.User from, Store.User to, Gift g, int number) {
            int cost = g.price * number;
            if (to == null || to == from || number < 1 || from.gold < cost) return false;
            String guardian = ProfileRoutes.guardian(ProfileRoutes.guardScores(store, to.userid));
            from.gold -= cost;
            to.jifen += cost;
            JsonObject rec = gift(g);
            rec.addProperty("number", String.valueOf(number));
            rec.addProperty("num", String.valueOf(number));
            rec.addProperty("fromid", from.userid);
            rec.addProperty("dateline", String.valueOf(System.currentTimeMillis() / 1000));
            received.computeIfAbsent(to.userid, k -> new ArrayList<>()).add(rec);
            Map<String, Integer> scores = ProfileRoutes.guardScores(store, to.userid);
            if (!g.id.equals(ProfileRoutes.GUARD_GIFT) || from.userid.equals(guardian) || !from.userid.equals(ProfileRoutes.guardian(scores))) return true;
            JsonObject guard = new JsonObject();
            guard.addProperty("cmd", "guard");
            guard.add("user1", guardUser(from, scores.get(from.userid)));
            guard.add("user2", guardUser(to, 0));
            guard.addProperty("msg", from.nickname + "成为了" + to.nickname + "的守护");
            guard.addProperty("tips", "守护值被超过时，守护将被取代");
            JsonObject content = new JsonObject();
            content.add("info", guard);
            push(from, content.toString());
            push(to, content.toString());
            return true;
        }

        static JsonObject guardUser(Store.User u, int guardscore) {
            JsonObject o = new JsonObject();
            o.addProperty("userid", u.userid);
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatar", u.avatar);
            o.addProperty("guardscore", guardscore);
            return o;
        }

        /** Sends a custom notification as the IM server does, to the user now or at the user's next login. */
        static void push(Store.User u, String content) {
            if (u == null) return;
            com.netease.nimlib.impl.NimServer.deliverTo(u.userid, () -> com.netease.nimlib.impl.NimServer.deliverCustomNotification("10000", content));
        }

        Order newOrder(Store.User u, Product p, String paymode) {
            Order o = new Order();
            o.id = String.format("%s%06d", u.userid, nextOrder++);
            o.userid = u.userid;
            o.productid = p.id;
            o.paymode = paymode;
            orders.put(o.id, o);
            return o;
        }
    }

    static final String[] FEE_KINDS = {"video", "audio", "chat"};
    static final int[][] FEES = {{0, 20, 40, 60}, {0, 10, 20, 30}, {0, 2, 5, 10}};
    static final String[] VIP_LEVELS = {"骑士", "伯爵", "公爵"};
    static final String[] VIP_RIGHTS = {"专属标识", "进场特效", "私信免费", "隐身访问"};

    static JsonArray feeRates(Req r, Store.User me, int kind) {
        int chosen = fees(r, me)[kind];
        JsonArray a = new JsonArray();
        for (int i = 0; i < FEES[kind].length; i++) {
            int gold = FEES[kind][i];
            JsonObject o = new JsonObject();
            o.addProperty("cid", FEE_KINDS[kind] + i);
            o.addProperty("name", gold == 0 ? "免费" : gold + (kind == 2 ? "金币/条" : "金币/分钟"));
            o.addProperty("desc", "");
            o.addProperty("extdesc", gold == 0 ? "对方无需花费金币" : "对方每" + (kind == 2 ? "条" : "分钟") + "花费" + gold + "金币，你可得" + gold + "积分");
            o.addProperty("selected", i == chosen ? 1 : 0);
            a.add(o);
        }
        return a;
    }

    static int[] fees(Req r, Store.User me) {
        return r.store.pay.fees.computeIfAbsent(me.userid, k -> new int[3]);
    }

    static JsonObject vipGood(int level, int months) {
        JsonObject g = new JsonObject();
        String id = (level + 1) + "0" + months;
        g.addProperty("id", id);
        g.addProperty("title", months + "个月");
        g.addProperty("price", "¥" + (level + 1) * 30 * months);
        g.addProperty("subtitle", "赠送" + (level + 1) * 100 * months + "金币");
        g.addProperty("add_goldcoin", (level + 1) * 100 * months);
        g.addProperty("checked", "0");
        g.addProperty("target", "mimilive://webview?url=" + java.net.URLEncoder.encode("https://app.example/pay/vipshop.php?id=" + id, java.nio.charset.StandardCharsets.UTF_8));
        return g;
    }

    static JsonObject gift(Gift g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("price", g.price);
        o.addProperty("kesong", "1");
        o.addProperty("gift_type", "gift");
        o.addProperty("multi", "0");
        o.addProperty("anim_type", g.animType);
        o.addProperty("multi_amount", 1);
        o.addProperty("number", "1");
        if (g.effect != null) {
            o.addProperty("special_zip", System.getProperty("backend.url", "http://127.0.0.1:" + BackendServer.DEFAULT_PORT) + "/files/" + g.effect);
            try {
                byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(java.nio.file.Files.readAllBytes(new java.io.File(BackendServer.FILES, g.effect).toPath()));
                o.addProperty("special_zip_md5", String.format("%032x", new java.math.BigInteger(1, md5)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return o;
    }

    static JsonObject product(Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("title", p.gold + "金币");
        o.addProperty("price", String.valueOf(p.price));
        o.addProperty("price_text", "¥" + p.price);
        o.addProperty("currency", "CNY");
        o.addProperty("pay_modes", p.payModes);
        o.addProperty("usable", "1");
        return o;
    }

    static Store.User other(Req r, String userid) throws ApiException {
        Store.User u = userid == null ? null : r.store.users.get(userid);
        if (u == null) throw new ApiException(200, "用户不存在");
        return u;
    }

    static Product product(Req r, String id) throws ApiException {
        Product p = id == null ? null : r.store.pay.products.get(id);
        if (p == null) throw new ApiException(200, "商品不存在");
        return p;
    }

    static String paymode(String mode) throws ApiException {
        if (!"wxpay".equals(mode) && !"alipay".equals(mode)) throw new ApiException(200, "不支持的支付方式");
        return mode;
    }

    /** What the app hands to the payment client for an order: an Alipay order string or WeChat's pay request. */
    static JsonObject payArgs(Req r, Order order, Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("paymode", order.paymode);
        if ("alipay".equals(order.paymode)) {
            o.addProperty("alipay_sign", "out_trade_no=" + order.id + "&total_amount=" + p.price + "&sign=" + r.store.randomHex(16));
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", r.store.pay.wxAppId);
            wx.addProperty("partnerid", "backend");
            wx.addProperty("prepayid", order.id);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", r.store.randomHex(8));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", r.store.randomHex(16));
            o.add("wxpay_args", wx);
        }
        return o;
    }

    public static void register(BackendServer b) {
        for (int k = 0; k < FEE_KINDS.length; k++) {
            final int kind = k;
            b.routes.put("/setting/" + FEE_KINDS[k] + "feerate.php", r -> BackendServer.okData(feeRates(r, r.user(), kind)));
            b.routes.put("/setting/set" + FEE_KINDS[k] + "fee.php", r -> {
                Store.User me = r.user();
                for (int i = 0; i < FEES[kind].length; i++) {
                    if ((FEE_KINDS[kind] + i).equals(r.get("cid"))) {
                        fees(r, me)[kind] = i;
                        return BackendServer.ok();
                    }
                }
                throw new ApiException(200, "价格不存在");
            });
        }

        b.routes.put("/pay/nobility/index_v2", r -> {
            Store.User me = r.user();
            JsonObject user = new JsonObject();
            user.addProperty("userid", me.userid);
            user.addProperty("is_vip", me.vip);
            user.addProperty("nickname", me.nickname);
            user.addProperty("avatar", me.avatar);
            user.addProperty("sub_title", me.vip > 0 && me.vip <= VIP_LEVELS.length ? "当前贵族：" + VIP_LEVELS[me.vip - 1] : "未开通贵族");
            JsonArray tabs = new JsonArray();
            for (int level = 0; level < VIP_LEVELS.length; level++) {
                JsonObject tab = new JsonObject();
                tab.addProperty("tab_name", VIP_LEVELS[level]);
                tab.addProperty("legal_right_name", VIP_LEVELS[level] + "特权");
                tab.addProperty("default_check", level == Math.max(0, Math.min(me.vip, VIP_LEVELS.length) - 1) ? "1" : "0");
                JsonArray goods = new JsonArray();
                for (int months : new int[]{1, 3}) goods.add(vipGood(level, months));
                tab.add("good_list", goods);
                JsonArray rights = new JsonArray();
                for (int i = 0; i <= level + 1; i++) {
                    JsonObject right = new JsonObject();
                    right.addProperty("id", String.valueOf(i + 1));
                    right.addProperty("copywriting", VIP_RIGHTS[i]);
                    right.addProperty("status", "1");
                    rights.add(right);
                }
                tab.add("legal_right_list", rights);
                tabs.add(tab);
            }
            JsonObject o = new JsonObject();
            o.add("userinfo", user);
            o.add("tab_list", tabs);
            return BackendServer.okData(o);
        });

        b.routes.put("/gift/giftshop/getGifts.php", r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (Gift g : r.store.pay.gifts.values()) list.add(gift(g));
            JsonObject cat = new JsonObject();
            cat.addProperty("category_name", "礼物");
            cat.add("gift_list", list);
            JsonArray cats = new JsonArray();
            cats.add(cat);
            return BackendServer.okData(cats);
        });

        // the gift account "1000" of the IM server: a gift message sent to it is the gift itself
        com.netease.nimlib.impl.NimServer.serveAccount("1000", m -> {
            synchronized (b.store) {
                if (m.getAttachment() != null) b.store.pay.giftMessage(b.store, m.getFromAccount(), m.getAttachment().toJson(false));
            }
        });

        // before a send: the gift, the receiver and the balance for that count are confirmed; the gift account charges
        b.routes.put("/gift/check_gold/index.php", r -> {
            Store.User me = r.user();
            Gift g = r.store.pay.gifts.get(r.get("gift_id"));
            if (g == null) throw new ApiException(200, "礼物不存在");
            Store.User to = other(r, r.get("to"));
            if (to == me) throw new ApiException(200, "不能给自己送礼物");
            int number;
            try {
                number = Integer.parseInt(r.get("number"));
            } catch (RuntimeException e) {
                number = 0;
            }
            if (number < 1) throw new ApiException(200, "礼物数量无效");
            if (me.gold < g.price * number) throw new ApiException(501, "余额不足，请充值");
            return BackendServer.ok();
        });

        b.routes.put("/gift/usergift.php", r -> {
            r.user();
            Store.User u = other(r, r.get("userid"));
            List<JsonObject> got = r.store.pay.received.getOrDefault(u.userid, new ArrayList<>());
            int limit = r.get("limit") == null ? got.size() : Integer.parseInt(r.get("limit"));
            int offset = r.get("offset") == null ? 0 : Integer.parseInt(r.get("offset"));
            if (limit <= 0) limit = got.size();
            JsonArray list = new JsonArray();
            for (int i = offset; i < got.size() && i < offset + limit; i++) list.add(got.get(i));
            return BackendServer.okData(list);
        });

        b.routes.put("/pay/shop.php", r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (Product p : r.store.pay.products.values()) list.add(product(p));
            JsonObject o = new JsonObject();
            o.addProperty("count", String.valueOf(list.size()));
            o.add("data", list);
            return BackendServer.ok(o);
        });

        b.routes.put("/pay/quicklist.php", r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (Product p : r.store.pay.products.values()) {
                JsonObject q = product(p);
                q.addProperty("subtitle", "");
                list.add(q);
            }
            JsonObject o = new JsonObject();
            o.add("products", list);
            return BackendServer.ok(o);
        });

        b.routes.put("/pay/shop/shop_ad.php", r -> {
            r.user();
            JsonObject o = new JsonObject();
            if (r.store.pay.shopAd != null) o.add("ad", r.store.pay.shopAd);
            return BackendServer.ok(o);
        });

        b.routes.put("/pay/order.php", r -> {
            Store.User me = r.user();
            Product p = product(r, r.get("productid"));
            Order order = r.store.pay.newOrder(me, p, paymode(r.get("paymode")));
            return BackendServer.okData(payArgs(r, order, p));
        });

        b.routes.put("/pay/shop/open_goods_v2", r -> {
            Store.User me = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("title", "金币充值");
            o.addProperty("desc", "充值金币，继续进行送礼、视频、聊天等操作");
            o.addProperty("gold_balance", "当前余额：" + me.gold);
            o.addProperty("pay_title", "选择支付方式");
            JsonArray goods = new JsonArray();
            for (Product p : r.store.pay.products.values()) goods.add(product(p));
            o.add("goods_list", goods);
            JsonArray modes = new JsonArray();
            for (String[] m : new String[][]{{"wxpay", "微信支付"}, {"alipay", "支付宝"}}) {
                JsonObject pm = new JsonObject();
                pm.addProperty("pay_mode", m[0]);
                pm.addProperty("pay_text", m[1]);
                modes.add(pm);
            }
            o.add("pay_list", modes);
            return BackendServer.ok(o);
        });

        b.routes.put("/pay/web_order.php", r -> {
            Store.User me = r.user();
            if (r.get("userid") != null && !me.userid.equals(r.get("userid"))) throw new ApiException(200, "订单用户不符");
            Product p = product(r, r.get("productid"));
            Order order = r.store.pay.newOrder(me, p, paymode(r.get("paymode")));
            JsonObject o = new JsonObject();
            o.addProperty("orderid", order.id);
            // The app's own payment route (WxPayAction) with what the payment client takes.
            JsonObject args = payArgs(r, order, p);
            String key = "alipay".equals(order.paymode) ? "alipay_sign" : "wxpay_args";
            String value = args.get(key).isJsonPrimitive() ? args.get(key).getAsString() : args.get(key).toString();
            o.addProperty("url", "mimilive://makepayment?paymode=" + order.paymode + "&" + key + "=" + java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8));
            return BackendServer.okData(o);
        });
    }
}
