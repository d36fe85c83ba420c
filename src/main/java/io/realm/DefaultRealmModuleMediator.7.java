package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * This mediator is registered as a Realm module, so the model classes listed below together make
 * up the schema it describes. A model class left off the map below is not part of that schema.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a fresh map on every call, pairing each model class with the schema info its matching
     * proxy reports. Callers get their own mutable HashMap, so changes they make do not carry over
     * to later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The map holds 85 entries, one for each put below. HashMap rounds a requested capacity of
        // 85 up to a table of 128. With the default load factor of 0.75, it resizes only past 96
        // entries, so filling it never triggers a rehash. If the list grows beyond 96 entries,
        // raise this number to keep that property.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(85);
        // Each key must be paired with the proxy generated for that same class. A mismatched pair
        // would give the class another model's expected schema. Keys are Class objects, so a
        // repeated put for one class replaces the earlier value instead of adding a second entry.
        // Order of the puts does not matter because HashMap keeps no insertion order.
        map.put(com.dalretec.modellib.data.model.BannerInfo.class, io.realm.BannerInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.BannerInfo_Gallery.class, io.realm.BannerInfo_GalleryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ButtonInfo.class, io.realm.ButtonInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class, io.realm.ChatRequest_ChatcellRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class, io.realm.ChatRequest_Chatcell_CellFromRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class, io.realm.ChatRequest_Chatcell_CellToRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_Guardian.class, io.realm.ChatRequest_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class, io.realm.ChatRequest_SendMsgRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class, io.realm.ChatRequest_SendMsg_ButtonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatShellInfo.class, io.realm.ChatShellInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Classes from the dynamic subpackage still use proxies named by simple class name alone.
        // Two models with the same simple name in different packages would therefore need distinct
        // proxy names.
        map.put(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class, io.realm.BlogCommentInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class, io.realm.BlogLabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class, io.realm.DynamicInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.dynamic.DynamicModel.class, io.realm.DynamicModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.dynamic.DynamicResult.class, io.realm.DynamicResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.FeeRate.class, io.realm.FeeRateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.FloatAdInfo.class, io.realm.FloatAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.FlowerPopInfo.class, io.realm.FlowerPopInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Friend.class, io.realm.FriendRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.gift.Gift.class, io.realm.GiftRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.gift.GiftInMsg.class, io.realm.GiftInMsgRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.gift.GiftReward.class, io.realm.GiftRewardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.GoodsListBean.class, io.realm.GoodsListBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.IconInfo.class, io.realm.IconInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig.class, io.realm.InitConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Beauty.class, io.realm.InitConfig_BeautyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Config.class, io.realm.InitConfig_ConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Config_LiveModeSecondary.class, io.realm.InitConfig_Config_LiveModeSecondaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Config_Pron.class, io.realm.InitConfig_Config_PronRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_ExtInfo.class, io.realm.InitConfig_ExtInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Icon.class, io.realm.InitConfig_IconRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Product.class, io.realm.InitConfig_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Tab.class, io.realm.InitConfig_TabRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Upgrade.class, io.realm.InitConfig_UpgradeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.LabelEntity.class, io.realm.LabelEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.LabelInfo.class, io.realm.LabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.live.AnchorInfo.class, io.realm.AnchorInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.live.LiveAdInfo.class, io.realm.LiveAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.live.PkUserInfo.class, io.realm.PkUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.LoginInfo.class, io.realm.LoginInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Luckymarry.class, io.realm.LuckymarryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MedalModel.class, io.realm.MedalModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MedalsInfo.class, io.realm.MedalsInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MenuEntity.class, io.realm.MenuEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.msg.ComMsgExtData.class, io.realm.ComMsgExtDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class, io.realm.SendMsgBtnInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.msg.SendMsgInfo.class, io.realm.SendMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo.class, io.realm.TeamMsgBodyInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.msg.TeamMsgInfo.class, io.realm.TeamMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MsgToFriendNumCache.class, io.realm.MsgToFriendNumCacheRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MyAccount.class, io.realm.MyAccountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MyAccount_Withdraw.class, io.realm.MyAccount_WithdrawRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.NoticeConfig.class, io.realm.NoticeConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.PartyGiftInfo.class, io.realm.PartyGiftInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.PatrtyLabel.class, io.realm.PatrtyLabelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.PayListBean.class, io.realm.PayListBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.PlacementSenduser.class, io.realm.PlacementSenduserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Plist.class, io.realm.PlistRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Product.class, io.realm.ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Prop_Mall.class, io.realm.Prop_MallRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.QuickListResult.class, io.realm.QuickListResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.RecentHeaderInfo.class, io.realm.RecentHeaderInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.RecentTopInfo.class, io.realm.RecentTopInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.RecentTopResult.class, io.realm.RecentTopResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.SearchResult.class, io.realm.SearchResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.SystemSettings.class, io.realm.SystemSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.TeamMsgContentInfo.class, io.realm.TeamMsgContentInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Top_tips.class, io.realm.Top_tipsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UrlResult.class, io.realm.UrlResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserAlbumInfo.class, io.realm.UserAlbumInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserExtension.class, io.realm.UserExtensionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserFlower.class, io.realm.UserFlowerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserInfo.class, io.realm.UserInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserInfo_Growing.class, io.realm.UserInfo_GrowingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserInfo_Guardian.class, io.realm.UserInfo_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class, io.realm.UserInfo_Guardian_IconRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserInfo_Guardstat.class, io.realm.UserInfo_GuardstatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserInfo_Live.class, io.realm.UserInfo_LiveRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserLabelInfo.class, io.realm.UserLabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserManagerInfo.class, io.realm.UserManagerInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserProfile.class, io.realm.UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserTag.class, io.realm.UserTagRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserVerifyEntity.class, io.realm.UserVerifyEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserVerifyTagEntity.class, io.realm.UserVerifyTagEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ZXTeam.class, io.realm.ZXTeamRealmProxy.getExpectedObjectSchemaInfo());
        // The result has exactly one entry per listed model class and never contains a null key.
        return map;
    }

}
