/*
 * Shows the current user's own profile for editing and sends each editable section to another
 * screen. On every resume it fetches the user through UserBiz and binds the avatar, video cover,
 * album grid, verification tags, name, age, city, signature, profile rows and two label lists into
 * the views. It then requests the user's gifts only to close the loading dialog. Clicks arrive in
 * one onClick that dispatches on the view id. Changing the avatar takes the path
 * SelectPhotoDialog, onDialogResult, the media selector, onActivityResult and uploadHeadImage, and
 * the shared userInfo field is replaced each time data is bound.
 */
package com.ixdazo.niu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.adapter.InfoLabelAdapter;
import com.ixdazo.niu.adapter.UserInfoAdapter;
import com.ixdazo.niu.adapter.UserVerifyAdapter;
import com.ixdazo.niu.dialog.SelectPhotoDialog;
import com.ixdazo.niu.module.face.RealVerifyAct;
import com.ixdazo.niu.module.mine.ManagePhotoActivity;
import com.ixdazo.niu.module.mine.PhotoViewActivity;
import com.ixdazo.niu.module.mine.adapter.FriendInfoPhotoAdapter;
import com.ixdazo.niu.widget.MyLayoutManager;
import com.ixdazo.niu.widget.UserInfoLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.GiftBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.UserAlbumInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import com.luck.picture.lib.PictureSelector;
import app.util.JsonUtil;
import app.util.PermissionHelper;
import app.util.StatusBarUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.navigation.IntentNavigator;
import app.dialog.MessageDialog;
import app.deeplink.UriRouter;
import app.loading.LoadingDialog2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DialogResultListener so SelectPhotoDialog can report the option the user chose back
 * through onDialogResult.
 */
public class UserEditInfoActivity extends BaseActivity implements BaseDialogFragment.DialogResultListener
{

    @BindView(2131296384)
    public ImageView avatar_image;
    /**
     * Current user: first read from the local cache in initView, then overwritten by every
     * bindUserInfo call, including with null; onClick and loadUserAndGifts both read it.
     */
    private UserInfo userInfo;

    /**
     * Holds the hobby labels; its getIds() list is passed to UserLabelActivity so the picker
     * starts from the current selection.
     */
    private InfoLabelAdapter interestAdapter;
    @BindView(2131297003)
    public RecyclerView interest_rv;
    /**
     * Same role as interestAdapter, for the expects labels.
     */
    private InfoLabelAdapter wantAdapter;
    @BindView(2131299113)
    public RecyclerView want_rv;
    @BindView(2131298459)
    public TextView sign_tv;
    @BindView(2131298385)
    public RecyclerView rv_photo;
    /**
     * Created in initView; both network flows show it and dismiss it on success and on error.
     */
    private LoadingDialog2           loadingDialog;
    private UserVerifyAdapter        verifyAdapter;
    @BindView(2131299056)
    public  RecyclerView             verify_rv;
    @BindView(2131299054)
    public  TextView                 verify_btn;
    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_name)
    public TextView tv_name;
    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_age)
    public TextView tv_age;
    @BindView(2131298733)
    public TextView tv_city;

    @BindView(2131296998)
    public RecyclerView info_rv;

    private UserInfoAdapter infoAdapter;

    @BindView(2131296714)
    public ImageView default_avatar_img;

    @BindView(2131296715)
    public ImageView default_video_img;

    @BindView(2131296784)
    public TextView empty_interest_tv;

    @BindView(2131296787)
    public TextView empty_want_tv;

    @BindView(com.netease.nim.demo.R.id.verify_ll)
    public LinearLayout verify_ll;


    @BindView(2131296785)
    public TextView empty_sign_tv;

    @BindView(2131299071)
    public ImageView video_image;

    @BindView(2131299221)
    public TextView wx_tv;

    @BindView(2131297827)
    public LinearLayout lin_wx;

    @Override
    public int getContentViewId()
    {
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucentDefault(this);
        return 2131492893;
    }

    @Override
    public boolean showTitleBar()
    {
        return false;
    }

    /**
     * This runs after initView, so userInfo is already loaded. If initView called finish() because
     * no user was cached, userInfo is still null here and the gender check is skipped.
     */
    @Override
    public void init()
    {
        interestAdapter = new InfoLabelAdapter();
        // Each label list gets its own MyLayoutManager instance, because a RecyclerView layout
        // manager can be attached to only one RecyclerView; auto-measure lets the list size to its
        // content.
        MyLayoutManager myLayoutManager = new MyLayoutManager();
        myLayoutManager.setAutoMeasureEnabled(true);
        interest_rv.setLayoutManager(myLayoutManager);
        interest_rv.setAdapter(interestAdapter);

        wantAdapter = new InfoLabelAdapter();
        MyLayoutManager myLayoutManager1 = new MyLayoutManager();
        myLayoutManager1.setAutoMeasureEnabled(true);
        want_rv.setLayoutManager(myLayoutManager1);
        want_rv.setAdapter(wantAdapter);

        verifyAdapter = new UserVerifyAdapter(getMContext());
        verify_rv.setAdapter(verifyAdapter);
        verify_rv.setLayoutManager(new LinearLayoutManager(getMContext()));

        infoAdapter = new UserInfoAdapter();
        info_rv.setAdapter(infoAdapter);
        info_rv.setLayoutManager(new UserInfoLayoutManager(getMContext()));


        // Gender 1 hides the whole verification block, and bindUserInfo also treats 1 as the male
        // badge; any other value leaves the block as laid out.
        if (userInfo != null && userInfo.realmGet$gender() == 1) {
            verify_ll.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView()
    {
        loadingDialog = new LoadingDialog2(this);
        // The cached user is read synchronously, so loadUserAndGifts has a user id when onResume
        // runs.
        userInfo = UserBiz.getUserInfo();
        if (userInfo == null) {
            // With no cached user the screen closes and no adapter data is loaded here.
            finish();
        }
    }
    /**
     * Writes one fetched user into every view section; it is called inside the flatMap in
     * loadUserAndGifts, so it runs on whatever thread that Single emits on, and a null user clears
     * userInfo and leaves the views unchanged.
     */
    private void bindUserInfo(UserInfo user) {
        userInfo = user;
        if (user == null) {
            return;
        }
        // The placeholder is hidden once a URL exists; an empty URL leaves both the placeholder
        // and the image as they were.
        if(!TextUtils.isEmpty(user.realmGet$avatarL())){
            GlideImageLoader.loadImage(user.realmGet$avatarL(),avatar_image);
            default_avatar_img.setVisibility(View.GONE);
        }

        // The video cover is shown only when both the video URL and its cover picture URL are
        // non-empty.
        if(!TextUtils.isEmpty(user.realmGet$avatar_video()) && !TextUtils.isEmpty(user.realmGet$avatar_video_pictures())){
            GlideImageLoader.loadImage(user.realmGet$avatar_video_pictures(),video_image);
            default_video_img.setVisibility(View.GONE);
        }

        // Only an open_we_chat value of 1 shows the row; any other value hides it.
        if (user.realmGet$open_we_chat() == 1){
            lin_wx.setVisibility(View.VISIBLE);
        }else{
            lin_wx.setVisibility(View.GONE);
        }
        UserAlbumInfo albumInfo = user.realmGet$album_photo();
        // A missing album or album list becomes an empty RealmList, so the extra cell inserted
        // below always has a list to go into.
        if (albumInfo == null || albumInfo.realmGet$album() == null) {
            albumInfo = new UserAlbumInfo();
            albumInfo.realmSet$album(new RealmList<Plist>());
        }

        if(!TextUtils.isEmpty(user.realmGet$we_chat())){
            wx_tv.setText(user.realmGet$we_chat());
        }

        // the first cell is the "add photo" entry
        albumInfo.realmGet$album().add(0, new Plist());
        // Four columns; because of the inserted cell at index 0, the user's first photo sits at
        // adapter position 1.
        rv_photo.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        // A new adapter is created and bound on every bind, replacing whatever adapter rv_photo
        // had before.
        FriendInfoPhotoAdapter albumAdapter = new FriendInfoPhotoAdapter( true,user.realmGet$gender());
        albumAdapter.setNewData(albumInfo.realmGet$album());
        albumAdapter.bindToRecyclerView(rv_photo);
        albumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Builds the list that is passed on from entries with a non-empty src only, so
                // entries without a src are left out.
                List<Plist> list = new ArrayList<>();

                for (int j = 0; j < albumAdapter.getData().size(); j ++){
                    if(!TextUtils.isEmpty(albumAdapter.getData().get(j).realmGet$src())){
                        list.add(albumAdapter.getData().get(j));
                    }
                }

                // Position 0 is the add-photo cell; it opens photo management with the filtered
                // list as JSON.
                if (i == 0) {
                    IntentNavigator.openActivityWithExtra((Context) UserEditInfoActivity.this
                            , ManagePhotoActivity.class,"album_photo", JsonUtil.toJson(list));
                } else {
                    Intent intent = new Intent(UserEditInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("type", 2);
                    // This is the adapter position, which counts the add-photo cell; e.g. tapping
                    // the first photo sends 1 while that photo is index 0 of dataList, given the
                    // inserted cell has no src.
                    intent.putExtra("position",i);
                    intent.putExtra("isMe", true);
                    intent.putExtra("dataList", JsonUtil.toJson(list));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        });


        // An empty target shows the already-verified text and a non-empty one shows the go-verify
        // text; onClick opens that same target as a URI.
        if(userInfo.realmGet$userVerifyEntity() != null){
            verify_btn.setText(TextUtils.isEmpty(userInfo.realmGet$userVerifyEntity().realmGet$target())?"已认证":"去认证");
            // The tag list is shown only when it has at least one entry and is hidden otherwise.
            if(userInfo.realmGet$userVerifyEntity().realmGet$tag() != null && userInfo.realmGet$userVerifyEntity().realmGet$tag().size()>0){
                verifyAdapter.setNewData(userInfo.realmGet$userVerifyEntity().realmGet$tag());
                verifyAdapter.notifyDataSetChanged();
                verify_rv.setVisibility(View.VISIBLE);
            }else{
                verify_rv.setVisibility(View.GONE);
            }

        }

        tv_name.setText(user.realmGet$nickname());
        // Gender 1 picks the male background and icon; every other value uses the female ones.
        tv_age.setBackgroundResource(user.realmGet$gender() == 1?com.netease.yunxin.nertc.nertcvideocall.R.drawable.bg_male_age:com.netease.yunxin.nertc.nertcvideocall.R.drawable.bg_female_age);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(1 == user.realmGet$gender()? com.netease.yunxin.nertc.nertcvideocall.R.drawable.ic_sex_male:com.netease.yunxin.nertc.nertcvideocall.R.drawable.ic_sex_female,0,0,0);
        // The age is turned into a String first, because TextView.setText(int) would treat the
        // number as a resource id.
        tv_age.setText(user.realmGet$age()+"");

        tv_city.setText(user.realmGet$city());


        // Exactly one of the empty hint and the signature text is visible after this block.
        if(TextUtils.isEmpty(userInfo.realmGet$signtext())){
            empty_sign_tv.setVisibility(View.VISIBLE);
            sign_tv.setVisibility(View.GONE);
        }else{
            empty_sign_tv.setVisibility(View.GONE);
            sign_tv.setVisibility(View.VISIBLE);
            sign_tv.setText(userInfo.realmGet$signtext());
        }

        // Profile rows are replaced on every bind; a missing or empty profile resets the adapter
        // to an empty list, so rows from an earlier bind disappear.
        if(userInfo.realmGet$profile() != null && userInfo.realmGet$profile().size()>0){
            infoAdapter.setNewData(userInfo.realmGet$profile());
            infoAdapter.notifyDataSetChanged();
        }else{
            infoAdapter.setNewData(new ArrayList<>());
            infoAdapter.notifyDataSetChanged();
        }
        // When extension is null, both label lists keep their previous data and visibility.
        if(user.realmGet$extension() != null){

            RealmList expects = user.realmGet$extension().realmGet$expects();
            // A non-empty expects list shows the list; otherwise the adapter is emptied and the
            // empty hint is shown instead.
            if(expects != null && expects.size()>0){
                want_rv.setVisibility(View.VISIBLE);
                empty_want_tv.setVisibility(View.GONE);
                wantAdapter.setNewData(expects);
                wantAdapter.notifyDataSetChanged();
            }else{
                wantAdapter.setNewData(new ArrayList<>());
                want_rv.setVisibility(View.GONE);
                empty_want_tv.setVisibility(View.VISIBLE);
            }

            RealmList hobby = user.realmGet$extension().realmGet$hobby();
            // Same toggle as expects, applied to the hobby labels.
            if(hobby != null && hobby.size()>0){
                interest_rv.setVisibility(View.VISIBLE);
                empty_interest_tv.setVisibility(View.GONE);
                interestAdapter.setNewData(hobby);
                interestAdapter.notifyDataSetChanged();
            }else{
                interestAdapter.setNewData(new ArrayList<>());
                interest_rv.setVisibility(View.GONE);
                empty_interest_tv.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * One handler for every bound view, dispatched by view id through independent if-blocks; only
     * the wx, profile-page and not-yet-verified video branches return early, so other matches
     * carry on through checks against different ids.
     */
    @Override
    @OnClick({2131296421, 2131297004, 2131299114,2131299054,2131297911,2131297895,2131296386,2131299073,2131296765,2131298200})
    public void onClick(View v) {
        int id = v.getId();

        if( id == com.netease.nim.demo.R.id.back_iv) {
           onBackPressed();
        }

        //编辑微信号
        if(id == 2131297911){
            IntentNavigator.openSetWeixinInfoForResult(this);
            return;
        }

        //兴趣
        if( id == 2131297004) {
            // The type extra tells UserLabelActivity which label set to edit, and ids preselects
            // the current labels.
            Intent intent = new Intent(getMContext(), UserLabelActivity.class);
            intent.putExtra("type","hobby");
            intent.putStringArrayListExtra("ids",interestAdapter.getIds());
            startActivity(intent);

        }

        //就想
        if( id == 2131299114) {
            Intent intent = new Intent(getMContext(), UserLabelActivity.class);
            intent.putStringArrayListExtra("ids",wantAdapter.getIds());
            intent.putExtra("type","expects");
            startActivity(intent);

        }

        //去认证
        if(id == 2131299054){

            // Acts only on a non-empty target, handing it to UriRouter; with no target the button
            // does nothing.
            if(userInfo.realmGet$userVerifyEntity() != null && !TextUtils.isEmpty(userInfo.realmGet$userVerifyEntity().realmGet$target())){
                UriRouter.handleUri(this,userInfo.realmGet$userVerifyEntity().realmGet$target());
            }

        }

        //签名
        if(id == 2131297895){
            startActivity(new Intent(this, SignatureActivity.class));
        }

        //基础信息
        if(id == 2131296765){
            startActivity(new Intent(this, EditMainActivity.class));
        }

        //个人主页
        if(id == 2131298200){

            if(userInfo == null){
                return;
            }

            IntentNavigator.openFriendDetails(getMContext(), userInfo.realmGet$userid());
        }

        //修改头像
        if(id == com.netease.nim.demo.R.id.avatar_ll){
            // The dialog reports its result back to this activity through onDialogResult.
            new SelectPhotoDialog()
                    .setResultListener(this)
                    .show(getSupportFragmentManager(), null);
        }

        //视频认证
        if(id == 2131299073){

            // videoVerified 0 asks for real-person verification first and returns, 2 shows a
            // waiting notice, and any other value requests camera and microphone permission and
            // then opens video recording with request code 202.
            if(userInfo.realmGet$videoVerified() == 0 ){
                //未进行真人认证

                MessageDialog messageDialog = new MessageDialog(getMContext());
                messageDialog.setTitle("温馨提示");
                messageDialog.setContent("真人认证通过后即可上传形象视频哦");
                messageDialog.setButton("去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getMContext(), RealVerifyAct.class));
                    }
                });
                messageDialog.show(v);

                return;

            }else if(userInfo.realmGet$videoVerified() == 2){
                //视频认证，认证中

                MessageDialog messageDialog = new MessageDialog(getMContext());
                messageDialog.setTitle("温馨提示");
                messageDialog.setContent("您已申请过了，请耐心等待哦");
                messageDialog.setButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                messageDialog.show(v);
            }else {

            PermissionHelper.requestCameraAndMicrophone(UserEditInfoActivity.this, getString(com.dalretec.modellib.R.string.live_video_target2), new PermissionHelper.RequestSuccessCallback() {
                @Override
                public void onRequestSuccess() {
                    IntentNavigator.openVideoRecord(UserEditInfoActivity.this, 202,0);
                }
            });

        }

        }

    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
        // Dialog code 1 requests storage permission and then opens the avatar selector;
        // onActivityResult treats requestCode 1 as the picked media.
        if (requestCode == 1) {
                PermissionHelper.requestStorage(this, getString(com.dalretec.modellib.R.string.local_upload_head_target), new PermissionHelper.RequestSuccessCallback() {
                    @Override
                    public void onRequestSuccess() {
                        MediaSelectorUtil.selectAvatar(UserEditInfoActivity.this, true);
                    }
                });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For every OK result that carries data, the media branch runs only for requestCode 1, and
        // the tag switch below runs for any code.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null) {
                    return;
                }
                // Each selected item is uploaded separately from its cropped path; with several
                // items, each successful upload replaces the avatar in turn.
                for (LocalMedia media : selectList) {
                    uploadHeadImage(media.getCutPath());
                    Log.e("media",media.getCutPath());
                }
            }

            String tag = data.getStringExtra("tag");
            // A null tag is mapped to the empty string, because switching on a null String throws
            // NullPointerException.
            switch (tag != null ? tag : "") {

                //修改微信号
                case "wx": {
                    // The wx result only updates the label from its num extra; userInfo is not
                    // changed here.
                    String num = data.getStringExtra("num");
                    wx_tv.setText(num);
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so edits made in the screens opened from onClick show up when
        // the user returns.
        loadUserAndGifts();
    }

    /**
     * Chains two requests: the user fetch, whose result is bound inside flatMap, then a gift
     * request for that user with arguments 6 and 0; the gift list is ignored, and an error from
     * either request shows its message.
     */
    private void loadUserAndGifts() {
        loadingDialog.show();
        UserBiz.getMyUserInfo(userInfo.realmGet$userid())
                .flatMap(new Function<UserInfo, SingleSource<List<MyGift>>>() {
                    @Override
                    public SingleSource<List<MyGift>> apply(UserInfo user) throws Exception {
                        bindUserInfo(user);
                        return GiftBiz.usergift(userInfo.realmGet$userid(), 6, 0);
                    }
                })
                .subscribe(new BaseRespObserver<List<MyGift>>() {
                    @Override
                    public void onSuccess(List<MyGift> myGifts) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToastNoIcon(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * The image is uploaded first, and the returned URL is then saved as the avatar. The zip keeps
     * that URL as the result, and a successful save loads it into avatar_image.
     */
    private void uploadHeadImage(String mPath) {
        loadingDialog.show();
        UserBiz.upload(mPath).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String headImgUrl) throws Exception {
                return Single.zip(UserBiz.updateHeadImage(headImgUrl), Single.just(headImgUrl), new BiFunction<UserUpdateResp, String, String>() {
                    @Override
                    public String apply(UserUpdateResp userUpdateResp, String url) throws Exception {
                        // pickUrl returns url unchanged and its result is discarded, so apply
                        // yields the uploaded URL whatever userUpdateResp holds.
                        pickUrl(userUpdateResp, url);
                        return url;
                    }
                    private String pickUrl(UserUpdateResp userUpdateResp, String url) throws Exception {
                        return url;
                    }
                });
            }
        }).subscribe(new BaseRespObserver<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.showToastRes(2131756291);
                // An empty URL still shows the success toast but leaves the avatar views
                // untouched.
                if (!TextUtils.isEmpty(s)) {
                    GlideImageLoader.loadImage(s, avatar_image);
                    default_avatar_img.setVisibility(View.GONE);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                // A failure in either the upload or the save ends here.
                ToastUtil.showToastRes(2131756290);
                loadingDialog.dismiss();
            }
        });
    }
}
