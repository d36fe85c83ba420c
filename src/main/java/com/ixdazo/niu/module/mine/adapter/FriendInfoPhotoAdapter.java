/*
 * Shows up to eight of a user's album photos in a four-column grid, and opens the full photo
 * manager from the last cell. setNewData keeps the whole list for display. It also copies only the
 * entries with a non-empty source into photos, and the manager screen receives that filtered list
 * as JSON. convert sizes each cell from the measured width of the attached RecyclerView, so it
 * depends on the list having been laid out already.
 */
package com.ixdazo.niu.module.mine.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.module.mine.ManageFPhotoActivity;
import com.ixdazo.niu.module.mine.ManagePhotoActivity;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.Plist;

import app.navigation.IntentNavigator;
import app.util.JsonUtil;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FriendInfoPhotoAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {
    /**
     * When true, a tap opens the own-photo manager; when false, it opens the other-user manager,
     * which also receives gender.
     */
    public final boolean isSelf;
    public final int gender;

    public FriendInfoPhotoAdapter(boolean isSelf, int gender) {
        super(R.layout.item_friend_photo);
        this.isSelf = isSelf;
        this.gender = gender;
    }

    @Override
    public int getItemCount() {

        int count = super.getItemCount();
        // Caps the grid at eight cells: with twelve photos only eight are bound, and the rest are
        // reached through the manager opened from the eighth cell.
        if (count >= 8) {
            return 8;
        }
        return count;
    }

    public List<Plist> photos;

    @Override
    public void setNewData( @Nullable List<Plist> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // photos is rebuilt on every call, and a null list becomes empty, so photos is not null
        // after this runs.
        photos = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).realmGet$src())) {
                photos.add(data.get(i));
            }
        }
        // The unfiltered list goes to the base adapter, so an entry with an empty source still
        // takes a cell and shows the placeholder.
        super.setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, Plist item) {
        ImageView imageView = helper.getView(R.id.iv_photo);

        // Each cell is a quarter of the grid width less a 5dp gap. For example, a 1080px-wide list
        // with 5dp at 15px gives 270 − 15 = 255px squares.
        int width = getRecyclerView().getMeasuredWidth() / 4;

        int itemSize = width - ScreenUtil.dpToPx(mContext, 5);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = itemSize;
        layoutParams.width = itemSize;
        imageView.setLayoutParams(layoutParams);

        TextView textView = helper.getView(R.id.v_personal);
        TextView v_photo_count = helper.getView(R.id.v_photo_count);
        // Position 7 is the eighth and last cell shown, and it carries the count overlay that
        // opens the manager.
        if (helper.getPosition() == 7) {
            v_photo_count.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(item.realmGet$src())) {
            v_photo_count.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            GlideImageLoader.loadImage(Integer.valueOf(R.drawable.ic_no_medium), imageView);
        } else {
            v_photo_count.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.realmGet$is_self())) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
            GlideImageLoader.loadImage(item.realmGet$src(), imageView);
        }
        imageView.invalidate();

        // The overlay is GONE on every other cell, so this listener can only be reached from the
        // eighth.
        v_photo_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelf) {
                    IntentNavigator.startActivityWithExtra(mContext, ManagePhotoActivity.class, "album_photo", JsonUtil.toJson(photos));
                } else {
                    Intent intent = new Intent(mContext, ManageFPhotoActivity.class);
                    intent.putExtra("album_photo", JsonUtil.toJson(photos));
                    intent.putExtra("gender", gender);
                    mContext.startActivity(intent);

                }

            }
        });
    }
}
