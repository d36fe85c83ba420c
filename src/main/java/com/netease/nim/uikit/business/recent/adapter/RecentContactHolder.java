package com.netease.nim.uikit.business.recent.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Binds one recent contact row: avatar, name, digest of the last message, time, unread badge and
 * failure mark.
 */
public class RecentContactHolder extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, RecentContact> {

    public RecentContactHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, RecentContact recent, int position, boolean isScrolling) {
        HeadImageView head = holder.getView(R.id.img_head);
        TextView nick = holder.getView(R.id.tv_nickname);
        TextView content = holder.getView(R.id.tv_message);
        TextView time = holder.getView(R.id.tv_date_time);
        TextView unread = holder.getView(R.id.unread_number_tip);
        ImageView status = holder.getView(R.id.img_msg_status);

        boolean isTeam = recent.getSessionType() == SessionTypeEnum.Team;
        // Team info is queried only for team sessions and user info only for the others, so at
        // most one of team and user is non-null.
        Team team = isTeam ? NIMClient.getService(TeamService.class).queryTeamBlock(recent.getContactId()) : null;
        UserInfo user = !isTeam && NimUIKit.getUserInfoProvider() != null ? NimUIKit.getUserInfoProvider().getUserInfo(recent.getContactId()) : null;
        // The avatar comes only from user info, so team rows pass null.
        head.loadAvatar(user != null ? user.getAvatar() : null);
        // The name falls back from team name to user name to the raw contact id, skipping empty
        // names at each step.
        String name = team != null && !TextUtils.isEmpty(team.getName()) ? team.getName() : user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : recent.getContactId();
        nick.setText(name);

        // The digest goes through emoji parsing so face codes render as images aligned to the text
        // bottom.
        MoonUtil.identifyFaceExpression(holder.getContext(), content, descOfMsg(recent), android.text.style.ImageSpan.ALIGN_BOTTOM);
        time.setText(TimeUtil.getTimeShowString(recent.getTime(), true));

        int unreadNum = recent.getUnreadCount();
        // The badge is hidden at zero or below. Counts over 99 show "99+": 150 shows "99+", and 42
        // shows "42".
        unread.setVisibility(unreadNum > 0 ? View.VISIBLE : View.GONE);
        unread.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));

        MsgStatusEnum msgStatus = recent.getMsgStatus();
        // Every status other than fail hides the icon, which also clears a mark left on a reused
        // row.
        if (msgStatus == MsgStatusEnum.fail) {
            status.setImageResource(android.R.drawable.stat_notify_error);
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }

    /**
     * Branch order matters. Any non-text, non-tip message with an attachment and a callback takes
     * the callback digest, or empty text. The audio and image labels apply only when that branch
     * did not. The last fallback is the content, or empty text.
     */
    private String descOfMsg(RecentContact recent) {
        // The adapter must be a RecentContactAdapter, or this cast throws ClassCastException.
        RecentContactsCallback callback = ((RecentContactAdapter) getAdapter()).getCallback();
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            String digest = callback != null ? callback.getDigestOfTipMsg(recent) : null;
            return digest != null ? digest : recent.getContent();
        } else if (recent.getAttachment() != null && callback != null) {
            String digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
            return digest != null ? digest : "";
        } else if (recent.getMsgType() == MsgTypeEnum.audio) {
            return "[语音]";
        } else if (recent.getMsgType() == MsgTypeEnum.image) {
            return "[图片]";
        }
        return recent.getContent() != null ? recent.getContent() : "";
    }
}
