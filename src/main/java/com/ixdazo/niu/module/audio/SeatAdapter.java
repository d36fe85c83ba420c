/*
 * Binds audio-room seats in a four-column grid, drawing each seat's head image with a speaking
 * wave around it. A full bind sets the image from the seat status and sizes the views. A bind that
 * carries the integer payload 1 only updates the wave from speakVolume, then resets speakVolume to
 * 0 so the same volume is not shown twice.
 */
package com.ixdazo.niu.module.audio;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseCustomQuickAdapter;
import com.dalretec.modellib.data.model.live.audio.AudioSeatInfo;

import app.util.glide.GlideImageLoader;
import app.util.ScreenUtil;

import java.util.List;

public class SeatAdapter extends BaseCustomQuickAdapter<AudioSeatInfo, BaseCustomQuickAdapter.MViewHolder> {

    public final int avatarSize;
    public final int itemWidth;

    public SeatAdapter() {
        super(R.layout.dialog_seat_item);
        // Each cell takes a quarter of the screen, and the avatar shares what is left after 125 dp
        // of margins. Example: a 1080 px screen at density 3 gives itemWidth 270 px and avatarSize
        // (1080 - 375) / 4 = 176 px.
        itemWidth = ScreenUtil.screenWidth / 4;
        avatarSize = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(125.0F)) / 4;
    }

    @Override
    public void convert(MViewHolder helper, AudioSeatInfo item) {
        if (item == null) {
            return;
        }

        WaveView waveView = helper.getView(R.id.wave_view);
        // The avatar size is converted from pixels to dp before it sets the wave's starting
        // radius.
        waveView.setInitialRadius(ScreenUtil.pxToDp(avatarSize));

        ViewGroup.LayoutParams waveParams = waveView.getLayoutParams();
        waveParams.height = waveParams.width = itemWidth;


        List<Object> payloads = helper.getPayloads();

        if (!payloads.isEmpty()) {
            for (int i = 0; i < payloads.size(); i++) {
                Object o = payloads.get(i);
                // Non-integer payloads are ignored, and only payload 1 is acted on.
                if (o != null && o instanceof Integer) {
                   int   payloadType = (int) o;
                    // 1 表示音量变化的局部刷新
                    if (payloadType == 1) {
                        if (item.speakVolume > 0) {
                            // A volume on a seat without a user, without an avatar or not in
                            // status 1 is dropped and the whole bind ends, so later payloads in
                            // this list are not processed.
                            if (item.seatUser == null || TextUtils.isEmpty(item.seatUser.avatar) || item.status != 1) {
                                item.speakVolume = 0;
                                return;
                            }
                            waveView.setVolume(item.speakVolume);
                            waveView.setVisibility(View.VISIBLE);
                            item.speakVolume = 0;
                        } else {
                            waveView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            ImageView iv_head = helper.getView(R.id.iv_head);
            int status = item.status;
            // Status 3 shows the closed-mic icon. Status 1 with a user and a userid that is
            // neither empty nor "0" shows the round avatar. Every other case stops the wave and
            // shows the take-seat icon.
            if (status == 3) {
                iv_head.setImageResource(R.drawable.ic_mic_close);
            } else if (status == 1 && item.seatUser != null && !TextUtils.isEmpty(item.userid) && !"0".equals(item.userid)) {
                GlideImageLoader.loadCircleImage(item.seatUser.avatar, iv_head);
            } else {
                waveView.stopWave();
                GlideImageLoader.loadImage(R.drawable.ic_mic_up, iv_head);
            }

            View iv_avatar = helper.getView(R.id.iv_avatar);
            ViewGroup.LayoutParams avatarParams = iv_avatar.getLayoutParams();
            avatarParams.height = avatarParams.width = itemWidth;
            ViewGroup.LayoutParams avatarParams2 = iv_head.getLayoutParams();
            avatarParams2.width = avatarParams2.height = avatarSize;
            // Head taps reach the adapter's child click listener.
            helper.addOnClickListener(R.id.iv_head);
        }
    }

}
