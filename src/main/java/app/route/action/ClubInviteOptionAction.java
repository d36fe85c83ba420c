/*
 * Action that sends the user's answer to a club invitation, taken from the inviteid and status
 * query parameters, to NearbyBiz.clubInviteOption. When the reply carries a non-empty target, that
 * string goes back through UriRouter.handleUri, so the server decides which action runs next. A
 * null reply or an empty target ends the flow quietly, and a request error is shown as a toast.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.avclub.ClubInviteOptionInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.util.ToastUtil;
import app.deeplink.UriRouter;

/**
 * 处理俱乐部邀请，成功后按返回的 target 跳转
 * 参数	类型	说明
 * inviteid	string	邀请id
 * status	string	处理状态
 */
public class ClubInviteOptionAction extends BaseAction2 {
    public final String inviteId;
    public final String status;

    public ClubInviteOptionAction(Activity activity,String inviteId,String status) {
        super(activity);
        this.inviteId=inviteId;
        this.status=status;
    }

    public static ClubInviteOptionAction fromUri(Activity activity, Uri uri) {
        String inviteId = uri.getQueryParameter("inviteid");
        String status = uri.getQueryParameter("status");
        return new ClubInviteOptionAction(activity,inviteId,status);
    }

    @Override
    public void execute() {
        NearbyBiz.clubInviteOption(inviteId,status).subscribeWith(new BaseRequestObserver<ClubInviteOptionInfo>() {
            @Override
            public void onSafeNext(ClubInviteOptionInfo clubInviteOptionInfo) {
                super.onSafeNext(clubInviteOptionInfo);
                // Both checks are needed: a null reply and a reply with an empty target each skip
                // the follow-up routing.
                if(clubInviteOptionInfo!=null&&!TextUtils.isEmpty(clubInviteOptionInfo.target)){
                    UriRouter.handleUri(activity,clubInviteOptionInfo.target);
                }

            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                ToastUtil.showToastNoIcon(errorMsg);
            }
        });
    }
}
