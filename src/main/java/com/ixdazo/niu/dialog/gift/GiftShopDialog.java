/*
 * Shows a bottom-anchored gift shop dialog where the user picks a gift, a receiver and a count,
 * then sends the gift as a custom chat message, with repeat "combo" sending of the last gift. init
 * restores recent receivers from preferences, decides whether a pending combo carries over, and
 * asks the presenter to load the shop, which calls back showShopGifts and showShopAccount. A send
 * click runs checkGoldAndSend, then sendGift, then sendGiftMessage, then sendAfter, which records
 * the receiver, refreshes the balance, may enter combo mode and updates backpack stock. Combo
 * state lives in lastComboMsg and comboCount and ends on a ComboTimer finish or a change of gift
 * or receiver. The builder setters must run before show, because init reads their values.
 */
package com.ixdazo.niu.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.business.session.dialog.GiftShopNumDialog;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftInfo;
import com.dalretec.modellib.data.model.gift.GiftShopInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.util.EffectGiftAnimUtil;

import app.dialog.PopupHelper;
import app.rentania.view.GiftShopView;
import app.nearby.presenter.GiftShopDialogPresenter;
import app.base.lib.util.ComboTimer;
import app.util.JsonUtil;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.base.lib.util.bus.EventBus;
import app.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftShopDialog extends BaseDialogFragment
        implements GiftShopView, GiftPageItemView.SelectListener, ComboTimer.CountDownListener,
        BaseDialogFragment.DialogResultListener {

    @BindView(2131298720)
    public TextView tv_balance;
    @BindView(com.ixdazo.niu.R.id.ll_send)
    public View ll_send;
    @BindView(com.netease.nim.demo.R.id.pager)
    public ViewPager pager;
    @BindView(2131298654)
    public SlidingTabLayout tl_tab;
    @BindView(2131297132)
    public ImageView iv_rec;
    @BindView(R.id.tv_nick)
    public TextView tv_nick;
    @BindView(com.netease.nim.demo.R.id.btn_num)
    public TextView btn_num;
    @BindView(2131297886)
    public LinearLayout ll_rec_user;

    @BindView(2131298351)
    public RelativeLayout rl_wrap;
    @BindView(R.id.btn_combo)
    public View btn_combo;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.iv_gift_select)
    public ImageView iv_gift_select;

    public ViewPagerAdapter pagerAdapter;
    public GiftShopDialogPresenter presenter;

    /**
     * Currently selected gift; it stays null until onGiftSelected runs, and both sending and the
     * count button refuse to proceed without it.
     */
    public Gift gift;
    /**
     * Page and item of the previous selection, kept so onGiftSelected can reset that page before
     * storing the new position.
     */
    public int pageIndex;
    public int itemIndex;
    /**
     * Compared with the receiver's userid to choose a P2P or Team session for sending, and
     * formatted into the per-club preference key for recent receivers.
     */
    public String forward;
    /**
     * The values "user" and "call" lock the receiver row in init, so those sessions keep the
     * receiver they were given.
     */
    public String sessionId = "user";
    public boolean clubCombo = false;
    public MsgUserInfo receiver;
    /**
     * Starts at 1 and is raised by one on each combo click; it becomes the message's multi_amount.
     */
    public int comboCount = 1;
    /**
     * Last single-count "multi" gift message; while it is non-null the dialog is in combo mode and
     * combo clicks resend it.
     */
    public GiftChatMsg lastComboMsg;
    public String streamId;
    public GiftShopListener listener;

    /**
     * Count chosen in the number picker; a result of -1 opens free input instead of setting the
     * count.
     */
    public int giftNumber = 1;
    public UserInfo user;
    public List<MsgUserInfo> recentUsers;
    /**
     * When non-empty, replaces the sender's icons inside each outgoing gift message.
     */
    public List<String> icons;

    /**
     * Amount already taken off the local gold balance on behalf of the listener, so later
     * deductions only subtract the difference.
     */
    public int spend;

    @Override
    public int getLayoutID() {
        return 2131493070;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean cancelOutside() {
        return true;
    }

    @Override
    public void init() {
        user = UserBiz.getUserInfo();
        presenter = new GiftShopDialogPresenter(this);
        // In club combo mode the recent-receiver list is stored under a key built from forward,
        // otherwise under one shared key; an empty stored string is what gets parsed when nothing
        // was saved.
        recentUsers = JsonUtil.parseList(clubCombo
                        ? PropertiesUtil.getInstance().getString(String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER.text, forward), "")
                        : PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.LAST_TEAM_USER, "")
                , MsgUserInfo.class);
//        p2p  1v1 私聊，不可选择用户
        if ("user".equals(sessionId) || "call".equals(sessionId)) {
            ll_rec_user.setClickable(false);
        } else {
            ll_rec_user.setClickable(true);
            if (receiver != null) {
                // The receiver was given, and a pending combo aimed at a different receiver is
                // dropped here, so the combo check below only carries over a combo for this
                // receiver.
                if (lastComboMsg != null && !lastComboMsg.info.to.equals(Collections.singletonList(receiver.userid))) {
                    lastComboMsg = null;
                }
            } else if (lastComboMsg != null && recentUsers != null && lastComboMsg.info.to.equals(Collections.singletonList(recentUsers.get(0).userid))) {
                receiver = recentUsers.get(0);
            }
            showSelectReceiverHint();
        }

        pagerAdapter = new ViewPagerAdapter();
        pager.setAdapter(pagerAdapter);
        // Registers for combo countdown ticks and finish; onDismiss removes this listener again.
        ComboTimer.getInstance().addListener(this);

        // A carried-over combo resumes at its stored count and shows the combo button; any other
        // pending combo is discarded.
        if (receiver != null && lastComboMsg != null &&
                lastComboMsg.info.to.equals(Collections.singletonList(receiver.userid))) {
            comboCount = lastComboMsg.multi_amount;
            showComboState();
        } else {
            lastComboMsg = null;
        }
        showReceiver();

        // The shop is requested with a null receiver id when no receiver is known yet.
        presenter.loadGiftShop(sessionId, receiver != null ? receiver.userid : null);
    }

    public final void showSelectReceiverHint() {
        tv_nick.setText("选择送礼对象");
    }

    public void setBalance() {
        MyAccount account = PayBiz.getMyAccount();
        // Views are only touched while the dialog is not dismissed, since this can run after a
        // send completes.
        if (!dismissed)
            tv_balance.setText(getString(com.dalretec.modellib.R.string.format_rest_money_coin, String.valueOf(account.realmGet$gold())));
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void showShopAccount(MyAccount account) {
        // Subtracts the listener's spend from the fetched balance and clamps at zero, then stores
        // the result locally: gold 100 with spend 30 gives 70, while gold 20 with spend 30 gives
        // 0.
        if (account != null) {
            if (listener != null) {
                spend = listener.getSpend();
            }
            if (account.realmGet$gold() >= spend) {
                account.realmSet$gold(account.realmGet$gold() - spend);
            } else {
                account.realmSet$gold(0);
            }
            PayBiz.upDateGold(account.realmGet$gold());
            if (!dismissed)
                tv_balance.setText(getString(com.dalretec.modellib.R.string.format_rest_money_coin, String.valueOf(account.realmGet$gold())));
        }
    }

    @Override
    public void showShopGifts(List<GiftShopInfo> lists) {
        // Leaves the pager empty when the host activity is gone or there are no categories.
        if (getActivity() == null || getActivity().isFinishing() || lists == null || lists.isEmpty()) {
            return;
        }

        List<View> views = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Builds one page per category; the loop index becomes the page number the page reports
        // back in onGiftSelected, and the category name becomes the tab title.
        for (int i = 0; i < lists.size(); i++) {
            GiftPageItemView itemView = new GiftPageItemView(getActivity());
            itemView.bindGifts(lists.get(i).gift_list, i, lists.get(i).category_name);
            itemView.setSelectListener(this);
            views.add(itemView);
            titles.add(lists.get(i).category_name);
        }
        pagerAdapter.setData(views, titles);
        tl_tab.setViewPager(pager);
    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
        if (data == null)
            return;
        // Request codes from child dialogs: 1 returns the chosen receiver, 2 the chosen count, and
        // 3 only clears the selected state of both triggers.
        switch (requestCode) {
            case 1:
                //送礼对象
                tv_nick.setSelected(false);
                receiver = (MsgUserInfo) data.getSerializableExtra("data");
                //判断是否切换了对象
                if (lastComboMsg != null && !lastComboMsg.info.to.equals(Collections.singletonList(receiver.userid))) {
                    //发送结束消息并重置
                    NimCustomMsgManager.sendComboEndMsg(lastComboMsg);
                    lastComboMsg = null;
                    onSelectionCleared();
                }
                showReceiver();
                break;
            case 2:
                //选择数量
                btn_num.setSelected(false);
                giftNumber = data.getIntExtra("data", 1);
                // For -1 a free-input dialog opens with this dialog as its listener, and the count
                // button text stays as it was.
                if (giftNumber == -1) {
                    GiftNumInputDialog giftNumInputDialog = new GiftNumInputDialog();
                    giftNumInputDialog.setResultListener(this).show(getFragmentManager(), null);
                } else {
                    btn_num.setText(String.valueOf(giftNumber));
                }
                break;
            case 3:
                //取消
                tv_nick.setSelected(false);
                btn_num.setSelected(false);
                break;
        }
    }

    /**
     * 收礼人显示
     */
    public final void showReceiver() {
        if (receiver == null)
            return;
        tv_nick.setText(receiver.nickname);
        GlideImageLoader.loadCircleImage(receiver.avatar, iv_rec);
        iv_rec.setVisibility(View.VISIBLE);

    }

    @Override
    public void onGiftSelected(Gift gift, int page, int position) {
        List<View> views = pagerAdapter.getViews();
        // A different gift id ends the combo and resets the count to 1.
        if (lastComboMsg != null && !gift.realmGet$id().equals(lastComboMsg.info.gift.realmGet$id())) {
            //礼物 id 修改，则重新计算
            NimCustomMsgManager.sendComboEndMsg(lastComboMsg);
            lastComboMsg = null;
            onSelectionCleared();
            giftNumber = 1;
        }
        // A different non-empty bid also ends the combo, even when the gift id matches; an empty
        // bid skips this check.
        if (lastComboMsg != null && !TextUtils.isEmpty(gift.realmGet$bid()) && !gift.realmGet$bid().equals(lastComboMsg.info.gift.realmGet$bid())) {
            //礼物 bid 修改，则重新计算
            NimCustomMsgManager.sendComboEndMsg(lastComboMsg);
            lastComboMsg = null;
            onSelectionCleared();
            giftNumber = 1;
        }
        ((GiftPageItemView) (views.get(pageIndex))).resetPage(itemIndex);
        this.gift = gift;
        this.pageIndex = page;
        this.itemIndex = position;
    }

    /**
     * Leaves combo mode by hiding the combo button, showing the send row again and resetting the
     * combo count; a ComboTimer finish also lands here.
     */
    @Override
    public void onSelectionCleared() {
        btn_combo.setVisibility(View.GONE);
        ll_send.setVisibility(View.VISIBLE);
        comboCount = 1;
        lastComboMsg = null;
    }

    public final boolean notEnoughCoin(MyAccount account, int giftPrice) {
        // Checks price times the chosen count: price 10, count 5 and gold 40 gives 40 < 50, so a
        // popup anchored to the pager is shown and true is returned. A null account counts as
        // enough coin.
        if (account != null && account.realmGet$gold() < giftPrice * giftNumber) {//礼物的价格*数量
            PopupHelper popupHelper = new PopupHelper();
            popupHelper.show(pager, getContext());
            return true;
        }
        return false;
    }

    @Override
    public void onCountDownTicks(long nums) {
        // Any exception while writing the countdown is caught and printed, so a tick never throws
        // out of the timer callback.
        try {
            tv_time.setText(String.valueOf(nums));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCountDownFinish() {
        onSelectionCleared();
    }

    @OnClick({
            2131297886,
            2131298720,
            2131296532,
            2131296492,
            2131296519,
            2131299036
    })
    public void onClick(View view) {
        // Dispatches by view id: the receiver row opens the receiver picker, the balance text
        // opens charging, the send and combo buttons start a server-checked send, the count button
        // opens the count picker, and the last id dismisses.
        int i = view.getId();
        if (i == 2131297886) {
            tv_nick.setSelected(true);
            GiftShopUserDialog userDialog = new GiftShopUserDialog();
            userDialog.setMemberMode(clubCombo)
                    .setForward(forward)
                    .setUsers(recentUsers)
                    .setCurrentUser(user)
                    .setResultListener(this)
                    .show(getFragmentManager(), null);

        } else if (i == 2131298720) {//购买金币
            Intent intent = new Intent(getActivity(), ChargeCoinActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else if (i == R.id.btn_send) {//单击，普通礼物
            checkGoldAndSend(false);

        } else if (i == R.id.btn_combo) {//连点，多个礼物的一次送出
            checkGoldAndSend(true);
        } else if (i == com.netease.nim.demo.R.id.btn_num) {
            if (gift == null) {
                ToastUtil.showToastNoIcon("请先选择礼物");
                return;
            }
            // Only gifts with animType "multi" whose type is not "4" accept a count.
            if (!"multi".equals(gift.realmGet$animType()) || "4".equals(gift.realmGet$type())) {//只有combo礼物才可设置数量
                ToastUtil.showToastNoIcon("当前礼物暂不支持设置数量");
                return;
            }
            btn_num.setSelected(true);
            GiftShopNumDialog giftShopNumDialog = new GiftShopNumDialog();
            giftShopNumDialog.setResultListener(this).show(getFragmentManager(), null);

        } else if (i == 2131299036) {
            dismiss();

        }
    }

    public final void checkGoldAndSend(boolean isCombo) {
        if (gift == null || receiver == null) {
            ToastUtil.showToastNoIcon("送礼失败，请稍后再试");
            return;
        }
        // Gold is checked on the server first; only a successful reply continues to sendGift,
        // while an error dismisses the dialog and shows the error text.
        UserBiz.chekGold("1", gift.realmGet$id(), sessionId, receiver.userid)
                .subscribe(new BaseRespObserver<ReportResult>() {
                    @Override
                    public void onSuccess(final ReportResult data) {
                        sendGift(isCombo);
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(final String err) {
                        dismiss();
                        ToastUtil.showToastNoIcon(err);
                    }
                });

    }

    public final void sendGift(boolean isCombo) {
        if (receiver == null) {
            ToastUtil.showToastNoIcon("请选择收礼人~");
            return;
        }
        MyAccount myAccount = PayBiz.getMyAccount();
        // When the listener now reports more spend than already deducted, only the difference is
        // subtracted: spend 30 and cost 50 take 20 more gold, and spend becomes 50.
        if (listener != null) {
            int cost = listener.getSpend();
            if (cost > spend) {
                myAccount.realmSet$gold(myAccount.realmGet$gold() - (cost - spend));
                spend = cost;
                PayBiz.upDateGold(myAccount.realmGet$gold());
            }
        }
        // A combo click with a pending combo resends that message with a higher count; without
        // one, a combo click falls through to a normal send of the selected gift.
        if (isCombo && lastComboMsg != null) {//组合礼物，1 以上点击
            if (notEnoughCoin(myAccount, lastComboMsg.info.gift.realmGet$price())) {
                return;
            }

            comboCount++;
            lastComboMsg.multi_amount = comboCount;
            NimCustomMsgManager.sendGiftMsg(lastComboMsg, sessionId, forward.equals(receiver.userid) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);

            sendAfter(lastComboMsg);
            return;
        }
        if (gift == null) {
            ToastUtil.showToastNoIcon("请选择礼物~");
            return;
        }
        // Only gifts whose limit is "1" can be sent; otherwise the gift's tips, or a default text,
        // is shown.
        if (!"1".equals(gift.realmGet$limit())) {
            ToastUtil.showToastNoIcon(TextUtils.isEmpty(gift.realmGet$tips()) ? "当前礼物暂不可送" : gift.realmGet$tips());
            return;
        }
        // Backpack gifts skip the coin check, but the count must not exceed the stock parsed from
        // the gift's number.
        if (!"backpack".equals(gift.realmGet$gift_type()) && notEnoughCoin(myAccount, gift.realmGet$price())) {
            return;
        }
        if ("backpack".equals(gift.realmGet$gift_type()) && giftNumber > Integer.parseInt(gift.realmGet$number())) {
            ToastUtil.showToastNoIcon("礼物库存数量不足");
            return;
        }
        sendGiftMessage();
    }

    public final void sendGiftMessage() {
        // Without a cached user no message is built, and nothing is shown to the user.
        if (user == null)
            return;
        final GiftChatMsg giftMsg = new GiftChatMsg();
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.forward = forward;
        giftInfo.from = user.realmGet$userid();
        giftInfo.number = giftNumber;
        giftInfo.gift = GiftInMsg.from(gift);
        giftInfo.gift.realmSet$bid(gift.realmGet$bid());
        giftInfo.gift.realmSet$gift_type(gift.realmGet$gift_type());
        giftInfo.msgUserInfo = MsgUserInfo.from(user);
        if (icons != null && !icons.isEmpty()) {
            giftInfo.msgUserInfo.icons = icons;
        }
        giftInfo.toUserInfo = receiver;
        giftInfo.streams_id = streamId;
        // Each message targets exactly one receiver, which is the single-element list the combo
        // checks compare against.
        giftInfo.to = Collections.singletonList(receiver.userid);
        giftMsg.multi_amount = comboCount;
        giftMsg.info = giftInfo;
        giftMsg.type = 100;
        // The session is P2P when the receiver is forward itself, and Team otherwise.
        NimCustomMsgManager.sendGiftMsg(giftMsg, sessionId, forward.equals(receiver.userid) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);

        sendAfter(giftMsg);
    }

    public final void sendAfter(GiftChatMsg giftMsg) {
        saveRecentUsers();
        GiftInfo giftInfo = giftMsg.info;
        setBalance();
        // Combo mode starts only for "multi" gifts sent with a count of 1, so sending 5 at once
        // leaves the normal send button in place.
        if ("multi".equals(giftInfo.gift.realmGet$animType()) && giftInfo.number == 1) {
            lastComboMsg = giftMsg;
            ComboTimer.getInstance().start();
            showComboState();
        }

        if (listener != null) {
            listener.onSendGiftMsg(giftMsg);
        }

        // For backpack gifts the stock is decremented on the page whose selectedId is "背包", and
        // only the first such page is changed.
        if ("backpack".equals(giftMsg.info.gift.realmGet$gift_type())) {
            List<View> views = pagerAdapter.getViews();
            for (View view : views) {
                if ("背包".equals(((GiftPageItemView) view).selectedId)) {
                    //背包礼物更新 number
                    int number = Integer.parseInt(gift.realmGet$number());
                    int result = number - giftMsg.info.number;
                    if (result <= 0) {
                        List<Gift> temp = new ArrayList<>();
                        temp.add(gift);
                        ((GiftPageItemView) view).dataListener.onGiftsRemoved(temp);
                        onSelectionCleared();
                    } else {
                        gift.realmSet$number(String.valueOf(result));
                        ((GiftPageItemView) view).dataListener.onDataChanged();
                    }
                    break;
                }
            }
        }
    }

    /**
     * 显示combo 送礼
     */
    public final void showComboState() {
        // Needs a non-null lastComboMsg; INVISIBLE rather than GONE keeps the send row's space in
        // the layout.
        btn_combo.setVisibility(View.VISIBLE);
        ll_send.setVisibility(View.INVISIBLE);
        GlideImageLoader.loadImageWithScale(lastComboMsg.info.gift.realmGet$src(), iv_gift_select, ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * 保存最近使用过的联系人
     */
    public final void saveRecentUsers() {
        // Moves the receiver to the front of the recent list, dropping an earlier entry with the
        // same userid, then saves the whole list as JSON under the same key init reads.
        if (receiver == null) {
            return;
        }
        if (recentUsers == null) {
            recentUsers = new ArrayList<>();
        }
        MsgUserInfo temp = null;
        if (!recentUsers.isEmpty()) {
            for (int i = 0; i < recentUsers.size(); i++) {
                if (receiver.userid.equals(recentUsers.get(i).userid)) {
                    temp = recentUsers.get(i);
                }
            }

        }
        if (temp != null) {//包含，换到第一个位置
            recentUsers.remove(temp);
            recentUsers.add(0, receiver);
        } else {
            recentUsers.add(0, receiver);
        }
        //save SP
        if (clubCombo) {
            PropertiesUtil.getInstance().putString(
                    String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER.text, forward),
                    JsonUtil.toJson(recentUsers)
            );
        } else {
            PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.LAST_TEAM_USER, JsonUtil.toJson(recentUsers));
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless, translucent full-screen style; the base class then sizes and places the
        // window.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Registers on the event bus only once, even if onCreate runs again for the same instance.
        if (!EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus and drops the listener so the host is no longer
        // referenced.
        EventBus.getInstance().unregister(this);
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // Hands the pending combo message, or null, to the listener before the timer callback
            // is detached.
            listener.onGiftDismiss(lastComboMsg);
        }
        ComboTimer.getInstance().removeListener(this);
    }

    /**
     * Builder-style setters return this so they can be chained before show.
     */
    public GiftShopDialog setClubCombo(boolean clubCombo) {
        this.clubCombo = clubCombo;
        return this;
    }

    public GiftShopDialog setGiftShopListener(GiftShopListener listener) {
        this.listener = listener;
        return this;
    }

    public GiftShopDialog setSessionId(final String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public GiftShopDialog setReceiver(final MsgUserInfo receiver) {
        this.receiver = receiver;
        return this;
    }

    public GiftShopDialog setForward(String forward) {
        this.forward = forward;
        return this;
    }

    public GiftShopDialog setLastComboGift(final GiftChatMsg lastComboGift) {
        this.lastComboMsg = lastComboGift;
        return this;
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        UserInfo userInfo = UserBiz.getUserInfo();
        // Only for users whose is_pay is "1" and whose gender is 1, the gift effect cache is
        // refreshed before the dialog is shown.
        if ("1".equals(userInfo.realmGet$is_pay()) && userInfo.realmGet$gender() == 1) {
            EffectGiftAnimUtil.newGetGiftCache();
        }

        super.show(manager, tag);
    }
}
