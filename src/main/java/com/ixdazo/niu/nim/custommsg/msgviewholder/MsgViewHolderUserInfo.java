/*
 * Renders a custom chat card describing another user (the friend in a NimUserInfoMsg attachment),
 * filling tag icons, city, WeChat row, age badge and a strip of up to four thumbnails. The
 * thumbnails come from the friend's blog posts, else the album, else a signature text replaces
 * them. For blog thumbnails, blog_ids stays index-aligned with the pictures so a tapped position
 * maps to its blog id. inflateContentView must run before bindContentView, because binding writes
 * to the views it looks up; copyWeixin and getBlogDetail are reached only through click listeners.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.blogs.BlogPicAdapter;
import com.ixdazo.niu.module.mine.PhotoViewActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.NimUserInfoMsg;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.navigation.IntentNavigator;
import app.dialog.WeChatCopyDialog;
import app.util.ClickGuard;
import app.util.ImageLoader2;
import app.util.JsonUtil;
import app.util.ScreenUtil;
import app.util.ToastUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MsgViewHolderUserInfo extends MsgViewHolderBase {
    public LinearLayout labelLayout, location_ll, blog_ll, wx_ll, verify_ll;
    public TextView location_tv, blog_tv, photos_tv, tv_age, tv_weixin, tv_copy;
    public RecyclerView rvList;
    /**
     * Set on every bind and read later by click listeners, so clicks always act on the user of the
     * most recent bind.
     */
    public UserInfo friend;
    /**
     * One blog id per thumbnail in the same order as the adapter data; left empty when thumbnails
     * come from the album, which is how the click handler tells the two sources apart.
     */
    public List<String> blog_ids;

    public MsgViewHolderUserInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // Casts the attachment without a type check, so this holder must only receive messages
        // whose attachment is a NimUserInfoMsg.
        friend = ((NimUserInfoMsg) message.getAttachment()).otherUser;
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                IntentNavigator.openFriendDetails(context, friend.realmGet$userid());
            }
        });
        UserInfo mine = DbCacheManager.getInstance().getUserInfo();
        // The WeChat row depends on the signed-in user's cached profile rather than the friend: it
        // shows only when open_we_chat equals 1, and stays hidden if no profile is cached.
        if (mine != null && mine.realmGet$open_we_chat() == 1) {
            wx_ll.setVisibility(View.VISIBLE);
        } else {
            wx_ll.setVisibility(View.GONE);
        }
        // Holders are reused across messages, so icons from the previous bind are removed before
        // new ones are added.
        labelLayout.removeAllViews();
        if (friend.realmGet$tags_top_right() != null && !friend.realmGet$tags_top_right().isEmpty()) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            for (int i = 0; i < friend.realmGet$tags_top_right().size(); i++) {
                IconInfo label = friend.realmGet$tags_top_right().get(i);
                if (label != null) {
                    ImageView imageView = new ImageView(context);
                    float w = 14f;
                    if (label.realmGet$w() != 0 && label.realmGet$h() != 0) {
                        // Scales the width to keep the icon's aspect ratio at a fixed 14 dp
                        // height; a 42×21 icon gives 42*14/21 = 28 dp wide. If either dimension is
                        // 0 the icon stays a 14 dp square.
                        w = label.realmGet$w() * 14 / label.realmGet$h();
                    }
                    int ww = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w, metrics);
                    int hh = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, metrics);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ww, hh);
                    params.rightMargin = ScreenUtil.dpToPx(5);
                    imageView.setLayoutParams(params);
                    ImageLoader2.loadImage(label.realmGet$url(), imageView);
                    labelLayout.addView(imageView);
                }
            }
            verify_ll.setVisibility(View.VISIBLE);
        } else {
            verify_ll.setVisibility(View.GONE);
        }
        // The location row is shown in both branches; only the text differs, with a fixed fallback
        // string when the city is empty.
        if (!TextUtils.isEmpty(friend.realmGet$city())) {
            location_ll.setVisibility(View.VISIBLE);
            location_tv.setText(friend.realmGet$city());
        } else {
            location_ll.setVisibility(View.VISIBLE);
            location_tv.setText("未知");
        }
        // The copy button appears only when the friend has a WeChat value; otherwise the label is
        // cleared so a recycled view keeps no old number.
        if(!TextUtils.isEmpty(friend.realmGet$we_chat())){
            tv_weixin.setText(friend.realmGet$we_chat());
            tv_copy.setVisibility(View.VISIBLE);
        }else{
            tv_weixin.setText("");
            tv_copy.setVisibility(View.GONE);
        }
        // Gender 1 selects the male icon and background; any other value, including unset, selects
        // the female ones.
        tv_age.setCompoundDrawablesWithIntrinsicBounds(friend.realmGet$gender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        tv_age.setBackground(friend.realmGet$gender() == 1 ? context.getResources().getDrawable(R.drawable.bg_male_age) : context.getResources().getDrawable(com.netease.nim.demo.R.drawable.bg_nim_p2p_age));
        tv_age.setText(String.valueOf(friend.realmGet$age()));
        tv_age.setVisibility(View.VISIBLE);
        List<DynamicModel> dynamicModels = friend.realmGet$blog().realmGet$dynamicModels();
        List<String> mDatas = new ArrayList<>();
        // Rebuilt on each bind, so ids from an earlier message never leak into this one.
        blog_ids = new ArrayList<>();
        RealmList<Plist> album = friend.realmGet$album_photo().realmGet$album();
        // Source priority: blog posts first, then album photos, then the signature text; with none
        // of these the whole section is hidden.
        if (dynamicModels != null && !dynamicModels.isEmpty()) {
            blog_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < dynamicModels.size(); i++) {
                DynamicModel model = dynamicModels.get(i);
                // Only the first post's description is shown; the label is hidden when that
                // description is empty.
                if (i == 0) {
                    if (TextUtils.isEmpty(model.realmGet$description())) {
                        blog_tv.setVisibility(View.GONE);
                    } else {
                        blog_tv.setVisibility(View.VISIBLE);
                    }
                    blog_tv.setText(model.realmGet$description());
                }
                // A video post with no pictures uses its video URL as its single thumbnail, so it
                // still takes one slot and gets one blog id.
                if (!TextUtils.isEmpty(model.realmGet$video_url())) {
                    if (model.realmGet$picturelist() == null) {
                        model.realmSet$picturelist(new RealmList<>());
                    }
                    if (model.realmGet$picturelist().isEmpty()) {
                        // The loop below adds the id for this entry.
                        model.realmGet$picturelist().add(model.realmGet$video_url());
                    }
                }
                // Posts without a picture list add neither thumbnails nor ids, which keeps the two
                // lists the same length.
                if (model.realmGet$picturelist() == null) {
                    continue;
                }
                for (String src : model.realmGet$picturelist()) {
                    blog_ids.add(model.realmGet$blogid());
                }
                mDatas.addAll(model.realmGet$picturelist());

                // Once four or more thumbnails are collected, the loop stops after trimming. The
                // trim keeps the first four entries of both lists.
                if (mDatas.size() >= 4) {
                    mDatas.subList(4, mDatas.size()).clear();
                    blog_ids.subList(4, blog_ids.size()).clear();
                    break;
                }
            }
            photos_tv.setText("TA的动态：");
        } else if (album != null && !album.isEmpty()) {
            blog_tv.setVisibility(View.GONE);
            blog_ll.setVisibility(View.VISIBLE);
            for (Plist plist : album) {
                // Album sources are added in order and the loop stops once the list holds more
                // than four entries.
                if (mDatas.size() > 4) {
                    break;
                }
                mDatas.add(plist.realmGet$src());
            }
            photos_tv.setText("TA的相册：");
        } else if (!TextUtils.isEmpty(friend.realmGet$signtext())) {
            blog_ll.setVisibility(View.VISIBLE);
            photos_tv.setText("TA的签名：");
            blog_tv.setVisibility(View.VISIBLE);
            blog_tv.setText(friend.realmGet$signtext());
        } else {
            blog_ll.setVisibility(View.GONE);
        }
        // A new horizontal layout manager and adapter are created on every bind, so no thumbnail
        // state carries over from a recycled holder.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(manager);
        BlogPicAdapter adapter = new BlogPicAdapter(4);
        rvList.setAdapter(adapter);
        adapter.setPicData(null, mDatas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With blog thumbnails the position indexes blog_ids directly; otherwise the tap
                // opens the album viewer. In the signature case the list is empty, so no item can
                // be tapped.
                if (blog_ids.size() != 0) {
                    getBlogDetail(blog_ids.get(position));
                } else {
                    List<Plist> data = new ArrayList<>();
                    // Sends only album entries with a non-empty src to the viewer, serialized as
                    // JSON, together with the tapped position.
                    for (int j = 0; j < friend.realmGet$album_photo().realmGet$album().size(); j++) {
                        if (!TextUtils.isEmpty(friend.realmGet$album_photo().realmGet$album().get(j).realmGet$src())) {
                            data.add(friend.realmGet$album_photo().realmGet$album().get(j));
                        }
                    }
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("position", position);
                    intent.putExtra("isMe", false);
                    intent.putExtra("dataList", JsonUtil.toJson(data));
                    // Lets the viewer start from a context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void inflateContentView() {
        labelLayout = view.findViewById(com.netease.nim.demo.R.id.ll_tags_name);
        location_ll = view.findViewById(com.netease.nim.demo.R.id.location_ll);
        blog_ll = view.findViewById(com.netease.nim.demo.R.id.blog_ll);
        wx_ll = view.findViewById(com.netease.nim.demo.R.id.wx_ll);
        location_tv = view.findViewById(com.netease.nim.demo.R.id.location_tv);
        tv_age = view.findViewById(R.id.tv_age);
        blog_tv = view.findViewById(com.netease.nim.demo.R.id.blog_tv);
        photos_tv = view.findViewById(com.netease.nim.demo.R.id.photos_tv);
        rvList = view.findViewById(com.netease.nim.demo.R.id.rv_list);
        verify_ll = view.findViewById(com.netease.nim.demo.R.id.verify_ll);
        tv_weixin = view.findViewById(com.netease.nim.demo.R.id.tv_weixin);
        tv_copy = view.findViewById(com.netease.nim.demo.R.id.tv_copy);
        // Attached once at inflate time; ClickGuard drops rapid repeat taps, and the friend is
        // read when the tap happens, not when the listener is set.
        wx_ll.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;
                copyWeixin(friend.realmGet$userid());
            }
        });
    }

    @Override
    public int getContentResId() {
        return com.netease.nim.demo.R.layout.nim_message_item_user_info;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    /**
     * Asks the server for the user's WeChat data. A dialog appears only when the reply has both a
     * non-empty we_chat_number and a non-empty prompt; errors show the server message as a toast.
     */
    public void copyWeixin(String userId) {
        UserBiz.copyWeixin(userId).subscribe(new BaseRespObserver<Map<String, String>>() {
            @Override public void onError(String msg) {
                ToastUtil.showToastNoIcon(msg);
            }

            @Override public void onSuccess(Map<String, String> data) {
                if (data != null && !TextUtils.isEmpty(data.get("we_chat_number"))) {
                    if (!TextUtils.isEmpty(data.get("prompt"))) {
                        WeChatCopyDialog dialog = new WeChatCopyDialog(context, data.get("prompt"), data.get("we_chat_number"));
                        dialog.show();
                    }
                }
            }
        });
    }

    /**
     * Loads the full post before opening its detail screen, which receives the blog as JSON. The
     * cast means context must be an Activity, and a failed request or a reply without a blog does
     * nothing.
     */
    public void getBlogDetail(String blogId) {
        NearbyBiz.dynamicDetail(blogId).subscribe(new SingleObserver<DynamicDetailModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(DynamicDetailModel detailModel) {
                if (detailModel != null && detailModel.blog != null) {
                    IntentNavigator.openBlogDetailForResult((Activity) context, JsonUtil.toJson(detailModel.blog), 0);
                }
            }

            @Override public void onError(Throwable e) {
            }
        });
    }
}
