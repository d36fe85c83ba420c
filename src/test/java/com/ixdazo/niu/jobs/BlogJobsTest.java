package com.ixdazo.niu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.BlogBannerInfo;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogNewsInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.net.ApiError;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.nearby.presenter.BlogCommentPresenter;
import app.nearby.presenter.BlogNewsPresenter;
import app.nearby.presenter.BlogPublishPresenter;
import app.nearby.presenter.DynamicPresenter;
import app.rentania.view.BlogCommentView;
import app.rentania.view.BlogNewsView;
import app.rentania.view.DynamicListView;
import app.rentania.view.TextActionView;
import backend.BackendServer;
import backend.Store;
import io.reactivex.Single;

/** JOBS.md D: the square feed, likes, flowers, comments, publishing and notifications, through the screens' presenters. */
@RunWith(RobolectricTestRunner.class)
public class BlogJobsTest {

    static BackendServer backend;
    static int phone;
    Store.User author;
    Store.User reader;
    ViewRecorder<DynamicListView> feed = new ViewRecorder<>(DynamicListView.class);
    DynamicPresenter dynamics = new DynamicPresenter(feed.view);

    @BeforeClass
    public static void start() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void twoUsers() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        reader = JobsTestSupport.signUp(backend, "136610" + String.format("%05d", phone++));
        author = JobsTestSupport.signUp(backend, "136610" + String.format("%05d", phone++));
    }

    static Throwable refusal(Single<?> s) {
        Throwable e = s.test().awaitDone(20, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertTrue(e instanceof ApiError);
        return e;
    }

    String post(String text, String pictures, int locked) {
        NearbyBiz.dynamicAdd(text, pictures, "", locked).blockingGet();
        String id = null;
        for (backend.BlogRoutes.Post p : backend.store.blogs.posts.values()) if (p.userid.equals(author.userid)) id = p.blogid;
        return id;
    }

    String upload(String name) throws Exception {
        File f = File.createTempFile("blog", name);
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return NearbyBiz.blogsUpload(f.getPath()).blockingGet();
    }

    @SuppressWarnings("unchecked")
    List<DynamicModel> feed(String tab) throws Exception {
        dynamics.loadUserDynamicList(tab, 0);
        return (List<DynamicModel>) feed.await("showDynamicList")[0];
    }

    @Test
    public void d1_feedByTagShowsFollowedAuthorsAndBanners() throws Exception {
        String id = post("first post", "", 0);
        JobsTestSupport.signIn(reader);
        assertTrue(ids(feed("hot")).contains(id));
        assertTrue(feed("follow").isEmpty());
        UserBiz.addFollow(author.userid).blockingGet();
        assertEquals(id, feed("follow").get(0).realmGet$blogid());
        dynamics.loadBlogBanner();
        assertTrue(((List<BlogBannerInfo>) feed.await("showBannerList")[0]).isEmpty());
    }

    static List<String> ids(List<DynamicModel> list) {
        List<String> ids = new java.util.ArrayList<>();
        for (DynamicModel m : list) ids.add(m.realmGet$blogid());
        return ids;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void d2_likeCountsOnceAndShowsInTheFeed() throws Exception {
        String id = post("like me", "", 0);
        JobsTestSupport.signIn(reader);
        dynamics.praiseDynamic(id, 3);
        assertEquals(3, feed.await("showDynamicCount")[0]);
        assertEquals("你已经赞过了", ((ApiError) refusal(NearbyBiz.dynamicPraise(id))).getMsg());
        dynamics.loadDynamicList("", author.userid, 0);
        DynamicModel seen = ((List<DynamicModel>) feed.await("showDynamicList")[0]).get(0);
        assertEquals(1, seen.realmGet$praised());
        assertEquals(1, seen.realmGet$praises());
    }

    @Test
    public void d3_flowerCostsTheSenderCoinsAndIsRefusedWithoutThem() throws Exception {
        String id = post("flowers please", "", 0);
        JobsTestSupport.signIn(reader);
        refusal(NearbyBiz.sendFlower(id));
        reader.gold = 15;
        dynamics.sendFlower(id, 0);
        assertEquals("1", feed.await("showDynamicObject")[0]);
        assertEquals(5, reader.gold);
        assertEquals(10, author.jifen);
    }

    @Test
    public void d4_onlyTheAuthorDeletesAPost() throws Exception {
        String id = post("to delete", "", 0);
        JobsTestSupport.signIn(reader);
        dynamics.deleteDynamic(id, 2);
        assertEquals("只能删除自己的动态", feed.await("onTipMsg")[0]);
        JobsTestSupport.signIn(author);
        dynamics.deleteDynamic(id, 2);
        assertEquals(2, feed.await("showDynamicPosition")[0]);
        assertTrue(feed("myblog").isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void d5_commentAndReplyOnAPost() throws Exception {
        String id = post("talk to me", "", 0);
        ViewRecorder<BlogCommentView> comments = new ViewRecorder<>(BlogCommentView.class);
        BlogCommentPresenter presenter = new BlogCommentPresenter(comments.view);
        JobsTestSupport.signIn(reader);
        presenter.addComment(id, null, "nice");
        comments.await("showEmpty");
        presenter.loadBlogComments(id, 0);
        BlogCommentInfo first = ((List<BlogCommentInfo>) comments.await("showCommentList")[0]).get(0);
        JobsTestSupport.signIn(author);
        presenter.addComment(id, first.realmGet$replyto_id(), "thanks");
        comments.await("showEmpty");
        presenter.addComment(id, null, "");
        assertEquals("请输入评论内容", comments.await("onTipMsg")[0]);
        presenter.loadBlogComments(id, 0);
        List<BlogCommentInfo> list = (List<BlogCommentInfo>) comments.await("showCommentList")[0];
        assertEquals(2, list.size());
        assertEquals("nice", list.get(1).realmGet$replyto_content());
    }

    @Test
    public void d6_publishAPhotoPostAfterUploadingIt() throws Exception {
        ViewRecorder<TextActionView> publish = new ViewRecorder<>(TextActionView.class);
        BlogPublishPresenter presenter = new BlogPublishPresenter(publish.view);
        File f = File.createTempFile("photo", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        presenter.uploadBlogForStatus(f.getPath(), 1);
        String url = (String) publish.await("showActionStatus")[0];
        presenter.addDynamic("sunny day", "https://backend.example/uploads/blogs/never-sent.jpg", "");
        assertEquals("文件未上传，请重新选择", publish.await("showActionMessage")[0]);
        presenter.addDynamic("sunny day", url, "");
        publish.await("onActionCancel");
        DynamicModel mine = feed("myblog").get(0);
        assertEquals("sunny day", mine.realmGet$description());
        assertEquals(url, mine.realmGet$picturelist().get(0));
    }

    @Test
    public void d7_publishAVideoWithItsCover() throws Exception {
        ViewRecorder<TextActionView> publish = new ViewRecorder<>(TextActionView.class);
        BlogPublishPresenter presenter = new BlogPublishPresenter(publish.view);
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{4, 5, 6});
        presenter.uploadBlogForStatus(video.getPath(), 1);
        String videoUrl = (String) publish.await("showActionStatus")[0];
        String coverUrl = upload(".jpg");
        presenter.addDynamic("my clip", coverUrl, videoUrl);
        publish.await("onActionCancel");
        assertEquals(videoUrl, feed("myblog").get(0).realmGet$video_url());
    }

    @Test
    public void d8_myPostsListsOnlyMine() throws Exception {
        post("author's", "", 0);
        JobsTestSupport.signIn(reader);
        assertTrue(feed("myblog").isEmpty());
        NearbyBiz.dynamicAdd("reader's", "", "", 0).blockingGet();
        List<DynamicModel> mine = feed("myblog");
        assertEquals(1, mine.size());
        assertEquals(reader.userid, mine.get(0).realmGet$userid());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void d9_authorSeesCommentsAndLikesFromOthers() throws Exception {
        String id = post("notify me", "", 0);
        NearbyBiz.dynamicPraise(id).blockingGet();
        JobsTestSupport.signIn(reader);
        NearbyBiz.dynamicPraise(id).blockingGet();
        NearbyBiz.addBlogComments(id, null, "hello").blockingGet();
        JobsTestSupport.signIn(author);
        ViewRecorder<BlogNewsView> news = new ViewRecorder<>(BlogNewsView.class);
        BlogNewsPresenter presenter = new BlogNewsPresenter(news.view);
        presenter.loadBlogNews(0);
        List<BlogNewsInfo> list = (List<BlogNewsInfo>) news.await("showNewsList")[0];
        assertEquals(2, list.size());
        assertEquals("hello", list.get(0).msg);
        assertEquals(reader.userid, list.get(1).userid);
        presenter.loadDynamicDetail(id, 0);
        assertEquals(id, ((DynamicDetailModel) news.await("showNewsDetail")[0]).blog.realmGet$blogid());
    }

    @Test
    public void d10_aUsersPostsAndUnknownUserRefused() throws Exception {
        String id = post("by author", "", 0);
        JobsTestSupport.signIn(reader);
        NearbyBiz.dynamicAdd("by reader", "", "", 0).blockingGet();
        dynamics.loadDynamicList("", author.userid, 0);
        List<?> list = (List<?>) feed.await("showDynamicList")[0];
        assertEquals(1, list.size());
        assertEquals(id, ((DynamicModel) list.get(0)).realmGet$blogid());
        dynamics.loadDynamicList("", "999", 0);
        assertEquals("用户不存在", feed.await("showDynamicError")[0]);
    }

    @Test
    public void d11_topicPageListsPostsOfTheTopic() throws Exception {
        String id = post("#travel# to the sea", "", 0);
        post("no topic", "", 0);
        dynamics.loadCustomDynamicList("#travel#", 0);
        List<?> list = (List<?>) feed.await("showDynamicList")[0];
        assertEquals(1, list.size());
        assertEquals(id, ((DynamicModel) list.get(0)).realmGet$blogid());
    }

    @Test
    public void d12_lockedPostHidesPicturesUntilPaidFor() throws Exception {
        String url = upload(".jpg");
        String id = post("paid photo", url, 8);
        JobsTestSupport.signIn(reader);
        dynamics.loadDynamicDetail(id, 0);
        DynamicModel seen = ((DynamicDetailModel) feed.await("showDynamicDetail")[0]).blog;
        assertEquals(8, seen.realmGet$locked());
        assertTrue(seen.realmGet$picturelist() == null || seen.realmGet$picturelist().isEmpty());
        refusal(NearbyBiz.dynamicUnLock(id));
        reader.gold = 8;
        DynamicModel unlocked = NearbyBiz.dynamicUnLock(id).blockingGet().blog;
        assertEquals(url, unlocked.realmGet$picturelist().get(0));
        assertEquals(0, reader.gold);
        assertEquals(8, author.jifen);
    }
    @Test
    public void d13d14SquareOpensTheLeaderboardAndFastMatch() throws Exception {
        com.ixdazo.niu.module.MainActivity main = HomeJobsTest.main(reader);
        main.selectTab(com.ixdazo.niu.module.MainActivity.TAB_DYNAMIC);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        HomeJobsTest.tap(main.blogFragment.ic_rank);
        android.content.Intent rank = JobsTestSupport.started(main);
        assertEquals(com.ixdazo.niu.web.BrowserActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("https://app-host.example/user/topusers.php", rank.getStringExtra("url"));
        HomeJobsTest.tap(main.blogFragment.iv_super);
        android.content.Intent fast = JobsTestSupport.started(main);
        assertEquals(com.ixdazo.niu.module.rentania.FastVideoActivity.class.getName(), fast.getComponent().getClassName());
        assertEquals(false, fast.hasExtra("call_type"));
    }
}
