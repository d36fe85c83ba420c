package app.route.action;

import android.app.Activity;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import app.base.window.ActivityStack;

public class GiftPopupAction extends BaseAction2 {


    public GiftPopupAction(Activity activity) {
        super(activity);
    }

    public static GiftPopupAction create(Activity activity) {
        return new GiftPopupAction(activity);
    }

    @Override
    public void execute() {

        try {
            // Acts on the top of the activity stack, not on the stored activity.
            Activity page = ActivityStack.getInstance().getTopActivity();

            // Nothing happens unless a live P2PMessageActivity is on top; any exception is printed
            // and dropped.
            if (page != null && !page.isFinishing() && page instanceof P2PMessageActivity) {
                P2PMessageActivity topActivity = (P2PMessageActivity) page;
                topActivity.fragment.showgiftpop();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
