/*
 * Shows the signed-in user's profile screen and keeps it in step with cached and server data. Each
 * resume re-reads the cached user and config. It fills the header, the wallet labels and the badge
 * icons, then asks the presenter for extra user info. The presenter gets this fragment as its
 * MineView and hands data back through showUserExt and showMenu. Shared fields carry state between
 * these paths: userInfo for click handlers, systemSettings for the call-accept toggle, and
 * controlView for menu and wallet data. init must run first, because the loading dialog and
 * presenter it creates are used by the later steps.
 */
package com.ixdazo.niu.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.adapter.MineMenuAdapter;
import com.ixdazo.niu.base.BaseMainFragment;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.blogs.BlogMineActivity;
import com.ixdazo.niu.module.mine.view.MineControlView;
import com.ixdazo.niu.ui.activity.UserEditInfoActivity;
import com.netease.nim.demo.R;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.MenuEntity;
import com.dalretec.modellib.data.model.MineMenuEntity;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.UserExtInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserInfo_Guardstat;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.dalretec.modellib.util.IconsUtil;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.rentania.view.MineView;
import app.nearby.presenter.MinePresenter;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;
import app.util.ImageLoader2;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.base.lib.dialog.PopupDialog;
import app.loading.LoadingDialog2;
import app.navigation.IntentNavigator;
import app.deeplink.UriRouter;
import com.youth.banner.listener.OnBannerClickListener;

import io.realm.RealmList;

import java.util.List;

public class MineFragment extends BaseMainFragment implements MineView {
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(2131298809)
    public TextView tvId;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.tv_guard_me_num)
    public TextView tv_guard_me_num;
    @BindView(R.id.tv_dj)
    public TextView tv_dj;
    @BindView(R.id.ll_go)
    public RelativeLayout ll_go;
    @BindView(R.id.mine_top_bg)
    public ImageView mine_top_bg;
    @BindView(R.id.tv_attention_num)
    public TextView tv_attention_num;
    @BindView(R.id.tv_fans_num)
    public TextView tv_fans_num;
    @BindView(R.id.tv_blog_num)
    public TextView tv_blog_num;
    @BindView(R.id.coin_num_tv)
    public TextView coin_num_tv;
    @BindView(R.id.charge_tv)
    public TextView charge_tv;
    @BindView(R.id.discount_tv)
    public TextView discount_tv;
    @BindView(R.id.call_switch)
    public ImageView call_switch;
    @BindView(R.id.watch_ad)
    public TextView watch_ad;
    @BindView(R.id.ll_label)
    public LinearLayout ll_label;
    @BindView(R.id.function_rv)
    public RecyclerView function_rv;
    @BindView(R.id.party_ll)
    public LinearLayout party_ll;
    @BindView(R.id.tv_weixin)
    public TextView tv_weixin;
    @BindView(R.id.content_rl)
    public FrameLayout content_rl;
    @BindView(R.id.mine_card)
    public CardView mine_card;
    @BindView(R.id.rl_djzx)
    public LinearLayout rl_djzx;
    @BindView(R.id.banner)
    public Banner bannerView;
    @BindView(R.id.rl_gmgz)
    public LinearLayout rl_gmgz;
    @BindView(R.id.coin_title)
    public TextView coin_title;
    @BindView(R.id.tv_arrow_right)
    public TextView tv_arrow_right;
    /**
     * Replaced from UserBiz on every refresh. It stays null until a refresh finds a user, so
     * handlers that read it either check for null or are attached only after it is set.
     */
    public UserInfo userInfo;
    /**
     * A new adapter is built each time showMenu receives a non-empty fourth menu group, replacing
     * the previous one.
     */
    public MineMenuAdapter menuAdapter;
    /**
     * Created on the first refresh that has a user and then reused. showMenu hands it menu data
     * only once it exists.
     */
    public MineControlView controlView;
    /**
     * Starts as a new default object and is replaced by the settings loaded in showUserExt. The
     * call switch toggle reads its callaccept value to decide the next state.
     */
    public SystemSettings systemSettings = new SystemSettings();
    public MinePresenter presenter;
    /**
     * Created in init; setCallAccept shows it for the length of the request and dismisses it on
     * both success and error.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Holds the most recent tip popup so the close button's listener can dismiss it.
     */
    public PopupDialog dialog;

    @Override
    public int getContentViewId() {
        return 2131493125;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {

    }

    /**
     * Binds the presenter to this view and starts the menu load, whose result arrives in showMenu.
     * refreshUserInfo, onHiddenChanged and reload reach the presenter only after this has set it.
     */
    @Override
    public void init() {
        presenter = new MinePresenter(this);
        loadingDialog = new LoadingDialog2(getActivity());
        presenter.loadMineMenu();
        DbCacheManager.getInstance().limited();
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    /**
     * The null check covers a fragment destroyed before init ran. Detaching happens before the
     * base teardown.
     */
    @Override
    public void onDestroy() {
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    /**
     * Hiding and showing a fragment does not trigger onResume, so the extra user info is requested
     * again here when the fragment becomes visible. Nothing is requested until a refresh has
     * loaded a user.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && presenter != null && userInfo != null)
            presenter.loadMyUserInfo(userInfo.realmGet$userid());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    //刷新用户信息
    public final void refreshUserInfo() {
        // Re-reading on every resume picks up changes made on other screens, such as the profile
        // editor. With no user, the screen keeps whatever was last drawn.
        userInfo = UserBiz.getUserInfo();
        if (userInfo == null) return;

        // The WeChat field appears only when open_we_chat is 1. An empty value shows a placeholder
        // text instead of a blank.
        if (userInfo.realmGet$open_we_chat() == 1) {
            tv_weixin.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(userInfo.realmGet$we_chat())) {
                tv_weixin.setText("未填");
            } else {
                tv_weixin.setText(userInfo.realmGet$we_chat());

            }
        } else
            tv_weixin.setVisibility(View.GONE);

        // Gender value 1 gets the coin balance title and top-up label. Any other value gets the
        // points title and withdraw label. The same split is used by the click listeners below and
        // by showUserExt.
        if (userInfo.realmGet$gender() == 1) {
            charge_tv.setText("立即充值");
            coin_title.setText("我的金币");
        } else {
            charge_tv.setText("提现");
            coin_title.setText("我的积分");
        }
        //头像
        ImageLoader2.loadImage(userInfo.realmGet$avatar(), ivHead);
        // With no cached config, the card stays visible and the prop mall row is hidden.
        InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
        if (initConfig != null && initConfig.realmGet$config().realmGet$limited() == 1) {
            mine_card.setVisibility(View.GONE);
        } else {
            mine_card.setVisibility(View.VISIBLE);
        }

        // The prop mall row needs config, a prop_mall entry and a status of 1; its title comes
        // from the same entry. onViewClicked repeats this check before opening the link.
        if (initConfig != null && initConfig.realmGet$config().realmGet$prop_mall() != null
                && initConfig.realmGet$config().realmGet$prop_mall().realmGet$status() == 1) {
            rl_djzx.setVisibility(View.VISIBLE);
            tv_dj.setText(initConfig.realmGet$config().realmGet$prop_mall().realmGet$title());
        } else {
            rl_djzx.setVisibility(View.GONE);
        }

        tvName.setText(userInfo.realmGet$nickname());
        // The ID line is formatted from username, while server requests use userid.
        tvId.setText(getString(com.dalretec.modellib.R.string.format_id, userInfo.realmGet$username()));
        tv_age.setBackgroundResource(userInfo.realmGet$gender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(1 == userInfo.realmGet$gender() ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        tv_age.setText(String.valueOf(userInfo.realmGet$age()));
        // Without guard stats the counters keep their previous text rather than being cleared.
        UserInfo_Guardstat guardstat = userInfo.realmGet$guardstat();
        if (guardstat != null) {
            tv_guard_me_num.setText(String.valueOf(guardstat.realmGet$guardme()));
            tv_attention_num.setText(guardstat.realmGet$follows());
            tv_fans_num.setText(guardstat.realmGet$funs());
        }

        if (userInfo.realmGet$blog() != null) {
            tv_blog_num.setText(userInfo.realmGet$blog().realmGet$total());
        }
        refreshLabels();
        // The container is cleared once before the control view is first added. Later refreshes
        // reuse the same view instead of stacking new ones.
        if (controlView == null) {
            content_rl.removeAllViews();
            controlView = new MineControlView(getActivity());
            content_rl.addView(controlView);
        }

        // The result lands in showUserExt, which fills the wallet numbers and the call switch.
        if (presenter != null)
            presenter.loadMyUserInfo(userInfo.realmGet$userid());

        // The listener is replaced on every refresh and reads the userInfo field at click time, so
        // it follows the latest cached user. Gender 1 opens coin top-up; any other value opens the
        // earnings page in the in-app browser.
        charge_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo.realmGet$gender() == 1)
                    IntentNavigator.openChargeCoin(getContext());
                else
                    IntentNavigator.openBrowser(MineFragment.this.getContext(), "https://app.example/pay/income.php", getContext().getString(com.dalretec.modellib.R.string.my_earnings), true);
            }
        });
        // The same gender branching as the charge button, so both entry points lead to the same
        // page.
        ll_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo.realmGet$gender() == 1)
                    IntentNavigator.openChargeCoin(getContext());
                else
                    IntentNavigator.openBrowser(MineFragment.this.getContext(), "https://app.example/pay/income.php", getContext().getString(com.dalretec.modellib.R.string.my_earnings), true);
            }
        });
    }

    /**
     * One handler serves all bound click targets and dispatches on the view id.
     */
    @OnClick({2131296427, 2131298352, R.id.rl_djzx, 2131298988, 2131296510, R.id.party_ll, R.id.tv_arrow_right
            , 2131296368, 2131296824, 2131296450, R.id.rl_gmgz, 2131298309, 2131298342, R.id.call_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call_switch://状态切换
                // Toggles between the two states: a current value of 1 sends 2, and any other
                // value sends 1. msgaccept is passed as null, so only the call setting is sent.
                setCallAccept(null, systemSettings.realmGet$callaccept() == 1 ? 2 : 1);
                break;
            case 2131298342:
                IntentNavigator.openBrowser(getContext(), "https://app.example/user/task_center.php", getContext().getString(2131756158), true);
                break;
            case 2131296427:
            case R.id.tv_arrow_right:
                // Editing needs a loaded user; before the first successful refresh the click does
                // nothing.
                if (userInfo == null) return;
                startActivity(new Intent(getContext(), UserEditInfoActivity.class));
                break;
            case R.id.rl_djzx:
                // The config is checked again at click time, since it may have changed after the
                // row was shown. The mall link is then handed to the URI router.
                InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
                if (initConfig != null && initConfig.realmGet$config().realmGet$prop_mall() != null
                        && initConfig.realmGet$config().realmGet$prop_mall().realmGet$status() == 1) {
                    UriRouter.handleUri(getActivity(), initConfig.realmGet$config().realmGet$prop_mall().realmGet$href());
                }
                break;
            case 2131296488:
                IntentNavigator.openChargeCoin(getActivity());
                break;
            case 2131296368:
                IntentNavigator.openBrowser(getActivity(), "https://app.example/user/followlist.php", "关注与粉丝", true);
                break;
            case 2131296824:
                IntentNavigator.openBrowser(getActivity(), "https://app.example/user/funslist.php", "关注与粉丝", true);
                break;
            case R.id.party_ll:
                IntentNavigator.openParty(getContext());
                break;
            case R.id.tv_weixin:
                IntentNavigator.openSetWeixin(getContext());
                break;
            case 2131296483:
                // The device manufacturer is appended as the brand query parameter, giving a URL
                // of the form vipshop page plus ?brand=<manufacturer>. The title is passed as
                // null.
                String url2 = String.format("%s?brand=%s", "https://app.example/pay/vipshop.php", Build.MANUFACTURER);
                IntentNavigator.openBrowser(getActivity(), url2, null, true);
                break;
            case R.id.rl_gmgz:
                getContext().startActivity(new Intent(getContext(), VipCenterActivity.class));
                break;
            case R.id.blog_ll:
                Intent intent = new Intent(getContext(), BlogMineActivity.class);
                startActivity(intent);
                break;
            case 2131298352:
                IntentNavigator.openBrowser(getContext(), "https://app.example/pay/share.php", getContext().getString(2131756094), true);
                break;
            case 2131296510:
                IntentNavigator.openBrowser(getActivity(), "https://app.example/user/myguardian.php", getString(2131755328), true);
                break;
            case 2131298309:
                IntentNavigator.openUsefulLanguage(getContext());
                break;
        }

    }

    /**
     * The banner is configured with the menu items themselves as images. The loader casts each
     * item back to MenuEntity and loads its image with rounded corners of radius 5.
     */
    public final void setupBanner(List<MenuEntity> menus) {
        bannerView.setIndicatorGravity(6).setBannerStyle(1).setImages(menus).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                MenuEntity banner = (MenuEntity) path;
                GlideImageLoader.loadRoundedImage(banner.getImg_src(), imageView, 5);
            }
        });

        bannerView.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // The click position is treated as one-based. A position of 3 becomes index 2 and
                // opens the third item's link, while 0 becomes -1 and is ignored by the bounds
                // check.
                position--;
                if (position < menus.size() && position >= 0) {
                    UriRouter.handleUri(getActivity(), menus.get(position).getImg_link());
                }
            }
        });

        bannerView.start();

        // The banner takes focus itself and blocks its child views from taking it.
        bannerView.setFocusableInTouchMode(true);
        bannerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Either argument may be null. Both are sent to the server, and only callaccept is written
     * back locally after success.
     */
    public void setCallAccept(Integer msgaccept, Integer callaccept) {
        loadingDialog.show();
            SettingBiz.set(msgaccept, callaccept, null).subscribe(new BaseRespObserver<VoidObject>() {
                @Override
                public void onError(String msg) {
                    ToastUtil.showToastRes(com.dalretec.modellib.R.string.set_failed);
                    loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(VoidObject object) {
                    ToastUtil.showToastRes(com.dalretec.modellib.R.string.set_success);
                    // Only the call-accept value is written back locally; a msgaccept value passed
                    // in is sent to the server but not stored here.
                    if (callaccept != null) {
                        systemSettings.realmSet$callaccept(callaccept);
                        // The switch is drawn selected when calls are not accepted (any value
                        // other than 1). showUserExt uses the same rule.
                        call_switch.setSelected(systemSettings.realmGet$callaccept() != 1);
                        // set online status
                        ((MainActivity) getContext()).setOnlineStatus(systemSettings.realmGet$callaccept() == 1);
                    }
                    loadingDialog.dismiss();
                }
            });
    }

    @Override
    public void showUserExt(UserExtInfo userExtInfo) {
        // When the extension info is missing or the activity is going away, nothing is drawn and
        // nothing below runs; the next refresh requests the info again.
        if (userExtInfo == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // The wallet area is filled only when a user is cached. Gender 1 shows the gold balance
        // and clears the discount line; other values show earnings and their valuation, both
        // parsed as HTML. Missing earnings leave the previous text in place.
        if (userInfo != null) {
            if (userInfo.realmGet$gender() == 1) {
                coin_num_tv.setText(Html.fromHtml(userExtInfo.gold_balance));
                discount_tv.setText("");
            } else {
                if (userExtInfo.myEarning != null) {
                    coin_num_tv.setText(Html.fromHtml(userExtInfo.myEarning.shell));
                    discount_tv.setText(Html.fromHtml(userExtInfo.myEarning.evaluation));
                }
            }
        }

        if (userExtInfo != null) {
            // The server sends callaccept as a string. "1" leaves the switch unselected, and any
            // other number selects it.
            call_switch.setSelected(Integer.parseInt(userExtInfo.callaccept) == 1 ? false : true);
            watch_ad.setText(userExtInfo.task_tip);
        }

        // Loads system settings, reading the cache only when the READ_CACHE preference is true
        // (false by default). On success the result replaces systemSettings, so the next toggle
        // flips the server's value. On error the previous settings stay.
        SettingBiz.get(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new BaseRequestObserver<SystemSettings>() {
                    @Override
                    public void onSafeNext(SystemSettings value) {
                        systemSettings = value;
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });

        // Hands the same extra info to the control view, which is created in refreshUserInfo.
        controlView.updateInfo(userExtInfo);
    }


    @Override
    public void showMenu(MineMenuEntity infos) {
        // Menu groups are read by position: index 1 feeds the control view, index 2 the banner and
        // index 3 the function grid. Index 0 is not used here.
        List<List<MenuEntity>> menu = infos.menu;
        if (menu == null) {
            return;
        }

        if (menu.size() >= 2) {
            List<MenuEntity> list = menu.get(1);
            if (list != null && list.size() > 0 && controlView != null)
                controlView.setMenuData(list);
        }

        // With three or more groups the banner is shown or hidden by whether group 2 has items.
        // With fewer than three groups, for example two, its visibility is left unchanged.
        if (menu.size() >= 3) {
            List<MenuEntity> bannerList = menu.get(2);
            if (bannerList != null && bannerList.size() > 0) {
                setupBanner(bannerList);
                bannerView.setVisibility(View.VISIBLE);
            } else {
                bannerView.setVisibility(View.GONE);
            }
        }

        // When the grid view is not bound, the function menu is skipped while the earlier groups
        // have still been applied.
        if (function_rv == null) {
            return;
        }
        if (menu.size() >= 4) {
            List<MenuEntity> list = menu.get(3);
            if (list != null && list.size() > 0) {
                // A three-column grid; each call installs a fresh adapter holding the new list.
                function_rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                menuAdapter = new MineMenuAdapter();
                menuAdapter.setNewData(list);
                function_rv.setAdapter(menuAdapter);
            }
        }
    }

    /**
     * Requests the menu again; the result is delivered to showMenu as in init.
     */
    public void reload() {
        if (presenter != null)
            presenter.loadMineMenu();
    }

    //刷新标签icon
    public final void refreshLabels() {
        if (userInfo == null) return;

        // The row is cleared first, so each call rebuilds the badges instead of appending
        // duplicates. The order is grade icon, then VIP tags, then top-right tags.
        ll_label.removeAllViews();
        //----------------------等级-------------------------
        String gradeTag = "";
        // Gender 1 with wealth data gets a tag like wealth_3 for level 3. Otherwise charm data
        // gives charm_<level>, so a male user without wealth data falls back to charm. With
        // neither, no level tag is built and addLabelIcon adds nothing when the lookup returns
        // null.
        if (userInfo.realmGet$gender() == 1 && userInfo.realmGet$tuhao() != null)
            gradeTag = String.format("wealth_%s", userInfo.realmGet$tuhao().realmGet$level());
        else if (userInfo.realmGet$charm() != null)
            gradeTag = String.format("charm_%s", userInfo.realmGet$charm().realmGet$level());
        IconInfo gradeIcon = IconsUtil.getInstance().getIcon(gradeTag);
        ImageView ivGradeIcon = new ImageView(getContext());
        addLabelIcon(gradeIcon, ivGradeIcon);
        // A new unmanaged list only collects both tag lists in order for the loop below. The
        // user's own lists are not changed.
        RealmList<IconInfo> certificateLabels = new RealmList<>();
        if (userInfo.realmGet$tags_vips() != null) {
            certificateLabels.addAll(userInfo.realmGet$tags_vips());
        }
        if (userInfo.realmGet$tags_top_right() != null) {
            certificateLabels.addAll(userInfo.realmGet$tags_top_right());
        }
        if (certificateLabels.size() > 0) {
            for (int j = 0; j < certificateLabels.size(); j++) {
                ImageView ivCertificate = new ImageView(getContext());
                final IconInfo item = certificateLabels.get(j);
                addLabelIcon(item, ivCertificate);
            }
        }
    }

    // 添加icon,状态
    public final void addLabelIcon(IconInfo icon, final ImageView view) {
        if (icon != null) {
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            lps.rightMargin = ScreenUtil.dpToPx(5.0F);
            view.setLayoutParams(lps);
            GlideImageLoader.loadImageSized(icon.realmGet$url(), view, ScreenUtil.dpToPx(14.0F));
            ll_label.addView(view);
            if (icon.realmGet$status() != null && icon.realmGet$status().equals("2")) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTipPopup(getString(2131755276));
                    }
                });
            } else if (icon.realmGet$status() != null && icon.realmGet$status().equals("1")) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTipPopup(getString(2131755275));
                    }
                });
            } else {
                view.setOnClickListener(null);
            }
        }
    }

    /**
     * Inflates the tip layout and builds a cancelable dialog with half dimming. Its width is the
     * screen width minus 30dp; on a 1080px screen at density 3 that is 1080 - 90 = 990px. The
     * dialog is stored in the field so the close button dismisses this same instance. The dialog
     * is then placed centred relative to the label row.
     */
    public void showTipPopup(String msg) {
        View view = getLayoutInflater().inflate(2131496603, null, false);
        TextView content_tv = (TextView) view.findViewById(com.dalretec.modellib.R.id.content_tv);

        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(getContext());
        builder.setCancelable(true);
        builder.setDimAmount(0.5f);
        builder.setContentView(view);
        builder.setSize(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dpToPx(getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog = builder.build();
        dialog.show();
        view.findViewById(2131296836).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content_tv.setText(msg);
        dialog.showAtLocation(ll_label, Gravity.CENTER, 0, 0);
    }

}
