/*
 * Base activity for live-room screens. On create it sets the subclass layout, binds views, keeps
 * the screen on, marks a LIVING flag in stored properties and loads a detached copy of the first
 * stored InitConfig from Realm. It holds observers for team, team member, contact, custom
 * notification and incoming message events, which registerObservers attaches or detaches together.
 * Incoming messages and parsed custom notifications are handed to handleMessages and
 * handleCustomMsg for subclasses to override. It implements the AV chat state callbacks as empty
 * methods. On destroy it cancels the timer, detaches the observers through
 * registerTeamUpdateObserver(false) and clears LIVING.
 */
package com.ixdazo.niu.module.live.activity;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import butterknife.ButterKnife;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.ReflectionUtil;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.pingan.baselibs.base.RootActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Config_Pron;

import app.util.StatusBarUtil;

import io.realm.Realm;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

public abstract class TActivity extends RootActivity implements AVChatStateObserver {

    /**
     * Cancelled only in onDestroy, so tasks a subclass schedules on it stop with the activity.
     */
    public Timer timer;

    /**
     * Team observers act only on events whose team id matches this one; while it is null they
     * ignore every team event.
     */
    public Team currentTeam; // 讨论组

    /**
     * Detached copy of the first stored InitConfig, or null when none is stored; set in onCreate.
     */
    public InitConfig initConfig;
    /**
     * The config's pron section; it stays null when initConfig or its config is missing.
     */
    public InitConfig_Config_Pron pronConfig;

    public Observer<List<IMMessage>> messageReceiveObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            handleMessages(messages);
        }
    };

    public Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        @RequiresApi(api = 17)
        public void onEvent(CustomNotification notification) {
            // Null notifications and empty content are dropped, as is content for which
            // CustomMsgParser returns null.
            if (notification == null) {
                return;
            }
            String content = notification.getContent();
            if (!TextUtils.isEmpty(content)) {
                BaseCustomMsg msg = CustomMsgParser.parseMsg(content);
                if (msg != null) {
                    handleCustomMsg(msg);
                }
            }
        }
    };

    public TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onRemoveTeam(Team team) {
            if (team == null) {
                return;
            }
            // A removed team is still passed to updateTeamInfo when it is the current one, so
            // removal also sends the mute request.
            if (currentTeam != null && team.getId().equals(currentTeam.getId())) {
                updateTeamInfo(team);
            }
        }

        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (currentTeam == null) {
                return;
            }
            // Stops at the first team whose id matches, so each batch sends at most one mute
            // request.
            for (Team team : teams) {
                if (team.getId().equals(currentTeam.getId())) {
                    updateTeamInfo(team);
                    break;
                }
            }
        }
    };

    /**
     * The member and contact callbacks are empty, but these observers are still registered and
     * unregistered with the rest.
     */
    public TeamMemberDataChangedObserver teamMemberDataObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
        }

        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
        }
    };

    public ContactChangedObserver contactChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddUserToBlackList(List<String> accounts) {
        }

        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> accounts) {
        }
    };

    /**
     * Called for the back key from onKeyDown in place of the default handling.
     */
    public abstract void backAndFinish();

    /**
     * Used by onCreate before ButterKnife.bind, so this layout must contain every view the
     * subclass binds.
     */
    public abstract int getContentLayoutId();

    @TargetApi(11)
    public final void invokeFragmentManagerNoteStateNotSaved() {
        if (Build.VERSION.SDK_INT >= 11) {
            ReflectionUtil.invokeMethod(getFragmentManager(), "noteStateNotSaved", null);
        }
    }

    @Override
    public void onBackPressed() {
        invokeFragmentManagerNoteStateNotSaved();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Any orientation other than portrait, undefined included, is logged as LANDSCAPE.
        LogUtil.ui("activity: " + TActivity.class.getSimpleName() + " onConfigurationChanged()->"
                + (configuration.orientation == Configuration.ORIENTATION_PORTRAIT ? "PORTRAIT" : "LANDSCAPE"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or bind cannot find the views.
        setContentView(getContentLayoutId());
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, 0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Clears the stored last combo gift and sets LIVING to true; onDestroy removes LIVING
        // again.
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.LIVING, true);
        // The Realm is opened and closed within this method, so the config is copied out with
        // copyFromRealm first, because a managed object cannot be used after close.
        Realm realm = Realm.getDefaultInstance();
        initConfig = realm.where(InitConfig.class).findFirst();
        if (initConfig != null) {
            initConfig = realm.copyFromRealm(initConfig);
            if (initConfig.realmGet$config() != null) {
                pronConfig = initConfig.realmGet$config().realmGet$pron();
                if (pronConfig != null && pronConfig.realmGet$shotinterval() != 0) {
                    pronConfig.realmGet$shotinterval();
                }
            }
        }
        realm.close();
        LogUtil.ui("activity: " + TActivity.class.getSimpleName() + " onCreate()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the timer after cancel means a later check sees no timer to cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        LogUtil.ui("activity: " + TActivity.class.getSimpleName() + " onDestroy()");
        // This passes observeAVChat as true, so AV chat state observation is removed along with
        // the other observers.
        registerTeamUpdateObserver(false);
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LIVING);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and goes to backAndFinish, bypassing onBackPressed; other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void registerTeamUpdateObserver(boolean register) {
        // The register flag is forwarded, but AV chat observation is always included, so
        // registering through here also subscribes this activity to AV chat state.
        registerObservers(true, register);
    }

    public final void updateTeamInfo(Team team) {
        if (team == null) {
            return;
        }
        // The team passed in is set to TeamMessageNotifyTypeEnum.Mute. All three result callbacks
        // are empty, so nothing follows from success, failure or an exception.
        NIMClient.getService(TeamService.class).muteTeam(team.getId(), TeamMessageNotifyTypeEnum.Mute)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }

                    @Override
                    public void onFailed(int code) {
                    }
                });
    }

    /**
     * One flag applies to every observer, so a call with false undoes a call with true made with
     * the same observeAVChat value. Calls should be paired so observers do not outlive the
     * activity.
     */
    public void registerObservers(boolean observeAVChat, boolean register) {
        if (observeAVChat) {
            AVChatManager.getInstance().observeAVChatState(this, register);
        }
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactChangedObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageReceiveObserver, register);
    }

    /**
     * Receives each custom notification CustomMsgParser could parse; empty here, so a subclass
     * must override it to react.
     */
    public void handleCustomMsg(BaseCustomMsg msg) {

    }

    /**
     * Receives each incoming message batch unfiltered; empty here unless a subclass overrides it.
     */
    public void handleMessages(List<IMMessage> messages) {

    }

    @Override
    public void onAVRecordingCompletion(String account, String filePath) {

    }

    @Override
    public void onAudioRecordingCompletion(String filePath) {

    }

    @Override
    public void onAVRecordingStart(String account, String filePath) {

    }

    @Override
    public void onAudioRecordingStart(String filePath) {

    }

    @Override
    public void onLowStorageSpaceWarning(long availableSize) {

    }

    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {
        // Logs at error level. The other AV callbacks are empty, and the three frame filters
        // return false.
        Log.e("TActivity", "onTakeSnapshotResult");
    }

    @Override
    public void onConnectionTypeChanged(int netType) {

    }

    @Override
    public void onLiveEvent(int event) {

    }

    @Override
    public void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {

    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        return false;
    }

    @Override
    public boolean onVideoFrameFilter(VideoFrame frame, VideoFrame[] outFrames, VideoFilterParameter filterParameter) {
        return false;
    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame frame) {
        return false;
    }

    @Override
    public void onAudioDeviceChanged(int device, Set<Integer> devices, boolean shouldSelect) {

    }

    @Override
    public void onAudioMixingEvent(int event) {
    }

    @Override
    public void onAudioMixingProgressUpdated(long progressMs, long durationMs) {
    }

    @Override
    public void onAudioEffectPlayEvent(int id, int event) {
    }

    @Override
    public void onAudioEffectPreload(int id, int event) {
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {

    }

    @Override
    public void onVideoFrameResolutionChanged(String user, int width, int height, int rotate) {

    }

    @Override
    public void onVideoFpsReported(String string, int fps) {

    }

    @Override
    public void onFirstVideoFrameAvailable(String account) {

    }

    @Override
    public void onFirstVideoFrameRendered(String account) {

    }

    @Override
    public void onDeviceEvent(int code, String desc) {

    }

    @Override
    public void onSubscribeVideoResult(String tinyId, int videoType, int result) {

    }

    @Override
    public void onUnsubscribeVideoResult(String tinyId, int error, int requestSource) {

    }

    @Override
    public void onUnsubscribeAudioResult(int error) {

    }

    @Override
    public void onRemoteUnpublishVideo(String tinyId) {

    }

    @Override
    public void onRemotePublishVideo(String tinyId, int[] videoTypes) {

    }

    @Override
    public void onPublishVideoResult(int result) {
    }

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int i) {

    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onSubscribeAudioResult(int result) {
    }

    @Override
    public void onUnpublishVideoResult(int result) {
    }

    @Override
    public void onSessionStats(AVChatSessionStats sessionStats) {
    }

    @Override
    public void onCallEstablished() {

    }

    @Override
    public void onUserJoined(String account) {

    }

    @Override
    public void onUserLeave(String account, int code) {

    }

    @Override
    public void onProtocolIncompatible(int status) {

    }

    @Override
    public void onDisconnectServer(int event) {

    }
}
