package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;

public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null or empty url shows the default avatar without starting a Glide request.
     */
    public void loadAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(R.drawable.nim_avatar_default);
            return;
        }
        // The application context keeps the request from being tied to the hosting activity's
        // lifecycle. The same default image appears while loading and on error.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default))
                .into(this);
    }

    public void resetImageView() {
        setImageBitmap(null);
    }
}
