package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.HomeJobsTest.dialogWith;
import static com.ixdazo.niu.jobs.HomeJobsTest.main;
import static com.ixdazo.niu.jobs.HomeJobsTest.press;
import static com.ixdazo.niu.jobs.HomeJobsTest.row;
import static com.ixdazo.niu.jobs.HomeJobsTest.text;
import static com.ixdazo.niu.jobs.JobsTestSupport.started;
import static com.ixdazo.niu.jobs.JobsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.ixdazo.niu.R;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.blogs.BlogActivityList;
import com.ixdazo.niu.module.blogs.BlogMineActivity;
import com.ixdazo.niu.module.rentania.FastVideoActivity;
import com.ixdazo.niu.web.BrowserActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.BlogRoutes;
import backend.Store;

/** The square: each job from the program's start, by tapping the views the square and its screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BlogJobsTest {

    static BackendServer backend;
    static int phone;
    Store.User author;
    Store.User reader;

    @BeforeClass
    public static void start() throws Exception {
        backend = JobsTestSupport.start();
        HomeJobsTest.backend = backend;
    }

    @Before
    public void twoUsers() {
        new HomeJobsTest().blockingCalls();
        reader = HomeJobsTest.user("136610" + String.format("%05d", phone++), 1, "读者" + phone);
        author = HomeJobsTest.user("136610" + String.format("%05d", phone++), 2, "作者" + phone);
    }

    /** The author publishes a post through the app's own request; answers its id. */
    String post(String text) {
        JobsTestSupport.signIn(author);
        NearbyBiz.dynamicAdd(text, "", "", 0).blockingGet();
        String id = null;
        for (BlogRoutes.Post p : backend.store.blogs.posts.values()) if (p.userid.equals(author.userid)) id = p.blogid;
        return id;
    }

    /** MainActivity from the start, on the square tab. */
    static MainActivity square(Store.User me) throws Exception {
        MainActivity main = main(me);
        press(main.bottomNavigation.getTabAt(MainActivity.TAB_DYNAMIC).view);
        return main;
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void d1SquareFeedShowsPostsAndTheFollowTabOnlyFollowedAuthors() throws Exception {
        post("今天天气真好");
        Store.User other = HomeJobsTest.user("136610" + String.format("%05d", phone++), 2, "路人");
        NearbyBiz.dynamicAdd("路人的动态", "", "", 0).blockingGet();
        JobsTestSupport.signIn(reader);
        com.dalretec.modellib.biz.UserBiz.addFollow(author.userid).blockingGet();
        MainActivity main = square(reader);
        View feed = main.blogFragment.getView();
        View row = row(feed, "今天天气真好");
        assertTrue(row.getRight() <= feed.getWidth());
        assertTrue(text(row, "刚刚") != null);
        row(feed, "路人的动态");
        press(main.blogFragment.tabLayout.getTabAt(1).view);
        HomeJobsTest.settle(main);
        row(feed, "今天天气真好");
        assertTrue(text(feed, "路人的动态") == null);
    }

    @Test
    public void d1bALongPostUnfoldsFromTheSquare() throws Exception {
        String text = "一\n二\n三\n四\n五\n六\n七\n八";
        post(text);
        JobsTestSupport.signIn(reader);
        com.dalretec.modellib.biz.UserBiz.addFollow(author.userid).blockingGet();
        MainActivity main = square(reader);
        press(main.blogFragment.tabLayout.getTabAt(1).view);
        HomeJobsTest.settle(main);
        View row = row(main.blogFragment.getView(), text);
        TextView more = row.findViewById(R.id.tv_hidden);
        until(() -> more.isShown());
        press(more);
        assertEquals("收起", more.getText().toString());
        assertEquals(Integer.MAX_VALUE, ((TextView) row.findViewById(R.id.tv_desc)).getMaxLines());
    }

    @Test
    public void d2LikeAPostFromTheSquare() throws Exception {
        String id = post("点个赞吧");
        TextView like = row(square(reader).blogFragment.getView(), "点个赞吧").findViewById(R.id.tv_like);
        press(like);
        until(() -> backend.store.blogs.posts.get(id).praisers.contains(reader.userid));
        until(() -> "1".equals(like.getText().toString()));
    }

    @Test
    public void d3SendAFlowerFromTheSquare() throws Exception {
        String id = post("送朵花");
        reader.gold = 15;
        View feed = square(reader).blogFragment.getView();
        View row = row(feed, "送朵花");
        press(row.findViewById(R.id.ic_flower));
        com.ixdazo.niu.module.blogs.BlogAdapter adapter = (com.ixdazo.niu.module.blogs.BlogAdapter) ((androidx.recyclerview.widget.RecyclerView) row.getParent()).getAdapter();
        assertTrue(adapter.flowerDialog.popupWindow.isShowing());
        press(adapter.flowerDialog.popupWindow.getContentView().findViewById(R.id.submit_btn));
        until(() -> reader.gold == 5);
        assertEquals(1, backend.store.blogs.posts.get(id).flowers);
        until(() -> "1".equals(((TextView) ((View) text(feed, "送朵花").getParent()).findViewById(R.id.tv_flowers)).getText().toString()));
    }

    @Test
    public void d4DeleteMyPostFromTheSquare() throws Exception {
        String id = post("删掉这条");
        MainActivity main = square(author);
        View row = row(main.blogFragment.getView(), "删掉这条");
        press(row.findViewById(R.id.ic_owner));
        press(text(dialogWith("该条内容删除后不可恢复，确定删除吗？"), "确定"));
        until(() -> !backend.store.blogs.posts.containsKey(id));
        until(() -> text(main.blogFragment.getView(), "删掉这条") == null);
    }

    @Test
    public void d8MyPostsListsOnlyMine() throws Exception {
        post("作者的动态");
        JobsTestSupport.signIn(reader);
        NearbyBiz.dynamicAdd("读者的动态", "", "", 0).blockingGet();
        MainActivity main = square(reader);
        press(main.blogFragment.getView().findViewById(R.id.mine));
        Activity mine = Robolectric.buildActivity(BlogMineActivity.class, started(main)).setup().get();
        row(mine.getWindow().getDecorView(), "读者的动态");
        assertTrue(text(mine.getWindow().getDecorView(), "作者的动态") == null);
    }

    @Test
    public void d11TopicStripOpensTheTopicsPosts() throws Exception {
        post("#旅行# 去海边");
        post("没有话题");
        MainActivity main = square(reader);
        View feed = main.blogFragment.getView();
        until(() -> text(feed, "#旅行") != null);
        press((View) text(feed, "#旅行").getParent());
        Intent list = started(main);
        assertEquals(BlogActivityList.class.getName(), list.getComponent().getClassName());
        Activity topic = Robolectric.buildActivity(BlogActivityList.class, list).setup().get();
        row(topic.getWindow().getDecorView(), "#旅行# 去海边");
        assertTrue(text(topic.getWindow().getDecorView(), "没有话题") == null);
    }

    @Test
    public void d13d14SquareOpensTheLeaderboardAndFastMatch() throws Exception {
        MainActivity main = square(reader);
        press(main.blogFragment.ic_rank);
        Intent rank = started(main);
        assertEquals(BrowserActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("https://app-host.example/user/topusers.php", rank.getStringExtra("url"));
        press(main.blogFragment.iv_super);
        Intent fast = started(main);
        assertEquals(FastVideoActivity.class.getName(), fast.getComponent().getClassName());
        assertEquals(false, fast.hasExtra("call_type"));
    }

    @Test
    public void d5ReadAPostThenCommentAndReply() throws Exception {
        String id = post("说说你的看法");
        MainActivity main = square(reader);
        press(row(main.blogFragment.getView(), "说说你的看法"));
        Activity detail = Robolectric.buildActivity(com.ixdazo.niu.module.blogs.BlogDetailActivity.class, started(main)).setup().get();
        View screen = detail.getWindow().getDecorView();
        press(text(screen, "说说你的看法") == null ? null : screen.findViewById(R.id.tv_comment));
        android.widget.EditText input = HomeJobsTest.find(screen, v -> v instanceof android.widget.EditText);
        input.setText("写得真好");
        press(text(screen, "发送"));
        until(() -> backend.store.blogs.posts.get(id).comments.size() == 1);
        press(row(screen, "写得真好"));
        input.setText("谢谢");
        press(text(screen, "发送"));
        until(() -> backend.store.blogs.posts.get(id).comments.size() == 2);
        row(screen, "回复@" + reader.nickname + ":");
    }

    /** The post screen from the square's send button, and the picker that its add tile opens. */
    static Activity[] postAndPicker(MainActivity main) throws Exception {
        press(main.blogFragment.btn_send);
        Activity post = Robolectric.buildActivity(com.ixdazo.niu.module.dynamic.PostImgDynamicActivity.class, started(main)).setup().get();
        androidx.recyclerview.widget.RecyclerView pictures = post.findViewById(R.id.rv_pic);
        press(pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.iv_picture));
        Activity picker = Robolectric.buildActivity(com.ixdazo.niu.module.mine.recordvideo.VideoRecordActivity.class, started(post)).setup().get();
        return new Activity[]{post, picker};
    }

    /** What another app (the gallery, the camera) hands back to the request the screen made; then the screen's own answer to its caller. */
    static void answer(Activity screen, Intent data, Activity caller) throws Exception {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(screen);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(asked.intent, shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static java.io.File file(String name, byte[] bytes) throws Exception {
        java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(f.toPath(), bytes);
        return f;
    }

    @Test
    public void d6PublishAPhotoPostFromTheSquare() throws Exception {
        Activity[] screens = postAndPicker(square(reader));
        press(text(screens[1].getWindow().getDecorView(), "从相册选择照片"));
        answer(screens[1], new Intent().setData(android.net.Uri.fromFile(file("sea.jpg", new byte[]{1, 2, 3}))), screens[0]);
        ((TextView) screens[0].findViewById(R.id.et_content)).setText("海边的照片");
        press(screens[0].findViewById(R.id.tv_send));
        until(() -> backend.store.blogs.posts.values().stream().anyMatch(p -> "海边的照片".equals(p.description)));
        BlogRoutes.Post p = backend.store.blogs.posts.values().stream().filter(x -> "海边的照片".equals(x.description)).findFirst().get();
        assertEquals(reader.userid, p.userid);
        assertTrue(p.pictures.contains("/uploads/blogs/"));
    }

    @Test
    public void d7RecordAVideoAndPostIt() throws Exception {
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE), camera);
        Activity[] screens = postAndPicker(square(reader));
        press(text(screens[1].getWindow().getDecorView(), "拍摄视频"));
        answer(screens[1], new Intent().setData(android.net.Uri.fromFile(file("clip.mp4", new byte[]{4, 5, 6}))), screens[0]);
        String video = new org.json.JSONArray(com.pingan.baselibs.utils.PropertiesUtil.getInstance().getString(com.pingan.baselibs.utils.PropertiesUtil.SpKey.SELECT_PIC, "")).getJSONObject(0).getString("path");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video, 0, android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        ((TextView) screens[0].findViewById(R.id.et_content)).setText("我的小视频");
        press(screens[0].findViewById(R.id.tv_send));
        until(() -> backend.store.blogs.posts.values().stream().anyMatch(p -> "我的小视频".equals(p.description)));
        BlogRoutes.Post p = backend.store.blogs.posts.values().stream().filter(x -> "我的小视频".equals(x.description)).findFirst().get();
        assertTrue(p.videoUrl.contains("/uploads/blogs/") && p.pictures.contains("/uploads/blogs/"));
    }

    @Test
    public void d9AuthorSeesTheNoticeOfACommentAndOpensIt() throws Exception {
        String id = post("有人评论吗");
        // The IM SDK logs a returning user in with the saved account when the app starts; here the app started before that.
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class).login(new com.netease.nimlib.sdk.auth.LoginInfo(author.userid, "im-token"));
        MainActivity main = square(author);
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        JobsTestSupport.signIn(reader);
        NearbyBiz.addBlogComments(id, null, "沙发").blockingGet();
        JobsTestSupport.signIn(author);
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
        until(() -> main.blogFragment.ll_news_tips.isShown());
        press(main.blogFragment.ll_news_tips);
        Activity news = Robolectric.buildActivity(com.ixdazo.niu.module.blogs.BlogNewsActivity.class, started(main)).setup().get();
        press(row(news.getWindow().getDecorView(), "沙发"));
        Intent detail = started(news);
        assertEquals(com.ixdazo.niu.module.blogs.BlogDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("data").contains(id));
    }

    @Test
    public void d10APostCardInAChatOpensTheAuthorsPosts() throws Exception {
        String id = post("作者的第一条");
        JobsTestSupport.signIn(reader);
        NearbyBiz.dynamicAdd("读者自己的", "", "", 0).blockingGet();
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class).login(new com.netease.nimlib.sdk.auth.LoginInfo(reader.userid, "im-token"));
        com.netease.nim.uikit.rabbit.custommsg.msg.BlogChatMsg card = new com.netease.nim.uikit.rabbit.custommsg.msg.BlogChatMsg(null);
        card.userid = author.userid;
        card.username = author.nickname;
        card.description = "作者的第一条";
        MainActivity main = main(reader);
        com.netease.nimlib.impl.NimServer.deliverMessages(com.netease.nimlib.impl.NimServer.createIncomingCustom(author.userid, author.nickname,
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, reader.userid, card.toJson(false)));
        press(main.bottomNavigation.getTabAt(MainActivity.TAB_MSG).view);
        androidx.recyclerview.widget.RecyclerView conversations = HomeJobsTest.find(main.msgFragment.getView(), v -> v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getChildCount() > 0);
        JobsTestSupport.tap(conversations.getChildAt(0));
        Activity chat = Robolectric.buildActivity(com.netease.nim.uikit.business.session.activity.P2PMessageActivity.class, started(main)).setup().get();
        until(() -> text(chat.getWindow().getDecorView(), "作者的第一条") != null);
        press((View) text(chat.getWindow().getDecorView(), "作者的第一条").getParent().getParent());
        Activity posts = Robolectric.buildActivity(com.ixdazo.niu.ui.activity.UserBlogActivity.class, started(chat)).setup().get();
        View list = posts.getWindow().getDecorView();
        press(row(list, "作者的第一条").findViewById(R.id.tv_like));
        until(() -> backend.store.blogs.posts.get(id).praisers.contains(reader.userid));
        assertTrue(text(list, "读者自己的") == null);
    }
}
