/*
 * A full-width sheet anchored to the bottom of the screen, offering a photo-album choice or
 * cancel. init marks avatar_ll as selected when the current user's gender value is 2. It also
 * replaces the description when setDesc gave a non-empty text. Choosing the album reports code 1
 * to resultListener before dismissing; cancel dismisses without a report.
 */
package com.ixdazo.niu.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.UserBiz;

import app.util.ScreenUtil;

public class SelectPhotoDialog extends BaseDialogFragment {
    public String desc;
    @BindView(R.id.avatar_ll)
    public View avatar_ll;
    @BindView(R.id.desc_tv)
    public TextView desc_tv;

    @Override
    public int getLayoutID() {
        return R.layout.select_photo_dialog;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void init() {
        // UserBiz.getUserInfo() is read here; a gender of 2 selects the view, and any other value
        // clears the selection.
        avatar_ll.setSelected(UserBiz.getUserInfo().realmGet$gender() == 2);

        // A null or empty desc keeps the layout's default text.
        if(!TextUtils.isEmpty(desc)){
            desc_tv.setText(desc);
        }
    }


    @OnClick({R.id.rl_dialog_album, R.id.rl_dialog_cancel})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_dialog_album:
                // The code is reported before dismiss, so the listener receives 1 before the
                // dialog closes.
                if (resultListener != null) {
                    resultListener.onDialogResult(1, null);
                }
                dismiss();
                break;
            case R.id.rl_dialog_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Call this before showing, since init reads desc only once; it returns this for chaining.
     */
    public SelectPhotoDialog setDesc(String value){
        desc = value;

        return this;
    }
}
