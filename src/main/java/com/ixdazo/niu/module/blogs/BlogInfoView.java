/*
 * Shows one blog post in a detail screen: the author's header, badges, text, pictures or video,
 * and the praise, comment, flower and delete actions. A caller builds the view with an Activity
 * and must then call bind, which stores the post, the comment panel and the current user that
 * every click handler reads. Clicks arrive through ButterKnife into click; taps on pictures arrive
 * through onItemClick from the picture adapter. The praise, flower and delete requests go through
 * NearbyBiz, and their success callbacks update both the shared blog model and the labels, or
 * finish the Activity.
 */
package com.ixdazo.niu.module.blogs;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.ui.animor.HeartLayout;
import com.ixdazo.niu.widget.GridNotOutDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.dalretec.modellib.util.IconsUtil;
import com.dalretec.modellib.util.UMengAgentUtil;

import com.luck.picture.lib.PictureSelector;
import app.navigation.IntentNavigator;
import app.comment.ui.CommentInputPanel;
import app.util.glide.GlideImageLoader;
import app.util.ScreenUtil;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.base.lib.dialog.PopupDialog;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BlogInfoView extends FrameLayout implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.v_line)
    public View v_line;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_nick)
    public TextView tv_nick;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;
    @BindView(R.id.iv_label)
    public ImageView iv_label;
    @BindView(R.id.iv_vip)
    public ImageView iv_vip;
    @BindView(R.id.ll_tags)
    public LinearLayout ll_tags;
    @BindView(R.id.tv_location)
    public TextView tv_location;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.tv_comment_more)
    public TextView tv_comment_more;
    @BindView(R.id.tv_praise)
    public TextView tv_praise;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.flower_ll)
    public View flower_ll;
    @BindView(R.id.iv_flower)
    public View iv_flower;
    @BindView(R.id.tv_flower_num)
    public TextView tv_flower_num;
    @BindView(R.id.heart_layout)
    public HeartLayout heart_layout;
    @BindView(R.id.btn_chat)
    public TextView btn_chat;

    /**
     * Supplied by bind; the comment button uses it, so a tap before bind has no panel to open.
     */
    public CommentInputPanel commentPresenter;

    public final Activity activity;
    public DynamicModel blog;
    /**
     * Kept only so finishWithDeleted can report it back in the result Intent.
     */
    public int fromTag;

    /**
     * Inflates view_blog_info straight into this FrameLayout and binds the annotated fields, so
     * every view field is set once the constructor returns.
     */
    public BlogInfoView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.view_blog_info, this);
        ButterKnife.bind(this, view);
    }

    /**
     * One handler for all five clickable views, told apart by id; delete, praise and the avatar
     * check for a bound blog, while the comment and flower branches do not.
     */
    @OnClick({R.id.tv_comment, R.id.tv_praise, R.id.iv_head, R.id.tv_delete, R.id.flower_ll})
    public void click(final View view) {
        switch (view.getId()) {
            case R.id.tv_delete: {
                if (null != blog) {
                    // Deletion only happens from the dialog's OK action; cancel does nothing.
                    EasyAlertDialog easyAlertDialog = EasyAlertDialogHelper.createOkCancelDiolag(activity, null, "\u8be5\u6761\u5185\u5bb9\u5220\u9664\u540e\u4e0d\u53ef\u6062\u590d\uff0c\u786e\u5b9a\u5220\u9664\u5417\uff1f", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doCancelAction() {
                        }

                        @Override
                        public void doOkAction() {
                            deleteBlog(blog.realmGet$blogid());
                        }
                    });
                    easyAlertDialog.show();
                }

            }
            break;
            case R.id.tv_comment: {
                // Clears the reply target before raising the keyboard, so the new comment is not
                // tied to an earlier reply.
                commentPresenter.setReplyTo(null, null);
                commentPresenter.showKeyboard();
            }
            break;
            case R.id.tv_praise:
                if (null != blog) {
                    praiseBlog(blog.realmGet$blogid(), 0);
                }
                break;
            case R.id.flower_ll:
                // The flower popup appears when no UserFlower is stored for the current user, or
                // when the stored one has is_shown true and click_time falls on a different day
                // than now. Otherwise the flower is sent at once. For example, a stored record
                // with is_shown false always skips the popup.
                UserFlower flower = FlowerPopInfo.getEntityById(userInfo.realmGet$userid());
                if (flower == null) {
                    showFlowerPopup(blog, view, 0);
                } else {
                    if (flower.realmGet$is_shown() && !FlowerPopInfo.isSameDay(flower.realmGet$click_time(), new Date())) {
                        showFlowerPopup(blog, view, 0);
                    } else {
                        sendFlowerWithAnimation(blog, view, 0);
                    }
                }
                break;
            case R.id.iv_head:
                if (blog != null) {
                    IntentNavigator.openFriendDetails(activity, blog.realmGet$userid());
                }
                // The analytics event is logged on every avatar tap, even when no blog is bound.
                UMengAgentUtil.addMobileClickAgent(activity, "ForumDetails_Head_Click");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Picture-grid tap handler. A post with a video URL opens the video preview whatever cell
        // was tapped. Otherwise each master_map entry becomes a LocalMedia and the full-screen
        // preview opens at the tapped position.
        if (blog == null) {
            return;
        }

        //视频查看
        if (!TextUtils.isEmpty(blog.realmGet$video_url())) {
            IntentNavigator.openBlogVideoPreview(activity, blog.realmGet$video_url());
        } else {
            List<LocalMedia> selectList = new ArrayList<>();
            // Without a master_map there is nothing to preview, so the tap is dropped.
            if (blog.realmGet$master_map() == null) {
                return;
            }
            for (int i = 0; i < blog.realmGet$master_map().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(blog.realmGet$master_map().get(i));
                selectList.add(localMedia);
            }
            PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, selectList);
        }
    }

    public void setCommentSize(int commentSize) {
        tv_comment.setText(String.valueOf(commentSize));
    }

    /**
     * Fills every child view from the post and wires up the picture list. It must run before any
     * click, since it sets blog, fromTag, commentPresenter and userInfo. The delete button shows
     * only when the current user's id equals the post's userid, which needs a non-null current
     * user id.
     */
    public void bind(@NonNull DynamicModel board, int fromTag, CommentInputPanel commentPresenter) {
        this.commentPresenter = commentPresenter;
        this.fromTag = fromTag;
        this.blog = board;
        v_line.setVisibility(View.GONE);
        userInfo = UserBiz.getUserInfo();

        boolean isMine = userInfo.realmGet$userid().equals(board.realmGet$userid());
        tv_delete.setVisibility(isMine ? VISIBLE : GONE);
        btn_chat.setVisibility(GONE);

        GlideImageLoader.loadCircleImage(board.realmGet$avatar(), iv_head);

        tv_nick.setText(board.realmGet$nickname());
        tv_time.setText(board.realmGet$lasttime());
        tv_praise.setText(String.valueOf(board.realmGet$praises()));
        tv_age.setText(board.realmGet$age());
        tv_desc.setVisibility(TextUtils.isEmpty(board.realmGet$description()) ? GONE : VISIBLE);
        tv_desc.setText(board.realmGet$description());
        tv_comment.setText(board.realmGet$comments());
        tv_flower_num.setText(board.realmGet$flowers());

        // 性别
        tv_age.setBackgroundResource(1 == board.realmGet$gender() ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(1 == board.realmGet$gender() ?
                R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        // A praised value of 1 shows the up thumb in blue; anything else shows the down thumb in
        // the faded colour.
        tv_praise.setCompoundDrawablesWithIntrinsicBounds((1 == board.realmGet$praised() ? R.drawable.ic_home_thum_up : R.drawable.ic_home_thum_down), 0, 0, 0);
        tv_praise.setTextColor(ContextCompat.getColor(activity, (1 == board.realmGet$praised() ? R.color.blue_57aef5 : R.color.tranc_60fffff)));

        BaseQuickAdapter pictureAdapter = null;

        // A post with gender 1 and a tuhao record uses its wealth level; otherwise it falls back
        // to the charm level. For example, tuhao level 3 gives the key "wealth_3". When neither
        // applies the key stays empty, and showIcon hides iv_label if the lookup returns null.
        String iconKey = "";
        if (board.realmGet$gender() == 1 && board.realmGet$tuhao() != null) {
            iconKey = String.format("wealth_%s", board.realmGet$tuhao().realmGet$level());
        } else if (board.realmGet$charm() != null) {
            iconKey = String.format("charm_%s", board.realmGet$charm().realmGet$level());
        }
        showIcon(IconsUtil.getInstance().getIcon(iconKey), iv_label);
        showIcon(IconsUtil.getInstance().getIcon(String.format("vip_%s", board.realmGet$vip())), iv_vip);

        // The tag row is rebuilt on every bind, so rebinding replaces old tag icons instead of
        // adding to them.
        ll_tags.removeAllViews();
        if (board.realmGet$tags() != null) {

            for (int i = 0; i < board.realmGet$tags().size(); i++) {
                IconInfo icon = board.realmGet$tags().get(i);
                if (null != icon) {
                    ImageView imageView = new ImageView(activity);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = ScreenUtil.dpToPx(5);
                    imageView.setLayoutParams(layoutParams);
                    showIcon(icon, imageView);
                    GlideImageLoader.loadImage(icon.realmGet$url(), imageView);
                    ll_tags.addView(imageView);
                }
            }
            ll_tags.setVisibility(VISIBLE);
        } else {
            ll_tags.setVisibility(GONE);
        }
        int spanCount = 3;
        GridNotOutDecoration gridNotOutDecoration = new GridNotOutDecoration(spanCount, ScreenUtil.dpToPx(5));

        //有视频或者只有一张图片时使用LinearLayout，否则使用网格
        if (TextUtils.isEmpty(board.realmGet$video_url()) && (board.realmGet$picturelist() == null || board.realmGet$picturelist().size() != 1)) {

            rv_list.addItemDecoration(gridNotOutDecoration);
            rv_list.setLayoutManager(new GridLayoutManager(activity, spanCount));
            pictureAdapter = new BlogPicAdapter(board.realmGet$video_url(), spanCount, board.realmGet$picturelist());
        } else {

            // A video post with no pictures gets the video URL as its only list entry, so the
            // adapter has one item to show. This writes into the shared model's picture list.
            if (!TextUtils.isEmpty(board.realmGet$video_url())) {
                if (board.realmGet$picturelist() == null) {
                    board.realmSet$picturelist(new RealmList<>());
                }
                //增加一张视频缩略图
                if (board.realmGet$picturelist().isEmpty()) {
                    board.realmGet$picturelist().add(board.realmGet$video_url());
                }
            }

            rv_list.setLayoutManager(new LinearLayoutManager(activity));

            // The single-column adapter also receives master_map, which the grid adapter does not
            // get.
            BlogPicAdapter pictureAdapter1 = new BlogPicAdapter(board.realmGet$video_url(), 1, board.realmGet$picturelist());
            pictureAdapter1.setMasterMap(board.realmGet$master_map());
            pictureAdapter = pictureAdapter1;

            rv_list.removeItemDecoration(gridNotOutDecoration);
        }

        // The list sits inside the scrolling detail page, so its own nested scrolling is turned
        // off.
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(pictureAdapter);
        // Routes picture taps to onItemClick above.
        pictureAdapter.setOnItemClickListener(this);
    }


    /**
     * A null icon hides the target view; otherwise the view is shown and sized before its image
     * loads.
     */
    public final void showIcon(IconInfo iconInfo, ImageView imageView) {
        if (iconInfo == null) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            applyIconSize(iconInfo, imageView, imageView.getLayoutParams());
        }
    }

    /**
     * Edits the passed layout params in place, so the view must already have params. The height is
     * fixed at 16dp and the width keeps the icon's aspect ratio. For example, w=60 and h=20 give a
     * ratio of 3 and a width of 48dp. An h of 0 falls back to 40dp.
     */
    public final void applyIconSize(IconInfo iconInfo, ImageView imageView, ViewGroup.LayoutParams layoutParams) {
        float ratio = iconInfo.realmGet$w() / (float) iconInfo.realmGet$h();
        int size = ScreenUtil.dpToPx(16);
        layoutParams.height = size;
        layoutParams.width = ScreenUtil.dpToPx(iconInfo.realmGet$h() == 0 ? 40 : 16 * ratio);
        GlideImageLoader.loadImage(iconInfo.realmGet$url(), imageView);
    }

    /**
     * The signed-in user, read in bind; the flower click and the popup's OK handler both need it
     * set.
     */
    public UserInfo userInfo;
    public PopupDialog popupDialog;
    public View popupView;

    /**
     * Builds the confirm popup for sending a flower. The un_show view toggles its selected state,
     * and OK stores a UserFlower with is_shown as the opposite of that state and click_time as
     * now, then sends. When DbCacheManager reports limited, the popup is dismissed and the flower
     * is sent with fromTag 0 instead.
     */
    public void showFlowerPopup(final DynamicModel blog, final View view, final int fromTag) {
        View contentView = activity.getLayoutInflater().inflate(R.layout.popup_send_flower, null, false);
        popupView = contentView.findViewById(R.id.un_show);
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.setSelected(!popupView.isSelected());
            }
        });
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserFlower flower = new UserFlower();
                flower.realmSet$uid(userInfo.realmGet$userid());
                flower.realmSet$is_shown(!popupView.isSelected());
                flower.realmSet$click_time(new Date().getTime());
                FlowerPopInfo.saveUserFlower(flower);
                popupDialog.dismiss();
                sendFlowerWithAnimation(blog, view, fromTag);
            }
        });
        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(activity);
        builder.setCancelable(true);
        builder.setDimAmount(0.5f);
        builder.setContentView(contentView);
        // The popup is the screen width minus 30dp wide and 400dp tall.
        builder.setSize(ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 30), ScreenUtil.dpToPx(getContext(), 400));
        popupDialog = builder.build();
        popupDialog.prepare();
        popupDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
        if (DbCacheManager.getInstance().limited()) {
            popupDialog.dismiss();
            sendFlowerWithAnimation(blog, view, 0);
        } else {
            popupDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * A successful response is handed to onFlowerSent; subscription and errors are ignored, so a
     * failed send changes nothing on screen.
     */
    public void sendFlower(String blogId, final int fromTag) {
        NearbyBiz.sendFlower(blogId).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(Object info) {
                onFlowerSent(info, fromTag);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    public void showToast(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    public ObjectAnimator flowerAnimator;

    /**
     * The request is fired first, and the animation runs at once without waiting for the reply.
     * iv_flower is looked up inside the passed view, which scales 1, 0.1, 1, 0.6, 1 on both axes
     * over 1200 ms with deceleration.
     */
    public void sendFlowerWithAnimation(final DynamicModel blog, final View view, final int fromTag) {
        sendFlower(blog.realmGet$blogid(), fromTag);
        PropertyValuesHolder pType1_x = PropertyValuesHolder.ofFloat("scaleX", 1, 0.1f, 1, 0.6f, 1);
        PropertyValuesHolder pType1_y = PropertyValuesHolder.ofFloat("scaleY", 1, 0.1f, 1, 0.6f, 1);
        flowerAnimator = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.iv_flower), pType1_x, pType1_y).setDuration(1200);
        flowerAnimator.setInterpolator(new DecelerateInterpolator(1f));
        flowerAnimator.start();
    }

    /**
     * The success value is cast to String, so the request must return the new count as text. The
     * label updates even with no blog bound; with one, the count is also written into the model
     * and a heart is added.
     */
    public void onFlowerSent(Object info, int fromTag) {
        tv_flower_num.setText((String) info);
        if (blog == null) {
            return;
        }
        blog.realmSet$flowers((String) info);
        if (heart_layout != null) {
            heart_layout.addHeart();
        }
    }

    /**
     * Only a successful praise changes state; errors are silently ignored.
     */
    public void  praiseBlog(String blogId, final int fromTag) {
        NearbyBiz.dynamicPraise(blogId).toFlowable().subscribe(new BaseRequestObserver<VoidObject>() {

            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onSafeNext(VoidObject voidObject) {
                super.onSafeNext(voidObject);
                onPraised(fromTag);
            }
        });
    }

    /**
     * A failed delete shows the server message as a toast; success ends the screen.
     */
    public void deleteBlog(String blogId) {
        NearbyBiz.dynamicDelete(blogId).toFlowable().subscribe(new BaseRequestObserver<VoidObject>() {

            @Override
            public void onError(String errorMsg) {
                showToast(errorMsg);
            }

            @Override
            public void onSafeNext(VoidObject voidObject) {
                super.onSafeNext(voidObject);
                finishWithDeleted();
            }
        });
    }

    //点赞成功回调
    public void onPraised(int fromTag) {
        blog.realmSet$praised(1);
        blog.realmSet$praises(blog.realmGet$praises() + 1);
        tv_praise.setText(String.valueOf(blog.realmGet$praises()));

        tv_praise.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_thum_up, 0, 0, 0);
        tv_praise.setTextColor(ContextCompat.getColor(activity, R.color.blue_57aef5));

    }

    /**
     * Returns RESULT_OK with from_tag and type "blog_delete" to the opening screen, then finishes
     * the Activity.
     */
    public void finishWithDeleted() {
        Intent intent = new Intent();
        intent.putExtra("from_tag", fromTag);
        intent.putExtra("type", "blog_delete");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
