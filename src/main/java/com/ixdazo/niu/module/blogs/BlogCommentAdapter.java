/*
 * Binds one blog comment per row: author avatar, nickname, time, age badge colored by gender, and
 * content with emoji text turned into image spans. When the comment has a replyto_userid, a reply
 * block shows the target's nickname and quoted content. Wealth or charm and VIP badges are sized
 * and loaded in the same way as in the post feed adapter.
 */
package com.ixdazo.niu.module.blogs;

import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.util.IconsUtil;

import app.util.glide.GlideImageLoader;
import app.util.ScreenUtil;

public class BlogCommentAdapter extends BaseQuickAdapter<BlogCommentInfo, BaseViewHolder> {

	public BlogCommentAdapter() {
		super(R.layout.item_blog_comment);
	}

	@Override
	public void convert(BaseViewHolder helper, BlogCommentInfo item) {
		ImageView iv_head = helper.getView(R.id.iv_head);
		GlideImageLoader.loadCircleImage(item.realmGet$avatar(), iv_head);

		TextView tv = helper.getView(R.id.tv_age);

		helper.setText(R.id.tv_nick, item.realmGet$nickname())
				.setText(R.id.tv_time, item.realmGet$dateline())
				.setText(R.id.tv_age, item.realmGet$age())
				.setBackgroundRes(R.id.tv_age, item.realmGet$gender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
				.setText(com.dalretec.modellib.R.id.tv_content, item.realmGet$content())
				.addOnClickListener(R.id.iv_head)
				.setGone(R.id.ll_reply_to, !TextUtils.isEmpty(item.realmGet$replyto_userid()))
				.setText(R.id.tv_nick_reply_to, String.format("回复@%s:", item.realmGet$replyto_nickname()))
				.setText(R.id.tv_content_reply_to, item.realmGet$replyto_content());

		TextView tv_comment = helper.getView(com.dalretec.modellib.R.id.tv_content);
		TextView tv_comment_start = helper.getView(R.id.tv_content_reply_to);

		tv.setCompoundDrawablesWithIntrinsicBounds(1 == item.realmGet$gender() ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
		// Runs after setText and re-renders the same content, so emoji codes become images aligned
		// to the text bottom.
		MoonUtil.identifyFaceExpression(mContext, tv_comment, item.realmGet$content(), ImageSpan.ALIGN_BOTTOM);
		MoonUtil.identifyFaceExpression(mContext, tv_comment_start, item.realmGet$replyto_content(), ImageSpan.ALIGN_BOTTOM);

		String themeFlag = "";
		// Males with wealth data show a wealth_<level> badge; others fall back to charm_<level>
		// when charm is present.
		if (item.realmGet$gender() == 1 && null != item.realmGet$tuhao()) {
			themeFlag = String.format("wealth_%s", item.realmGet$tuhao().realmGet$level());
		} else if (null != item.realmGet$charm()) {
			themeFlag = String.format("charm_%s", item.realmGet$charm().realmGet$level());
		}
		bindCommentIcon(IconsUtil.getInstance().getIcon(themeFlag), (ImageView) helper.getView(com.netease.nim.demo.R.id.iv_label));
		bindCommentIcon(IconsUtil.getInstance().getIcon(String.format("vip_%s",item.realmGet$vip())), (ImageView) helper.getView(com.netease.nim.demo.R.id.iv_vip));
	}

	/**
	 * Hides the badge when no icon is found; otherwise it sizes it from the icon's aspect ratio
	 * and loads its URL.
	 */
	public final void bindCommentIcon(IconInfo iconInfo, ImageView imageView) {
		if (iconInfo == null) {
			imageView.setVisibility(View.GONE);
		} else {
			imageView.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams imgLp = imageView.getLayoutParams();
			applyCommentIconSize(iconInfo, imageView, imgLp);
		}
	}

	public final void applyCommentIconSize(IconInfo iconInfo, ImageView imageView, ViewGroup.LayoutParams lp) {
		float radio = ((float) iconInfo.realmGet$w()) / iconInfo.realmGet$h();
		lp.height = ScreenUtil.dpToPx(16);
		// Icons are 16 dp high and 16×(w/h) dp wide, for example w=32, h=16 gives 32 dp; when h is
		// 0 the width is a fixed 40 dp.
		lp.width = ScreenUtil.dpToPx(iconInfo.realmGet$h() == 0 ? 40 : 16 * radio);
		GlideImageLoader.loadImage(iconInfo.realmGet$url(), imageView);
	}
}
