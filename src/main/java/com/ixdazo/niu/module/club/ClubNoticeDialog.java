/*
 * Shows a ClubNoticeInfo as a floating dialog near the top of the screen. init moves the window
 * down 50dp and calls showNotice. showNotice hides the title, description or image view whose
 * value is empty and fills the others. The image loads through Glide, and on arrival its size is
 * capped to the screen minus 60dp in each direction, keeping its aspect ratio.
 */
package com.ixdazo.niu.module.club;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.open.ad.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.avclub.ClubNoticeInfo;

import app.util.ScreenUtil;

public class ClubNoticeDialog extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.iv_pic)
    public ImageView iv_pic;

    public ClubNoticeInfo noticeInfo;


    @Override
    public int getLayoutID() {
        return R.layout.dialog_club_notice;
    }

    @Override
    public int getDialogWidth() {
        // For example, a 1080px screen at density 3.0 gives 1080 − 90 = 990 px.
        return ((ScreenUtil.screenWidth-ScreenUtil.dipToPx(getContext(),30.0F)));
    }

    @Override
    public int getDialogStyle() {
        return com.dalretec.modellib.R.style.top_float_dialog;
    }

    /**
     * dialog内容显示在顶部
     */
    @Override
    public int getGravity() {
        return Gravity.TOP|Gravity.CENTER_HORIZONTAL;
    }

    public ClubNoticeDialog setNoticeInfo(ClubNoticeInfo noticeInfo){
        this.noticeInfo = noticeInfo;
        return this;
    }

    @Override
    public void init() {
        try {
            // Sets the window's y offset from the top gravity. Any failure, such as a missing
            // dialog or window, is only printed and the notice is still shown.
            getDialog().getWindow().getAttributes().y= ScreenUtil.dipToPx(getActivity(),50.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showNotice(noticeInfo);
    }

    public void showNotice(ClubNoticeInfo noticeInfo) {
        // A null notice leaves every view as laid out.
        if(noticeInfo==null) return ;
        if(TextUtils.isEmpty(noticeInfo.title)){
            tv_title.setVisibility(View.GONE);
        }else{
            tv_title.setText(noticeInfo.title);
            tv_title.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(noticeInfo.desc)){
            tv_desc.setVisibility(View.GONE);
        }else{
            tv_desc.setText(noticeInfo.desc);
            tv_desc.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(noticeInfo.image)){
            // Both bounds are computed before the load starts and captured by the callback.
            int targetMaxWidth=ScreenUtil.screenWidth-ScreenUtil.dipToPx(getContext(),60.0F);
            int targetMaxHeight=ScreenUtil.screenHeight-ScreenUtil.dipToPx(getContext(), 60.0F);
            // Glide.with(getActivity()) ties the request to the activity's lifecycle.
            Glide.with(getActivity()).load(noticeInfo.image).into(new SimpleTarget<Drawable>(){
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if(resource!=null){
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        int targetWidth=width;
                        int targetHeight=height;
                        // The float cast keeps the ratio fractional; for example, 800/2000 gives
                        // 0.4 rather than 0.
                        float scale=  ((float)width/height);
                        // A portrait image is limited by height only. For example, 800x2000 with a
                        // 1800 max height becomes 720x1800.
                        if(height > width){
                            //竖向
                            if(height > targetMaxHeight){
                                targetHeight=targetMaxHeight;
                                targetWidth=(int)(targetHeight*scale);
                            }
                        }else{
                            // A landscape or square image is limited by width only. For example,
                            // 2000x1000 with a 900 max width becomes 900x450.
                            if(width > targetMaxWidth && width > targetMaxWidth){
                                //横向
                                targetWidth=targetMaxWidth;
                                targetHeight=(int)(targetWidth/scale);
                            }
                        }
                        // The sizes are written into the existing params object rather than set
                        // through setLayoutParams.
                        ViewGroup.LayoutParams layoutParams = iv_pic.getLayoutParams();
                        layoutParams.width=targetWidth;
                        layoutParams.height=targetHeight;
                        iv_pic.setImageDrawable(resource);
                    }
                }
            });
            // The image view is made visible at once, before Glide delivers the image.
            iv_pic.setVisibility(View.VISIBLE);
        }else{
            iv_pic.setVisibility(View.GONE);
        }
    }


}
