package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Draws the common item frame (time, avatars, nickname, send status) around subclass content,
 * which is inflated into contentContainer.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    protected BaseMultiItemFetchLoadAdapter adapter;

    protected View view;

    protected Context context;

    protected IMMessage message;

    protected int position;

    protected TextView timeTextView;

    protected TextView nameTextView;

    protected HeadImageView avatarLeft;

    protected HeadImageView avatarRight;

    protected LinearLayout bodyLayout;

    protected FrameLayout contentContainer;

    protected ImageView alertButton;

    protected ProgressBar progressBar;

    private boolean contentInflated;

    protected final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The subclass hook goes first. Returning true consumes the event, and the adapter
            // listener is not called.
            if (onItemLongClick()) {
                return true;
            }
            if (getMsgAdapter() != null && getMsgAdapter().getEventListener() != null) {
                return getMsgAdapter().getEventListener().onViewHolderLongClick(contentContainer, view, message);
            }
            return false;
        }
    };

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    /**
     * Middle items are centered, with no avatar, nickname or bubble background.
     */
    public boolean isMiddleItem() {
        return false;
    }

    public boolean isShowHeadImage() {
        return !isMiddleItem();
    }

    public int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    public void onItemClick() {
    }

    public boolean onItemLongClick() {
        return false;
    }

    protected MsgAdapter getMsgAdapter() {
        // Assumes the adapter is a MsgAdapter. Any other adapter throws ClassCastException here.
        return (MsgAdapter) adapter;
    }

    public boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected final <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /**
     * Gravity is set only for LinearLayout and FrameLayout params. Other params are reassigned
     * unchanged.
     */
    protected final void setGravity(View view, int gravity) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
        view.setLayoutParams(params);
    }

    /**
     * Each view must already have layout params, or this throws NullPointerException.
     */
    protected final void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = width;
            params.height = height;
            v.setLayoutParams(params);
        }
    }

    /**
     * The holder is reused across positions. Lookups and content inflation run once, while refresh
     * and bind run on every call.
     */
    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        this.view = holder.getConvertView();
        this.context = holder.getContext();
        this.message = data;
        this.position = position;
        if (!contentInflated) {
            inflate();
            contentInflated = true;
        }
        // Frame state is set before bindContentView, so subclasses can override it while binding.
        refresh();
        bindContentView();
    }

    private void inflate() {
        timeTextView = view.findViewById(R.id.message_item_time);
        nameTextView = view.findViewById(R.id.message_item_nickname);
        avatarLeft = view.findViewById(R.id.message_item_portrait_left);
        avatarRight = view.findViewById(R.id.message_item_portrait_right);
        bodyLayout = view.findViewById(R.id.message_item_body);
        contentContainer = view.findViewById(R.id.message_item_content);
        alertButton = view.findViewById(R.id.message_item_alert);
        progressBar = view.findViewById(R.id.message_item_progress);
        // Skips inflating when the container already has children, so content is never added
        // twice.
        if (contentContainer.getChildCount() == 0) {
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        }
        inflateContentView();
    }

    /**
     * Each view gets both its visible and its gone state here, because the views are recycled
     * between messages.
     */
    private void refresh() {
        timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        timeTextView.setVisibility(getMsgAdapter() != null && getMsgAdapter().needShowTime(message) ? View.VISIBLE : View.GONE);

        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        avatarLeft.setVisibility(!middle && isShowHeadImage() && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!middle && isShowHeadImage() && !received ? View.VISIBLE : View.GONE);
        HeadImageView avatar = received ? avatarLeft : avatarRight;
        if (!middle) {
            // With no provider or no user, the avatar is loaded with null.
            UserInfo user = NimUIKit.getUserInfoProvider() != null
                    ? NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount()) : null;
            avatar.loadAvatar(user != null ? user.getAvatar() : null);
            // The session listener is read at bind time. A listener set later takes effect only on
            // the next bind.
            final SessionEventListener listener = NimUIKitImpl.getSessionListener();
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAvatarClicked(context, message);
                    }
                }
            });
            avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The long click is consumed only when a listener exists.
                    if (listener != null) {
                        listener.onAvatarLongClicked(context, message);
                        return true;
                    }
                    return false;
                }
            });
        }
        String nick = message.getFromNick();
        // The nickname view may be absent from the layout. It is shown only for received,
        // non-middle messages with a non-empty nick.
        if (nameTextView != null) {
            nameTextView.setVisibility(!middle && received && !TextUtils.isEmpty(nick) ? View.VISIBLE : View.GONE);
            nameTextView.setText(nick);
        }

        bodyLayout.setGravity(middle ? Gravity.CENTER_HORIZONTAL : (received ? Gravity.START : Gravity.END));
        if (middle) {
            // Resource 0 clears any bubble background left from a previous bind.
            contentContainer.setBackgroundResource(0);
        } else {
            int bg = received ? leftBackground() : rightBackground();
            contentContainer.setBackgroundResource(bg);
        }

        MsgStatusEnum status = message.getStatus();
        progressBar.setVisibility(status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        // These listeners read the message field, so they act on whichever message is currently
        // bound.
        alertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMsgAdapter() != null && getMsgAdapter().getEventListener() != null) {
                    getMsgAdapter().getEventListener().onFailedBtnClick(message);
                }
            }
        });
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        contentContainer.setOnLongClickListener(longClickListener);
    }
}
