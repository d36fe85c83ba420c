/*
 * Holds two stacked GiftComboPathView slots and a first-in first-out queue of GiftModel combos
 * waiting to be shown in them. addGift either merges an incoming combo hit into a slot that
 * already shows the same combo, or sends the model to enqueue. dispatchNext hands the head of the
 * queue to the first slot with no children. A Handler on the thread that built the layout runs two
 * messages in order: 1 retries the queue, and 2, posted by onGiftReceived, clears slots that show
 * the same sender and then retries. release unregisters the reward listener and clears the slots.
 */
package com.dalretec.apppublicmodule.anim.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dalretec.modellib.data.model.gift.GiftModel;

import app.gift.GiftRewardManager;
import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftComboLayout extends RelativeLayout implements GiftRewardManager.RewardListener, Handler.Callback {
    /**
     * pathViews holds the two slots, top first. waitingViews lists the slots marked as free. queue
     * holds models not yet shown, oldest first.
     */
    public final List<GiftComboPathView> waitingViews = new ArrayList<>();
    public final List<GiftComboPathView> pathViews = new ArrayList<>();
    public final List<GiftModel> queue = new ArrayList<>();
    public Handler handler;

    public GiftComboLayout(Context context) {
        super(context);
        initViews();
    }

    public GiftComboLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GiftComboLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 检查队列
     */
    private void getQueueNext() {
        // Quick exit for an empty queue before trying a dispatch.
        if (queue.isEmpty()) {
            return;
        }
        dispatchNext();
    }

    /**
     * 执行queue中下一项
     */
    public final void dispatchNext() {
        GiftComboPathView target = null;
        // A slot is free when it has no children, which happens once a banner's fade end empties
        // it. If both slots are busy the model stays queued until a message retries.
        for (int i = 0; i < pathViews.size(); i++) {
            if (pathViews.get(i).getChildCount() <= 0) {
                target = pathViews.get(i);
                break;
            }
        }
        if (target == null) {
            return;
        }
        if (queue.isEmpty()) {
            return;
        }
        target.showModel(queue.get(0));
        queue.remove(0);
        // The chosen slot leaves waitingViews. If some slot is still listed there, message 1 asks
        // for one more dispatch on a later turn of the loop.
        waitingViews.remove(target);
        if (waitingViews.size() > 0) {
            handler.sendEmptyMessage(1);
        }
    }

    public void addGift(final GiftModel model) {
        if (model == null) {
            return;
        }
        // Only slots whose child animation has finished are considered, and each child here is one
        // of the two slots added in initViews.
        for (int i = 0; i < getChildCount(); i++) {
            GiftComboPathView targetView = (GiftComboPathView) getChildAt(i);
            boolean finished = targetView.isChildAnimFinished();
            if (!finished) {
                continue;
            }

            GiftModel target = targetView.getModel();
            // A single hit (giftCount of 1 or less) for the same combo, on a slot whose combo is
            // not broken, is absorbed and not queued. With multi_amount of 1 or less it calls
            // breakCombo. Otherwise the slot gets the larger multi_amount, so incoming 5 against a
            // shown 8 updates with 8.
            if (GiftRewardManager.isSameCombo(model, target) && model.giftCount <=1 && !targetView.isBreakCombo()) {
                if(model.multi_amount <= 1){
                    targetView.breakCombo();
                }else{
                    Log.e("numupdate updateData", model.multi_amount + ",start = " + model.startCombo);
                    int max = Math.max(model.multi_amount, target.multi_amount);
                    model.multi_amount = max;
                    targetView.updateModel(model);
                }
                return;
            }
        }
        Log.e("numupdate addToQueue1", model.multi_amount + ",start = " + model.startCombo);
        enqueue(model);
    }

    /**
     * 获取下一个combo放入queue
     */
    public final void enqueue(GiftModel model) {
        String comboKey = GiftRewardManager.getComboKey(model);
        // A single hit with multi_amount above 1 merges into the newest queued model with the same
        // combo key and keeps the larger value: queued 3 plus incoming 6 gives 6. No new entry is
        // added.
        if (model.giftCount <= 1 && model.multi_amount > 1) {
            for (int i = queue.size() - 1; i >= 0; i--) {
                GiftModel another = queue.get(i);
                if (GiftRewardManager.getComboKey(another).equals(comboKey)) {
                    another.multi_amount = Math.max(another.multi_amount, model.multi_amount);
                    return;
                }
            }
        }
        // A new entry starts its combo at its current multi_amount and is dispatched at once if a
        // slot is free.
        model.startCombo = model.multi_amount;
        Log.e("numupdate addToQueue", model.multi_amount + ",start = " + model.startCombo);
        queue.add(model);
        dispatchNext();
    }

    public final void initViews() {
        int lastId = 0;
        // Builds two slots 150dp tall. The second has a BELOW rule on the first's id and a top
        // margin of -80dp, so the slots overlap by 80dp.
        for (int i = 0; i < 2; i++) {
            GiftComboPathView pathView = new GiftComboPathView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(150.0F));
            if (i > 0) {
                lp.topMargin = -ScreenUtil.dpToPx(80.0F);
                lp.addRule(RelativeLayout.BELOW, lastId);
            }
            pathView.setLayoutParams(lp);
            lastId = pathView.getId();
            addView(pathView);
            pathViews.add(pathView);
            waitingViews.add(pathView);
        }
        GiftRewardManager.getInstance().setRewardListener(this, true);
        handler = new Handler(this);
    }

    @Override
    public void onGiftReceived(GiftModel model) {
        // Posts message 2 instead of clearing slots directly, so the clearing runs on the
        // handler's thread in order with queue retries.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = model;
        handler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                getQueueNext();
                break;
            case 2:
                GiftModel model = (GiftModel) msg.obj;
                for (int i = 0; i < getChildCount(); i++) {
                    GiftComboPathView view = (GiftComboPathView) getChildAt(i);
                    // Each slot that shows a model from the same sender is cleared and listed as
                    // waiting again. The queue is then retried.
                    if (GiftRewardManager.isSameSender(model, view.getModel())) {
                        view.clear();
                        waitingViews.add(view);
                    }
                }
                getQueueNext();
                break;
        }
        // Returning false lets the Handler go on to its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }

    public void release() {
        // Pending retries are dropped and the slots are cleared. pathViews is then empty, so
        // dispatchNext finds no free slot and queued models are no longer shown.
        GiftRewardManager.getInstance().setRewardListener(this, false);
        handler.removeMessages(1);
        if (pathViews != null) {
            for (int i = 0; i < pathViews.size(); i++) {
                pathViews.get(i).clear();
            }
            pathViews.clear();
        }
    }
}
