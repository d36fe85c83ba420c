/*
 * Binds a mixed home feed in a RecyclerView. View type 0 rows show an image carousel, and types 1,
 * 2 and 3 show a user card whose avatar size, tag rows, greet button and extra text depend on the
 * type. convert sends each item either to bindBanners with its banner list or to bindFriend with
 * its Friend and type. Taps lead outward: the card opens the user's details after a Realm write,
 * banner taps route a link, tag icons open a tips popup, and the greet button opens a chat,
 * reports to the callback or starts a video call. The callback and the latest popup are held in
 * fields that the click listeners read later.
 */
package com.ixdazo.niu.module.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.modellib.data.db.DBManager;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.BannerInfo_Gallery;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserTag;
import com.dalretec.modellib.data.model.home.BaseMultiItem;
import com.dalretec.modellib.util.UMengAgentUtil;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import com.youth.banner.listener.OnBannerClickListener;
import app.base.AppHolder;
import app.base.lib.dialog.PopupDialog;
import app.util.ClickGuard;
import app.util.ImageLoader2;
import app.util.ScreenUtil;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;
import app.navigation.IntentNavigator;
import app.deeplink.UriRouter;
import app.callback.ActionListener;
import app.session.CallHelper;

import io.realm.Realm;

import java.util.List;

// 热聊列表适配器
public class HomListAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {
    /**
     * Side of the square avatar, video and online area on type 2 rows, in pixels (74 dp).
     */
    public int smallAvatarSize;
    /**
     * Half of the screen width left after three x88 dimensions are taken off, e.g. (1080 - 3 × 20)
     * / 2 = 510 px.
     */
    public int columnWidth;
    /**
     * Receives banner taps through onComplete and taps on not-yet-greeted users through onResult;
     * it may stay null, and each use checks for that.
     */
    public ActionListener callback;
    /**
     * The popup most recently built by showPopup, kept so its dismiss button can close it.
     */
    public PopupDialog popupWindow;

    public HomListAdapter(List<BaseMultiItem> data) {
        super(data);
        smallAvatarSize = ScreenUtil.dpToPx(74);
        columnWidth = (ScreenUtil.screenWidth - AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.x88) * 3) / 2;
        int avatarSize = ScreenUtil.screenWidth / 2;
        int leftSize = ScreenUtil.dpToPx(15);
        // Each item's type picks its layout: 0 carousel, 1 video card, 2 avatar card, 3 chat card.
        addItemType(0, R.layout.item_banner);
        addItemType(1, R.layout.video_item);
        addItemType(2, R.layout.item_webp_avatar);
        addItemType(3, R.layout.item_home_chats);
    }

    @Override
    public void setNewData(@Nullable List<BaseMultiItem> data) {
        super.setNewData(data);
    }

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }

    /**
     * Type 0 items carry only a banner list; every other type carries a Friend, and the type is
     * passed on so bindFriend can vary the card.
     */
    @Override
    public void convert(final BaseViewHolder helper, final BaseMultiItem item) {
        if (item.getItemType() == 0) {
            bindBanners(helper, item.banner);
        } else {
            bindFriend(helper, item.item, item.itemType);
        }
    }

    /**
     * 绑定轮播图数据
     */
    public final void bindBanners(BaseViewHolder helper, final List<BannerInfo> banners) {
        // Each banner with an "image" container and a non-empty gallery configures the same
        // carousel view, so when several qualify the last one is what stays shown.
        for (final BannerInfo banner : banners) {
            if (!"image".equals(banner.realmGet$container())) {
                continue;
            }
            if (banner.realmGet$gallery() == null || banner.realmGet$gallery().isEmpty()) {
                continue;
            }
            // 创建Banner
            Banner bannerView = helper.getView(R.id.banner);
            // The carousel takes the gallery entries themselves as its images; the loader casts
            // each back to BannerInfo_Gallery and loads its src with a corner radius of 5.
            bannerView.setIndicatorGravity(6).setBannerStyle(1)
                    .setImages(banner.realmGet$gallery()).setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object gallery, ImageView imageView) {
                    GlideImageLoader.loadRoundedImage(((BannerInfo_Gallery) gallery).realmGet$src(), imageView, 5);
                }
            }).start().setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onBannerClick(int position) {
                    // The tap position is shifted down by one before indexing the gallery, so
                    // position 1 maps to the first entry; anything outside the list is ignored.
                    int index = position - 1;
                    if (index >= banner.realmGet$gallery().size() || index < 0) {
                        return;
                    }
                    final BannerInfo_Gallery gallery = banner.realmGet$gallery().get(index);
                    if (gallery == null) {
                        return;
                    }
                    // The callback is told first, then the entry's href is routed; mContext must
                    // be an Activity or the cast throws.
                    if (callback != null) {
                        callback.onComplete();
                    }
                    final String url = gallery.realmGet$href();
                    UriRouter.handleUri((Activity) mContext, url);
                }
            });
            // Blocking focus on the carousel and its children keeps it from taking focus inside
            // the list.
            bannerView.setFocusableInTouchMode(false);
            bannerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 190 dp at density 2.625 is
     * 498.75, which becomes 499.
     */
    public final int dpToPx(Context context, float dip) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r.getDisplayMetrics());
        return (int) (px + 0.5F);
    }

    /**
     * 绑定头像数据
     */
    public final void bindFriend(final BaseViewHolder helper, final Friend friend, int itemType) {
        // Tapping anywhere on the card stores the friend and opens their details through
        // saveFriendAndTrack.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFriendAndTrack(friend);
            }
        });
        final LinearLayout tagsView = helper.getView(R.id.ll_tags);
        // Rows are reused by the RecyclerView, so icons left from a previous binding are cleared
        // before new ones are added.
        tagsView.removeAllViews();
        // The icon tag row is filled only for type 1 cards that have tags; every other case hides
        // it.
        if (friend.realmGet$tags() != null && !friend.realmGet$tags().isEmpty() && itemType == 1) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < friend.realmGet$tags().size(); i++) {
                IconInfo tagX = friend.realmGet$tags().get(i);
                if (tagX != null) {
                    ImageView iv = new ImageView(mContext);
                    // Each icon is 14 dp tall and keeps the tag's aspect ratio, e.g. w 60 and h 20
                    // give 60 × 14 / 20 = 42 dp; a zero w or h falls back to 70 dp wide, which
                    // also avoids dividing by zero.
                    int width = tagX.realmGet$w() == 0 || tagX.realmGet$h() == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, dm) : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tagX.realmGet$w() * 14 / tagX.realmGet$h(), dm);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, dm);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    params.topMargin = itemType == 1 ? ScreenUtil.dpToPx(5) : 0;
                    iv.setLayoutParams(params);
                    ImageLoader2.loadImage(tagX.realmGet$url(), iv);
                    // Status "2" makes the icon open the hot-talk auth tip and status "1" the name
                    // auth tip, both anchored on the tag row; other statuses leave it without a
                    // click action.
                    if (tagX.realmGet$status() != null && tagX.realmGet$status().equals("2")) {
                        iv.setId(2131298543);
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showPopup(mContext.getString(R.string.auth_hot_talk), tagsView);
                            }
                        });
                    } else if (tagX.realmGet$status() != null && tagX.realmGet$status().equals("1")) {
                        iv.setId(2131298544);
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showPopup(mContext.getString(R.string.auth_name_tips), tagsView);

                            }
                        });
                    }
                    tagsView.addView(iv);
                }
            }
            tagsView.setVisibility(View.VISIBLE);
        } else {
            tagsView.setVisibility(View.GONE);
        }

        // Types other than 1 also get a text tag row and a name icon row.
        if (itemType != 1) {
            LinearLayout userTagView = helper.getView(R.id.ll_tags_user);
            if (friend.realmGet$user_tags() != null && !friend.realmGet$user_tags().isEmpty() && itemType == 1) {
                userTagView.removeAllViews();
                for (int i = 0; i < friend.realmGet$user_tags().size(); i++) {
                    UserTag userTag = friend.realmGet$user_tags().get(i);
                    // Each user tag becomes white 9 sp text in a 14 dp tall chip with 7 dp side
                    // padding and a rounded background in its bg_color.
                    int paddingLeft = ScreenUtil.dpToPx(mContext, 7);
                    TextView childView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dpToPx(mContext, 14));
                    layoutParams.bottomMargin = ScreenUtil.dpToPx(5);
                    layoutParams.topMargin = 0;
                    childView.setPadding(paddingLeft, 0, paddingLeft, 0);
                    childView.setTextSize(9);
                    childView.setTextColor(Color.WHITE);
                    childView.setText(userTag.realmGet$tag());
                    // parseColor throws on a missing or malformed color string, so such a tag is
                    // shown without a background.
                    try {
                        int color = Color.parseColor(userTag.realmGet$bg_color());
                        GradientDrawable gradientDrawable = createRoundDrawable(color);
                        childView.setBackgroundDrawable(gradientDrawable);
                    } catch (RuntimeException e) {
                    }
                    userTagView.addView(childView, layoutParams);
                }
                userTagView.setVisibility(View.VISIBLE);
            } else {
                // The user tag row may be absent from the layout, so it is only hidden when found.
                if (userTagView != null)
                    userTagView.setVisibility(View.GONE);
            }
            final LinearLayout nameTagsView = helper.getView(R.id.ll_tags_name);
            // Cleared for the same reuse reason as the icon tag row above.
            nameTagsView.removeAllViews();
            if (friend.realmGet$tags_name() != null && !friend.realmGet$tags_name().isEmpty()) {
                DisplayMetrics f_dm = mContext.getResources().getDisplayMetrics();
                for (int i = 0; i < friend.realmGet$tags_name().size(); i++) {
                    IconInfo iconInfo = friend.realmGet$tags_name().get(i);
                    if (iconInfo != null) {
                        ImageView iv = new ImageView(mContext);
                        // Same sizing as the icon tags, 14 dp tall with width w × 14 / h, except
                        // that a zero w or h falls back to a 14 dp square.
                        int width = iconInfo.realmGet$w() == 0 || iconInfo.realmGet$h() == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, f_dm) : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconInfo.realmGet$w() * 14 / iconInfo.realmGet$h(), f_dm);
                        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, f_dm);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                        params.rightMargin = ScreenUtil.dpToPx(5);
                        iv.setLayoutParams(params);
                        ImageLoader2.loadImage(iconInfo.realmGet$url(), iv);
                        nameTagsView.addView(iv);
                    }
                }
                nameTagsView.setVisibility(View.VISIBLE);
            } else {
                nameTagsView.setVisibility(View.GONE);
            }
        }

        //头像展示

        ImageView imageView = helper.getView(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_head);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        View videoView = helper.getView(com.netease.yunxin.nertc.nertcvideocall.R.id.videoView);
        // Type 2 cards use one smallAvatarSize square for the avatar, the online area and the
        // video view; every other type uses 190 × 233 dp for all three.
        if (itemType == 2) {
            int width = itemType == 1 ? columnWidth : smallAvatarSize;
            params.width = width;
            params.height = width;
            imageView.setLayoutParams(params);
            GlideImageLoader.loadImage(friend.realmGet$avatar(), imageView);
            // The online area and video view are resized by changing their existing layout params
            // in place.
            helper.getView(R.id.layout_online).getLayoutParams().height = width;
            ViewGroup.LayoutParams videoParams = videoView.getLayoutParams();
            videoView.getLayoutParams().width = width;
            videoParams.height = width;
        } else {
            params.width = dpToPx(mContext, 190);
            params.height = dpToPx(mContext, 233);
            imageView.setLayoutParams(params);
            GlideImageLoader.loadImage(friend.realmGet$avatar(), imageView);
            helper.getView(R.id.layout_online).getLayoutParams().height = dpToPx(mContext, 233);
            videoView.getLayoutParams().height = dpToPx(mContext, 233);
            videoView.getLayoutParams().width = dpToPx(mContext, 190);
        }

        //视频展示
        if (itemType == 1 && TextUtils.isEmpty(friend.realmGet$avatar_video())) {
            videoView.setTag(null);
        } else {
            videoView.setTag(friend.realmGet$avatar_video());
        }

        // Type 1 cards show the city only when it is set, and their greet button starts a video
        // call.
        if (itemType == 1) {
            if (!TextUtils.isEmpty(friend.realmGet$city())) {
                helper.setText(2131298733, friend.realmGet$city());
            }
            helper.setGone(2131298733, !TextUtils.isEmpty(friend.realmGet$city()));
            helper.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fast repeated taps are dropped before the analytics event is logged and the
                    // guarded video call to this user starts.
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    UMengAgentUtil.addMobileClickAgent(mContext, "DetailsPage_VideoClick");
                    if (friend != null) {
                        CallHelper.callGuarded((Activity) mContext, friend.realmGet$userid(), AVChatType.VIDEO);
                    }
                }
            });

        } else {
            // For other types the greet button is always shown, and its selected state marks a
            // user already greeted: any index_say_hello other than "0" counts, e.g. "1" selects it
            // and labels it for private messages.
            helper.getView(R.id.greet_ll).setVisibility(View.VISIBLE);
            // The text is city_online, while visibility follows whether city is set.
            helper.setText(2131298733, friend.realmGet$city_online());
            helper.setGone(2131298733, !TextUtils.isEmpty(friend.realmGet$city()));
            helper.getView(R.id.greet_ll).setSelected(!"0".equals(friend.realmGet$index_say_hello()));
            if (helper.getView(R.id.greet_ll).isSelected()) {
                helper.setText(R.id.tv_greet, "私信");
            } else {
                helper.setText(R.id.tv_greet, "打招呼");
            }
            helper.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A greeted user opens a one-to-one chat; otherwise the callback gets the row
                    // position without header rows, e.g. holder position 3 with one header gives
                    // 2, plus the user id.
                    if (v.isSelected()) {
                        SessionHelper.startP2PSession(mContext, friend.realmGet$userid());
                    } else {
                        if (callback != null) {
                            callback.onResult(helper.getPosition() - getHeaderLayoutCount(), friend.realmGet$userid());
                        }
                    }
                }
            });
        }
        // Only chat cards show the last chat text, taken from extend_attr and set to an empty
        // string when empty so reused rows lose old text.
        if (itemType == 3) {
            String real = friend.realmGet$extend_attr();
            if (TextUtils.isEmpty(real)) {
                helper.setText(R.id.tv_last_chat, "");
            } else {
                helper.setText(R.id.tv_last_chat, real);
            }
        }

        // Types other than 1 show the age with a gender background; gender 1 picks the male
        // background, any other value the female one.
        if (itemType != 1) {
            helper.setText(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_age, String.valueOf(friend.realmGet$age()))
                    .setBackgroundRes(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_age, friend.realmGet$gender() == 1 ? com.netease.yunxin.nertc.nertcvideocall.R.drawable.bg_male_age : com.netease.yunxin.nertc.nertcvideocall.R.drawable.bg_female_age);
        }

        helper.setText(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_name, friend.realmGet$nickname());
        // Video rate is visible only on type 1 cards with non-empty text; setGone here shows the
        // view when its flag is true.
        helper.setText(R.id.tv_video_rate, TextUtils.isEmpty(friend.realmGet$videoRateText()) ? "" : friend.realmGet$videoRateText())//接通率
                .setGone(R.id.tv_video_rate, TextUtils.isEmpty(friend.realmGet$videoRateText()) || itemType != 1 ? false : true);
        // Signature is shown whenever it is non-empty, for every type.
        helper.setText(R.id.tv_signature, TextUtils.isEmpty(friend.realmGet$signtext()) ? "" : friend.realmGet$signtext())
                .setGone(R.id.tv_signature, TextUtils.isEmpty(friend.realmGet$signtext()) ? false : true);
        // The live marker is visible whenever the friend has any live value.
        helper.setVisible(R.id.tvLive, friend.realmGet$live() != null);
    }

    public void saveFriendAndTrack(final Friend friend) {
        // The friend is inserted into the in-memory Realm inside a transaction before the click
        // event is logged and the details screen is opened.
        DBManager.getInMemoryRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(friend);
            }
        });
        UMengAgentUtil.addMobileClickAgent(mContext, "HotList_Head_Click");

        IntentNavigator.openFriendDetails(mContext, friend.realmGet$userid());
    }

    /**
     * Builds a solid rectangle with all four corners rounded by 10 dp; the eight radii are x and y
     * pairs for each corner.
     */
    public GradientDrawable createRoundDrawable(int color) {
        float rulesRoundSize = ScreenUtil.dpToPx(mContext, 10);
        GradientDrawable rulesRoundDrawable = new GradientDrawable();
        rulesRoundDrawable.setShape(GradientDrawable.RECTANGLE);
        rulesRoundDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        rulesRoundDrawable.setCornerRadii(new float[]{
                rulesRoundSize, rulesRoundSize, rulesRoundSize, rulesRoundSize, rulesRoundSize, rulesRoundSize, rulesRoundSize, rulesRoundSize
        });
        rulesRoundDrawable.setColor(color);
        return rulesRoundDrawable;
    }

    // 显示浮层
    public void showPopup(String content, View anchorView) {
        // Inflates the tips layout, builds a cancelable dialog dimmed to half with a width of the
        // screen minus 30 dp, shows it and puts content in its text view.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tips, null, false);
        TextView auth_tips = contentView.findViewById(com.dalretec.modellib.R.id.content_tv);

        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(mContext);
        builder.setCancelable(true);
        builder.setDimAmount(0.5f);
        builder.setContentView(contentView);
        builder.setSize(ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dpToPx(mContext, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each call replaces the stored popup, and the dismiss listener reads the field only when
        // tapped, so it closes the latest popup.
        popupWindow = builder.build();
        popupWindow.show();

        contentView.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        auth_tips.setText(content);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

}
