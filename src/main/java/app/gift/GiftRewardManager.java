package app.gift;

import android.text.TextUtils;

import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.gift.GiftModel;
import com.dalretec.modellib.data.model.gift.GiftPrizeModel;
import com.dalretec.modellib.data.model.gift.GiftReward;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the shell infos waiting for their gift animation, the prize rewards waiting for the next
 * gift to the same user, and the listeners told about prizes; also maps gift counts to effects.
 */
public class GiftRewardManager {

    /**
     * Single shared instance; the two maps and the listener list are only touched under its
     * monitor.
     */
    private static final GiftRewardManager instance = new GiftRewardManager();

    private final Map<String, ChatShellInfo> shellInfos = new HashMap<>();
    private final Map<String, GiftReward> rewards = new HashMap<>();
    private final List<RewardListener> listeners = new ArrayList<>();

    public static GiftRewardManager getInstance() {
        return instance;
    }

    public interface RewardListener {
        void onGiftReceived(GiftModel model);
    }

    /**
     * Key is sender, gift id and receive time, so sendUserId "u1", id "g7", receiveTime 1000 gives
     * "u1_g7_1000". Two sends of the same gift by one sender differ only in the time.
     */
    public static String getShellKey(GiftModel model) {
        return model.sendUserId + "_" + model.id + "_" + model.receiveTime;
    }

    public static String getKey(GiftModel model) {
        return getShellKey(model);
    }

    public static String shellKey(GiftModel model) {
        return getShellKey(model);
    }

    public static String buildPrize(GiftModel model) {
        return getShellKey(model);
    }

    /**
     * Leaves out receiveTime, so repeated sends of one gift from one sender to the same forward
     * share a key and count as one combo.
     */
    public static String getComboKey(GiftModel model) {
        return model.sendUserId + "_" + model.forward + "_" + model.id;
    }

    public static boolean isSameCombo(GiftModel model, GiftModel target) {
        return model != null && target != null && getComboKey(model).equals(getComboKey(target));
    }

    public static boolean isSameSender(GiftModel model, GiftModel target) {
        return model != null && target != null && TextUtils.equals(model.sendUserId, target.sendUserId);
    }

    /**
     * Reward key is user and gift id. addPrize stores under prize.forward, so getReward must be
     * given that same user to find it.
     */
    private static String rewardKey(String userid, String giftId) {
        return userid + "_" + giftId;
    }

    public synchronized ChatShellInfo getShellInfo(String key) {
        return shellInfos.get(key);
    }

    public ChatShellInfo findShellInfo(String key) {
        return getShellInfo(key);
    }

    /**
     * A null shell info is ignored, so an existing entry under the key stays rather than being
     * cleared.
     */
    public synchronized void putShellInfo(String key, ChatShellInfo shellInfo) {
        if (shellInfo != null) {
            shellInfos.put(key, shellInfo);
        }
    }

    public void addShell(String key, ChatShellInfo shellInfo) {
        putShellInfo(key, shellInfo);
    }

    public synchronized void consumeShell(String key) {
        shellInfos.remove(key);
    }

    public void consumeShellInfo(String key) {
        consumeShell(key);
    }

    public void markShown(String key) {
        consumeShell(key);
    }

    public void finish(GiftModel model) {
        if (model != null) {
            consumeShell(getShellKey(model));
        }
    }

    public void finishGift(GiftModel model) {
        finish(model);
    }

    /**
     * Removing first keeps each listener in the list at most once; with add false this only
     * unregisters.
     */
    public synchronized void setRewardListener(RewardListener listener, boolean add) {
        listeners.remove(listener);
        if (add) {
            listeners.add(listener);
        }
    }

    public synchronized GiftReward getReward(String userid, String giftId) {
        return rewards.get(rewardKey(userid, giftId));
    }

    /**
     * The dialog has shown the reward's gold locally; the reward stays pending so the gift message
     * sent next carries it, and is dropped there by consumeReward.
     */
    public void saveReward(GiftReward reward) {
    }

    /**
     * Drops only the first entry whose value equals the reward; an absent reward changes nothing.
     */
    public synchronized void consumeReward(GiftReward reward) {
        rewards.values().remove(reward);
    }

    /**
     * A null prize or reward does nothing. The map is updated and the listeners copied under the
     * lock, and the listeners run outside it, so one may register or unregister while being
     * called.
     */
    public void addPrize(GiftPrizeModel prize) {
        if (prize == null || prize.reward == null) {
            return;
        }
        List<RewardListener> targets;
        synchronized (this) {
            // A later prize for the same user and gift replaces the pending one.
            rewards.put(rewardKey(prize.forward, prize.reward.giftid), prize.reward);
            targets = new ArrayList<>(listeners);
        }
        GiftModel model = new GiftModel();
        model.sendUserId = prize.from;
        model.forward = prize.forward;
        model.id = prize.reward.giftid;
        model.image = prize.reward.image;
        model.reward = prize.reward;
        // The current time makes this model's shell key differ from earlier prizes of the same
        // gift.
        model.receiveTime = System.currentTimeMillis();
        for (RewardListener listener : targets) {
            listener.onGiftReceived(model);
        }
    }

    /**
     * Up to 519 gives bg 1, 520 to 1313 gives 2, 1314 to 9998 gives 3, and 9999 and up gives 4.
     */
    public static int getComboBg(int giftCount) {
        if (giftCount < 520) {
            return R.drawable.bg_gift_combo_1;
        } else if (giftCount < 1314) {
            return R.drawable.bg_gift_combo_2;
        } else if (giftCount < 9999) {
            return R.drawable.bg_gift_combo_3;
        }
        return R.drawable.bg_gift_combo_4;
    }

    public static int getEffectImage(int giftCount) {
        if (giftCount < 1314) {
            return R.drawable.ic_gift_combo_effect_1;
        } else if (giftCount < 9999) {
            return R.drawable.ic_gift_combo_effect_2;
        }
        return R.drawable.ic_gift_combo_effect_3;
    }

    public static String getSvgaName(int giftCount) {
        if (giftCount < 1314) {
            return "effect_combo_1.svga";
        } else if (giftCount < 9999) {
            return "effect_combo_2.svga";
        }
        return "effect_combo_3.svga";
    }

    public static int getShellBackground(int giftCount) {
        return giftCount < 520 ? R.drawable.bg_gift_shell_1 : R.drawable.bg_gift_shell_2;
    }

    /**
     * Below 30 this returns 0, which is no drawable, so callers must check for it before setting
     * an icon.
     */
    public static int getLevelIcon(int num) {
        if (num < 30) {
            return 0;
        } else if (num < 520) {
            return R.drawable.ic_gift_level_1;
        } else if (num < 1314) {
            return R.drawable.ic_gift_level_2;
        } else if (num < 9999) {
            return R.drawable.ic_gift_level_3;
        }
        return R.drawable.ic_gift_level_4;
    }

    public static int getEffectLevelIcon(int num) {
        return getLevelIcon(num);
    }
}
