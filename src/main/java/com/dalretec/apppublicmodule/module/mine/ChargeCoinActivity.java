/*
 * Shows the gold-coin recharge page: the user's avatar, nickname, VIP badge, coin balance and
 * coupon line, plus an optional banner, a product list and an ad image. init fills the profile
 * views and asks ChargeCoinPresenter to load data. The presenter answers through showChargeData or
 * onTipMsg. showChargeData rebuilds the list headers through setupBanner and swaps in the
 * products. Tapping a product opens SelectChargeWayActivity with that product, or routes its
 * target URI. A new intent to the running instance reloads everything.
 */
package com.dalretec.apppublicmodule.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.module.mine.adapter.ProductListAdapter;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.ChargeCoinResult;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.AdEntity;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.BannerInfo_Gallery;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.util.IconsUtil;
import com.dalretec.modellib.util.UMengAgentUtil;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import com.youth.banner.listener.OnBannerClickListener;
import app.util.ScreenUtil;
import app.util.StatusBarUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.charge.presenter.ChargeCoinPresenter;
import app.charge.view.ChargeCoinView;
import app.loading.LoadingDialog2;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

public class ChargeCoinActivity extends BaseActivity implements ChargeCoinView {

    @BindView(R.id.tv_rest_money)
    public TextView tvRestMoney;
    @BindView(R.id.rcyclv_product)
    public RecyclerView rcyclvProduct;
    @BindView(R.id.tv_account_detail)
    public TextView tv_account_detail;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_nick)
    public TextView tvNick;
    @BindView(R.id.iv_vip)
    public ImageView ivVip;
    @BindView(R.id.tv_to_vip)
    public TextView tvToVip;
    @BindView(R.id.tv_coupon_desc)
    public TextView tvCouponDesc;
    @BindView(R.id.iv_charge_action)
    public ImageView iv_charge_action;

    /**
     * Created in init and reused by onNewIntent to reload; onDestroy detaches it, so it is null
     * only before init runs.
     */
    public ChargeCoinPresenter presenter;
    /**
     * Rounded top strip above the products; setupBanner removes all headers and then re-adds this
     * view last, so it always sits directly above the first product, below any banner.
     */
    public View headerView;
    public ProductListAdapter productAdapter;

    /**
     * Set from each loaded result; the coupon row click stays a no-op until the first load has
     * filled it.
     */
    public MyAccount myAccount;

    public LoadingDialog2 loadingDialog;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucentDefault(this);
        return R.layout.activity_charge_coin;
    }

    @Override
    public void init() {
        // The profile part is skipped when no user info is cached; the presenter load below still
        // runs.
        UserInfo mSelfInfo = UserBiz.getUserInfo();
        if (mSelfInfo != null) {
            GlideImageLoader.loadCircleImage(mSelfInfo.avatar, ivHead);
            tvNick.setText(mSelfInfo.nickname);

            // The icon key is built from the VIP level, so level 2 looks up "vip_2_big"; no entry
            // means the badge keeps its layout size and image.
            IconInfo iconInfo = IconsUtil.getInstance().getIcon(String.format("vip_%s_big", mSelfInfo.vip));
            if (iconInfo != null) {
                ivVip.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = ivVip.getLayoutParams();
                // The ratio is computed before the zero check, but with float division a zero
                // height gives Infinity or NaN, not an exception, and the ternary below never uses
                // it in that case.
                float w2h = iconInfo.w / (float) iconInfo.h;
                params.height = ScreenUtil.dpToPx(16);
                // Keeps the icon's aspect ratio at 16dp high; a 60x20 icon gives ratio 3, so 48dp
                // wide, and a zero height falls back to 40dp.
                params.width = ScreenUtil.dpToPx(iconInfo.h == 0 ? 40 : w2h * 16);
                GlideImageLoader.loadImage(iconInfo.url, ivVip);
            }

            // Under the limited mode the upgrade prompt stays as initView left it (hidden);
            // otherwise it shows only to users at VIP level 0.
            if (!DbCacheManager.getInstance().limited()) {
                tvToVip.setVisibility(mSelfInfo.vip > 0 ? View.GONE : View.VISIBLE);
            }
        }

        loadingDialog = new LoadingDialog2(this);
        presenter = new ChargeCoinPresenter(this);
        // The result arrives later through showChargeData, which needs productAdapter from
        // initView.
        presenter.loadChargeData();
    }

    @Override
    public void initView() {
        // The limited flag hides both VIP entry points; init may then narrow this further per
        // user.
        if (DbCacheManager.getInstance().limited()) {
            ivVip.setVisibility(View.GONE);
            tvToVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.VISIBLE);
            tvToVip.setVisibility(View.VISIBLE);
        }

        UMengAgentUtil.addMobileClickAgent(this, "GoldPage_Count");

        productAdapter = new ProductListAdapter();
        rcyclvProduct.setLayoutManager(new LinearLayoutManager(this));
        rcyclvProduct.setAdapter(productAdapter);
        rcyclvProduct.setNestedScrollingEnabled(true);

        rcyclvProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The type check skips anything that is not a Product, so header and footer rows
                // never start a purchase.
                Object object = adapter.getItem(position);
                if (object != null && object instanceof Product) {
                    Product product = (Product) object;
                    UMengAgentUtil.addMobileClickAgent(ChargeCoinActivity.this, "GoldPage_Click");
                    // An empty target means a plain coin product paid through the app's own
                    // payment picker; a non-empty target is handed to the router as a URI instead.
                    if (TextUtils.isEmpty(product.target)) {
                        startActivity(new Intent(ChargeCoinActivity.this, SelectChargeWayActivity.class).putExtra("product", product));
                    } else {
                        AppRouter router = AppRouterProvider.getNavigator();
                        if (router != null) {
                            router.handleUri(ChargeCoinActivity.this, product.target);
                        }
                    }
                }
            }
        });

        // The header and footer are empty 10dp strips whose drawables give the product list
        // rounded top and bottom corners; both share one LayoutParams.
        headerView = new View(this);
        View footerView = new View(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(this, 10));
        headerView.setBackgroundResource(R.drawable.bg_white_top_round10_sp);
        footerView.setBackgroundResource(R.drawable.bg_white_bottom_round10_sp);
        headerView.setLayoutParams(params);
        footerView.setLayoutParams(params);
        productAdapter.addHeaderView(headerView);
        productAdapter.addFooterView(footerView);
    }

    @Override
    public void showChargeData(final ChargeCoinResult result) {
        // Dismissed on both the success and the error path, whether or not it was shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A null result only clears the dialog; the previous page content stays.
        if (result != null) {
            myAccount = result.myAccount;

            String countTextFormat = getString(R.string.str_coupon_can_use);
            // An empty coupon_text falls back to "0张" before being put into the format string,
            // which is then parsed as HTML.
            String countText = TextUtils.isEmpty(myAccount.coupon_text) ? "0张" : myAccount.coupon_text;
            String text = String.format(countTextFormat, countText);
            // The flags overload of fromHtml exists only from API 24 (N); older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvCouponDesc.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvCouponDesc.setText(Html.fromHtml(text));
            }

            tvRestMoney.setText(String.valueOf(result.myAccount.gold));

            // Runs before the products are set, so the header order is settled first.
            setupBanner(result.banner);

            productAdapter.setNewData(result.products);

            // With no ad, the image is hidden; otherwise it is loaded and then shown only when
            // is_show equals "1".
            AdEntity ad = result.ad;
            if (ad == null) {
                iv_charge_action.setVisibility(View.GONE);
            } else {
                GlideImageLoader.loadImageWithScale(ad.image, iv_charge_action, ImageView.ScaleType.CENTER_CROP);
                if ("1".equals(result.ad.is_show)) {
                    iv_charge_action.setVisibility(View.VISIBLE);
                } else {
                    iv_charge_action.setVisibility(View.GONE);
                }
                iv_charge_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads result.ad when tapped, so it opens the URL of the
                        // result that set it.
                        AppRouterProvider.getNavigator().openBrowser(getMContext(), result.ad.url, null, true, null);
                    }
                });
            }
        }
    }

    public final void setupBanner(BannerInfo bannerInfo) {
        // Needs both data and the adapter; with either missing the existing headers are left
        // untouched.
        if (bannerInfo == null || productAdapter == null) return;

        // Clearing every header also drops headerView; it is re-added at the end so repeated loads
        // never stack duplicate banners.
        productAdapter.removeAllHeaderView();
        View bannerView = null;
        // An image banner is built only for a non-empty gallery; an "image" container with no
        // gallery adds no banner.
        if ("image".equals(bannerInfo.container) && bannerInfo.gallery != null && !bannerInfo.gallery.isEmpty()) {
            bannerView = getLayoutInflater().inflate(R.layout.view_charge_banner, null);
            Banner banner = bannerView.findViewById(R.id.banner);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) banner.getLayoutParams();
            int bottomMargin = ScreenUtil.dpToPx(this, 10);
            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(0, 0, 0, bottomMargin);
                banner.setLayoutParams(marginLayoutParams);
            }
            // Centre the dots, circle indicator, then start. The loader takes each
            // gallery entry as a BannerInfo_Gallery and draws its src with 5px rounded corners.
            banner.setIndicatorGravity(6).setBannerStyle(1).setImages(bannerInfo.gallery).setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    GlideImageLoader.loadRoundedImage(((BannerInfo_Gallery) path).src, imageView, 5);
                }
            }).start().setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onBannerClick(int position) {
                    // The click position is treated as one-based: position 1 maps to gallery index
                    // 0, and anything outside the gallery returns.
                    int index = position - 1;
                    if (index >= bannerInfo.gallery.size() || index < 0) return;
                    BannerInfo_Gallery gallery = bannerInfo.gallery.get(index);
                    if (gallery == null) return;
                    String url = gallery.href;
                    AppRouter router = AppRouterProvider.getNavigator();
                    if (router == null) return;
                    router.handleUri(ChargeCoinActivity.this, url);
                }
            });
            // Keeps the banner from taking focus inside the RecyclerView header.
            banner.setFocusableInTouchMode(false);
            banner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        } else if ("webview".equals(bannerInfo.container)) {
            AppRouter router = AppRouterProvider.getNavigator();
            if (router != null) {
                bannerView = router.createBrowserView(this, bannerInfo.url);
            }
        }

        // A banner goes in before headerView, so the order is banner, then the rounded strip, then
        // the products.
        if (bannerView != null) {
            productAdapter.addHeaderView(bannerView);
            productAdapter.notifyDataSetChanged();
        }

        // Added even when no banner was built, restoring the strip removed above.
        productAdapter.addHeaderView(headerView);
    }

    @OnClick({R.id.tv_back, R.id.tv_account_detail, R.id.iv_vip, R.id.tv_to_vip, R.id.cl_coupon})
    public void click(View view) {
        // Back, account detail and the VIP views are exclusive branches; the coupon row is checked
        // separately below.
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.tv_account_detail) {
            AppRouter router = AppRouterProvider.getNavigator();
            if (router != null) {
                // Opens a fixed history page in the router's browser; nothing happens when no
                // router is registered.
                router.openBrowser(this, "https://app.example/pay/history.php?type=gold", null, true, null);
            }
        } else if (view.getId() == R.id.iv_vip || view.getId() == R.id.tv_to_vip) {
            AppRouter router = AppRouterProvider.getNavigator();
            if (router != null) {
                router.openVipCenter(this);
            }
        }

        // Routes myAccount.target, so it does nothing until a load has succeeded.
        if (view.getId() == R.id.cl_coupon) {
            AppRouter router = AppRouterProvider.getNavigator();
            if (router != null && myAccount != null) {
                router.handleUri(this, myAccount.target);
            }
        }
    }

    // Bound to the root view; consumes its clicks
    @OnClick
    public void onClick() {}

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (presenter != null) {
            // Reloads whenever a new intent reaches the existing instance, refreshing the balance
            // and list.
            presenter.loadChargeData();
        }
    }

    @Override
    public void onTipMsg(String msg) {
        // Error path: the dialog goes away and the message is shown as a toast without an icon.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy while the window still exists; the
        // presenter is detached afterwards.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
