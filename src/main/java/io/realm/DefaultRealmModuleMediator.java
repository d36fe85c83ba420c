package io.realm;

import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.BannerInfo_Gallery;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.data.model.FloatAdInfo;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.GoodsListBean;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Beauty;
import com.dalretec.modellib.data.model.InitConfig_Config;
import com.dalretec.modellib.data.model.InitConfig_Config_LiveModeSecondary;
import com.dalretec.modellib.data.model.InitConfig_Config_Pron;
import com.dalretec.modellib.data.model.InitConfig_ExtInfo;
import com.dalretec.modellib.data.model.InitConfig_Icon;
import com.dalretec.modellib.data.model.InitConfig_Product;
import com.dalretec.modellib.data.model.InitConfig_Tab;
import com.dalretec.modellib.data.model.InitConfig_Upgrade;
import com.dalretec.modellib.data.model.LabelEntity;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.Luckymarry;
import com.dalretec.modellib.data.model.MedalModel;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.MenuEntity;
import com.dalretec.modellib.data.model.MsgToFriendNumCache;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.MyAccount_Withdraw;
import com.dalretec.modellib.data.model.NoticeConfig;
import com.dalretec.modellib.data.model.PartyGiftInfo;
import com.dalretec.modellib.data.model.PatrtyLabel;
import com.dalretec.modellib.data.model.PayListBean;
import com.dalretec.modellib.data.model.PlacementSenduser;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.Prop_Mall;
import com.dalretec.modellib.data.model.QuickListResult;
import com.dalretec.modellib.data.model.RecentHeaderInfo;
import com.dalretec.modellib.data.model.RecentTopInfo;
import com.dalretec.modellib.data.model.RecentTopResult;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.data.model.TeamMsgContentInfo;
import com.dalretec.modellib.data.model.Top_tips;
import com.dalretec.modellib.data.model.UrlResult;
import com.dalretec.modellib.data.model.UserAlbumInfo;
import com.dalretec.modellib.data.model.UserExtension;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserInfo_Growing;
import com.dalretec.modellib.data.model.UserInfo_Guardian;
import com.dalretec.modellib.data.model.UserInfo_Guardian_Icon;
import com.dalretec.modellib.data.model.UserInfo_Guardstat;
import com.dalretec.modellib.data.model.UserInfo_Live;
import com.dalretec.modellib.data.model.UserLabelInfo;
import com.dalretec.modellib.data.model.UserManagerInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserTag;
import com.dalretec.modellib.data.model.UserVerifyEntity;
import com.dalretec.modellib.data.model.UserVerifyTagEntity;
import com.dalretec.modellib.data.model.ZXTeam;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.dynamic.DynamicResult;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftReward;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;
import com.dalretec.modellib.data.model.msg.ComMsgExtData;
import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo;
import com.dalretec.modellib.data.model.msg.TeamMsgInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Realm module mediator whose MODEL_CLASSES set lists every model class this module exposes. A
 * model class left out of the set is not part of this module, so it belongs in the set and in the
 * static block below together.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Realm model classes registered with the default module
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 85 is the HashSet's initial bucket capacity, not a size limit. With the
        // default 0.75 load factor the table resizes once it passes about 63 entries, so this set
        // of 85 classes grows once while being filled. Adding more classes past 85 only costs
        // further resizes and changes no behaviour.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(85);
        // Insertion order carries no meaning, since a HashSet keeps no order and the wrapper below
        // keeps none either. Code that walks MODEL_CLASSES must not rely on the order of these
        // lines. Adding the same class twice is a silent no-op and leaves the set size unchanged.
        modelClasses.add(BannerInfo.class);
        modelClasses.add(BannerInfo_Gallery.class);
        modelClasses.add(ButtonInfo.class);
        modelClasses.add(ChatRequest_Chatcell.class);
        modelClasses.add(ChatRequest_Chatcell_CellFrom.class);
        modelClasses.add(ChatRequest_Chatcell_CellTo.class);
        modelClasses.add(ChatRequest_Guardian.class);
        modelClasses.add(ChatRequest_SendMsg.class);
        modelClasses.add(ChatRequest_SendMsg_Button.class);
        modelClasses.add(ChatShellInfo.class);
        // Classes from the dynamic, gift, live and msg subpackages sit among the top-level ones
        // here. Set membership depends only on the Class object, so the placement of these lines
        // has no effect.
        modelClasses.add(BlogCommentInfo.class);
        modelClasses.add(BlogLabelInfo.class);
        modelClasses.add(DynamicInfo.class);
        modelClasses.add(DynamicModel.class);
        modelClasses.add(DynamicResult.class);
        modelClasses.add(FeeRate.class);
        modelClasses.add(FloatAdInfo.class);
        modelClasses.add(FlowerPopInfo.class);
        modelClasses.add(Friend.class);
        modelClasses.add(Gift.class);
        modelClasses.add(GiftInMsg.class);
        modelClasses.add(GiftReward.class);
        modelClasses.add(GoodsListBean.class);
        modelClasses.add(IconInfo.class);
        modelClasses.add(InitConfig.class);
        modelClasses.add(InitConfig_Beauty.class);
        modelClasses.add(InitConfig_Config.class);
        modelClasses.add(InitConfig_Config_LiveModeSecondary.class);
        modelClasses.add(InitConfig_Config_Pron.class);
        modelClasses.add(InitConfig_ExtInfo.class);
        modelClasses.add(InitConfig_Icon.class);
        modelClasses.add(InitConfig_Product.class);
        modelClasses.add(InitConfig_Tab.class);
        modelClasses.add(InitConfig_Upgrade.class);
        modelClasses.add(LabelEntity.class);
        modelClasses.add(LabelInfo.class);
        modelClasses.add(AnchorInfo.class);
        modelClasses.add(LiveAdInfo.class);
        modelClasses.add(PkUserInfo.class);
        modelClasses.add(LoginInfo.class);
        modelClasses.add(Luckymarry.class);
        modelClasses.add(MedalModel.class);
        modelClasses.add(MedalsInfo.class);
        modelClasses.add(MenuEntity.class);
        modelClasses.add(ComMsgExtData.class);
        modelClasses.add(SendMsgBtnInfo.class);
        modelClasses.add(SendMsgInfo.class);
        modelClasses.add(TeamMsgBodyInfo.class);
        modelClasses.add(TeamMsgInfo.class);
        modelClasses.add(MsgToFriendNumCache.class);
        modelClasses.add(MyAccount.class);
        modelClasses.add(MyAccount_Withdraw.class);
        modelClasses.add(NoticeConfig.class);
        modelClasses.add(PartyGiftInfo.class);
        modelClasses.add(PatrtyLabel.class);
        modelClasses.add(PayListBean.class);
        modelClasses.add(PlacementSenduser.class);
        modelClasses.add(Plist.class);
        modelClasses.add(Product.class);
        modelClasses.add(Prop_Mall.class);
        modelClasses.add(QuickListResult.class);
        modelClasses.add(RecentHeaderInfo.class);
        modelClasses.add(RecentTopInfo.class);
        modelClasses.add(RecentTopResult.class);
        modelClasses.add(SearchResult.class);
        modelClasses.add(SystemSettings.class);
        modelClasses.add(TeamMsgContentInfo.class);
        modelClasses.add(Top_tips.class);
        modelClasses.add(UrlResult.class);
        modelClasses.add(UserAlbumInfo.class);
        modelClasses.add(UserExtension.class);
        modelClasses.add(UserFlower.class);
        modelClasses.add(UserInfo.class);
        modelClasses.add(UserInfo_Growing.class);
        modelClasses.add(UserInfo_Guardian.class);
        modelClasses.add(UserInfo_Guardian_Icon.class);
        modelClasses.add(UserInfo_Guardstat.class);
        modelClasses.add(UserInfo_Live.class);
        modelClasses.add(UserLabelInfo.class);
        modelClasses.add(UserManagerInfo.class);
        modelClasses.add(UserProfile.class);
        modelClasses.add(UserTag.class);
        modelClasses.add(UserVerifyEntity.class);
        modelClasses.add(UserVerifyTagEntity.class);
        // The last add must run before the wrapper below. Classes added to modelClasses after that
        // point would still show through the view, because it is backed by this set, yet no code
        // here does so.
        modelClasses.add(ZXTeam.class);
        // Only this read-only view is ever published through the static final field, and the
        // mutable HashSet stays local to the static block. Callers that try to add or remove get
        // UnsupportedOperationException. The block runs once, during class initialization, so
        // every reader sees the same fully populated set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
