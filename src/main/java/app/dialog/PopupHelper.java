/*
 * Shows a bottom sheet for buying coins, first with a server-provided layout and, if that has not
 * arrived within 10 seconds, with products cached on the device. show() starts the server request,
 * builds and shows the popup at once with a loading view, and arms the fallback timer. Whichever
 * source fills popInfo first wins, and the other one is ignored. Picking a coin package refilters
 * the pay methods, and the pay button asks the server for a pay URL and opens it. The helper
 * listens for RefreshEvent to reset the paying state, and when the popup closes it stops listening
 * and may open TaskCenterDialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdazo.niu.dialog.adapter.ChargeCoinAdapter;
import com.ixdazo.niu.dialog.adapter.ChargePayAdapter;
import com.ixdazo.niu.module.rentania.FastVideoActivity;
import com.luck.picture.lib.tools.DoubleUtils3;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.pingan.baselibs.utils.rxbus2.Subscribe;
import com.pingan.baselibs.utils.rxbus2.ThreadMode;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.AdEntity;
import com.dalretec.modellib.data.model.ChargePopInfo;
import com.dalretec.modellib.data.model.GoodsListBean;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.PayListBean;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ErrorCode;
import com.dalretec.modellib.util.CommonUtils;

import app.base.lib.util.bus.EventBus;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.base.window.ActivityStack;
import app.loading.LoadingDialog2;
import app.navigation.IntentNavigator;
import app.deeplink.UriRouter;
import app.shared.core.event.RefreshEvent;
import app.base.lib.dialog.PopupDialog;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PopupHelper {

    public Context context;
    public View anchorView;
    public RecyclerView coinList;
    public RecyclerView payList;
    public ChargeCoinAdapter coinAdapter;
    public ChargePayAdapter payAdapter;
    public ChargePopInfo popInfo;
    public TextView titleText;
    public TextView tipText;
    public TextView balanceText;
    public TextView payTitleText;
    public TextView payButton;
    public View contentView;
    public View loadingView;
    public View contentLayout;
    public ImageView closeButton;
    public ImageView adImage;
    public ImageView goldIcon;
    public PopupDialog dialog;
    /**
     * Turned off when the server answers with ERROR_207, which stops the 10-second fallback from
     * showing the local sheet.
     */
    public boolean fallbackEnabled = true;
    /**
     * True from a pay tap until the request fails or openPause runs, so repeated taps are ignored
     * and the button shows the busy label.
     */
    public boolean paying = false;
    public LoadingDialog2 loadingDialog;
    /**
     * Set by the popup's dismiss listener so that the delayed fallback does not reopen a sheet the
     * user already closed.
     */
    private boolean dismissed = false;

    /**
     * Registering in the constructor lets openPause get RefreshEvent at any time; the registration
     * is removed when the popup is dismissed.
     */
    public PopupHelper() {
        if (!EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().register(this);
        }
    }

    /**
     * Runs on the main thread both for RefreshEvent and when called directly after a pay URL is
     * handled. It relies on show() having created loadingDialog first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openPause(RefreshEvent event) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        paying = false;
        updatePayButton();
    }

    /**
     * Server path: it swaps the loading view for the content, fills the texts as HTML, and builds
     * the lists. Clicks read payAdapter and coinAdapter when they happen, so they use the adapter
     * most recently set by a goods selection.
     */
    public void showChargeData() {
        loadingView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        setHtmlText(titleText, popInfo.title);
        setHtmlText(tipText, popInfo.desc);
        setHtmlText(balanceText, popInfo.gold_balance);
        setHtmlText(payTitleText, popInfo.pay_title);
        GlideImageLoader.loadImage(popInfo.gold_icon, goldIcon);
        // 设置勾选按钮选项
        coinList.setLayoutManager(new GridLayoutManager(context, 1));
        payAdapter = new ChargePayAdapter(popInfo.pay_list, false);
        payList.setLayoutManager(new GridLayoutManager(context, 2));
        payList.setAdapter(payAdapter);
        // Picking a package replaces the pay adapter with pay_list filtered by that package's
        // pay_modes. For example, "alipay" keeps only the alipay entry, and an empty value keeps
        // all of them.
        coinAdapter = new ChargeCoinAdapter(popInfo.goods_list, false, new ChargeCoinAdapter.OnGoodsSelectListener() {
            @Override
            public void onGoodsSelected(GoodsListBean goods) {
                payAdapter = new ChargePayAdapter(copyPayList(goods.realmGet$pay_modes()), true);
                payList.setAdapter(payAdapter);
            }
        });
        coinList.setAdapter(coinAdapter);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPayment(payAdapter.getSelectedMode(), coinAdapter.getSelectedId());
            }
        });
        // 设置广告数据
        AdEntity ad = popInfo.ad;
        if (ad == null) {
            adImage.setVisibility(View.GONE);
        } else {
            GlideImageLoader.loadImageWithScale(ad.image, adImage, ImageView.ScaleType.CENTER_CROP);
            // The ad image is always loaded, but it is shown only when is_show is exactly "1";
            // null or any other value hides it.
            if ("1".equals(popInfo.ad.is_show)) {
                adImage.setVisibility(View.VISIBLE);
            } else {
                adImage.setVisibility(View.GONE);
            }
            adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UriRouter.handleUri((Activity) context, popInfo.ad.url);
                }
            });
        }
        // The height is read after layout, and the list is capped at three 62dp rows. For example,
        // at density 3 the cap is 186 * 3 = 558px, and a shorter list keeps its own height.
        coinList.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = coinList.getLayoutParams();
                int mH = ScreenUtil.dp2px(context, 62) * 3;
                if (coinList.getMeasuredHeight() > mH) {
                    layoutParams.height = mH;
                }
                coinList.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Fallback path, used when the server sheet has not come: fixed texts, the current balance
     * from the local account, and products and pay methods from the cached config. Its adapters
     * are built with true where the server path passes false, and the ad is always hidden.
     */
    public void showBalanceShortage() {

        loadingView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        setHtmlText(titleText, "金币余额不足");
        setHtmlText(tipText, "充值金币，继续进行送礼、视频、聊天等操作");
        MyAccount acc = PayBiz.getMyAccount();
        setHtmlText(balanceText, "当前余额：" + acc.realmGet$gold());
        setHtmlText(payTitleText, "选择支付方式");
        goldIcon.setImageResource(R.mipmap.chong_zhi_xmoney);

        if (anchorView != null) {
            dialog.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        } else {
            dialog.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        coinList.setLayoutManager(new GridLayoutManager(context, 1));
        payAdapter = new ChargePayAdapter(popInfo.pay_list, true);
        payList.setLayoutManager(new GridLayoutManager(context, 2));
        payList.setAdapter(payAdapter);
        coinAdapter = new ChargeCoinAdapter(popInfo.goods_list, true, new ChargeCoinAdapter.OnGoodsSelectListener() {
            @Override
            public void onGoodsSelected(GoodsListBean goods) {
                payAdapter = new ChargePayAdapter(copyPayList(goods.realmGet$pay_modes()), true);
                payList.setAdapter(payAdapter);
            }
        });
        coinList.setAdapter(coinAdapter);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPayment(payAdapter.getSelectedMode(), coinAdapter.getSelectedId());
            }
        });
        adImage.setVisibility(View.GONE);
    }

    public void updatePayButton() {
        if (paying) {
            payButton.setText("支付中...");
        } else {
            payButton.setText("确定充值");
        }
    }

    /**
     * Returns a new list holding the items of popInfo.pay_list whose pay_mode is in payModes, a
     * comma list such as "wxpay,alipay"; an empty payModes keeps them all. The items themselves are
     * shared, not copied.
     */
    public List<PayListBean> copyPayList(String payModes) {
        List<PayListBean> pay_modes = popInfo.pay_list;
        List<PayListBean> ret = new ArrayList<>();
        for (PayListBean item : pay_modes) {
            if (TextUtils.isEmpty(payModes) || Arrays.asList(payModes.split(",")).contains(item.realmGet$pay_mode())) {
                ret.add(item);
            }
        }
        return ret;
    }


    /**
     * Builds the popup and shows it at once at the bottom of the anchor, or of the activity's
     * decor view, so the loading layout is visible while the request runs. When no anchor is set,
     * context must be an Activity.
     */
    public void initViews() {

        contentView =
                LayoutInflater.from(context).inflate(R.layout.activity_popup, null, false);
        PopupDialog.PopupDialogBuilder popupDialogBuilder = new PopupDialog.PopupDialogBuilder(context);

        popupDialogBuilder
                .setFocusable(true)
                .setBackgroundAlpha(0.5f)
                .setView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        dismissed = true;
                        EventBus.getInstance().unregister(PopupHelper.this);
                        try {
                            Activity stack = ActivityStack.getInstance().getTopActivity();
                            if (!DoubleUtils3.isFastDoubleClick() && stack != null) {
                                if (!(stack instanceof NertcCallActivity) &&
                                        !(stack instanceof FastVideoActivity)) {
                                    new TaskCenterDialog(context).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        dialog = popupDialogBuilder.create();

        titleText = contentView.findViewById(R.id.title_tv);
        tipText = contentView.findViewById(com.netease.nim.demo.R.id.tip_tv);
        balanceText = contentView.findViewById(R.id.gold_tv);
        payTitleText = contentView.findViewById(R.id.pay_tv);
        payButton = contentView.findViewById(R.id.pay_btn);
        coinList = contentView.findViewById(R.id.gold_list);
        payList = contentView.findViewById(R.id.pay_list);
        adImage = contentView.findViewById(R.id.ad_iv);
        goldIcon = contentView.findViewById(R.id.gold_icon);
        loadingView = contentView.findViewById(R.id.loading_layout);
        contentLayout = contentView.findViewById(R.id.content_layout);
        closeButton = contentView.findViewById(R.id.iv_close);

        if (anchorView != null) {
            dialog.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        } else {
            dialog.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        contentView.findViewById(R.id.chong_zhi_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openChargeCoin(context);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void show(View anchor, Context context) {
        this.anchorView = anchor;
        show(context);
    }

    /**
     * initViews runs right after the subscribe call. Because observeOn posts results to the main
     * looper, onSuccess and onError can only run after this method returns, when the view fields
     * already exist.
     */
    public void show(Context context) {

        this.context = context;
        loadingDialog = new LoadingDialog2(context);
        PayBiz.getChargePop().subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ChargePopInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ChargePopInfo info) {
                // A server result that comes after the fallback has filled popInfo is dropped, so
                // the sheet on screen is not rebuilt.
                if (popInfo == null) {
                    popInfo = info;
                    showChargeData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only ApiError ERROR_207 closes the popup and cancels the fallback; any other
                // error leaves the loading view up for the timer to replace.
                if (e instanceof ApiError) {
                    if (((ApiError) e).getCode() == ErrorCode.ERROR_207) {
                        fallbackEnabled = false;
                        dialog.dismiss();
                    }
                }

            }
        });
        initViews();
        scheduleAutoShow();
    }

    /**
     * The Handler uses the looper of the calling thread, normally the main one, and fires 10
     * seconds later. It does nothing if the server data already came, if ERROR_207 disabled the
     * fallback, if the popup was closed or the activity is finishing, or if no config is cached.
     */
    public void scheduleAutoShow() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popInfo == null) {
                    if (!fallbackEnabled || dismissed
                            || (context instanceof Activity && ((Activity) context).isFinishing())) {
                        return;
                    }
                    // 使用本地弹窗逻辑
                    InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
                    if (initConfig == null) {
                        return;
                    }
                    popInfo = new ChargePopInfo();
                    popInfo.goods_list = initConfig.realmGet$products();
                    popInfo.pay_list = initConfig.realmGet$paymode();
                    showBalanceShortage();
                }
            }
        }, 10000);
    }


    /**
     * From Android N the legacy mode flag is passed explicitly; older versions use the
     * one-argument form. Both read content as HTML, so tags such as <font> or <br> in server text
     * are rendered.
     */
    public void setHtmlText(TextView textView, String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(content));
        }
    }

    /**
     * The paying flag blocks a second request until this one ends. A "0" id or goods id shows an
     * error toast, and the request is still made.
     */
    public void startPayment(String id, String goodsId) {
        if (paying) {
            return;
        } else {
            paying = true;
            updatePayButton();
        }
        // 启动支付逻辑
        if (id.equals("0") || goodsId.equals("0")) {
            ToastUtil.showToastNoIcon("充值错误");
        }
        // The last argument is the current time in whole seconds as a string; for example,
        // 12345678 ms gives "12345".
        PayBiz.getPayUrl(id, goodsId, UserBiz.getUserInfo().realmGet$userid(),
                CommonUtils.buildUA(),
                popInfo.url,
                String.valueOf(System.currentTimeMillis() / 1000L)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object o) {
                // The response is read as a Map, and its "url" entry is the pay link.
                String payUrl = (String) ((Map) o).get("url");
                loadingDialog.show();
                if (!UriRouter.handleUri((Activity) context, payUrl)
                        && (payUrl.startsWith("weixin://") || payUrl.startsWith("alipays://"))) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(payUrl));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        if (payUrl.startsWith("weixin://")) {
                            ToastUtil.showToastNoIcon("无法打开微信客户端，请检查是否已安装微信");
                        } else if (payUrl.startsWith("alipays://")) {
                            ToastUtil.showToastNoIcon("无法打开支付宝客户端，请检查是否已安装支付宝");
                        } else {
                            ToastUtil.showToastNoIcon("无法启动支付");
                        }
                    }
                }
                // Calling openPause directly hides the loading dialog and restores the pay button
                // once the link has been passed on, whether or not an app opened.
                openPause(new RefreshEvent());
            }


            @Override
            public void onError(Throwable e) {
                // A failed request clears paying so the user can tap again; the loading dialog was
                // never shown on this path.
                ToastUtil.showToastNoIcon("付款失败，请重试");
                paying = false;
                updatePayButton();
            }
        });
    }
}
