package com.ixdazo.niu.jobs;

import static com.ixdazo.niu.jobs.JobsTestSupport.launchAndLogIn;
import static com.ixdazo.niu.jobs.JobsTestSupport.person;
import static com.ixdazo.niu.jobs.JobsTestSupport.shown;
import static com.ixdazo.niu.jobs.JobsTestSupport.startedClass;
import static com.ixdazo.niu.jobs.JobsTestSupport.tap;
import static com.ixdazo.niu.jobs.JobsTestSupport.text;
import static com.ixdazo.niu.jobs.JobsTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdazo.niu.R;
import com.ixdazo.niu.module.video.VideoChatItemView;
import com.ixdazo.niu.dialog.gift.GiftShopDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.videolist.VideoPlayerHelper;
import backend.BackendServer;
import backend.Store;

/** The video tab: her intro video plays, and its page's buttons reach their screens and requests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = JobsTestSupport.PHONE)
public class VideoTabJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = JobsTestSupport.start();
    }

    @org.junit.After
    public void settleRequests() throws InterruptedException {
        JobsTestSupport.settle();
    }

    @Test
    public void g11HerVideoPlaysAndItsPageOpensProfileChatCallAndGiftsAndFollows() throws Exception {
        Store.User her = ProfileJobsTest.her(backend, "13800040001", "小鹿");
        Store.User me = person(backend, "13800040002", 1, "阿城");
        me.gold = 500;
        ProfileJobsTest.grantMedia();
        VideoChatItemView item = ProfileJobsTest.videoTab(launchAndLogIn(me));
        Activity main = (Activity) item.getContext();
        assertEquals(her.userid, item.videoEntity.userid);
        assertTrue(text(item, "小鹿") != null);
        assertEquals(xyz.doikki.videoplayer.player.VideoView.STATE_PAUSED, VideoPlayerHelper.getInstance().videoView.getCurrentPlayState());
        assertTrue(((String) org.robolectric.util.ReflectionHelpers.getField(VideoPlayerHelper.getInstance().videoView, "mUrl")).endsWith(her.userid + ".mp4"));

        tap(item.findViewById(R.id.iv_photo));
        assertEquals(com.ixdazo.niu.module.home.FriendDetailsActivity.class.getName(), startedClass(main));
        tap(item.findViewById(R.id.iv_text_chat));
        assertEquals(com.netease.nim.uikit.business.session.activity.P2PMessageActivity.class.getName(), startedClass(main));
        tap(item.findViewById(R.id.iv_veido_chat));
        assertEquals(com.netease.nim.nertc.view.NertcCallActivity.class.getName(), startedClass(main));
        tap(item.followView);
        until(() -> backend.store.following(me.userid).contains(her.userid) && !item.followView.isShown());
        tap(item.findViewById(R.id.iv_video_gift));
        GiftShopDialog shop = shown((androidx.fragment.app.FragmentActivity) main, GiftShopDialog.class);
        until(() -> text(shop.getView(), "玫瑰") != null);
        com.ixdazo.niu.module.video.VideoChatFragment tabs = ((com.ixdazo.niu.module.MainActivity) main).videoChatFragment;
        tabs.viewPager.setCurrentItem(1);
        tap(main.findViewById(R.id.video_chat_fragment_00d2));
        assertEquals(0, tabs.viewPager.getCurrentItem());
    }

    @Test
    public void g12ATapOnHerVideoPausesItAndTheOtherTabLeavesItPaused() throws Exception {
        ProfileJobsTest.her(backend, "13800040011", "小鹿");
        Store.User me = person(backend, "13800040012", 1, "阿城");
        ProfileJobsTest.grantMedia();
        com.ixdazo.niu.module.MainActivity main = launchAndLogIn(me);
        tap(text(main.bottomNavigation, "视频"));
        com.ixdazo.niu.module.video.VideoPagerFragment page = main.videoChatFragment.pagerFragments.get(0);
        JobsTestSupport.settle();
        until(() -> page.singleVCView.isShown() && VideoPlayerHelper.getInstance().videoView != null
                && VideoPlayerHelper.getInstance().videoView.getCurrentPlayState() == xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING);
        assertTrue(page.singleVCView.getWidth() > 0);
        page.singleVCView.performClick();
        assertEquals(xyz.doikki.videoplayer.player.VideoView.STATE_PAUSED, VideoPlayerHelper.getInstance().videoView.getCurrentPlayState());
        tap(main.findViewById(R.id.video_chat_fragment_0715));
        assertEquals(xyz.doikki.videoplayer.player.VideoView.STATE_PAUSED, VideoPlayerHelper.getInstance().videoView.getCurrentPlayState());
    }
}
