/*
 * Action that reads invite_id from the URI, loads that club invitation's details through
 * NearbyBiz, and shows them in a ClubInvitationDialog. A null reply shows nothing, and a request
 * error is shown as a toast. The dialog is attached through getSupportFragmentManager, so the held
 * activity has to be a FragmentActivity or the cast fails.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.ixdazo.niu.module.club.ClubInvitationDialog;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.club.ClubInviteDetailInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.util.ToastUtil;

public class ClubInviteAction extends BaseAction2 {
    public final String inviteId;

    public ClubInviteAction(Activity activity, String inviteId) {
        super(activity);
        this.inviteId = inviteId;
    }

    public static ClubInviteAction fromUri(Activity activity, Uri uri) {
        String inviteId = uri.getQueryParameter("invite_id");
        return new ClubInviteAction(activity, inviteId);
    }

    @Override
    public void execute() {
        NearbyBiz.openCLubInvite(inviteId).subscribeWith(new BaseRequestObserver<ClubInviteDetailInfo>() {
            @Override
            public void onSafeNext(ClubInviteDetailInfo clubInviteDetailInfo) {
                super.onSafeNext(clubInviteDetailInfo);
                if(clubInviteDetailInfo!=null){
                    // A null tag is passed, so the dialog is added without a tag that could be
                    // looked up later.
                    new ClubInvitationDialog().setInviteDetail(clubInviteDetailInfo).show(((FragmentActivity) activity).getSupportFragmentManager(),null);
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
