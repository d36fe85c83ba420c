package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.await;
import static com.ixdazo.niu.jobs.JobsTestSupport.calls;
import static com.ixdazo.niu.jobs.JobsTestSupport.refusal;
import static com.ixdazo.niu.jobs.JobsTestSupport.signIn;
import static com.ixdazo.niu.jobs.JobsTestSupport.signUp;
import static com.ixdazo.niu.jobs.JobsTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.biz.VideoBiz;
import com.dalretec.modellib.data.model.MPhotoList;
import com.dalretec.modellib.data.model.ManageList;
import com.dalretec.modellib.data.model.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.nearby.presenter.PhotoPresenter;
import app.rentania.view.PhotoView;
import app.util.JsonUtil;
import backend.BackendServer;
import backend.Store;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * JOBS.md C (profile, photos, verification), from the biz methods and PhotoPresenter the screens call; C8 through
 * FriendInfoView and PhotoViewActivity, C21 through its link and BeautySetActivity. C5, C6 (medal and guardian data
 * are not served), C11 (EditMainActivity) and C20 (face SDK) have no test. C7 (UserGiftPresenter) is in GiftJobsTest;
 * C9 (my own profile) is checked in c14.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    static String file(String name) throws Exception {
        File f = File.createTempFile("job", name);
        Files.write(f.toPath(), new byte[]{1, 2, 3, 4});
        return f.getAbsolutePath();
    }

    static String manage(String id, String url, int order, String status) {
        ManageList m = new ManageList();
        m.setId(id);
        m.setUrl(url);
        m.setOrder(order);
        m.setStatus(status);
        return JsonUtil.toJson(Collections.singletonList(m));
    }

    @Test
    public void c1ProfileShowsTheUsersLabelsAndRefusesUnknownIds() {
        Store.User her = signUp(backend, "13700020001");
        UserBiz.saveLabelExa("hobby", "[\"2\",\"3\"]").blockingGet();
        signUp(backend, "13700020002");
        UserInfo seen = UserBiz.requestUserInfo(her.userid).blockingGet();
        assertEquals("电影", seen.realmGet$extension().realmGet$hobby().get(0).realmGet$name());
        assertEquals(2, seen.realmGet$extension().realmGet$hobby().size());
        assertEquals("用户不存在", refusal(UserBiz.requestUserInfo("99999999")).getMsg());
    }

    @Test
    public void c2FollowShowsOnTheProfileAndCannotBeRepeated() {
        Store.User her = signUp(backend, "13700020011");
        Store.User me = signUp(backend, "13700020012");
        UserBiz.addFollow(her.userid).blockingGet();
        assertEquals(1, UserBiz.requestUserInfo(her.userid).blockingGet().realmGet$isfollowed());
        assertEquals("已经关注过了", refusal(UserBiz.addFollow(her.userid)).getMsg());
        assertEquals("不能关注自己", refusal(UserBiz.addFollow(me.userid)).getMsg());
        UserBiz.delFollow(her.userid).blockingGet();
        assertEquals(0, UserBiz.requestUserInfo(her.userid).blockingGet().realmGet$isfollowed());
        assertEquals(200, refusal(UserBiz.delFollow(her.userid)).getCode());
    }

    @Test
    public void c3BlockingEndsTheFollowAndUnblockOnlyOnce() {
        Store.User her = signUp(backend, "13700020021");
        signUp(backend, "13700020022");
        UserBiz.addFollow(her.userid).blockingGet();
        NearbyBiz.blocked(her.userid).blockingGet();
        UserInfo seen = UserBiz.requestUserInfo(her.userid).blockingGet();
        assertEquals(1, seen.realmGet$blocked());
        assertEquals(0, seen.realmGet$isfollowed());
        assertEquals(200, refusal(UserBiz.addFollow(her.userid)).getCode());
        NearbyBiz.unBlocked(her.userid).blockingGet();
        assertEquals("不在黑名单中", refusal(NearbyBiz.unBlocked(her.userid)).getMsg());
    }

    @Test
    public void c4CopyWechatNeedsTheOwnerToHaveSetOne() {
        Store.User her = signUp(backend, "13700020031");
        Store.User me = signUp(backend, "13700020032");
        assertEquals("TA还没有填写微信号", refusal(UserBiz.copyWeixin(her.userid)).getMsg());
        signIn(her);
        UserBiz.updateWeixin("wx_deer01").blockingGet();
        signIn(me);
        Map<String, String> copy = UserBiz.copyWeixin(her.userid).blockingGet();
        assertEquals("wx_deer01", copy.get("we_chat_number"));
        assertTrue(copy.get("prompt").length() > 0);
    }

    @Test
    public void c10NewAvatarIsUploadedThenSetAndOthersUploadsAreRefused() throws Exception {
        signUp(backend, "13700020041");
        String others = UserBiz.upload(file(".jpg")).blockingGet();
        Store.User me = signUp(backend, "13700020042");
        String url = UserBiz.upload(file(".jpg")).blockingGet();
        UserBiz.updateHeadImage(url).blockingGet();
        assertEquals(url, me.avatar);
        assertEquals(200, refusal(UserBiz.updateHeadImage(others)).getCode());
        assertEquals(url, me.avatar);
    }

    @Test
    public void c11NicknameAndBirthdayRules() {
        Store.User me = signUp(backend, "13700020051");
        UserBiz.updateNickname("新名字").blockingGet();
        assertEquals("新名字", me.nickname);
        assertEquals("未满18岁不能使用", refusal(UserBiz.updateBirthday("2015-01-01")).getMsg());
    }

    @Test
    public void c12SignatureIsSavedUpToFiftyCharacters() {
        Store.User me = signUp(backend, "13700020061");
        UserBiz.updateSignature("周末一起爬山").blockingGet();
        assertEquals("周末一起爬山", UserBiz.getMyUserInfo(me.userid).blockingGet().realmGet$signtext());
        assertEquals(200, refusal(UserBiz.updateSignature(new String(new char[51]).replace('\0', '字'))).getCode());
    }

    @Test
    public void c13LabelsComeFromTheCatalogueAndAreLimited() {
        signUp(backend, "13700020071");
        assertEquals(5, UserBiz.getExaLabel("expects").blockingGet().size());
        assertEquals("标签不存在", refusal(UserBiz.saveLabelExa("expects", "[\"1\"]")).getMsg());
        assertEquals(200, refusal(UserBiz.saveLabelExa("hobby", "[\"1\",\"2\",\"3\",\"4\",\"5\",\"6\"]")).getCode());
        assertEquals(200, refusal(UserBiz.getExaLabel("job")).getCode());
    }

    @Test
    public void c14WechatIdIsCheckedAndShowsOnMyOwnProfile() {
        Store.User me = signUp(backend, "13700020081");
        assertEquals("请输入正确的微信号", refusal(UserBiz.updateWeixin("ab")).getMsg());
        UserBiz.updateWeixin("wx_me_2024").blockingGet();
        UserInfo mine = UserBiz.getMyUserInfo(me.userid).blockingGet();
        assertEquals("wx_me_2024", mine.realmGet$we_chat());
    }

    @Test
    public void c15AlbumTakesOnlyMyUploadsUpToEight() throws Exception {
        Store.User me = signUp(backend, "13700020091");
        List<Object[]> calls = calls();
        PhotoPresenter presenter = new PhotoPresenter();
        presenter.attachView(view(PhotoView.class, calls));
        presenter.setHeard(file(".jpg"));
        String url = (String) await(calls, "heardSuccess")[1];
        presenter.setPhoto(manage(null, url, 1, "0"));
        MPhotoList list = (MPhotoList) await(calls, "showPhotoList")[1];
        assertEquals(url, list.data.get(0).realmGet$src());

        presenter.setPhoto(manage(null, "http://elsewhere/x.jpg", 2, "0"));
        assertEquals("文件不存在，请重新上传", await(calls, "managePhotoError")[1]);
        for (int i = 0; i < 7; i++) UserBiz.album_photo(manage(null, UserBiz.uploadHeard(file(".jpg")).blockingGet(), 1, "0")).blockingGet();
        assertEquals(200, refusal(UserBiz.album_photo(manage(null, UserBiz.uploadHeard(file(".jpg")).blockingGet(), 1, "0"))).getCode());
        assertEquals(8, backend.store.profile.album(me.userid).size());
    }

    @Test
    public void c16DeletingAPhotoRemovesItAndUnknownIdsAreRefused() throws Exception {
        Store.User me = signUp(backend, "13700020101");
        String url = UserBiz.uploadHeard(file(".jpg")).blockingGet();
        String id = UserBiz.album_photo(manage(null, url, 1, "0")).blockingGet().data.get(0).realmGet$id();
        List<Object[]> calls = calls();
        PhotoPresenter presenter = new PhotoPresenter();
        presenter.attachView(view(PhotoView.class, calls));
        presenter.setPhoto(manage(id, url, 1, "2"));
        assertEquals(0, ((MPhotoList) await(calls, "showPhotoList")[1]).data.size());
        presenter.setPhoto(manage(id, url, 1, "2"));
        assertEquals("照片不存在", await(calls, "managePhotoError")[1]);
        assertTrue(backend.store.profile.album(me.userid).isEmpty());
    }

    @Test
    public void c17IntroVideoNeedsRealPersonVerification() throws Exception {
        Store.User me = signUp(backend, "13700020111");
        String video = UserBiz.uploadVideo(file(".mp4")).blockingGet();
        assertEquals("请先完成真人认证", refusal(UserBiz.updateVideo("", video)).getMsg());
        backend.store.profile.videoVerified.put(me.userid, 1);
        UserBiz.updateVideo("", video).blockingGet();
        assertEquals(video, UserBiz.getMyUserInfo(me.userid).blockingGet().realmGet$avatar_video());
    }

    @Test
    public void c18VideoVerificationGoesToReviewOnce() throws Exception {
        Store.User me = signUp(backend, "13700020121");
        VideoBiz.videoverify(new File(file(".jpg"))).blockingGet();
        assertEquals(2, UserBiz.getMyUserInfo(me.userid).blockingGet().realmGet$videoVerified());
        assertEquals("认证审核中，请耐心等待", refusal(VideoBiz.videoverify(new File(file(".jpg")))).getMsg());
    }

    static MultipartBody.Part photo(String field) {
        return MultipartBody.Part.createFormData(field, field + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{9, 9}));
    }

    @Test
    public void c19RealNameChecksTheIdNumberAndHappensOnce() {
        Store.User me = signUp(backend, "13700020131");
        assertEquals("身份证号码无效", refusal(NearbyBiz.nameAuth("张三", "110105194912310021", photo("front"), photo("back"))).getMsg());
        assertEquals("请上传身份证正反面照片", refusal(NearbyBiz.nameAuth("张三", "11010519491231002X", photo("front"), null)).getMsg());
        NearbyBiz.nameAuth("张三", "11010519491231002X", photo("front"), photo("back")).blockingGet();
        assertEquals(1, UserBiz.getMyUserInfo(me.userid).blockingGet().realmGet$is_real_verifty());
        assertEquals("你已完成实名认证", refusal(NearbyBiz.nameAuth("张三", "11010519491231002X", photo("front"), photo("back"))).getMsg());
        signUp(backend, "13700020132");
        assertNotEquals(0, refusal(NearbyBiz.nameAuth("张三", "11010519491231002X", photo("front"), photo("back"))).getCode());
    }
    @Test
    public void c8AFriendsAlbumPhotoOpensFullScreenAtThatPhoto() throws Exception {
        Store.User her = signUp(backend, "13700020141");
        for (int i = 0; i < 2; i++) UserBiz.album_photo(manage(null, UserBiz.uploadHeard(file(".jpg")).blockingGet(), 1, "0")).blockingGet();
        signUp(backend, "13700020142");
        UserInfo profile = UserBiz.requestUserInfo(her.userid).blockingGet();
        android.app.Activity details = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.ixdazo.niu.module.home.FriendInfoView info = new com.ixdazo.niu.module.home.FriendInfoView(details);
        info.bindPhotos(profile.realmGet$album_photo(), false, 2);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> photos = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) info.rv_photo.getAdapter();
        photos.getOnItemClickListener().onItemClick(photos, null, 1);
        android.content.Intent full = JobsTestSupport.started(details);
        assertEquals(com.ixdazo.niu.module.mine.PhotoViewActivity.class.getName(), full.getComponent().getClassName());
        com.ixdazo.niu.module.mine.PhotoViewActivity viewer = org.robolectric.Robolectric.buildActivity(com.ixdazo.niu.module.mine.PhotoViewActivity.class, full).setup().get();
        assertEquals(2, viewer.adapter.getItemCount());
        assertEquals(1, viewer.position);
        viewer.findViewById(com.dalretec.modellib.R.id.tv_title_back).performClick();
        assertTrue(viewer.isFinishing());
    }
    @Test
    public void c21BeautyLinkOpensTheCameraPreviewUntilTheScreenCloses() throws Exception {
        signUp(backend, "13700020151");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.app.Activity mine = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        assertTrue(app.deeplink.UriRouter.handleUri(mine, "mimilive://setskin"));
        android.content.Intent open = JobsTestSupport.started(mine);
        assertEquals(com.ixdazo.niu.module.mine.BeautySetActivity.class.getName(), open.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<com.ixdazo.niu.module.mine.BeautySetActivity> screen =
                org.robolectric.Robolectric.buildActivity(com.ixdazo.niu.module.mine.BeautySetActivity.class, open).setup();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        JobsTestSupport.until(() -> com.netease.nimlib.impl.AVChatManagerImpl.get().isPreviewing());
        assertEquals(1, screen.get().largeSizePreview.getChildCount());
        screen.get().findViewById(com.ixdazo.niu.R.id.title_bar_back_iv).performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        assertTrue(!com.netease.nimlib.impl.AVChatManagerImpl.get().isPreviewing());
    }
}
