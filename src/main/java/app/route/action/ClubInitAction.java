/*
 * Action that calls the club init API for the room given by the roomid query parameter, then opens
 * one of two club AV screens. A loading dialog bound to the activity is shown before the request
 * and dismissed on both the success path and the error path. The server reply, stamped with the
 * room id, travels to the next screen as JSON.
 */
package app.route.action;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.club.ClubInitInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.util.JsonUtil;
import app.util.ToastUtil;
import app.navigation.IntentNavigator;
import app.loading.LoadingDialog2;

/**
 * 请求俱乐部初始化接口后打开俱乐部 AV 直播
 * 参数	类型	说明
 * roomid	string	房间号
 */
public class ClubInitAction extends BaseAction2 {
    /**
     * Built in the constructor so it is bound to the same activity that later shows it.
     */
    public final LoadingDialog2 dialog;
    public final String roomId;

    public ClubInitAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
        dialog = new LoadingDialog2(activity);
    }

    public static ClubInitAction fromUri(Activity activity, Uri uri) {
        String roomId = uri.getQueryParameter("roomid");
        return new ClubInitAction(activity, roomId);
    }

    @Override
    public void execute() {
        try {
            dialog.show();
            NearbyBiz.initClub(roomId).toFlowable().subscribeWith(new BaseRequestObserver<ClubInitInfo>() {
                @Override
                public void onSafeNext(ClubInitInfo clubInitInfo) {
                    super.onSafeNext(clubInitInfo);
                    // A null reply is swapped for an empty ClubInitInfo, so navigation still
                    // happens and carries at least the room id.
                    if(clubInitInfo==null){
                        clubInitInfo=new ClubInitInfo();
                    }
                    // The room id from the URI overwrites any value in the reply, so the JSON
                    // handed to the next screen always holds the requested room.
                    clubInitInfo.roomId=roomId;

                    // Only club_type exactly "1" opens the public screen; null, "0" or any other
                    // value goes to openClubAv.
                    if("1".equals(clubInitInfo.club_type)){
                        IntentNavigator.openClubAvPublic(activity,JsonUtil.toJson(clubInitInfo));
                    }else{
                        IntentNavigator.openClubAv((Context) activity,JsonUtil.toJson(clubInitInfo));
                    }

                    // Dismissed only after navigation starts, so the dialog stays up while the
                    // next screen is being launched.
                    dialog.dismiss();
                }

                @Override
                public void onError(String errorMsg) {
                    super.onError(errorMsg);
                    ToastUtil.showToastNoIcon(errorMsg);
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
