// Stand-in for the app's own backend: dynamics/blog square endpoints.
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BlogRoutes {

    public static final int FLOWER_PRICE = 10;

    public static class Comment {
        public String id;
        public String userid;
        public String content;
        public Comment replyTo;
        public long time;
        public int floor;
    }

    public static class Post {
        public String blogid;
        public String userid;
        public String description;
        public String pictures;
        public String videoUrl;
        public int locked;
        public long time;
        public int views;
        public int flowers;
        public final Set<String> praisers = new LinkedHashSet<>();
        public final Set<String> unlockedBy = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    /** A line of someone's activity on a post: a comment, a like or a flower. */
    public static class News {
        public String type;
        public String blogid;
        public String fromUserid;
        public String toUserid;
        public String msg;
        public long time;
    }

    public static class State {
        public final Map<String, Post> posts = new LinkedHashMap<>();
        public final List<News> news = new ArrayList<>();
        public final List<JsonObject> banners = new ArrayList<>();
        public final Map<String, byte[]> uploads = new HashMap<>();
        /** The topics each user has opened, the latest first. */
        public final Map<String, List<String>> topicsSeen = new HashMap<>();
        public int nextId = 1;
    }

    public static class Part {
        public String filename;
        public byte[] data;

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by name. */
    public static Map<String, Part> multipart(Req r) throws ApiException {
        String type = r.headers.get("content-type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw new ApiException(200, "请选择文件");
        byte[] sep = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(r.body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int headEnd = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(r.body, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(r.body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            String name = attr(head, "name");
            p.filename = attr(head, "filename");
            p.data = java.util.Arrays.copyOfRange(r.body, headEnd + 4, next - 2);
            if (name != null) parts.put(name, p);
            pos = next;
        }
        return parts;
    }

    static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Keeps an uploaded file and answers the address it is kept under. */
    public static String keepUpload(Store store, Part p, String folder) throws ApiException {
        if (p == null || p.data.length == 0) throw new ApiException(200, "请选择文件");
        String name = p.filename == null ? "" : p.filename;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
        String url = "https://backend.example/uploads/" + folder + "/" + store.randomHex(8) + ext;
        store.blogs.uploads.put(url, p.data);
        return url;
    }

    public static int intParam(Req r, String key, int def) {
        try {
            return Integer.parseInt(r.get(key));
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String required(Req r, String key, String info) throws ApiException {
        String v = r.get(key);
        if (v == null || v.trim().isEmpty()) throw new ApiException(200, info);
        return v;
    }

    static Post post(Req r, String key) throws ApiException {
        Post p = r.store.blogs.posts.get(r.get(key));
        if (p == null) throw new ApiException(200, "动态不存在或已删除");
        return p;
    }

    static void addNews(Store store, String type, Post p, Store.User from, String msg) {
        if (from.userid.equals(p.userid)) return;
        News n = new News();
        n.type = type;
        n.blogid = p.blogid;
        n.fromUserid = from.userid;
        n.toUserid = p.userid;
        n.msg = msg;
        n.time = System.currentTimeMillis() / 1000;
        store.blogs.news.add(0, n);
        // the author's square shows a bar with the newest of the unread notices
        JsonObject info = new JsonObject();
        info.addProperty("cmd", "TOOLTIP_DOT");
        info.addProperty("position", "blog_comment");
        info.addProperty("number", (int) store.blogs.news.stream().filter(x -> x.toUserid.equals(p.userid)).count());
        info.addProperty("avatar", from.avatar);
        info.addProperty("nickname", from.nickname);
        info.addProperty("content", from.nickname + msg);
        JsonObject content = new JsonObject();
        content.add("info", info);
        GiftRoutes.PayState.push(store.users.get(p.userid), content.toString());
    }

    static JsonArray list(String csv) {
        JsonArray a = new JsonArray();
        if (csv != null) for (String s : csv.split(",")) if (!s.trim().isEmpty()) a.add(s.trim());
        return a;
    }

    static JsonObject commentJson(Store store, Comment c) {
        Store.User u = store.users.get(c.userid);
        JsonObject o = ClubRoutes.brief(u);
        o.addProperty("content", c.content);
        o.addProperty("dateline", Store.shownTime(c.time));
        o.addProperty("floor", String.valueOf(c.floor));
        o.addProperty("replyto_id", c.id);
        if (c.replyTo != null) {
            Store.User to = store.users.get(c.replyTo.userid);
            o.addProperty("replyto_userid", to.userid);
            o.addProperty("replyto_nickname", to.nickname);
            o.addProperty("replyto_content", c.replyTo.content);
            o.addProperty("replyto_dateline", Store.shownTime(c.replyTo.time));
            o.addProperty("replyto_floor", String.valueOf(c.replyTo.floor));
        }
        return o;
    }

    static JsonObject postJson(Store store, Post p, Store.User viewer) {
        Store.User u = store.users.get(p.userid);
        JsonObject o = ClubRoutes.brief(u);
        o.addProperty("blogid", p.blogid);
        o.addProperty("city", u.city);
        o.addProperty("description", p.description);
        o.addProperty("lasttime", Store.shownTime(p.time));
        o.addProperty("isfollowed", store.following(viewer.userid).contains(u.userid) ? 1 : 0);
        o.addProperty("comments", String.valueOf(p.comments.size()));
        o.addProperty("praised", p.praisers.contains(viewer.userid) ? 1 : 0);
        o.addProperty("praises", p.praisers.size());
        o.addProperty("flowers", String.valueOf(p.flowers));
        o.addProperty("views", String.valueOf(p.views));
        boolean hidden = p.locked > 0 && !p.userid.equals(viewer.userid) && !p.unlockedBy.contains(viewer.userid);
        o.addProperty("locked", hidden ? p.locked : 0);
        if (!hidden) {
            o.addProperty("pictures", p.pictures);
            o.add("picturelist", list(p.pictures));
            o.addProperty("video_url", p.videoUrl);
        }
        JsonArray cs = new JsonArray();
        for (int i = 0; i < p.comments.size() && i < 3; i++) cs.add(commentJson(store, p.comments.get(i)));
        o.add("blog_comment", cs);
        return o;
    }

    static JsonObject detail(Req r, Post p, Store.User me) {
        JsonObject o = new JsonObject();
        o.add("blog", postJson(r.store, p, me));
        return BackendServer.ok(o);
    }

    static Map<String, Integer> topicCounts(Store store) {
        Map<String, Integer> counts = new HashMap<>();
        for (Post p : store.blogs.posts.values()) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("#[^#\\s]+#").matcher(p.description == null ? "" : p.description);
            while (m.find()) counts.merge(m.group(), 1, Integer::sum);
        }
        Map<String, Integer> sorted = new LinkedHashMap<>();
        counts.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    static JsonArray topics(java.util.Collection<String> tags) {
        JsonArray a = new JsonArray();
        for (String tag : tags) {
            JsonObject t = new JsonObject();
            t.addProperty("id", tag);
            t.addProperty("title", tag);
            t.addProperty("name", tag.substring(1, tag.length() - 1));
            a.add(t);
        }
        return a;
    }

    public static void register(BackendServer b) {
        b.routes.put("/nearby/blogs.php", r -> {
            Store.User me = r.user();
            String tab = r.get("tab") == null ? "" : r.get("tab");
            String userid = r.get("userid");
            String custom = r.get("custom_id");
            if (userid != null && !userid.isEmpty() && !r.store.users.containsKey(userid)) throw new ApiException(200, "用户不存在");
            List<Post> found = new ArrayList<>();
            for (Post p : r.store.blogs.posts.values()) {
                if (userid != null && !userid.isEmpty()) {
                    if (!p.userid.equals(userid)) continue;
                } else if ("myblog".equals(tab)) {
                    if (!p.userid.equals(me.userid)) continue;
                } else if ("follow".equals(tab)) {
                    if (!r.store.following(me.userid).contains(p.userid)) continue;
                } else if ("custom".equals(tab) && custom != null) {
                    if (p.description == null || !p.description.contains(custom)) continue;
                }
                if (r.store.blacklist(me.userid).contains(p.userid)) continue;
                found.add(0, p);
            }
            if ("custom".equals(tab) && custom != null) {
                List<String> seen = r.store.blogs.topicsSeen.computeIfAbsent(me.userid, k -> new ArrayList<>());
                seen.remove(custom);
                seen.add(0, custom);
            }
            if ("hot".equals(tab)) found.sort((x, y) -> (y.praisers.size() + y.flowers) - (x.praisers.size() + x.flowers));
            int offset = Math.max(0, intParam(r, "offset", 0));
            int limit = intParam(r, "limit", 40);
            JsonArray blogs = new JsonArray();
            for (int i = offset; i < found.size() && i < offset + limit; i++) blogs.add(postJson(r.store, found.get(i), me));
            JsonObject o = new JsonObject();
            o.add("blogs", blogs);
            return BackendServer.ok(o);
        });

        // topics: the #name# tags that posts carry, the most used first
        b.routes.put("/nearby/blogs/custom_tab", r -> {
            r.user();
            return BackendServer.okData(topics(topicCounts(r.store).keySet()));
        });

        b.routes.put("/nearby/blogs/more_custom_tab", r -> {
            Store.User me = r.user();
            JsonObject o = new JsonObject();
            o.add("history", topics(r.store.blogs.topicsSeen.getOrDefault(me.userid, new ArrayList<>())));
            o.add("recent", topics(topicCounts(r.store).keySet()));
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/blogs/blogs_banner", r -> {
            r.user();
            JsonArray a = new JsonArray();
            for (JsonObject o : r.store.blogs.banners) a.add(o);
            return BackendServer.okData(a);
        });

        b.routes.put("/nearby/blogs/praise.php", r -> {
            Store.User me = r.user();
            Post p = post(r, "blogid");
            if (!p.praisers.add(me.userid)) throw new ApiException(200, "你已经赞过了");
            addNews(r.store, "praise", p, me, "赞了你的动态");
            return BackendServer.ok();
        });

        b.routes.put("/nearby/blogs/send_flowers", r -> {
            Store.User me = r.user();
            Post p = post(r, "blog_id");
            if (p.userid.equals(me.userid)) throw new ApiException(200, "不能给自己送花");
            if (me.gold < FLOWER_PRICE) throw new ApiException(200, "金币不足，请先充值");
            me.gold -= FLOWER_PRICE;
            r.store.users.get(p.userid).jifen += FLOWER_PRICE;
            p.flowers++;
            addNews(r.store, "flower", p, me, "给你的动态送了一朵花");
            return BackendServer.okData(new com.google.gson.JsonPrimitive(String.valueOf(p.flowers)));
        });

        b.routes.put("/nearby/blogs/delete.php", r -> {
            Store.User me = r.user();
            Post p = post(r, "blogid");
            if (!p.userid.equals(me.userid)) throw new ApiException(200, "只能删除自己的动态");
            r.store.blogs.posts.remove(p.blogid);
            r.store.blogs.news.removeIf(n -> n.blogid.equals(p.blogid));
            return BackendServer.ok();
        });

        b.routes.put("/nearby/blogs/comments.php", r -> {
            r.user();
            Post p = post(r, "blogid");
            int offset = Math.max(0, intParam(r, "offset", 0));
            int limit = intParam(r, "limit", 40);
            JsonArray a = new JsonArray();
            for (int i = offset; i < p.comments.size() && i < offset + limit; i++) a.add(commentJson(r.store, p.comments.get(i)));
            return BackendServer.okData(a);
        });

        b.routes.put("/nearby/blogs/add_comments.php", r -> {
            Store.User me = r.user();
            Post p = post(r, "blogid");
            String content = required(r, "content", "请输入评论内容");
            Comment c = new Comment();
            String reply = r.get("replyto_id");
            if (reply != null && !reply.isEmpty()) {
                for (Comment x : p.comments) if (x.id.equals(reply)) c.replyTo = x;
                if (c.replyTo == null) throw new ApiException(200, "评论不存在或已删除");
            }
            c.id = String.valueOf(r.store.blogs.nextId++);
            c.userid = me.userid;
            c.content = content;
            c.time = System.currentTimeMillis() / 1000;
            c.floor = p.comments.size() + 1;
            p.comments.add(c);
            addNews(r.store, "comment", p, me, content);
            return BackendServer.ok();
        });

        b.routes.put("/nearby/blogs/upload.php", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("iconurl", keepUpload(r.store, multipart(r).get("image"), "blogs"));
            return BackendServer.okData(o);
        });

        b.routes.put("/nearby/blogs/add.php", r -> {
            Store.User me = r.user();
            String description = r.get("description") == null ? "" : r.get("description").trim();
            String pictures = r.get("pictures") == null ? "" : r.get("pictures");
            String video = r.get("video_url") == null ? "" : r.get("video_url");
            if (description.isEmpty() && pictures.isEmpty() && video.isEmpty()) throw new ApiException(200, "请输入动态内容");
            for (String url : (pictures + "," + video).split(",")) {
                if (!url.isEmpty() && !r.store.blogs.uploads.containsKey(url)) throw new ApiException(200, "文件未上传，请重新选择");
            }
            Post p = new Post();
            p.blogid = String.valueOf(r.store.blogs.nextId++);
            p.userid = me.userid;
            p.description = description;
            p.pictures = pictures;
            p.videoUrl = video;
            p.locked = Math.max(0, intParam(r, "locked", 0));
            p.time = System.currentTimeMillis() / 1000;
            r.store.blogs.posts.put(p.blogid, p);
            return BackendServer.ok();
        });

        b.routes.put("/nearby/blogs/detail.php", r -> {
            Store.User me = r.user();
            Post p = post(r, "blogid");
            if (!p.userid.equals(me.userid)) p.views++;
            return detail(r, p, me);
        });

        b.routes.put("/nearby/blogs/unlock.php", r -> {
            Store.User me = r.user();
            Post p = post(r, "blogid");
            if (p.locked > 0 && !p.userid.equals(me.userid) && !p.unlockedBy.contains(me.userid)) {
                if (me.gold < p.locked) throw new ApiException(200, "金币不足，请先充值");
                me.gold -= p.locked;
                r.store.users.get(p.userid).jifen += p.locked;
                p.unlockedBy.add(me.userid);
            }
            return detail(r, p, me);
        });

        b.routes.put("/nearby/blogs/new_comments.php", r -> {
            Store.User me = r.user();
            int offset = Math.max(0, intParam(r, "offset", 0));
            int limit = intParam(r, "limit", 40);
            JsonArray a = new JsonArray();
            int i = 0;
            for (News n : r.store.blogs.news) {
                if (!n.toUserid.equals(me.userid) || i++ < offset || a.size() >= limit) continue;
                Store.User from = r.store.users.get(n.fromUserid);
                Post p = r.store.blogs.posts.get(n.blogid);
                JsonObject o = new JsonObject();
                o.addProperty("type", n.type);
                o.addProperty("blogid", n.blogid);
                o.addProperty("userid", from.userid);
                o.addProperty("nickname", from.nickname);
                o.addProperty("avatar", from.avatar);
                o.addProperty("msg", n.msg);
                o.add("picturelist", list(p.pictures));
                o.addProperty("video_url", p.videoUrl);
                o.addProperty("time", Store.shownTime(n.time));
                a.add(o);
            }
            return BackendServer.okData(a);
        });
    }
}
