/*
 * Frame view that hosts the room animation layers (marquee notice, gift effects, gift combos,
 * barrage, join banners and the shell reward animation) and routes incoming messages to the right
 * one. Each entry point checks its message and the target view, then hands the data on.
 * initShellAnim ties the shared ShellManager to this view's parent and screen position. destroy
 * releases the barrage, effect, combo and shell resources once, whether it is called directly or
 * runs when the view leaves its window.
 */
package com.netease.nim.uikit.rabbit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.widget.MarqueeView;
import com.pingan.dmlib2.widget.DMSurfaceView;
import com.dalretec.apppublicmodule.anim.BarrageItem;
import com.dalretec.apppublicmodule.anim.gift.EffectGiftAnimView;
import com.dalretec.apppublicmodule.anim.gift.GiftComboLayout;
import com.dalretec.apppublicmodule.anim.gift.GiftCommonAnimView;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftModel;

import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.gift.GiftRewardManager;
import app.module.anim.gift.manager.ShellManager;

import java.util.List;

/**
 * <p>
 * 动画控件统一入口
 */
public class GlobalAnimView extends BaseFrameView {
    /**
     * Assigned from the layout by GlobalAnimView_ViewBinding and set back to null by its unbind,
     * so these fields are null before binding and after unbinding.
     */
    @BindView(R2.id.marquee)
    public MarqueeView marquee;
    @BindView(R2.id.rl_gift_parent)
    public RelativeLayout parent;
    @BindView(R2.id.v_svga)
    public EffectGiftAnimView effectGiftAnimView;
    @BindView(R2.id.barrage)
    public DMSurfaceView barrageView;
    @BindView(R2.id.joinAnimView)
    public JoinRoomAnimView joinRoomAnimView;
    @BindView(R2.id.v_combo)
    public GiftComboLayout v_combo;
    @BindView(R2.id.v_common)
    public GiftCommonAnimView v_common;


    @Override
    public int getViewId() {
        return R.layout.include_gift_anim_layout;
    }

    public GlobalAnimView(@NonNull Context context) {
        super(context);
    }

    public GlobalAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GlobalAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * 初始化壳子动画
     */
    public void initShellAnim() {
        // The shell area is the screen width less 30dp by the full screen height, e.g. 1080 - 90 =
        // 990 px wide if dpToPx(30) gives 90 px.
        ShellManager.getInstance().setScreenSize(new int[]{ScreenUtil.screenWidth - ScreenUtil.dpToPx(30), ScreenUtil.screenHeight});
        if (getRootView() != null && getRootView() != null && getParent() instanceof ViewGroup) {
            ShellManager.getInstance().attachTo((ViewGroup) getParent());
        }//该动画是自定义的view，所以需要将动画添加到view
        // getLocationOnScreen writes this view's x and y into the array ShellManager hands out, so
        // the shell animation can be placed relative to this view.
        getLocationOnScreen(ShellManager.getInstance().getLocation());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    public boolean isDestroy = false;

    public void destroy() {
        // The flag makes the teardown run once. A later call, from detach or from a caller,
        // returns here without releasing again.
        if (isDestroy) {
            return;
        }
        isDestroy = true;
        if (barrageView != null) {
            barrageView.release();
        }
        if (effectGiftAnimView != null) {
            effectGiftAnimView.release();
        }
        if (v_combo != null) {
            v_combo.release();
        }
        ShellManager.getInstance().release();
    }

    /**
     * 新用户加入
     */
    public void joinRoomAnim(TeamJoinMsg msg) {
        if (msg != null) {
            joinRoomAnimView.joinNewUser(msg);
        }
    }

    /**
     * 发送礼物显示动画
     *
     * @param gift 礼物对象
     */
    public void showGiftAnim(GiftChatMsg gift) {
        if (gift == null) {
            return;
        }
        MsgUserInfo userFrom = gift.info.msgUserInfo;
        MsgUserInfo userTo = gift.info.toUserInfo;
        // Both sender and receiver are needed. When either is missing, a toast is shown and
        // nothing is queued.
        if (userFrom == null || userTo == null) {
            ToastUtil.showToastNoIcon("礼物用户信息异常，动画展示失败");
            return;
        }
        GiftModel model = GiftChatMsg.toGiftModel(gift);
        if (model == null) {
            ToastUtil.showToastNoIcon("礼物信息异常，动画展示失败");
            return;
        }
        //组装壳子礼物
        if (model.shellInfo != null) {
            // A gift carrying shell info also registers a prize, built from the same model, with
            // GiftRewardManager before the animation layer is chosen.
            GiftRewardManager.getInstance().addShell(GiftRewardManager.buildPrize(model), model.shellInfo);
        }

        // A special zip, a frame zip or animType "common" sends the gift to the effect queue.
        // Anything else, such as both zips empty with another animType, goes to the combo layout.
        if (!TextUtils.isEmpty(gift.info.gift.special_zip) || !TextUtils.isEmpty(gift.info.gift.frame_zip) || "common".equals(model.animType)) {//礼物动画
            effectGiftAnimView.enqueueGift(model);
        } else {//礼物连击
            v_combo.addGift(model);
        }
    }

    /**
     * 批量展示礼物特效动画
     *
     * @param gifts 礼物列表
     */
    public void showGiftAnim(List<GiftModel> gifts) {
        if (effectGiftAnimView != null && gifts != null) {
            effectGiftAnimView.addGifts(gifts);
        }

    }

    /**
     * 添加跑马灯消息
     */
    public void addWarnMsg(LiveWarnMsg warn) {
        if (marquee == null || warn == null) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException for a missing or malformed colour
        // string, both for bgcolor here and for color below.
        int warnBg = Color.parseColor(warn.bgcolor);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(warnBg); //设置背景色
        gd.setCornerRadius(50); //设置几何图形的四个圆角半径
        // opacity becomes alpha as 1 - opacity, e.g. 0.3 gives 0.7. Values outside 0 to 1 fall
        // back to fully opaque.
        if (warn.opacity >= 0 && warn.opacity <= 1) {
            marquee.setAlpha(1 - warn.opacity);  //透明度范围0～1
        } else {
            marquee.setAlpha(1);
        }
        marquee.setBackground(gd);
        marquee.setTextColor(Color.parseColor(warn.color));
        marquee.setContent(warn.msg);
    }

    /**
     * 发送弹幕消息
     */
    public void addBarrageAnim(BarrageInfo msgInfo) {
        if (msgInfo == null) {
            return;
        }
        // Each missing piece drops the barrage silently rather than keeping it for later.
        if (barrageView == null) {
            return;
        }
        if (barrageView.getController() == null) {
            return;
        }
        BarrageItem item = new BarrageItem(getContext());
        item.setData(msgInfo);
        barrageView.getController().addItem(item);
    }

    /**
     * 添加中奖动画
     *
     * @param prize 中奖消息
     */
    public void addGiftPrizeAnim(GiftPrizeMsg prize) {
        if (prize != null) {
            // Converted to a prize model and queued with the shared GiftRewardManager; this view
            // does not draw it itself.
            GiftRewardManager.getInstance().addPrize(GiftPrizeMsg.toPrizeModel(prize));
        }
    }


}
