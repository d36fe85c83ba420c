/*
 * Full-width bottom dialog with an album option and a cancel option. Album reports CODE_RESULT to
 * resultListener, when one is set, and then dismisses; cancel only dismisses. init marks avatar_ll
 * as selected when the user's gender value is 2. It replaces the description only when setDesc
 * supplied non-empty text.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.UserBiz;

import app.util.ScreenUtil;

public class SelectPhotoDialog2 extends BaseDialogFragment {
    @BindView(R2.id.desc_tv)
    public TextView desc_tv;


    public static final int CODE_RESULT = 1;

    @BindView(R2.id.avatar_ll)
    public View avatar_ll;
    public String desc;

    @OnClick({R2.id.rl_dialog_album, R2.id.rl_dialog_cancel})
    public void click(View view) {

        int id = view.getId();
        if (id == R.id.rl_dialog_album) {
            if (resultListener != null)
                resultListener.onDialogResult(CODE_RESULT, null);
            dismiss();
        } else if (id == R.id.rl_dialog_cancel) {
            dismiss();
        }
    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    public int getLayoutID() {
        return R.layout.select_photo_dialog;
    }


    @Override
    public void init() {
        avatar_ll.setSelected(UserBiz.getUserInfo().gender == 2);

        if (!TextUtils.isEmpty(desc))
            desc_tv.setText(desc);
    }


    /**
     * Returns this so it can be chained. It must be called before init runs, or the layout's
     * default text stays.
     */
    public SelectPhotoDialog2 setDesc(String desc) {
        this.desc = desc;
        return this;
    }
}
