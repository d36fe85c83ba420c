/*
 * Binds a feed of blog posts to RecyclerView rows, one post per row. Each row gets its own nested
 * picture adapter, created when the holder is created and fed media again on every bind. The
 * adapter keeps an expandStates list of booleans parallel to the data, reset by setNewData and
 * extended by addData, which the deferred description layout reads to choose between collapsed and
 * expanded text. Tapping the flower icon either opens a confirmation dialog or goes straight to
 * playPraiseAnimation, which reports the flower to the DynamicPresenter and plays a scale
 * animation.
 */
package com.ixdazo.niu.module.blogs;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.ui.animor.HeartView;
import com.ixdazo.niu.widget.GridNotOutDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.demo.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.util.IconsUtil;

import com.luck.picture.lib.PictureSelector;
import app.navigation.IntentNavigator;
import app.util.ScreenUtil;
import app.util.ScreenUtil;
import app.base.lib.dialog.PopupDialog;
import app.nearby.presenter.DynamicPresenter;
import app.util.glide.GlideImageLoader;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class BlogAdapter
        extends BaseQuickAdapter<DynamicModel, BaseViewHolder>
{
	public int clickedPosition = -1;
	/**
	 * One collapsed/expanded flag per data item, indexed like getData(); it is null until
	 * setNewData runs, so addData needs setNewData to have been called first.
	 */
	public List<Boolean> expandStates;
	/**
	 * Holds the most recent praise animation so that code outside the adapter can reach it; each
	 * call to playPraiseAnimation replaces it.
	 */
	public ObjectAnimator praiseAnimator;
	/**
	 * When true, convert may show the chat button on posts written by other users.
	 */
	public boolean showChatButton = false;

	public BlogAdapter(DynamicPresenter actionListener) {
		super(R.layout.item_blog_grid);
		this.actionListener = actionListener;
	}

	public BlogAdapter(DynamicPresenter actionListener, boolean showChatButton) {
		super(R.layout.item_blog_grid);
		this.actionListener = actionListener;
		this.showChatButton = showChatButton;
	}

	@Override
	public void addData(@NonNull Collection<? extends DynamicModel> newData) {
		// Appends one false flag per new item so that expandStates grows in step with the data the
		// superclass appends.
		for (DynamicModel model : newData) {
			expandStates.add(false);
		}
		super.addData(newData);
	}

	@Override
	public int getDefItemViewType(int position) {
		// Chooses between two layouts for the nested picture list: 111 for a single column and 222
		// for a three-column grid.
		List<DynamicModel> data = getData();
		if (data.isEmpty() || data.size() <= position) return super.getDefItemViewType(position);
		else {
			if (data.get(position) == null) return super.getDefItemViewType(position);
			else {
				DynamicModel model = getData().get(position);
				// When video_url is empty a null picture list counts as zero pictures.
				if (TextUtils.isEmpty(model.realmGet$video_url()) && (model.realmGet$picturelist() == null || model.realmGet$picturelist().size() != 1)) return 222;
				else return 111;
			}
		}
	}

	@Override
	public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
		// Sets up the nested picture list once per holder; convert later casts rv_list's adapter
		// to BlogPicAdapter and depends on this setup.
		BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
		RecyclerView rv_list = holder.getView(R.id.rv_list);
		if (null != rv_list) {
			rv_list.setFocusable(false);
			SimpleItemAnimator animator = (SimpleItemAnimator) rv_list.getItemAnimator();
			// Turning off change animations keeps the nested list from flashing each time setMedia
			// refreshes it on a rebind.
			animator.setSupportsChangeAnimations(false);
			BaseQuickAdapter picAdapter;
			// The viewType from getDefItemViewType decides whether the nested list is one column
			// or a 3-column grid with 5 dp gaps.
			if (viewType == 111) {
				rv_list.setLayoutManager(new LinearLayoutManager(mContext));
				picAdapter = new BlogPicAdapter(1);
			} else {
				rv_list.addItemDecoration(new GridNotOutDecoration(3, ScreenUtil.dpToPx(5)));
				GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
				rv_list.setLayoutManager(layoutManager);
				picAdapter = new BlogPicAdapter(3);
			}
			picAdapter.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					BlogPicAdapter blogAdapter = (BlogPicAdapter) adapter;

					// A video takes priority, so tapping any cell of a video post opens the video
					// preview and never the picture preview.
					String video = blogAdapter.getVideoUrl();
					if (!TextUtils.isEmpty(video)) {
						IntentNavigator.openBlogVideoPreview(mContext, video);
						return;
					}

					List<LocalMedia> selectList = new ArrayList<>();
					List<String> pictureUrls = blogAdapter.getPictureUrls();
					if (pictureUrls.isEmpty()) return;
					// Wraps each picture URL in a LocalMedia so that the external preview can page
					// through all pictures, starting at the tapped index.
					for (int i = 0; i < blogAdapter.getPictureUrls().size(); i++) {
						LocalMedia media = new LocalMedia();
						media.setPath(blogAdapter.getPictureUrls().get(i));
						selectList.add(media);
					}
					PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
				}
			});
			rv_list.setAdapter(picAdapter);
		}
		return holder;
	}

	@Override
	public void setNewData(@Nullable List<DynamicModel> data) {
		// Rebuilding the flags here gives every item in the new data set a collapsed state; a null
		// list leaves an empty flag list.
		expandStates = new ArrayList<>();
		if (null != data) {
			for (DynamicModel model : data) {
				expandStates.add(false);
			}
		}
		super.setNewData(data);
	}

	public List<Boolean> getExpandStates() {
		return expandStates;
	}

	/**
	 * The dialog currently open from showFlowerDialog; the cancel and submit listeners dismiss it
	 * through this field.
	 */
	public PopupDialog flowerDialog;
	/**
	 * The "don't show again" style toggle inside the flower dialog; its selected state is read
	 * when the user submits.
	 */
	public View selectView;

	/**
	 * Builds the flower confirmation dialog for the tapped view; confirming saves the user's
	 * choice and then plays the praise animation.
	 */
	public void showFlowerDialog(final DynamicModel dynamicModel, View view, int position) {
		View flowerView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pop_flower, null, false);
		selectView = flowerView.findViewById(R.id.view_select);
		selectView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectView.setSelected(!selectView.isSelected());
			}
		});

		flowerView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				flowerDialog.dismiss();
			}
		});

		flowerView.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserFlower flower = new UserFlower();
				flower.realmSet$uid(currentUser.realmGet$userid());
				// A selected toggle stores is_shown as false, and the flower click handler in
				// convert then skips this dialog on later taps.
				flower.realmSet$is_shown(!selectView.isSelected());
				// The click time is stored so that the flower click handler can show the dialog
				// again once a day has passed.
				flower.realmSet$click_time(new Date().getTime());
				FlowerPopInfo.saveUserFlower(flower);
				flowerDialog.dismiss();
				playPraiseAnimation(dynamicModel, view, position);
			}
		});

		PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(mContext);
		builder.setCancelable(true);
		builder.setDimAmount(0.5f);
		builder.setView(flowerView);
		builder.setSize(ScreenUtil.getScreenWidth(mContext)- ScreenUtil.dpToPx(mContext,30),ScreenUtil.dpToPx(mContext,400));
		flowerDialog = builder.build();
		flowerDialog.show();
		flowerDialog.showAtLocation(view, Gravity.CENTER, 0, 0);

		// When the cache manager reports limited, the dialog is dismissed right after being shown
		// and the flower is sent with no confirmation.
		if (DbCacheManager.getInstance().limited()) {
			flowerDialog.dismiss();
			playPraiseAnimation(dynamicModel, view, position);
		} else {
			flowerDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
		}
	}

	/**
	 * Read once, when the adapter is constructed; all ownership checks in this adapter compare
	 * against this snapshot.
	 */
	public final UserInfo currentUser = UserBiz.getUserInfo();
	public final DynamicPresenter actionListener;

	@Override
	public void convert(final BaseViewHolder helper, final DynamicModel model) {
		ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
		final TextView tv_like = (TextView) helper.getView(R.id.tv_like);
		TextView tv_age = (TextView) helper.getView(R.id.tv_age);
		TextView tv_flowers = (TextView) helper.getView(R.id.tv_flowers);
		TextView ic_owner = (TextView) helper.getView(R.id.ic_owner);

		GlideImageLoader.loadCircleImage(model.realmGet$avatar(), iv_head);

		helper.setText(R.id.tv_nick, model.realmGet$nickname()).setText(R.id.tv_time, model.realmGet$lasttime()).setText(R.id.tv_like, String.valueOf(model.realmGet$praises())).setText(R.id.tv_age, model.realmGet$age()).setGone(R.id.tv_desc, !TextUtils.isEmpty(model.realmGet$description())).setText(R.id.tv_desc, model.realmGet$description()).setText(R.id.tv_location, String.format("%s   |   ", model.realmGet$city())).setGone(R.id.tv_location, !TextUtils.isEmpty(model.realmGet$city())).setText(R.id.ic_comment, model.realmGet$comments()).setBackgroundRes(R.id.tv_age, model.realmGet$gender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age).addOnClickListener(R.id.iv_head).addOnClickListener(R.id.tv_like).addOnClickListener(R.id.ic_owner)
				.addOnClickListener(R.id.btn_chat).addOnClickListener(R.id.tv_hidden);

		final TextView tv_desc = (TextView) helper.getView(R.id.tv_desc);
		final TextView tv_hidden = (TextView) helper.getView(R.id.tv_hidden);
		View btn_chat = helper.getView(R.id.btn_chat);

		// The chat button shows only when the flag is set, the post belongs to another user and
		// the author's id is longer than 5 characters.
		if (showChatButton && !model.realmGet$userid().equals(currentUser.realmGet$userid()) && model.realmGet$userid().length() > 5) {
			btn_chat.setVisibility(View.VISIBLE);
		} else {
			btn_chat.setVisibility(View.GONE);
		}

		// Posted so that it runs after layout, when getLineCount reflects the text that was just
		// set.
		tv_desc.post(new Runnable() {

			@Override
			public void run() {
				// Text of up to 6 lines shows in full with no toggle, unless isMoreOpen was set on
				// an earlier bind; in that case the toggle stays even if the text now fits.
				if (tv_desc.getLineCount() <= 6 && !model.realmGet$isMoreOpen()) {
					tv_desc.setMaxLines(Integer.MAX_VALUE);
					tv_hidden.setVisibility(View.GONE);
				} else {
					// Looks up expandStates by data position. If the position changes before the
					// runnable fires, it may read the wrong flag or go out of range.
					if (!getExpandStates().get(helper.getPosition() - getHeaderLayoutCount())) {
						tv_desc.setMaxLines(6);
						tv_hidden.setText("展开");
					} else {
						tv_desc.setMaxLines(Integer.MAX_VALUE);
						tv_hidden.setText("收起");
					}
					tv_hidden.setVisibility(View.VISIBLE);
					// Marks the model so that later binds keep showing the expand/collapse toggle
					// for this post.
					model.realmSet$isMoreOpen(true);
				}
			}
		});

		tv_age.setCompoundDrawablesWithIntrinsicBounds(1 == model.realmGet$gender() ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
		tv_like.setCompoundDrawablesWithIntrinsicBounds(1 == model.realmGet$praised() ? R.drawable.ic_praised : R.drawable.ic_unpraise, 0, 0, 0);
		tv_like.setTextColor(ContextCompat.getColor(mContext, 1 == model.realmGet$praised() ? R.color.tranc_60fffff : R.color.black_999999));

		// A recycled row may still hold a HeartView at index 0 from an earlier animation; removing
		// it keeps old hearts from showing on another post.
		ViewGroup viewGroup = (ViewGroup) helper.getView(R.id.likeLayout);
		View heartChild = viewGroup.getChildAt(0);
		if (heartChild instanceof HeartView) {
			viewGroup.removeView(heartChild);
		}

		helper.getView(R.id.ic_flower).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Decides whether to ask first: no saved record, or a record with is_shown true
				// and a click time on a different day, opens the dialog; otherwise the flower is
				// sent at once.
				UserFlower flower = FlowerPopInfo.getEntityById(currentUser.realmGet$userid());
				if (flower == null) {
					showFlowerDialog(model, v, helper.getPosition());
				} else {
					if (flower.realmGet$is_shown()) {
						if (!FlowerPopInfo.isSameDay(flower.realmGet$click_time(), new Date())) {
							showFlowerDialog(model, v, helper.getPosition());
							return;
						}
					}
					playPraiseAnimation(model, v, helper.getPosition());
				}
			}
		});

		String themeFlag = "";
		// Males with wealth data get a wealth_<level> badge; everyone else falls back to
		// charm_<level> if present; bindIcon hides the view when getIcon returns null.
		if (model.realmGet$gender() == 1 && null != model.realmGet$tuhao()) {
			themeFlag = String.format("wealth_%s", model.realmGet$tuhao().realmGet$level());
		} else if (null != model.realmGet$charm()) {
			themeFlag = String.format("charm_%s", model.realmGet$charm().realmGet$level());
		}
		bindIcon(IconsUtil.getInstance().getIcon(themeFlag), (ImageView) helper.getView(R.id.iv_label));
		bindIcon(IconsUtil.getInstance().getIcon(String.format("vip_%s",model.realmGet$vip())), (ImageView) helper.getView(R.id.iv_vip));

		LinearLayout ll_tags = helper.getView(R.id.ll_tags);
		// Tag icons are rebuilt from scratch on each bind; null entries are skipped, and a null
		// tag list hides the row.
		ll_tags.removeAllViews();
		if (model.realmGet$tags() == null) {
			ll_tags.setVisibility(View.GONE);
		} else {
			for (int i = 0; i < model.realmGet$tags().size(); i++) {
				IconInfo icon = model.realmGet$tags().get(i);
				if (icon == null) continue;
				ImageView imageView = new ImageView(mContext);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.leftMargin = ScreenUtil.dpToPx(5);
				imageView.setLayoutParams(params);
				bindIcon(icon, imageView);
				GlideImageLoader.loadImage(icon.realmGet$url(), imageView);
				ll_tags.addView(imageView);
			}
			ll_tags.setVisibility(View.VISIBLE);
		}

		//图片列表
		RecyclerView rv_list = helper.getView(R.id.rv_list);
		// For a video post with no pictures, the video URL is inserted as the single list entry so
		// the nested adapter has one cell to show and tap; this changes the model itself.
		if (!TextUtils.isEmpty(model.realmGet$video_url())) {
			if (model.realmGet$picturelist() == null) {
				model.realmSet$picturelist(new RealmList<String>());
			}
			if (model.realmGet$picturelist().isEmpty()) {
				model.realmGet$picturelist().add(model.realmGet$video_url());
			}
		}
		((BlogPicAdapter) rv_list.getAdapter()).setMedia(model.realmGet$video_url(), model.realmGet$picturelist());
		((BlogPicAdapter) rv_list.getAdapter()).setMasterMap(model.realmGet$master_map());

		//评签列表
		final LinearLayout ll_comment = helper.getView(R.id.ll_comment);
		// The comment header shows when there is at least one comment; the "more" link shows only
		// when there are more than 3, since bindComments shows at most 3.
		helper.setGone(R.id.tv_comment, model.realmGet$blog_comment() != null && !model.realmGet$blog_comment().isEmpty()).setGone(R.id.ll_comment_more, model.realmGet$blog_comment() != null && model.realmGet$blog_comment().size() > 3);

		bindComments(ll_comment, model.realmGet$blog_comment());

		// The owner control shows only on the current user's own posts.
		ic_owner.setVisibility(currentUser.realmGet$userid().equals(model.realmGet$userid()) ? View.VISIBLE : View.GONE);
		tv_flowers.setText(model.realmGet$flowers());
	}

	/**
	 * Hides the image when there is no icon; otherwise it sizes it to the icon's aspect ratio and
	 * loads it.
	 */
	public final void bindIcon(IconInfo iconInfo, ImageView imageView) {
		if (iconInfo == null) {
			imageView.setVisibility(View.GONE);
		} else {
			imageView.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams imgLp = imageView.getLayoutParams();
			applyIconSize(iconInfo, imageView, imgLp);
		}
	}

	public final void applyIconSize(IconInfo iconInfo, ImageView imageView, ViewGroup.LayoutParams lp) {
		// When h is 0 this float division gives Infinity or NaN, but the width then takes the
		// fixed 40 dp branch, so the ratio goes unused.
		float radio = ((float) iconInfo.realmGet$w()) / iconInfo.realmGet$h();
		lp.height = ScreenUtil.dpToPx(16);
		// Example: w=48, h=16 gives a ratio of 3, so the icon is 16 dp high and 48 dp wide.
		lp.width = ScreenUtil.dpToPx(iconInfo.realmGet$h() == 0 ? 40 : 16 * radio);
		GlideImageLoader.loadImage(iconInfo.realmGet$url(), imageView);
	}

	public final void bindComments(LinearLayout ll_comment, List<BlogCommentInfo> blogCommentInfos) {
		if (blogCommentInfos == null || ll_comment == null) return;
		ll_comment.removeAllViews();
		// At most 3 comments are drawn; for example, 5 comments gives nums = 3.
		int nums = blogCommentInfos.size() > 3 ? 3 : blogCommentInfos.size();
		for (int i = 0; i < nums; i++) {

			BlogCommentInfo commentInfo = blogCommentInfos.get(i);

			// A null entry stops the loop, so comments after it are not drawn.
			if (commentInfo == null) return;

			TextView textView = new TextView(mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Every line except the last gets 10 dp of bottom padding as spacing between comments.
			if (nums > i + 1) {
				textView.setPadding(0, 0, 0, ScreenUtil.dpToPx(10));
			}
			textView.setMaxLines(1);
			textView.setTextSize(12);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setTextColor(ContextCompat.getColor(mContext, com.dalretec.modellib.R.color.black_333333));

			SpannableStringBuilder builder = new SpannableStringBuilder();
			// A plain comment reads as "name：content"; a reply reads as "name 回复 target：content",
			// with both names styled as links.
			if (TextUtils.isEmpty(commentInfo.realmGet$replyto_userid())) {
				appendNameLink(commentInfo.realmGet$nickname() + "：", commentInfo.realmGet$userid(), builder);
				builder.append(commentInfo.realmGet$content());
			} else {
				appendNameLink(commentInfo.realmGet$nickname(), commentInfo.realmGet$userid(), builder);
				builder.append(" 回复 ");
				appendNameLink(commentInfo.realmGet$replyto_nickname() + "：", commentInfo.realmGet$replyto_userid(), builder);
				builder.append(commentInfo.realmGet$content());
			}
			textView.setText(builder);

			ll_comment.addView(textView);
		}
	}

	public final void appendNameLink(String name, final String uid, SpannableStringBuilder builder) {
		// An empty name appends nothing, so the line then starts with the next part of the text.
		if (TextUtils.isEmpty(name)) return;
		if (!TextUtils.isEmpty(name)) {
			SpannableString nickNameString = new SpannableString(name);
			final int color = ContextCompat.getColor(mContext, R.color.black_999999);
			nickNameString.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View view) {
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setColor(color);
					ds.setUnderlineText(false);
				}
			}, 0, nickNameString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			builder.append(nickNameString);
		}
	}

	public void playPraiseAnimation(final DynamicModel model, View view, int position) {
		// The flower is reported to the presenter first, with the blog id and adapter position,
		// before the animation starts.
		actionListener.sendFlower(model.realmGet$blogid(), position);
		// The icon shrinks to 10%, returns to full size, dips to 60% and settles at 100% over 1200
		// ms.
		PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.1f, 1.0f, 0.6f, 1.0f);
		PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.1f, 1.0f, 0.6f, 1.0f);
		praiseAnimator = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.iv_icon), scaleX, scaleY).setDuration(1200);
		praiseAnimator.setInterpolator(new DecelerateInterpolator(1f));
		praiseAnimator.start();
	}
}
