/*
 * Builds one full-screen card for a user's video. It inflates the card layout, fills it from a
 * UserVideoEntity (cover picture, city, name, gender-styled age badge, tag icons, signature,
 * avatar, rate text and online tag), and wires the video-call, text-chat, gift and follow buttons.
 * A player view passed in through addSingleView goes in at index 0, under the card's overlays. The
 * cover picture is shown or hidden 500 ms after a request, and removing any child makes it visible
 * again at once. Gifts chosen in the gift shop come back through giftShopListener, which stores
 * the latest message and plays its animation.
 */
package com.ixdazo.niu.module.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserVideoEntity;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.util.ImageLoader2;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.navigation.IntentNavigator;
import app.session.CallHelper;

public class VideoChatItemView extends FrameLayout {
    public View controlsView;
    public View followView;
    public final UserVideoEntity videoEntity;

    public GlobalAnimView giftAnimView;

    public ImageView pictureView;

    /**
     * Last gift message the gift shop reported. The gift button passes it back to the shop. It is
     * null until a gift is sent or dismissed.
     */
    public GiftChatMsg currentGiftMsg;
    /**
     * Callback handed to the gift shop with each gift-button click. getSpend here always reports
     * 0.
     */
    public final GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public void onSendGiftMsg(GiftChatMsg rabbitGiftMessage) {
            // A null gift leaves the stored message and any running animation untouched.
            if (rabbitGiftMessage == null) {
                return;
            }
            currentGiftMsg = rabbitGiftMessage;

            showGiftAnim(currentGiftMsg);
        }

        @Override
        public void onGiftDismiss(GiftChatMsg rabbitGiftMessage) {
          // On dismissal the stored message becomes the dismissed one, even if that is null.
          currentGiftMsg = rabbitGiftMessage;

        }

        @Override
        public int getSpend() {
            return 0;
        }
    };

    /**
     * initViews runs inside the constructor, so videoEntity is assigned first. bindData reads
     * entity.userinfo without a null check, so neither may be null.
     */
    public VideoChatItemView(@NonNull Context context , UserVideoEntity entity) {
        super(context);
        this.videoEntity = entity;
        initViews();
    }
    /**
     * Removing any child shows the cover again, so a card whose player was detached by the pager
     * falls back to its picture.
     */
    @Override
    public void removeView(View view) {
        super.removeView(view);
        pictureView.setVisibility(View.VISIBLE);
    }

    public void initViews() {
        // The layout is inflated with this frame as root, so its views become children here and
        // the later findViewById calls search them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_online, this);
        ButterKnife.bind(view, this);

        UserBiz.getUserInfo();
        this.followView = view.findViewById(R.id.iv_follow);
        controlsView = view.findViewById(R.id.ll_bottom_view);
        giftAnimView = (GlobalAnimView) view.findViewById(R.id.v_glob_anim);
        view.findViewById(2131297106);
        pictureView = (ImageView) view.findViewById(R.id.picture_dv);
        // An isfollowed value of 1 hides the follow button; any other value shows it.
        if (videoEntity.isfollowed == 1){
            followView.setVisibility(GONE);
        }else {
            followView.setVisibility(VISIBLE);
        }
        bindData();
        findViewById(R.id.iv_veido_chat).setOnClickListener(v -> {
            // The context is cast to Activity, so this view must be built with an Activity context
            // or the click throws ClassCastException.
            CallHelper.callGuarded((Activity) getContext(), videoEntity.userid, AVChatType.VIDEO);
        });
        findViewById(R.id.iv_text_chat).setOnClickListener(v -> {
            SessionHelper.startP2PSession(getContext(), videoEntity.userid);
        });
        findViewById(R.id.iv_video_gift).setOnClickListener(v -> {
            SessionCustomization customization = SessionHelper.getP2pCustomization();
            // When no P2P customization or gift click listener is registered, the gift button does
            // nothing.
            if (customization != null && customization.onSendGiftButtonClickListener != null) {
                customization.onSendGiftButtonClickListener.onClick(getContext(), videoEntity.userid, currentGiftMsg,
                        MsgUserInfo.from(videoEntity.userinfo), giftShopListener);
            }
        });
        followView.setOnClickListener(v -> {
            followUser();
        });

        //默认隐藏底部栏
        setControlsVisible(false);
    }

    /**
     * Each call posts a fresh runnable through a new Handler on the calling thread's looper.
     * Earlier posts are not cancelled, so when show and hide are both pending, the one posted last
     * wins.
     */
    public void showPictureDelayed(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pictureView.setVisibility(View.VISIBLE);
            }
        },500);
    }
    public void hidePictureDelayed(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pictureView.setVisibility(View.GONE);
            }
        },500);
    }
    public void bindData() {
        setBackgroundColor(Color.parseColor("#000000"));
        GlideImageLoader.loadImage(videoEntity.video_pictures,pictureView);
        pictureView.setVisibility(View.VISIBLE);

        TextView tvAddress = (TextView) findViewById(R.id.tv_address);
        TextView tvName = (TextView) findViewById(R.id.tv_name);

        if (TextUtils.isEmpty(videoEntity.userinfo.getCity())){
            tvAddress.setVisibility(GONE);
        }else{
            tvAddress.setVisibility(VISIBLE);
            tvAddress.setText(videoEntity.userinfo.getCity());
        }
        tvName.setText(videoEntity.userinfo.getNickname());

        TextView tv_age = (TextView) findViewById(R.id.tv_age);
        // Gender 1 selects the male background and icon; any other value selects the female ones.
        tv_age.setBackgroundResource(videoEntity.userinfo.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(1 == videoEntity.userinfo.getGender() ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0
        );
        tv_age.setText(String.valueOf(videoEntity.userinfo.getAge()));

        LinearLayout ll_label = (LinearLayout) findViewById(R.id.ll_label);
        // Old icons are cleared first so that binding again does not duplicate the tag row.
        ll_label.removeAllViews();

        DisplayMetrics display = getResources().getDisplayMetrics();
        if (videoEntity.tag != null && !videoEntity.tag.isEmpty()) {
            for (int i = 0; i < videoEntity.tag.size(); i++) {
                IconInfo tagInfo = videoEntity.tag.get(i);

                if (tagInfo != null) {
                    ImageView labelIv = new ImageView(getContext());
                    // The width keeps the icon's aspect ratio at a 14 dp height, e.g. w 60 and h
                    // 20 give 14*60/20 = 42 dp. If either side is 0 the width falls back to 70 dp.
                    int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tagInfo.getW() != 0 && tagInfo.getH() != 0 ? 14 * tagInfo.getW() / tagInfo.getH() : 70, display);
                    int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, display);

                    LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(w, h);
                    labelParams.leftMargin = ScreenUtil.dpToPx(5);
                    labelIv.setLayoutParams(labelParams);

                    ImageLoader2.load(tagInfo.getUrl(), labelIv);

                    ll_label.addView(labelIv);
                }
            }
        }

        TextView tvIntroduce = (TextView) findViewById(R.id.tv_intoroduce);

        if (TextUtils.isEmpty(videoEntity.userinfo.getSigntext())){
            tvIntroduce.setVisibility(GONE);
        }else{
            tvIntroduce.setVisibility(VISIBLE);
            tvIntroduce.setText(videoEntity.userinfo.getSigntext());
        }

        ImageView photoIv = (ImageView) findViewById(R.id.iv_photo);

        GlideImageLoader.loadCircleImage(videoEntity.userinfo.getAvatar(),photoIv);

        TextView tvInvest = (TextView) findViewById(R.id.tv_invest);

        if (!TextUtils.isEmpty(videoEntity.video_rate_text)){
            tvInvest.setText(videoEntity.video_rate_text);
            tvInvest.setVisibility(VISIBLE);
        }else{
            tvInvest.setVisibility(GONE);
        }

        ImageView videoBorder = (ImageView) findViewById(R.id.iv_video_border);

        // The online tag is sized the same way, but its layout params replace the border view's
        // own, with no margin.
        if (videoEntity.online_tags != null) {
            IconInfo tagInfo = videoEntity.online_tags;
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tagInfo.getW() != 0 && tagInfo.getH() != 0 ? 14 * tagInfo.getW() / tagInfo.getH() : 70, display);
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, display);

            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(w, h);
            videoBorder.setLayoutParams(labelParams);

            ImageLoader2.load(tagInfo.getUrl(), videoBorder);
        }

        photoIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openFriendDetails(getContext(), videoEntity.userid);
            }
        });
    }

    /**
     * FrameLayout draws children in index order, so index 0 puts the player beneath the card's
     * text and buttons. The player must have no parent when this is called, or addView throws
     * IllegalStateException.
     */
    public void addSingleView(SingleVCView singleView) {
        addView(singleView, 0);
    }

    public final void showGiftAnim(GiftChatMsg giftMsg) {
        if (giftAnimView != null) {
            giftAnimView.showGiftAnim(giftMsg);
        }
    }

    public final void followUser() {
        UserBiz.addFollow(videoEntity.userid)
            .subscribe(new BaseRespObserver<VoidObject>() {
                @Override
                public void onError(String error) {
                    ToastUtil.showToastNoIcon(error);
                }

                @Override
                public void onSuccess(VoidObject response) {
                    ToastUtil.showToastRes(com.dalretec.modellib.R.string.follow_success);
                    // Marks the entity as followed so it agrees with the hidden button.
                    videoEntity.isfollowed = 1;
                    followView.setVisibility(GONE);
                }
            });
    }


    public void setControlsVisible(boolean visible) {
        controlsView.setVisibility(visible ? VISIBLE : GONE);
    }

}
