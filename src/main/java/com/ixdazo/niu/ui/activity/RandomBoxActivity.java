package com.ixdazo.niu.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalretec.modellib.data.model.msg.RandomBoxData;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.NimMsgRefreshUtil;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.pingan.baselibs.base.BaseActivity;

import java.util.HashMap;

import app.deeplink.UriRouter;

/**
 * A blind box from a chat message (extra "data", the IMMessage): tapping the box marks the message
 * opened and claims the prize through the route open_box.
 */
public class RandomBoxActivity extends BaseActivity {

    public TextView tvTitle;
    public ImageView ivPrizeBox;
    public ImageView ivWave;
    public ImageView ivHand;
    public SVGAImageView vSvga;
    public ConstraintLayout clPreview;

    public IMMessage message;
    public RandomBoxData boxData;
    public ObjectAnimator handAnimator;

    @Override
    public int getContentViewId() {
        return R.layout.activity_random_box;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {
        // Box data is taken only from a CommonTextMsg attachment whose datas is a RandomBoxData.
        // Anything else, including a missing extra, leaves boxData null, and the screen closes
        // before showing anything.
        message = (IMMessage) getIntent().getSerializableExtra("data");
        if (message != null && message.getAttachment() instanceof CommonTextMsg) {
            Object datas = ((CommonTextMsg) message.getAttachment()).datas;
            if (datas instanceof RandomBoxData) {
                boxData = (RandomBoxData) datas;
            }
        }
        if (boxData == null) {
            finish();
            return;
        }
        // Type "1" and "2" pick the first two grades. Any other value, null included, falls to the
        // third. The title and the box image use the same mapping.
        tvTitle.setText(String.format("恭喜你，获得一个%s盲盒",
                "1".equals(boxData.type) ? "精品" : ("2".equals(boxData.type) ? "稀有" : "史诗")));
        ivPrizeBox.setImageResource("1".equals(boxData.type) ? R.drawable.me_img_is
                : "2".equals(boxData.type) ? R.drawable.me_img_i : R.drawable.me_img_in);
        // The hand moves 30 px down and back, 600 ms each way. It repeats until onDestroy cancels
        // it.
        handAnimator = ObjectAnimator.ofFloat(ivHand, "translationY", 0f, 30f);
        handAnimator.setDuration(600);
        handAnimator.setRepeatCount(ValueAnimator.INFINITE);
        handAnimator.setRepeatMode(ValueAnimator.REVERSE);
        handAnimator.start();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_prize_box && boxData != null) {
            // The message is marked opened before the route runs, so the chat shows the box as
            // opened whatever the claim does. updateIMMessage stores the flag, and refreshMsg
            // redraws the bubble.
            HashMap<String, Object> map = new HashMap<>();
            map.put("box_open_tag", "1");
            message.setLocalExtension(map);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            NimMsgRefreshUtil.getInstance().refreshMsg(message);
            UriRouter.handleUri(this, "mimilive://open_box?boxid=" + boxData.boxid);
        }
    }

    /**
     * Every activity started from this screen finishes it, not only the prize screen.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        finish(); // the prize screen takes the opened box's place: back from it returns to the chat
    }

    @Override
    public void onDestroy() {
        // The animator repeats forever, so it must be cancelled here or it keeps animating the
        // hand after the screen is gone.
        if (handAnimator != null) {
            handAnimator.cancel();
        }
        super.onDestroy();
    }
}
