/*
 * One join banner. The constructor inflates item_join_room into itself and looks up its views.
 * When user info is present, it fills the views and measures the banner so its width is known
 * before layout. The icon, background and wording depend on the user's gender, the user's level
 * and the scene type passed in.
 */
package com.netease.nim.uikit.rabbit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.msg.NimMsgUserInfo;
import com.dalretec.modellib.util.IconsUtil;

import app.util.glide.GlideImageLoader;

/**
 * <p>
 * 用户加入房间动画布局
 */
public class JoinRoomItem extends FrameLayout {

    public ImageView iv_label;
    public TextView tv_nick;
    public TextView tv_content;
    public RelativeLayout rl_join_item;

    public final View view;
    public final NimMsgUserInfo userInfo;
    public final int type;

    public JoinRoomItem(@NonNull Context context,NimMsgUserInfo userInfo,int type) {
        super(context);
        this.type = type;
        
        this.userInfo = userInfo;
        view = LayoutInflater.from(context).inflate(R.layout.item_join_room,this);
        initView();
    }

    private void initView() {
        iv_label = (ImageView) view.findViewById(R.id.iv_label);
        tv_nick = (TextView) view.findViewById(R.id.tv_nick);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        rl_join_item = (RelativeLayout) view.findViewById(R.id.rl_join_item);
        if (userInfo != null) {
            initData();
        }
    }

    private void initData() {
        int level;
        String key;
        // Gender 1 uses the wealth level and others use charm. E.g. wealth "12" gives icon key
        // "wealth_12" and level 12. An empty value gives level 0, and a non-numeric one makes
        // parseInt throw NumberFormatException.
        if (userInfo.gender == 1) {
            key = String.format("wealth_%s", userInfo.wealth);
            level =  !TextUtils.isEmpty(userInfo.wealth) ? Integer.parseInt(userInfo.wealth) :0;
        } else {
            key = String.format("charm_%s", userInfo.charm);
            level =  !TextUtils.isEmpty(userInfo.charm) ? Integer.parseInt(userInfo.charm) :0;
        }
        IconInfo iconInfo = IconsUtil.getInstance().getIcon(key);
        if (iconInfo != null) {
            // With no icon for the key, the label image is left as inflated.
            GlideImageLoader.loadImage(iconInfo.url, iv_label);
        }
        tv_nick.setText(userInfo.nickname);
        // Types 0 and 2 choose their own text; every other value, including 1, shows the live-room
        // text.
        tv_content.setText(type==0?"进入大厅":type==2?"进入俱乐部":"进入直播间");

        rl_join_item.setBackgroundResource(getBgRes(level));
        rl_join_item.setPadding(0,0,0,0);

        // UNSPECIFIED specs let the banner take its natural size, which getViewWidth returns
        // before any layout pass.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        rl_join_item.measure(widthMeasureSpec,heightMeasureSpec);
    }

    private int getBgRes(int level) {
        int redId;
        // Level buckets are above 25, 11 to 25, and everything else, including 0 or negative. E.g.
        // level 18 picks bg_join_anim_11_25.
        if (level > 25) {
            redId = R.drawable.bg_join_anim_26;
        } else if (level <=25 && level > 10) {
            redId = R.drawable.bg_join_anim_11_25;
        } else {
            redId = R.drawable.bg_join_anim_6_10;
        }
        return redId;
    }
    

    public int getViewWidth(){
        return rl_join_item.getMeasuredWidth();
    }
}
