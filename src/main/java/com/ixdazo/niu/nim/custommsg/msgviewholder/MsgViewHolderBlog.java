/*
 * Renders a chat message whose attachment is a blog post card, showing its picture, description
 * and time, plus a play marker only when the post carries a video. The base holder looks up the
 * views in inflateContentView and fills them in bindContentView for each message. Tapping the card
 * opens the posting user's blog through IntentNavigator.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.BlogChatMsg;
import com.netease.yunxin.nertc.nertcvideocall.R;

import app.navigation.IntentNavigator;
import app.util.glide.GlideImageLoader;

public class MsgViewHolderBlog extends MsgViewHolderBase {
    public ImageView iv_head,video_play_img;
    public TextView tv_time, tv_name;
    public LinearLayout root;

    public MsgViewHolderBlog(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 2131493423;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public void inflateContentView() {
        iv_head = findViewById(R.id.iv_head);
        video_play_img = findViewById(R.id.video_play_img);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        root = findViewById(com.kwad.sdk.R.id.root);
    }
    @Override
    public void bindContentView() {
        final BlogChatMsg msg = (BlogChatMsg) message.getAttachment();
        // A null or empty video_url hides the play marker. Both branches set visibility, so a
        // recycled row never keeps the marker from an earlier message.
        if(TextUtils.isEmpty(msg.video_url)){
            video_play_img.setVisibility(View.GONE);
        }else{
            video_play_img.setVisibility(View.VISIBLE);
        }
        GlideImageLoader.loadImage(msg.pictures, iv_head);
        tv_name.setText(msg.description);
        tv_time.setText(msg.lasttime);
        // The listener captures this bind's msg and is replaced on every bind, so a tap always
        // opens the blog of the card currently shown.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentNavigator.openUserBlog(context,msg.userid,msg.username);
            }
        });
    }
}
