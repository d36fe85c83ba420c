/*
 * Hosts the NIM UI kit's recent-contacts list in this fragment's container and relays the list's
 * events. Unread counts go to the UnreadManager singleton, and tapping a row opens a team or
 * one-to-one chat. The hidden flag set by onHiddenChanged is pushed to the child list on resume.
 * On pause, the list is told it is hidden. On resume, a set NimHelloRecentCache.isClean flag is
 * consumed and triggers one onReplyHelloResult on the list.
 */
package com.ixdazo.niu.module.msg;

import android.view.View;

import com.ixdazo.niu.base.BaseMainFragment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dalretec.modellib.R;

import app.base.unread.UnreadManager;

public class MsgFragment  extends BaseMainFragment {
    /**
     * Holds the last value from onHiddenChanged. It starts false, so before any change the
     * fragment counts as shown.
     */
    public boolean hidden;
    public RecentContactsFragment fragment;

    public View getContentView() {
        return null;
    }
    @Override
    public int getContentViewId() {
        return com.netease.nim.demo.R.layout.framelayout_container;
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }
    @Override
    public void init() {
        initRecentContacts();
    }

    /**
     * Each call builds a new list fragment and replaces whatever is in the container.
     * commitAllowingStateLoss lets the commit proceed after state is saved, but that commit is
     * lost if state is later restored.
     */
    public final void initRecentContacts() {
        fragment = new RecentContactsFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();

        // The commit is asynchronous, so the callback is in place before the child fragment
        // starts.
        fragment.setCallback(new RecentContactsCallback() {

            // The last primary count that was forwarded. Because it starts at 0, a first report of
            // 0 is not sent.
            public int unreadCount = 0;

            @Override
            public void onUnreadCountChange(int unreadCnt) {
                // Only changes are forwarded. For example, reports of 3, 3, 5 call
                // setPrimaryUnread twice, first with 3 and then with 5.
                if (unreadCnt != unreadCount) {
                    UnreadManager.getInstance().setPrimaryUnread(unreadCnt);
                    unreadCount = unreadCnt;
                }
            }

            @Override
            public void onUnreadHeaderCountChange(int unreadCnt) {
                // The header count is forwarded on every report, without the change check used
                // above.
                UnreadManager.getInstance().setTotalUnread(unreadCnt);
            }

            @Override
            public void onUnreadCountWatch(String watchHighlight) {

            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Sessions of any type other than team or P2P do nothing when tapped.
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P){
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                // The attachment argument is ignored; the digest comes only from the contact
                // through the kit's default customization.
                return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recentContact);
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recentContact) {
                return null;
            }

            @Override
            public void onRecentContactsLoaded() {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;

        // The fragment field is null until initRecentContacts has run.
        if (fragment != null) {
            fragment.setHiddenType(hidden);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // When this fragment is already hidden, onHiddenChanged has already told the list, so only
        // the shown case needs to be marked here.
        if (!hidden) {
            if (fragment != null) {
                fragment.setHiddenType(true);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (fragment != null) {
            // Restores the real hidden state that onPause overrode.
            fragment.setHiddenType(hidden);
        }

        // The flag is cleared before use, and cleared even when fragment is null, so one set flag
        // causes at most one refresh.
        if (NimHelloRecentCache.isClean) {
            NimHelloRecentCache.isClean = false;
            if (fragment != null) {
                fragment.onReplyHelloResult();
            }
        }
    }
}
