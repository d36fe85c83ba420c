/*
 * Shows a single picture message as a rounded image that is half the screen width wide and 1.4
 * times that high. Tapping it opens PhotoViewActivity with a one-item photo list serialised to
 * JSON.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.content.Intent;
import android.view.View;

import com.ixdazo.niu.module.mine.PhotoViewActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.PicChatMsg;
import com.dalretec.modellib.data.model.Plist;

import app.util.JsonUtil;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MsgViewHolderPic extends MsgViewHolderBase {
    public RoundedImageView iv_photo;

    public MsgViewHolderPic(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 2131493424;
    }

    @Override
    public void inflateContentView() {
        iv_photo = findViewById(R.id.iv_photo);
    }

    @Override
    public void bindContentView() {
        PicChatMsg msg = (PicChatMsg) message.getAttachment();
        // For example, a 1080 px wide screen gives width 540 and height (int)(540 * 1.4) = 756.
        int width = ScreenUtil.screenWidth / 2;
        int height = (int) (width * 1.4f);
        setLayoutParams(width, height, iv_photo);
        GlideImageLoader.loadImageOverride(msg.pic_url, iv_photo,  height, width);
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Plist> photoList = new ArrayList<Plist>();
                Plist plist = new Plist();
                plist.realmSet$src(msg.pic_url);
                photoList.add(plist);
                Intent intent = new Intent(context, PhotoViewActivity.class);
                // The extras carry type 2, starting position 0 and isMe false. With a single item,
                // position 0 is the only valid index.
                intent.putExtra("type", 2);
                intent.putExtra("position", 0);
                intent.putExtra("isMe", false);
                intent.putExtra("dataList", JsonUtil.toJson(photoList));
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }
}
