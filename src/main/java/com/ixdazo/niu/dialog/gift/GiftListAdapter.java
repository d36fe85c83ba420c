/*
 * Renders a grid of gifts in one of two modes chosen by tabName. On the bag tab each cell shows
 * the owned number and the remaining time, and is selected by bid; on other tabs it shows the
 * price and is selected by id. setGifts replaces the data and, the first time the bag tab is
 * shown, starts CountdownHandler. Every second the handler decrements each gift's expires_time,
 * refreshes the time views recorded in timeViews, and reports gifts whose time has run out to
 * dataListener.
 */
package com.ixdazo.niu.dialog.gift;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.util.IconsUtil;

import app.util.ImageLoader2;
import app.util.ScreenUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class GiftListAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
    private static final String TAB_BAG = "背包";
    /**
     * Compared with bid on the bag tab and with id elsewhere; set it through setSelectedId so the
     * grid redraws.
     */
    public String selectedId = "-1";
    public String tabName = null;
    public GiftPageItemView.PageDataListener dataListener;
    /**
     * Set once the countdown chain has started and never cleared, so later setGifts calls do not
     * start a second chain that would count down twice per second.
     */
    public boolean delayStarted = false;
    /**
     * Maps each bid to the view that shows its remaining time. A recycled view is unmapped from
     * its old bid before it is mapped again.
     */
    public final Map<String, TextView> timeViews = new HashMap<>();
    /**
     * Holds the adapter through a WeakReference, so a pending message does not keep the adapter
     * alive.
     */
    public final CountdownHandler countdownHandler = new CountdownHandler(this);
    public GiftListAdapter() {
        super(2131493406);
    }

    public String getSelectedId() {
        return selectedId;
    }

    @Override
    public void convert(BaseViewHolder helper, Gift item) {
        helper.setText(R.id.tv_name, item.realmGet$name())
                .setText(R.id.tv_price, String.valueOf(item.realmGet$price()));
        ImageView ivGift = helper.getView(com.netease.nim.demo.R.id.iv_gift);
        ImageLoader2.loadImage(item.realmGet$image(), ivGift);
        ImageView ivTag = helper.getView(com.netease.nim.demo.R.id.iv_tag);
        if (!TextUtils.isEmpty(item.realmGet$tag())) {
            IconInfo iconInfo = IconsUtil.getInstance().getIcon(item.realmGet$tag());
            if (iconInfo == null) {
                return;
            }
            ImageLoader2.loadImageWithSize(iconInfo.realmGet$url(), ivTag,
                    ScreenUtil.dpToPx(iconInfo.realmGet$w()), ScreenUtil.dpToPx(iconInfo.realmGet$h()));
            ivTag.setVisibility(View.VISIBLE);
        } else {
            ivTag.setVisibility(View.GONE);
        }
        //背包：显示数量与剩余时间
        if (TAB_BAG.equals(tabName)) {
            ivTag.setVisibility(View.GONE);
            helper.setGone(R.id.tv_price, false);
            helper.setGone(com.netease.nim.demo.R.id.time_tv, true);
            helper.setGone(2131298111, true);
            helper.setText(2131298111, item.realmGet$number());
            TextView tvTime = helper.getView(com.netease.nim.demo.R.id.time_tv);
            updateTime(tvTime, item.realmGet$expires_time());
            if (selectedId.equals(item.realmGet$bid())) {
                helper.itemView.setBackgroundResource(com.netease.nim.demo.R.drawable.bg_gift_checked);
            } else {
                helper.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
            if(countdownHandler != null) {
                timeViews.values().remove(tvTime);
                timeViews.put(item.realmGet$bid(), tvTime);
            }
        } else {
            helper.setGone(R.id.tv_price, true);
            helper.setGone(com.netease.nim.demo.R.id.time_tv, false);
            helper.setGone(2131298111, false);
            if (selectedId.equals(item.realmGet$id())) {
                helper.itemView.setBackgroundResource(com.netease.nim.demo.R.drawable.bg_gift_checked);
            } else {
                helper.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public void setGifts(List<Gift> gifts, String tabName, GiftPageItemView.PageDataListener listener) {
        // The copy keeps later changes to the caller's list out of the adapter data.
        List<Gift> newGifts = new ArrayList<>(gifts);
        this.tabName = tabName;
        this.dataListener = listener;
        if (TAB_BAG.equals(tabName) && !delayStarted){
            // The first tick runs one second after the bag tab is first set, and each tick then
            // schedules the next.
            countdownHandler.sendMessageDelayed(Message.obtain(), 1000);
            delayStarted = true;
        }
        super.setNewData(newGifts);
    }


    public void updateTime(TextView time_tv, String time) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        // The time is in seconds. Subtracting 28800, which is 8 hours, offsets the calendar's GMT+8
        // timezone so the calendar fields read as a duration. Example: 90061 seconds gives day of year 2
        // and hour 1, which shows as 1天1时. This only holds for durations under a year.
        calendar.setTimeInMillis((Long.parseLong(time) - 28800) *1000L);
        int DAY_OF_YEAR = calendar.get(Calendar.DAY_OF_YEAR);
        int HOUR_OF_DAY = calendar.get(Calendar.HOUR_OF_DAY);
        int MINUTE = calendar.get(Calendar.MINUTE);
        int SECOND = calendar.get(Calendar.SECOND);
        String timeStr;
        // Example: 3725 seconds gives day of year 1, hour 1 and minute 2, so the second branch
        // shows 1时2分; 45 seconds falls through to 45秒.
        if (DAY_OF_YEAR > 1) {
            timeStr = (DAY_OF_YEAR - 1) + "天" + HOUR_OF_DAY + "时";
        }else if (HOUR_OF_DAY > 0) {
            timeStr = HOUR_OF_DAY + "时" + MINUTE+"分";
        }else if (MINUTE > 0) {
            timeStr = MINUTE + "分" + SECOND + "秒";
        }else {
            timeStr = SECOND+"秒";
        }
        time_tv.setText(timeStr);
    }

    public static class CountdownHandler extends Handler {
        public WeakReference<GiftListAdapter> adapterRef;

        public CountdownHandler(GiftListAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                GiftListAdapter adapter = this.adapterRef.get();
                if (adapter == null){
                    return;
                }
                // Every gift in the data loses one second, including gifts that are not currently
                // on screen.
                for (Gift gift : adapter.mData) {
                    gift.realmSet$expires_time(String.valueOf(Integer.parseInt(gift.realmGet$expires_time()) - 1));
                }
                List<Gift> expiresGiftList = new ArrayList<>();
                boolean existExpires = false;
                // Example: a gift with expires_time "1" becomes "0" on this tick and is reported;
                // the adapter itself does not remove it from mData.
                for (Gift gift : adapter.mData) {
                    if(Integer.parseInt(gift.realmGet$expires_time()) <= 0){
                        expiresGiftList.add(gift);
                        existExpires = true;
                    }
                    // Only the views recorded by convert are refreshed, so the whole list is not
                    // rebound.
                    if (adapter.timeViews.containsKey(gift.realmGet$bid()))
                        adapter.updateTime(adapter.timeViews.get(gift.realmGet$bid()), gift.realmGet$expires_time());
                }
                if(existExpires){
                    adapter.dataListener.onGiftsRemoved(expiresGiftList);
                }
                // The reschedule sits inside the try, so an exception thrown earlier in the tick
                // ends the one-second chain.
                this.sendMessageDelayed(Message.obtain(), 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
