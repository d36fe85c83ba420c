package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.dialog;
import static com.ixdazo.niu.jobs.JobsTestSupport.text;
import static com.ixdazo.niu.jobs.JobsTestSupport.tapText;
import static com.ixdazo.niu.jobs.JobsTestSupport.toast;
import static com.ixdazo.niu.jobs.JobsTestSupport.launchAndLogIn;
import static com.ixdazo.niu.jobs.JobsTestSupport.next;
import static com.ixdazo.niu.jobs.JobsTestSupport.person;
import static com.ixdazo.niu.jobs.JobsTestSupport.tap;
import static com.ixdazo.niu.jobs.JobsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.ixdazo.niu.R;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.home.FriendDetailsActivity;
import com.ixdazo.niu.module.video.VideoChatItemView;
import com.ixdazo.niu.module.video.VideoPagerFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** Profile, photos and verification: each job from the program's start, by tapping what the screens show. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = JobsTestSupport.PHONE)
public class ProfileJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void blockingSetUp() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
    }

    /** A woman with an intro video, so she shows first in the video tab. */
    static Store.User her(String mobile, String nickname) {
        return her(backend, mobile, nickname);
    }

    static Store.User her(BackendServer backend, String mobile, String nickname) {
        Store.User her = person(backend, mobile, 2, nickname);
        backend.store.profile.videos.clear();
        backend.store.profile.videos.put(her.userid, new String[]{"https://media.example/" + her.userid + ".jpg", "https://media.example/" + her.userid + ".mp4"});
        return her;
    }

    /** The video tab's first page, its video tapped so that it pauses and shows the user's controls. */
    static VideoChatItemView videoTab(MainActivity main) throws Exception {
        tap(text(main.bottomNavigation, "视频"));
        tap(main.findViewById(R.id.video_chat_fragment_0715));
        tap(main.findViewById(R.id.video_chat_fragment_00d2));
        VideoPagerFragment page = main.videoChatFragment.pagerFragments.get(0);
        JobsTestSupport.settle();
        until(() -> !page.itemViews.isEmpty() && page.singleVCView.isShown() && app.videolist.VideoPlayerHelper.getInstance().videoView != null
                && app.videolist.VideoPlayerHelper.getInstance().videoView.getCurrentPlayState() == xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING);
        View video = page.singleVCView;
        assertTrue(video.isShown() && video.getWidth() > 0);
        video.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return page.itemViews.get(page.currentPosition);
    }

    /** From the video tab, the profile of the user whose video shows. */
    static FriendDetailsActivity profile(MainActivity main) throws Exception {
        VideoChatItemView item = videoTab(main);
        tap(item.findViewById(R.id.iv_photo));
        FriendDetailsActivity profile = next(main, FriendDetailsActivity.class);
        until(() -> profile.userInfo != null && !profile.loadingDialog.isShowing());
        return profile;
    }

    static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void c1ProfileShowsTheUsersNameSignaturePostsAndGifts() throws Exception {
        Store.User her = her("13700020001", "小鹿");
        UserBiz.updateSignature("周末一起爬山").blockingGet();
        UserBiz.saveLabelExa("hobby", "[\"2\",\"3\"]").blockingGet();
        NearbyBiz.dynamicAdd("今天的晚霞", "", "", 0).blockingGet();
        Store.User me = person(backend, "13700020002", 1, "阿城");
        me.gold = 100;
        backend.store.pay.give(backend.store, me, her, backend.store.pay.gifts.get("1"), 1);

        FriendDetailsActivity profile = profile(launchAndLogIn(me));
        assertEquals("昵称：小鹿", profile.tvName.getText().toString());
        assertEquals("动态 (1)", profile.tabLayout.getTitleView(3).getText().toString());
        tap(profile.tabLayout.getTitleView(2));
        assertEquals("周末一起爬山", profile.giftView.infoView.sign_tv.getText().toString());
        assertEquals(1, profile.giftView.giftAdapter.getData().size());
        assertTrue(profile.giftView.tvGiftTitle.isShown());
    }

    @Test
    public void c2FollowAndUnfollowFromTheProfile() throws Exception {
        Store.User her = her("13700020011", "小鹿");
        Store.User me = person(backend, "13700020012", 1, "阿城");
        FriendDetailsActivity profile = profile(launchAndLogIn(me));
        tap(profile.tv_foll);
        until(() -> "取消关注".contentEquals(profile.tv_foll.getText()));
        assertTrue(backend.store.following(me.userid).contains(her.userid));
        tap(profile.tv_foll);
        until(() -> "关注".contentEquals(profile.tv_foll.getText()));
        assertFalse(backend.store.following(me.userid).contains(her.userid));
    }

    @Test
    public void c3BlockAfterConfirmingAndUnblockFromTheMoreMenu() throws Exception {
        Store.User her = her("13700020021", "小鹿");
        Store.User me = person(backend, "13700020022", 1, "阿城");
        FriendDetailsActivity profile = profile(launchAndLogIn(me));
        tap(profile.findViewById(R.id.iv_title_right));
        tap(text(dialog(), "拉黑"));
        tap(text(dialog(), "确定"));
        until(() -> "加入黑名单成功".equals(toast()));
        assertTrue(backend.store.blacklist(me.userid).contains(her.userid));
        tap(profile.findViewById(R.id.iv_title_right));
        tap(text(dialog(), "取消拉黑"));
        until(() -> !backend.store.blacklist(me.userid).contains(her.userid));
    }

    @Test
    public void c4CopyHerWechatOnceIHaveSetMine() throws Exception {
        Store.User her = her("13700020031", "小鹿");
        UserBiz.updateWeixin("wx_deer01").blockingGet();
        Store.User me = person(backend, "13700020032", 1, "阿城");
        UserBiz.updateWeixin("wx_cheng77").blockingGet();
        FriendDetailsActivity profile = profile(launchAndLogIn(me));
        assertEquals("wx****", profile.tv_weixin.getText().toString());
        tap(profile.ll_weixin);
        View copy = dialog(app.dialog.WeChatCopyDialog.class);
        assertEquals("wx_deer01", textOf(copy, R.id.tv_wechat));
        tap(copy.findViewById(R.id.tv_copy));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) profile.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("wx_deer01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void c5HerMedalsShowUnderTheirTabAndOpenTheMedalPage() throws Exception {
        Store.User her = her("13700020201", "小鹿");
        Store.User me = person(backend, "13700020202", 1, "阿城");
        me.gold = 100;
        backend.store.pay.give(backend.store, me, her, backend.store.pay.gifts.get("1"), 1);
        FriendDetailsActivity profile = profile(launchAndLogIn(me));
        tap(profile.tabLayout.getTitleView(2));
        com.ixdazo.niu.module.home.FriendInfoView info = profile.giftView.infoView;
        HomeJobsTest.settle(profile);
        tap(info.medal_ll);
        until(() -> info.rvMedals.getChildCount() == 1);
        tap(info.rvMedals.getChildAt(0));
        assertEquals("https://app.example/user/medals.php?userid=" + her.userid, JobsTestSupport.page(profile));
    }

    @Test
    public void c6GuardBarShowsWhatItTakesToOutgiveHerGuardian() throws Exception {
        Store.User her = her("13700020041", "小鹿");
        Store.User rival = person(backend, "13700020042", 1, "北辰");
        rival.gold = 1000;
        backend.store.pay.give(backend.store, rival, her, backend.store.pay.gifts.get("2"), 2);
        Store.User me = person(backend, "13700020043", 1, "阿城");
        me.gold = 1000;
        FriendDetailsActivity profile = profile(launchAndLogIn(me));
        assertEquals("北辰", profile.guarded_name.getText().toString());
        tap(profile.guard_layout);
        View guard = JobsTestSupport.shown(profile, com.netease.nim.uikit.rabbit.guard.GuardDialog.class).getView();
        assertEquals("当前守护：北辰", textOf(guard, R.id.tv_sub_title));
        assertEquals("X 3", textOf(guard, R.id.tv_gift_num));
        tap(guard.findViewById(R.id.btn_send));
        com.netease.nim.uikit.rabbit.guard.GuardSuccessDialogActivity done = next(profile, com.netease.nim.uikit.rabbit.guard.GuardSuccessDialogActivity.class);
        assertEquals("阿城成为了小鹿的守护", done.tvMsg.getText().toString());
        assertEquals(1000 - 3 * 52, me.gold);
        assertEquals(1000 - 3 * 52, com.dalretec.modellib.biz.PayBiz.getMyAccount().realmGet$gold());
    }

    @Test
    public void c7HerVideoPageShowsTheCallPriceAndLeadsBackToHerProfile() throws Exception {
        Store.User her = her("13700020051", "小鹿");
        Store.User me = person(backend, "13700020052", 1, "阿城");
        JobsTestSupport.post(backend, her, "/setting/setvideofee.php", "cid", "video1");
        FriendDetailsActivity profile = profile(launchAndLogIn(me));
        tap(profile.flVideoHead);
        com.ixdazo.niu.module.home.FriendVideoActivity video = next(profile, com.ixdazo.niu.module.home.FriendVideoActivity.class);
        until(() -> video.userInfo != null);
        assertEquals("开始约会 （20金币/分钟）", video.ivVido.getText().toString());
        assertEquals("https://media.example/" + her.userid + ".mp4", video.photoVideoAdapter.getData().get(0).realmGet$avatar_video());
        tap(video.rlHander);
        assertEquals(FriendDetailsActivity.class.getName(), JobsTestSupport.startedClass(video));
    }

    @Test
    public void c8HerAlbumPhotoOpensFullScreenAtThatPhoto() throws Exception {
        Store.User her = her("13700020061", "小鹿");
        for (int i = 0; i < 2; i++) UserBiz.album_photo(manage(UserBiz.uploadHeard(file(".jpg")).blockingGet())).blockingGet();
        Store.User me = person(backend, "13700020062", 1, "阿城");
        FriendDetailsActivity profile = profile(launchAndLogIn(me));
        androidx.recyclerview.widget.RecyclerView album = profile.albumView.recyclerView;
        tap(album.getChildAt(1));
        com.ixdazo.niu.module.mine.PhotoViewActivity viewer = next(profile, com.ixdazo.niu.module.mine.PhotoViewActivity.class);
        assertEquals(2, viewer.adapter.getItemCount());
        assertEquals(1, viewer.position);
        tap(viewer.findViewById(com.dalretec.modellib.R.id.tv_title_back));
        assertTrue(viewer.isFinishing());
    }

    static String file(String name) throws Exception {
        java.io.File f = java.io.File.createTempFile("job", name);
        java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3, 4});
        return f.getAbsolutePath();
    }

    static String manage(String url) {
        com.dalretec.modellib.data.model.ManageList m = new com.dalretec.modellib.data.model.ManageList();
        m.setUrl(url);
        m.setOrder(1);
        m.setStatus("0");
        return app.util.JsonUtil.toJson(java.util.Collections.singletonList(m));
    }

    /** The edit-my-profile hub, from the mine tab's 编辑资料. */
    static com.ixdazo.niu.ui.activity.UserEditInfoActivity editHub(MainActivity main) throws Exception {
        tapText(JobsTestSupport.mineTab(main).getView(), "编辑资料 ›");
        com.ixdazo.niu.ui.activity.UserEditInfoActivity hub = next(main, com.ixdazo.niu.ui.activity.UserEditInfoActivity.class);
        until(() -> hub.tv_name.getText().length() > 0);
        return hub;
    }

    @Test
    public void c9EditHubShowsMyProfileAndPreviewsIt() throws Exception {
        Store.User me = person(backend, "13700020071", 2, "小鹿");
        UserBiz.updateSignature("周末一起爬山").blockingGet();
        UserBiz.saveLabelExa("hobby", "[\"2\"]").blockingGet();
        com.ixdazo.niu.ui.activity.UserEditInfoActivity hub = editHub(launchAndLogIn(me));
        assertEquals("小鹿", hub.tv_name.getText().toString());
        assertEquals("周末一起爬山", hub.sign_tv.getText().toString());
        assertEquals(1, hub.interest_rv.getAdapter().getItemCount());
        tap(hub.findViewById(R.id.user_edit_info_activity_0798));
        FriendDetailsActivity preview = next(hub, FriendDetailsActivity.class);
        until(() -> preview.userInfo != null);
        assertEquals("昵称：小鹿", preview.tvName.getText().toString());
        assertEquals(View.GONE, preview.mBottomBar.getVisibility());
    }

    @Test
    public void c12SignatureIsSavedFromItsScreen() throws Exception {
        Store.User me = person(backend, "13700020081", 2, "小鹿");
        com.ixdazo.niu.ui.activity.UserEditInfoActivity hub = editHub(launchAndLogIn(me));
        tap(hub.findViewById(R.id.user_edit_info_activity_0667));
        com.ixdazo.niu.ui.activity.SignatureActivity edit = next(hub, com.ixdazo.niu.ui.activity.SignatureActivity.class);
        JobsTestSupport.type(edit.etSignature, "喜欢看海");
        tap(edit.findViewById(com.pingan.baselibs.R.id.tv_title_right));
        until(edit::isFinishing);
        assertEquals("喜欢看海", me.signtext);
        assertEquals("修改成功，等待后台审核", toast());
    }

    /** What the gallery hands back for the picker that screen opened: this picture. */
    static void pick(android.app.Activity screen, String picture) throws Exception {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(screen);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(new java.io.File(picture))));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void grantMedia() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void c10NewAvatarIsPickedCroppedUploadedAndSet() throws Exception {
        Store.User me = person(backend, "13700020091", 2, "小鹿");
        grantMedia();
        com.ixdazo.niu.ui.activity.UserEditInfoActivity hub = editHub(launchAndLogIn(me));
        tap(hub.findViewById(R.id.avatar_ll));
        tapText(JobsTestSupport.shown(hub, com.ixdazo.niu.dialog.SelectPhotoDialog.class).getView(), "从相册选择");
        pick(hub, file(".jpg"));
        until(() -> me.avatar != null);
        assertTrue(me.avatar.contains("/upload/avatar/"));
        until(() -> "上传成功".equals(toast()));
    }

    @Test
    public void c13HobbyTagsArePickedAndSavedOnTheWayBack() throws Exception {
        Store.User me = person(backend, "13700020101", 2, "小鹿");
        com.ixdazo.niu.ui.activity.UserEditInfoActivity hub = editHub(launchAndLogIn(me));
        tap(hub.findViewById(R.id.user_edit_info_activity_02ec));
        com.ixdazo.niu.ui.activity.UserLabelActivity labels = next(hub, com.ixdazo.niu.ui.activity.UserLabelActivity.class);
        until(() -> labels.adapter.getData().size() > 2);
        tapText(labels.label_rv, "电影");
        tapText(labels.label_rv, "音乐");
        tap(labels.getTitleBar().tvBack);
        until(labels::isFinishing);
        assertEquals(java.util.Arrays.asList("2", "3"), new java.util.ArrayList<>(backend.store.profile.labels.get(me.userid + ":hobby")));
    }

    @Test
    public void c14MyWechatIsSetFromTheMineTab() throws Exception {
        Store.User me = person(backend, "13700020111", 2, "小鹿");
        MainActivity main = launchAndLogIn(me);
        tapText(JobsTestSupport.mineTab(main).getView(), "未填");
        com.ixdazo.niu.module.mine.SetWeixinActivity set = next(main, com.ixdazo.niu.module.mine.SetWeixinActivity.class);
        JobsTestSupport.type(set.set_weixin, "ab");
        tap(set.findViewById(com.pingan.baselibs.R.id.tv_title_right));
        until(() -> "请输入正确的微信号".equals(toast()));
        JobsTestSupport.type(set.set_weixin, "wx_deer01");
        tap(set.findViewById(com.pingan.baselibs.R.id.tv_title_right));
        until(set::isFinishing);
        assertEquals("wx_deer01", backend.store.profile.wechat.get(me.userid));
    }

    @Test
    public void c11NicknameAndBirthdayAreEdited() throws Exception {
        Store.User me = person(backend, "13700020121", 2, "小鹿");
        com.ixdazo.niu.ui.activity.UserEditInfoActivity hub = editHub(launchAndLogIn(me));
        tap(hub.findViewById(R.id.user_edit_info_activity_01fd));
        com.ixdazo.niu.ui.activity.EditMainActivity edit = next(hub, com.ixdazo.niu.ui.activity.EditMainActivity.class);
        JobsTestSupport.type(edit.etNickname, "小鹿呀");
        tap(edit.tvBirthday);
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        date.getDatePicker().updateDate(1995, 2, 8);
        tap(date.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("1995-3-8", edit.tvBirthday.getText().toString());
        tap(edit.findViewById(com.pingan.baselibs.R.id.tv_title_right));
        until(edit::isFinishing);
        assertEquals("小鹿呀", me.nickname);
        assertEquals("1995-03-08", me.birthday);
    }

    /** My album's management screen, from the edit hub's first album cell. */
    static com.ixdazo.niu.module.mine.ManagePhotoActivity album(MainActivity main) throws Exception {
        com.ixdazo.niu.ui.activity.UserEditInfoActivity hub = editHub(main);
        tap(hub.rv_photo.getChildAt(0));
        return next(hub, com.ixdazo.niu.module.mine.ManagePhotoActivity.class);
    }

    @Test
    public void c15APhotoIsAddedToMyAlbum() throws Exception {
        Store.User me = person(backend, "13700020131", 2, "小鹿");
        grantMedia();
        com.ixdazo.niu.module.mine.ManagePhotoActivity manage = album(launchAndLogIn(me));
        tap(manage.findViewById(com.pingan.baselibs.R.id.iv_title_right));
        tapText(JobsTestSupport.shown(manage, com.ixdazo.niu.dialog.SelectPhotoDialog.class).getView(), "从相册选择");
        pick(manage, file(".jpg"));
        until(() -> "相册保存成功".equals(toast()));
        assertEquals(1, backend.store.profile.album(me.userid).size());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, manage.rv_manage_list.getAdapter().getItemCount());
    }

    @Test
    public void c16APhotoIsDeletedFromMyAlbum() throws Exception {
        Store.User me = person(backend, "13700020141", 2, "小鹿");
        for (int i = 0; i < 2; i++) UserBiz.album_photo(manage(UserBiz.uploadHeard(file(".jpg")).blockingGet())).blockingGet();
        com.ixdazo.niu.module.mine.ManagePhotoActivity manage = album(launchAndLogIn(me));
        tap(manage.rv_manage_list.getChildAt(1).findViewById(R.id.iv_img));
        com.ixdazo.niu.module.mine.DeletePhotosActivity delete = next(manage, com.ixdazo.niu.module.mine.DeletePhotosActivity.class);
        tap(delete.tv_delete_report);
        tap(text(dialog(), "确定"));
        until(() -> "照片删除成功".equals(toast()));
        assertEquals(1, backend.store.profile.album(me.userid).size());
        tap(delete.findViewById(R.id.tv_delete_cancel));
        assertTrue(delete.isFinishing());
    }

    /** A camera app that takes the videos the app asks for. */
    static void camera() {
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new android.content.Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE), camera);
    }

    static android.view.View popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void c17IntroVideoIsRecordedAndUploadedOnceVerified() throws Exception {
        Store.User me = person(backend, "13700020151", 2, "小鹿");
        backend.store.profile.videoVerified.put(me.userid, 1);
        grantMedia();
        camera();
        com.ixdazo.niu.ui.activity.UserEditInfoActivity hub = editHub(launchAndLogIn(me));
        tap(hub.findViewById(R.id.user_edit_info_activity_0b01));
        com.ixdazo.niu.module.mine.recordvideo.VideoRecordActivity recorder = next(hub, com.ixdazo.niu.module.mine.recordvideo.VideoRecordActivity.class);
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(recorder);
        android.content.Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(capture, shadow.getNextStartedActivity());
        shadow.receiveResult(capture, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(new java.io.File(file(".mp4")))));
        com.ixdazo.niu.module.mine.ImageVideoActivity upload = next(recorder, com.ixdazo.niu.module.mine.ImageVideoActivity.class);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(upload.videoPath, 1, android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        tap(upload.image_btn_send);
        until(() -> backend.store.profile.videos.containsKey(me.userid));
        assertTrue(backend.store.profile.videos.get(me.userid)[1].endsWith(".mp4"));
    }

    @Test
    public void c18c19VerificationVideoGoesForReviewThenTheRealNameWithBothSidesOfTheIdCard() throws Exception {
        Store.User me = person(backend, "13700020171", 2, "小鹿");
        grantMedia();
        camera();
        com.ixdazo.niu.ui.activity.UserEditInfoActivity hub = editHub(launchAndLogIn(me));
        tap(hub.findViewById(R.id.user_edit_info_activity_0b01));
        tapText(popup(), "去认证");
        com.ixdazo.niu.module.face.RealVerifyAct verify = next(hub, com.ixdazo.niu.module.face.RealVerifyAct.class);
        tap(verify.btnVideo);
        com.ixdazo.niu.module.mine.recordvideo.VideoRecordActivity recorder = next(verify, com.ixdazo.niu.module.mine.recordvideo.VideoRecordActivity.class);
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(recorder);
        android.content.Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(capture, shadow.getNextStartedActivity());
        shadow.receiveResult(capture, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(new java.io.File(file(".mp4")))));
        com.ixdazo.niu.module.mine.recordvideo.VideoAuthPlayActivity play = next(recorder, com.ixdazo.niu.module.mine.recordvideo.VideoAuthPlayActivity.class);
        tap(play.submitButton);
        com.ixdazo.niu.module.live.activity.NameAuthActivity auth = next(play, com.ixdazo.niu.module.live.activity.NameAuthActivity.class);
        assertTrue(play.isFinishing());
        assertEquals(Integer.valueOf(2), backend.store.profile.videoVerified.get(me.userid));
        JobsTestSupport.type(auth.etName, "张三");
        JobsTestSupport.type(auth.etId, "11010519491231002X");
        for (View side : new View[]{auth.ivPic1, auth.ivPic2}) {
            tap(side);
            tapText(dialog(app.dialog.PhotoPickDialog.class), "从相册选择");
            pick(auth, file(".jpg"));
        }
        tap(auth.findViewById(R.id.btn_commit));
        until(auth::isFinishing);
        assertEquals("11010519491231002X", backend.store.profile.realName.get(me.userid));
    }

    @Test
    public void c20ServerAskedFaceCheckGetsAFaceIdThenTheFaceSdkRefuses() throws Exception {
        Store.User me = person(backend, "13700020181", 2, "小鹿");
        launchAndLogIn(me);
        com.netease.nimlib.impl.NimServer.deliverCustomNotification("10000",
                "{\"cmd\":\"check_id_card\",\"info\":{\"cmd\":\"check_id_card\",\"name\":\"张三\",\"id_card\":\"11010519491231002X\"}}");
        until(() -> "认证失败,请重试".equals(toast()));
        assertTrue(backend.store.profile.faceOrders.contains("face" + me.userid + "0"));
    }

    @Test
    public void c21BeautyPreviewRunsUntilTheScreenCloses() throws Exception {
        Store.User me = person(backend, "13700020191", 2, "小鹿");
        grantMedia();
        MainActivity main = launchAndLogIn(me);
        tapText(JobsTestSupport.mineTab(main).getView(), "美颜设置");
        com.ixdazo.niu.module.mine.BeautySetActivity beauty = next(main, com.ixdazo.niu.module.mine.BeautySetActivity.class);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        until(() -> com.netease.nimlib.impl.AVChatManagerImpl.get().isPreviewing());
        assertEquals(1, beauty.largeSizePreview.getChildCount());
        tap(beauty.backButton);
        assertTrue(beauty.isFinishing());
    }
}
