/*
 * Keeps two fixed registries of response model classes and answers whether a given class belongs
 * to either one. Both lists are filled once by the static initializer when the class is first
 * loaded, and the two query methods only test membership; nothing here reads or parses a response,
 * so what each list means is settled by the code that calls these checks.
 */
package com.dalretec.modellib.net.resp;

import com.dalretec.modellib.data.model.AvCallEndResult;
import com.dalretec.modellib.data.model.ChargePopInfo;
import com.dalretec.modellib.data.model.ChargeShop;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.FastCheckResult;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.FastVideoStartInfo;
import com.dalretec.modellib.data.model.GreetHelloResult;
import com.dalretec.modellib.data.model.GreetResult;
import com.dalretec.modellib.data.model.InitConfig_Upgrade;
import com.dalretec.modellib.data.model.MPhotoList;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.NoticeTask;
import com.dalretec.modellib.data.model.Order;
import com.dalretec.modellib.data.model.QuickListResult;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.RecentTopResult;
import com.dalretec.modellib.data.model.RedPacketDetailResult;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.TopicMoreInfo;
import com.dalretec.modellib.data.model.UserExtInfo;
import com.dalretec.modellib.data.model.UserManagerMenuInfo;
import com.dalretec.modellib.data.model.VipBuyNoInfo;
import com.dalretec.modellib.data.model.WeStatusEntity;
import com.dalretec.modellib.data.model.avclub.ClubInviteOptionInfo;
import com.dalretec.modellib.data.model.avclub.ClubNoticeInfo;
import com.dalretec.modellib.data.model.avclub.ClubSessionData;
import com.dalretec.modellib.data.model.club.ClubApplyResult;
import com.dalretec.modellib.data.model.club.ClubCreateInfo;
import com.dalretec.modellib.data.model.club.ClubInfo;
import com.dalretec.modellib.data.model.club.ClubInitInfo;
import com.dalretec.modellib.data.model.club.ClubInviteDetailInfo;
import com.dalretec.modellib.data.model.club.ClubLinkResult;
import com.dalretec.modellib.data.model.club.ClubLiveMenuInfo;
import com.dalretec.modellib.data.model.club.ClubSendMsgResult;
import com.dalretec.modellib.data.model.dynamic.BlogNewFocusInfo;
import com.dalretec.modellib.data.model.live.LiveAnchorEndResult;
import com.dalretec.modellib.data.model.live.LiveAudienceEndResult;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveListResult;
import com.dalretec.modellib.data.model.live.LiveOnlineResult;
import com.dalretec.modellib.data.model.live.LiveRankResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.data.model.msg.SendMsgResult;

import java.util.ArrayList;
import java.util.List;

public class RespClassHelper {

    /**
     * First registry, queried through isNotOnlyDataKeyClass; it is a public mutable ArrayList, so
     * code elsewhere can add classes at run time and later checks will see them.
     */
    public static final List<Class> classList = new ArrayList<>();
    /**
     * Second registry, queried through isOnlyDataKeyClass; as filled below it shares no class with
     * classList, so for any class at most one of the two checks returns true.
     */
    public static final List<Class> onlyDataKeyClassList = new ArrayList<>();

    static {
        // Runs once, on class initialization; the order of additions has no effect because lookups
        // only use contains, and a class added twice would leave a duplicate entry without
        // changing any result.
        classList.add(SearchResult.class);
        classList.add(RecentTopResult.class);
        classList.add(LiveListResult.class);
        classList.add(LiveInitResult.class);
        classList.add(StartLiveResult.class);
        classList.add(LiveRoomResult.class);
        classList.add(LiveAnchorEndResult.class);
        classList.add(LiveAudienceEndResult.class);
        classList.add(LiveRankResult.class);
        classList.add(LiveOnlineResult.class);
        classList.add(ChargeShop.class);
        classList.add(QuickListResult.class);
        classList.add(SendMsgResult.class);
        classList.add(ErrorDialogInfo.class);
        classList.add(MPhotoList.class);
        classList.add(UserManagerMenuInfo.class);
        classList.add(AvCallEndResult.class);
        classList.add(UserExtInfo.class);
        classList.add(FastVideoStartInfo.class);
        classList.add(ChargePopInfo.class);
        classList.add(GreetHelloResult.class);
        classList.add(NoticeTask.class);

        // A class listed in neither block makes both checks return false, so a new model class has
        // to be added to one of these lists before either check will report it.
        onlyDataKeyClassList.add(TopicMoreInfo.class);
        onlyDataKeyClassList.add(FastCheckResult.class);
        onlyDataKeyClassList.add(FastTextBean.class);
        onlyDataKeyClassList.add(ClubInviteOptionInfo.class);
        onlyDataKeyClassList.add(ClubSessionData.class);
        onlyDataKeyClassList.add(ClubApplyResult.class);
        onlyDataKeyClassList.add(ClubSendMsgResult.class);
        onlyDataKeyClassList.add(ClubInviteDetailInfo.class);
        onlyDataKeyClassList.add(ClubInitInfo.class);
        onlyDataKeyClassList.add(ClubLiveMenuInfo.class);
        onlyDataKeyClassList.add(ClubCreateInfo.class);
        onlyDataKeyClassList.add(ClubInfo.class);
        onlyDataKeyClassList.add(ClubLinkResult.class);
        onlyDataKeyClassList.add(RandomBoxCheckInfo.class);
        onlyDataKeyClassList.add(GreetResult.class);
        onlyDataKeyClassList.add(MyAccount.class);
        onlyDataKeyClassList.add(RedPacketDetailResult.class);
        onlyDataKeyClassList.add(InitConfig_Upgrade.class);
        onlyDataKeyClassList.add(Order.class);
        onlyDataKeyClassList.add(SystemSettings.class);
        onlyDataKeyClassList.add(BlogNewFocusInfo.class);
        onlyDataKeyClassList.add(ClubNoticeInfo.class);
        onlyDataKeyClassList.add(RandomBoxPrizeResult.class);
        onlyDataKeyClassList.add(VipBuyNoInfo.class);
        onlyDataKeyClassList.add(WeStatusEntity.class);
    }

    /**
     * Linear scan of classList using Class.equals, which compares identity: only the exact class
     * matches, so a subclass or an interface of a listed class gives false, and a null argument
     * also gives false since no entry is null.
     */
    public static boolean isNotOnlyDataKeyClass(Class clazz) {
        return classList.contains(clazz);
    }

    /**
     * Same exact-class scan over onlyDataKeyClassList, which holds 25 entries as filled above.
     */
    public static boolean isOnlyDataKeyClass(Class clazz) {
        return onlyDataKeyClassList.contains(clazz);
    }

}
