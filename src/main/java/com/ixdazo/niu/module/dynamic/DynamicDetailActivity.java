/*
 * Shows a full-screen, vertically paged feed of dynamics that arrives as JSON in the launching
 * intent, and runs every page action against whichever page is fully visible. The scroll listener
 * picks that page and stores it in the shared fields position, itemView and currentDynamic. It
 * then moves the single shared video player into that page and fetches a fresh detail from the
 * server. Praise, unlock, report, block, delete and the detail refresh all read those fields.
 * Touches forwarded from the adapter feed a gesture detector, and gifts go through a gift dialog
 * plus a combo timer whose finish sends the combo-end message.
 */
package com.ixdazo.niu.module.dynamic;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdazo.niu.dialog.gift.GiftShopDialog;
import com.ixdazo.niu.module.dynamic.adapter.DynamicDetailAdapter;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.ReportReason;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ErrorCode;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.navigation.IntentNavigator;
import app.session.CallHelper;
import d.o.a.g.callback.FaceResultCallback;
import app.util.AnimatorUtil;
import app.base.lib.util.ComboTimer;
import app.util.ToastUtil;
import app.module.core.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近首页-详情
 */
public class DynamicDetailActivity
        extends BaseActivity
        implements BaseQuickAdapter.OnItemChildClickListener, FaceResultCallback, ComboTimer.CountDownListener,
        DynamicDetailAdapter.OnTouchEventCallback {

    /**
     * Plays gift animations for sent gifts; it is destroyed and set to null in onDestroy.
     */
    @BindView(R.id.v_glob_anim)
    public GlobalAnimView globalAnimView;

    @BindView(R.id.tv_title_name)
    public TextView tv_title_name;

    /**
     * Paged vertically by the PagerSnapHelper attached in initView, so one dynamic fills the
     * screen at a time.
     */
    @BindView(R.id.recycle_vw)
    public VerticalRecyclerView recyclerView;

    public DynamicDetailAdapter adapter;

    /**
     * Index of the page last bound by the scroll listener, compared with each scroll result to
     * skip rebinding. Its starting 0 is ignored until currentDynamic is set.
     */
    public int currentPosition = 0;

    /**
     * Root view of the bound page, used to find its child views for praise, counters and media. It
     * stays null when the layout manager has no view for that position yet, and the users then do
     * nothing.
     */
    public View itemView;

    /**
     * Index of the bound page: first taken from the intent extra, then overwritten by the scroll
     * listener. It is used to replace adapter items after unlock or reload and is returned when
     * the dynamic is deleted.
     */
    public int position = 0;

    public DynamicModel currentDynamic;

    public List<DynamicModel> dynamicList;

    /**
     * Last gift message of the running combo. It is handed to the gift dialog so a combo can
     * continue, passed to the combo-end message when the timer finishes, and then cleared.
     */
    public GiftChatMsg lastComboGift;

    /**
     * 布局
     */
    @BindView(com.netease.nim.demo.R.id.rl_gift_parent)
    public RelativeLayout parent;

    /**
     * Created in setupList, so handleTouch must not receive events before initView has run.
     */
    public GestureDetector gestureDetector;

    /**
     * No per-tick work; only the finish of the countdown matters here.
     */
    @Override
    public void onCountDownTicks(long millis) {

    }

    @Override
    public void onCountDownFinish() {
        // Ends the combo with the last gift sent and clears it, so the next gift starts a new
        // combo.
        NimCustomMsgManager.sendComboEndMsg(lastComboGift);
        lastComboGift = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // Sets the window to full screen as a side effect of supplying the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_dyanmic_detail_layout;
    }

    @Override
    public void init() {}

    @Override
    public void initView() {
        // A vertical LinearLayoutManager with a PagerSnapHelper makes the list behave like a
        // vertical pager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Turning off change animations lets notifyItemChanged after a reload or unlock redraw the
        // page in place instead of cross-fading it.
        itemAnimator.setSupportsChangeAnimations(false);

        InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
        // The limited mode is on only when the cached config holds 1; with no cached config it
        // falls back to 0, which is off.
        int limited = initConfig != null ? initConfig.realmGet$config().realmGet$limited() : 0;
        adapter = new DynamicDetailAdapter(this, limited == 1);
        recyclerView.setAdapter(adapter);

        // One player instance is created here and reused, moved into whichever page is current by
        // updateMediaLayout.
        videoLayout = new DynamicVideoLayout(this);
        // Runs last because it needs both the adapter and the video layout created above.
        setupList(layoutManager);
    }

    /**
     * Fills the adapter from the "data" extra, jumps to the "position" extra and installs the
     * scroll, child-click, touch and gesture handlers.
     */
    public final void setupList(final LinearLayoutManager manager) {
        dynamicList = new ArrayList<>();
        // Drops any persisted last combo gift at start; only the in-memory lastComboGift is used
        // on this screen.
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
        String listStr = getIntent().getStringExtra("data");
        if (listStr != null) {
            // The TypeToken keeps the generic list type for Gson. fromJson can yield null, which
            // the check below guards against.
            dynamicList = new Gson().fromJson(listStr, new TypeToken<List<DynamicModel>>() {
            }.getType());
        }
        position = getIntent().getIntExtra("position", 0);
        if (dynamicList != null && !dynamicList.isEmpty()) {
            adapter.setNewData(dynamicList);
            // Jumps without binding anything; the page is bound by onScrolled, which RecyclerView
            // also calls after layout.
            recyclerView.scrollToPosition(position);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int position = manager.findFirstCompletelyVisibleItemPosition();
                // Skips re-binding while the same page is still fully visible, so detail loads and
                // media swaps run once per page change. Any page is let through until a dynamic is
                // bound, so the first page binds on the first scroll callback. A negative
                // position means no item is fully visible mid-fling and is ignored.
                if (currentDynamic != null && currentPosition == position || position < 0) {
                    return;
                }
                // The local position shadows the field, so the field is written through the
                // qualified name.
                DynamicDetailActivity.this.position = position;
                itemView = manager.findViewByPosition(position);

                if (position >= 0 && adapter != null) {
                    currentDynamic = adapter.getItem(position);
                    if (currentDynamic == null) {
                        return;
                    }

                    // The media swap and detail load use currentDynamic set just above.
                    // currentPosition is written last, so a null item leaves it unchanged and the
                    // next callback tries again.
                    updateMediaLayout();
                    loadDynamicDetail(currentDynamic.realmGet$blogid(), false);

                    currentPosition = position;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Back and report can only be clicked while the list is idle, so they never act on
                // a page mid-scroll while currentDynamic may still hold the previous page.
                tv_title_back.setClickable(newState == RecyclerView.SCROLL_STATE_IDLE);
                tv_report.setClickable(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });
        adapter.setOnItemChildClickListener(this);
        adapter.setOnTouchEventCallback(this);

        // A plain SimpleOnGestureListener is enough because all tap handling comes from the
        // double-tap listener set below.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener());
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (currentDynamic == null) {
                    return false;
                }
                // A tap on a locked dynamic offers the unlock. Otherwise playback is toggled, but
                // only on a video page, where a player is attached.
                if (currentDynamic.realmGet$locked() == 1) {
                    showUnlockDialog();
                } else if (videoLayout != null && hasVideo) {
                    videoLayout.togglePlayback();
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Praises on every double tap without checking the local praised state first.
                praise();
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
    }

    /**
     * 浮层解锁弹窗
     */
    public final void showUnlockDialog() {
        // Only the positive button leads on to unlockDynamic; cancel just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("确定花费20金币，解锁该动态吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        unlockDynamic();
                    }
                }).show();
    }

    /**
     * 解锁
     */
    public void unlockDynamic() {
        // Unlocks the bound dynamic. On success the returned blog replaces the list item and
        // currentDynamic, then the media is laid out again so an unlocked video can start.
        if (currentDynamic != null) {
            NearbyBiz.dynamicUnLock(currentDynamic.realmGet$blogid()).subscribe(new BaseRespObserver<DynamicDetailModel>() {
                @Override
                public void onSuccess(DynamicDetailModel model) {
                    super.onSuccess(model);
                    ToastUtil.showToastNoIcon("解锁成功");
                    if (model != null && model.blog != null) {
                        if (adapter != null && adapter.getData() != null) {
                            // Writes into the slot given by the position field at the time the
                            // response arrives.
                            adapter.getData().set(position, model.blog);
                            adapter.notifyDataSetChanged();

                            currentDynamic = model.blog;
                            updateMediaLayout();
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showToastNoIcon(msg);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Only the balance-not-enough error code gets the extra gold handling; other
                    // errors only go through the base handling.
                    if (e instanceof ApiError && ((ApiError) e).getCode() == ErrorCode.ERROR_BALANCE_NOT_ENOUGH) {
                        EventTracker.getInstance().handleGoldNotEnough(getString(R.string.gold_not_enough), "sendgift", "user");
                    }
                }
            });
        }
    }

    @OnClick({com.netease.nim.demo.R.id.tv_report, com.dalretec.modellib.R.id.tv_title_back})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.netease.nim.demo.R.id.tv_report) {
            report();
        } else if (id == com.dalretec.modellib.R.id.tv_title_back) {
            finish();
        }
    }

    /**
     * 举报拉黑删除
     */
    public final void report() {
        if (currentDynamic == null) {
            return;
        }
        boolean isMy = false;
        if (currentDynamic.realmGet$userid().equals(UserBiz.getUserInfo().realmGet$userid())) {
            isMy = true;
        }
        ActionSheetDialog sheetDialog = new ActionSheetDialog(this);
        sheetDialog.builder();
        if (!isMy) {
            sheetDialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    showReportDialog();
                }
            });
            sheetDialog.addSheetItem("拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    confirmBlacklist();
                }
            });
        } else {
            sheetDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    confirmDelete();
                }
            });
        }
        sheetDialog.show();
    }

    /**
     * 显示举报弹窗
     */
    public final void showReportDialog() {
        //弹窗选择举报理由
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ReportReason.get());
        new AlertDialog.Builder(this)
                .setTitle(com.dalretec.modellib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason item = adapter.getItem(which);
                        if (item != null) startReport(item.type);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 举报
     *
     * @param type 举报理由类型
     */
    public final void startReport(int type) {
        if (currentDynamic == null) {
            return;
        }
        NearbyBiz.report(currentDynamic.realmGet$userid(), type).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject vo) {
                ToastUtil.showToastRes(com.dalretec.modellib.R.string.tip_off_success);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastRes(com.dalretec.modellib.R.string.tip_off_failed);
            }
        });
    }

    /**
     * 加黑
     */
    public final void confirmBlacklist() {
        // The confirm callback blocks the author and then closes the dialog.
        showConfirmDialog(getString(R.string.black_list_tip), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addToBlack();
                dialog.dismiss();
            }
        });
    }

    /**
     * 删除
     */
    public final void confirmDelete() {
        showConfirmDialog("删除后不可恢复，确认删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteDynamic();
                dialog.dismiss();
            }
        });
    }

    /**
     * On success it returns RESULT_OK carrying the deleted page's index under "position", then
     * finishes. A failure only shows a toast and keeps the screen open.
     */
    public final void deleteDynamic() {
        NearbyBiz.dynamicDelete(currentDynamic.realmGet$blogid()).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject vo) {
                ToastUtil.showToastNoIcon("删除成功");
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon("删除失败，请稍后重试~");
            }
        });
    }

    /**
     * Blocks the author of the bound dynamic; the list itself is left unchanged.
     */
    public final void addToBlack() {
        NearbyBiz.blocked(currentDynamic.realmGet$userid()).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject vo) {
                ToastUtil.showToastNoIcon("加入黑名单成功");
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon("加入黑名单失败");
            }
        });
    }

    /**
     * Shared yes/no dialog. The cancel button dismisses itself, while the given positive listener
     * must dismiss on its own, as both callers do.
     */
    public final void showConfirmDialog(String title, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setMessage(title)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", listener).show();
    }

    /**
     * Fetches the latest version of a dynamic and, if it is still the bound one, either replaces
     * the model and rebinds the item or only patches the counters on the existing views.
     */
    public final void loadDynamicDetail(String blogId, final boolean isResume) {
        NearbyBiz.dynamicDetail(blogId).subscribe(new BaseRespObserver<DynamicDetailModel>() {
            @Override
            public void onSuccess(DynamicDetailModel model) {
                super.onSuccess(model);
                if (model != null && model.blog != null) {
                    if (adapter != null) {
                        DynamicModel dynamicModel = model.blog;
                        // TextUtils.equals compares the ids with null handling, so a response
                        // whose id differs from the bound page is dropped before any view is
                        // touched.
                        if (currentDynamic == null || !TextUtils.equals(blogId, currentDynamic.realmGet$blogid())) {
                            return;
                        }

                        // For example, if the list copy has locked 1 and the server now returns 0
                        // after an unlock made elsewhere, this is true: the model is replaced and
                        // the media is laid out again so the video plays.
                        boolean needUpdateLocked = currentDynamic.realmGet$locked() != dynamicModel.realmGet$locked();
                        if (isResume || needUpdateLocked) {
                            // Uses the current position field. A response for a page the user
                            // has already left is dropped above.
                            adapter.getData().set(position, dynamicModel);
                            adapter.notifyItemChanged(position);

                            currentDynamic = dynamicModel;

                            if (needUpdateLocked) {
                                updateMediaLayout();
                            }
                        } else {
                            // A plain scroll load only patches the counters and follow state, so
                            // the page's image pager and video are not reset by a full rebind.
                            refreshDynamicViews(dynamicModel);
                        }
                    }
                }
            }

            // Failures are silent, and the page keeps showing the data from the intent.
            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == null) {
            return;
        }
        DynamicModel item = (DynamicModel) adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case 2131298331:
                // Praise acts on currentDynamic rather than the clicked item.
                praise();
                break;
            case com.netease.nim.demo.R.id.iv_gift:
                showGiftDialog(item);
                break;
            case 2131298329:
                if (!TextUtils.isEmpty(item.realmGet$userid())) {
                    // A video call to the viewer's own user id is refused with a toast; any other
                    // author gets a guarded video call.
                    if (item.realmGet$userid().equals(UserBiz.getUserInfo().realmGet$userid())) {
                        ToastUtil.showToastNoIcon("亲，不可以呼叫自己哦~");
                        return;
                    }
                    CallHelper.callGuarded(this, item.realmGet$userid(), AVChatType.VIDEO);
                }
                break;
            case 2131297060:
                followUser(item);
                break;
            case R.id.iv_avatar:
                IntentNavigator.openFriendDetails(this, item.realmGet$userid());
                break;
            default:
                break;
        }
    }

    /**
     * The activity unregisters from the combo timer while the dialog is open, so no combo-end
     * message is sent meanwhile. On dismiss it takes back the final combo gift and registers
     * again, so the next countdown finish ends that combo.
     */
    public final void showGiftDialog(DynamicModel item) {
        MsgUserInfo receiver = new MsgUserInfo();
        receiver.userid = item.realmGet$userid();
        receiver.avatar = item.realmGet$avatar();
        receiver.nickname = item.realmGet$nickname();
        ComboTimer.getInstance().unregister(this);

        new GiftShopDialog()
                .setSessionId("user")
                .setForward(item.realmGet$userid())
                .setReceiver(receiver)
                .setLastComboGift(lastComboGift)
                .setGiftShopListener(new GiftShopListener() {
                    @Override
                    public int getSpend() {
                        // Reports no spend amount to the gift dialog.
                        return 0;
                    }

                    @Override
                    public void onSendGiftMsg(GiftChatMsg msg) {
                        if (msg == null) {
                            return;
                        }
                        lastComboGift = msg;
                        // A gift with a special_zip effect and no recipient gets a recipient that
                        // carries only the author's nickname before its animation is shown.
                        if (!TextUtils.isEmpty(msg.info.gift.realmGet$special_zip()) && msg.info.toUserInfo == null) {
                            MsgUserInfo userInfo = new MsgUserInfo();
                            userInfo.nickname = item.realmGet$nickname();
                            msg.info.toUserInfo = userInfo;
                        }
                        globalAnimView.showGiftAnim(msg);
                    }

                    @Override
                    public void onGiftDismiss(GiftChatMsg lastComboGift) {
                        DynamicDetailActivity.this.lastComboGift = lastComboGift;
                        ComboTimer.getInstance().register(DynamicDetailActivity.this);
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    public final void followUser(DynamicModel model) {
        // On success the model is marked followed locally and the bound page's views are
        // refreshed, which hides its follow button.
        UserBiz.addFollow(model.realmGet$userid()).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject vo) {
                super.onSuccess(vo);
                ToastUtil.showToastNoIcon(getString(com.dalretec.modellib.R.string.follow_success));
                if (adapter != null) {
                    model.realmSet$isfollowed(1);
                    refreshDynamicViews(model);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon(!TextUtils.isEmpty(msg) ? msg : "关注失败");
            }
        });
    }

    /**
     * Plays the praise animation whether the request fails or succeeds. Only on success are the
     * icon and count changed on the bound page.
     */
    public final void praise() {
        if (currentDynamic == null) {
            return;
        }
        NearbyBiz.dynamicPraise(currentDynamic.realmGet$blogid()).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onError(String msg) {
                playPraiseAnimation();
            }

            @Override
            public void onSuccess(VoidObject vo) {
                super.onSuccess(vo);
                playPraiseAnimation();
                if (itemView != null) {
                    ImageView iv_praise = itemView.findViewById(R.id.iv_praise);
                    TextView tv_praise = itemView.findViewById(R.id.tv_praise);
                    iv_praise.setImageResource(2131624149);
                    // Shows the cached count plus one, for example 12 becomes 13. The model is not
                    // changed, so a later refresh shows the server's count.
                    tv_praise.setText(String.valueOf(currentDynamic.realmGet$praises() + 1));
                }
            }
        });
    }

    /**
     * 点赞播放动画
     */
    public final void playPraiseAnimation() {
        // Each call adds a new image to the overlay and removes it when its animation ends, so
        // quick repeated praises overlap instead of restarting.
        final ImageView imageView = new ImageView(this);
        imageView.setImageResource(2131624149);
        iv_praise_anim.addView(imageView);
        ObjectAnimator objectAnimator = AnimatorUtil.createAnimator(imageView, 1000, 1.0f, 1f, 0f, 2.5f, 1.8f, 2.0f);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv_praise_anim.removeView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    @BindView(com.netease.nim.demo.R.id.tv_report)
    public TextView tv_report;

    @BindView(com.dalretec.modellib.R.id.tv_title_back)
    public TextView tv_title_back;

    /**
     * Overlay container that holds the temporary praise animation images.
     */
    @BindView(R.id.iv_praise_anim)
    public RelativeLayout iv_praise_anim;

    @Override
    public void onResult(String description) {
        if (TextUtils.isEmpty(description)) {
            tv_title_name.setVisibility(View.GONE);
        } else {
            tv_title_name.setText(description);
            tv_title_name.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Patches the bound page's views in place without rebinding the adapter item, and does nothing
     * when no page view or model is present.
     */
    public final void refreshDynamicViews(DynamicModel model) {
        if (itemView == null || model == null) {
            return;
        }
        TextView tv_praise = itemView.findViewById(R.id.tv_praise);
        TextView tv_pv_count = itemView.findViewById(2131298726);
        ImageView tv_follow = itemView.findViewById(2131297060);
        ImageView iv_praise = itemView.findViewById(R.id.iv_praise);
        tv_praise.setText(String.valueOf(model.realmGet$praises()));
        tv_pv_count.setText(String.valueOf(model.realmGet$views()));
        // The follow button shows only when the author is not the viewer and isfollowed is not 1.
        tv_follow.setVisibility(!model.realmGet$userid().equals(UserBiz.getUserInfo().realmGet$userid()) && model.realmGet$isfollowed() != 1 ? View.VISIBLE : View.GONE);
        iv_praise.setImageResource(model.realmGet$praised() == 1 ? 2131624149 : 2131624148);
    }

    /**
     * The single player shared by all pages.
     */
    public DynamicVideoLayout videoLayout;
    /**
     * Whether the bound dynamic has a video url. Tap and resume handling read it to decide if
     * playback applies.
     */
    public boolean hasVideo = false;
    /**
     * Frame that last received the player, emptied before the player moves so it has no parent
     * when added to a new page.
     */
    public FrameLayout mediaContainer = null;

    /**
     * Puts the player into the bound page for an unlocked video, or shows an image counter in the
     * title otherwise.
     */
    public final void updateMediaLayout() {
        FrameLayout flLayout = itemView != null ? itemView.findViewById(R.id.fl_view) : null;

        if (flLayout == null) {
            return;
        }
        if (mediaContainer != null) {
            // A view that still has a parent cannot be added to another ViewGroup, so the old
            // frame is emptied first.
            mediaContainer.removeAllViews();
        }

        hasVideo = !TextUtils.isEmpty(currentDynamic.realmGet$video_url());
        if (videoLayout != null) {
            // The player is paused before either branch, so moving to an image page or a locked
            // video stops the previous playback.
            videoLayout.pauseIfPlaying();
        }
        if (hasVideo) {
            onResult(null);

            if (currentDynamic.realmGet$locked() == 1) {
                // A locked video gets no player and mediaContainer is left unchanged; tapping the
                // page offers the unlock instead.
                return;
            }
            flLayout.removeAllViews();
            flLayout.addView(videoLayout);

            // Passes the first picturelist entry along with the video url, so a video dynamic is
            // expected to carry at least one picture.
            videoLayout.playVideo(currentDynamic.realmGet$picturelist().get(0),
                    currentDynamic.realmGet$video_url());
            mediaContainer = flLayout;
        } else {
            ViewPager viewPager = itemView.findViewById(2131298158);
            if (viewPager != null) {
                // For example, a pager on item 0 with 4 pictures shows "1/4". The counter reflects
                // the pager only at bind time.
                onResult(String.format("%s/%s", viewPager.getCurrentItem() + 1, currentDynamic.realmGet$picturelist().size()));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoLayout != null) {
            // Pauses playback whenever the activity leaves the foreground; onResume starts it
            // again only for an unlocked video.
            videoLayout.pauseIfPlaying();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only resumes playback if the current page has an unlocked video. The detail is reloaded with
        // isResume so changes made elsewhere, such as an unlock or a follow, rebind the whole
        // item.
        if (videoLayout != null && hasVideo && currentDynamic != null && currentDynamic.realmGet$locked() != 1) {
            videoLayout.resumePlayback();
        }
        if (currentDynamic != null && !TextUtils.isEmpty(currentDynamic.realmGet$blogid())) {
            loadDynamicDetail(currentDynamic.realmGet$blogid(), true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoLayout != null) {
            videoLayout.pausePlayback();
        }

        if (globalAnimView != null) {
            globalAnimView.destroy();
            globalAnimView = null;
        }

        lastComboGift = null;

        ComboTimer.getInstance().unregister(this);
    }

    @Override
    public void handleTouch(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }
}
