/*
 * Shows up to five round avatars, one for each host of a live-list entry, in the ImageViews bound
 * to heads. The layout comes from the resource id returned by getViewId, and setHeads refills the
 * slots each time it gets a non-empty list.
 */
package com.ixdazo.niu.module.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindViews;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.live.LiveListHostInfo;

import app.util.glide.GlideCircleBorderTransformation;
import app.util.glide.GlideImageLoader;

import java.util.List;

public class LiveListRoomUserView extends BaseFrameView {

    @BindViews({R.id.iv_head1, R.id.iv_head2, R.id.iv_head3, R.id.iv_head4, R.id.iv_head5})
    public List<ImageView> heads;

    public LiveListRoomUserView(@NonNull Context context) {
        super(context);
    }

    public LiveListRoomUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveListRoomUserView(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return 2131496692;
    }

    /**
     * Null or empty input returns at once and leaves the previous avatars showing. Otherwise every
     * slot is hidden first, then the first min(infos.size(), heads.size()) slots are filled and
     * shown. With three hosts, slots 0 to 2 show and slots 3 and 4 stay INVISIBLE, which keeps
     * their space. Hosts after the fifth are ignored.
     */
    public void setHeads(List<LiveListHostInfo> infos) {
        if (infos == null || infos.isEmpty())
            return;
        for (int i = 0; i < heads.size(); i++) {
            heads.get(i).setVisibility(INVISIBLE);
        }
        for (int i = 0; i < infos.size() && i < heads.size(); i++) {
            LiveListHostInfo hostInfo = infos.get(i);
            // A null host or one without an avatar URL still takes its slot and shows a fixed
            // drawable resource instead of the circle-border image, which is loaded with width
            // argument 1 and white.
            if (hostInfo != null && !TextUtils.isEmpty(hostInfo.avatar)) {
                GlideImageLoader.loadImageTransformed(hostInfo.avatar, heads.get(i),
                        new GlideCircleBorderTransformation(getContext(), 1, ContextCompat.getColor(getContext(), com.open.ad.R.color.white)));
            } else {
                GlideImageLoader.loadImage(2131231761, heads.get(i));
            }
            heads.get(i).setVisibility(VISIBLE);
        }
    }
}
