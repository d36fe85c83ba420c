/*
 * Drives the club detail screen: club info, membership changes and the club image go through
 * NearbyBiz, while the group's message-notify setting is read and written directly through the NIM
 * TeamService. Each server call follows one pattern: success calls a view method, and failure
 * shows the error text as a tip. The two TeamService calls touch the view only on success and
 * check mView for null first; their failures and exceptions are dropped, so the view keeps the
 * last status it showed.
 */
package app.nearby.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.club.ClubDetailInfo;
import com.dalretec.modellib.data.model.club.ClubInfo;
import com.dalretec.modellib.data.model.club.ClubMemberInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.ClubDetailView;

import java.util.ArrayList;
import java.util.List;

public class ClubManagePresenter extends RxPresenter<ClubDetailView> {

    public ClubManagePresenter(ClubDetailView mView) {
        super(mView);
    }

    /**
     * 设置群聊状态
     */
    public void setTeamMute(String teamId, final boolean status) {
        // status true maps to notify type All and false to Mute; the view shows the new status
        // only after the SDK confirms, so a failed call leaves the displayed status unchanged.
        NIMClient.getService(TeamService.class)
                .muteTeam(
                        teamId,
                        status ? TeamMessageNotifyTypeEnum.All : TeamMessageNotifyTypeEnum.Mute)
                .setCallback(
                        new RequestCallback<Void>() {

                            @Override
                            public void onSuccess(Void aVoid) {
                                // mView is null-checked here because this SDK callback is not
                                // registered through addSubscribe, unlike the server requests.
                                if (mView != null) {
                                    mView.showClubStatus(status);
                                }
                            }

                            // Failure codes are ignored, so the view is not told that the mute
                            // change did not happen.
                            @Override
                            public void onFailed(int i) {
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        });
    }

    /**
     * 获取俱乐部信息
     */
    public void loadClubInfo(String clubId) {
        addSubscribe(
                NearbyBiz.getClubInfo(clubId)
                        .toFlowable()
                        .subscribeWith(
                                new BaseRequestObserver<ClubInfo>() {
                                    @Override
                                    public void onSafeNext(ClubInfo data) {
                                        super.onSafeNext(data);
                                        // A null response shows nothing; a null member list
                                        // becomes an empty list and a null clubInfo becomes a
                                        // fresh ClubDetailInfo, so neither view call receives
                                        // null.
                                        if (data != null) {
                                            List<ClubMemberInfo> uiData =
                                                    data.member == null
                                                            ? new ArrayList<>()
                                                            : data.member;
                                            // Detail is shown before members, and both calls run
                                            // on every non-null response, even when the server
                                            // sent neither part.
                                            mView.showClubDetail(
                                                    data.clubInfo == null
                                                            ? new ClubDetailInfo()
                                                            : data.clubInfo);
                                            mView.showClubMembers(uiData);
                                        }
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        super.onError(errorMsg);
                                        // A load error shows a tip and leaves the previously shown
                                        // detail and members in place.
                                        mView.onTipMsg(errorMsg);
                                    }
                                }));
    }

    /**
     * 退出俱乐部
     */
    public void quitClub(String clubId) {
        // On success this calls onClubLeft, the same view callback that dissolveClub uses, so the
        // screen reacts the same way to leaving and to dissolving.
        addSubscribe(
                NearbyBiz.quitClub(clubId)
                        .subscribeWith(
                                new BaseRequestObserver<VoidObject>() {
                                    @Override
                                    public void onError(String errorMsg) {
                                        super.onError(errorMsg);
                                        mView.onTipMsg(errorMsg);
                                    }

                                    @Override
                                    public void onSafeNext(VoidObject data) {
                                        super.onSafeNext(data);
                                        mView.onClubLeft();
                                    }
                                }));
    }

    /** 获取群聊状态 */
    public void loadTeamMuteState(String teamId) {
        NIMClient.getService(TeamService.class)
                .searchTeam(teamId)
                .setCallback(
                        new RequestCallback<Team>() {
                            @Override
                            public void onSuccess(Team team) {
                                if (team != null) {
                                    if (mView != null) {
                                        // status is true only for notify type All; any other type
                                        // shows as false, matching the All/Mute mapping that
                                        // setTeamMute writes. A null team or a failed search shows
                                        // nothing.
                                        boolean status =
                                                team.getMessageNotifyType()
                                                        == TeamMessageNotifyTypeEnum.All;
                                        mView.showClubStatus(status);
                                    }
                                }
                            }

                            @Override
                            public void onFailed(int i) {
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        });
    }

    /**
     * 解散俱乐部
     */
    public void dissolveClub(String clubId) {
        // Dissolving shares its error and success handling with quitClub.
        addSubscribe(
                NearbyBiz.dissolveClub(clubId)
                        .subscribeWith(
                                new BaseRequestObserver<VoidObject>() {
                                    @Override
                                    public void onError(String errorMsg) {
                                        super.onError(errorMsg);
                                        mView.onTipMsg(errorMsg);
                                    }

                                    @Override
                                    public void onSafeNext(VoidObject data) {
                                        super.onSafeNext(data);
                                        mView.onClubLeft();
                                    }
                                }));
    }

    /**
     * 更新俱乐部头像
     */
    public void updateClubImg(String clubId, String icon) {
        // On success the new icon value is passed to the view's showClubError; on failure the
        // server message is shown as a tip.
        addSubscribe(
                NearbyBiz.updateClubImg(clubId, icon)
                        .subscribeWith(
                                new BaseRequestObserver<VoidObject>() {
                                    @Override
                                    public void onError(String errorMsg) {
                                        super.onError(errorMsg);
                                        mView.onTipMsg(errorMsg);
                                    }

                                    @Override
                                    public void onSafeNext(VoidObject data) {
                                        super.onSafeNext(data);
                                        mView.showClubError(icon);
                                    }
                                }));
    }
}
