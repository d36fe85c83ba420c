/*
 * Binds live room entries: a fixed background, the room avatar, title and online count, a label
 * made of icon images, the participants' avatars, and a category badge. The badge text, icon and
 * background depend on live_category, and taps on iv_head reach the adapter's child-click
 * listener.
 */
package com.ixdazo.niu.module.dynamic.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.module.dynamic.LiveListRoomUserView;
import com.netease.nim.demo.avchat.UrlImageSpan;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.live.LiveListInfo;
import com.dalretec.modellib.util.IconsUtil;

import app.util.glide.GlideImageLoader;

import java.util.List;

public class NewLiveListAdapter extends BaseQuickAdapter<LiveListInfo, BaseViewHolder> {
    public NewLiveListAdapter() {
        super(2131493208);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveListInfo item) {
        if (item == null) {
            return;
        }

        // The background is the same fixed drawable for every room and is loaded by resource id.
        GlideImageLoader.loadImage(2131231765, (ImageView) helper.getView(R.id.iv_bg));
        GlideImageLoader.loadImage(item.avatar, (ImageView) helper.getView(2131297088));
        // The online count is formatted as "<usernum> people online" in Chinese.
        helper.setText(R.id.tv_title, item.roomname)
                .setText(R.id.tv_attention_num, String.format("%s人在线", item.usernum))
                .addOnClickListener(R.id.iv_head);
        TextView tvNick = helper.getView(com.netease.nim.demo.R.id.tv_label);
        // The label is cleared first, so a recycled row for a room with no icons shows no old
        // label.
        tvNick.setText("");
        List<String> icons = item.right_icons;
        if (icons != null && !icons.isEmpty()) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Each icon id is resolved to a URL, and ids without a URL are skipped. The URL text
            // becomes the spanned content, fully covered by a UrlImageSpan that draws the image
            // inside tvNick, with two spaces between icons.
            for (int i = 0; i < item.right_icons.size(); i++) {
                String rightId = item.right_icons.get(i);
                String url = IconsUtil.getInstance().getIconUrl(rightId);
                if (!TextUtils.isEmpty(url)) {
                    SpannableString ss = new SpannableString(url);
                    ss.setSpan(new UrlImageSpan(mContext, url, tvNick), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append(ss);
                    spannableStringBuilder.append("  ");
                }
            }
            tvNick.setText(spannableStringBuilder);
        }
        ((LiveListRoomUserView) helper.getView(R.id.rv_list_head)).setHeads(item.con_list);
        // iv_voice is shown only for voice rooms and removed from the layout for every other
        // category.
        helper.setGone(R.id.iv_voice, "voice".equals(item.live_category));

        TextView tvType = helper.getView(R.id.tv_live_category);
        // "host_video" shows "multi-person video", "voice" shows "multi-person voice", and any
        // other value, including null, shows "video live". host_video and the default share an
        // icon but use different backgrounds.
        if ("host_video".equals(item.live_category)) {
            tvType.setText("多人视频");
            tvType.setCompoundDrawablesWithIntrinsicBounds(2131231762, 0, 0, 0);
            tvType.setBackgroundResource(2131231286);
        } else if ("voice".equals(item.live_category)) {
            tvType.setCompoundDrawablesWithIntrinsicBounds(2131231760, 0, 0, 0);
            tvType.setBackgroundResource(2131231285);
            tvType.setText("多人语音");
        } else {
            tvType.setCompoundDrawablesWithIntrinsicBounds(2131231762, 0, 0, 0);
            tvType.setBackgroundResource(2131231287);
            tvType.setText("视频直播");
        }
    }
}
