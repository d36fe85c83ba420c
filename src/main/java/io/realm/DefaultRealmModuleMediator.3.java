package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Mediator class that maps each model class to its generated proxy.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks the proxy for the given model class and builds its column information from the schema.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class check runs before any comparison, so a class it refuses never reaches the
        // branches below. Keep it first, because the chain ends by throwing the missing-proxy
        // exception and would otherwise report a different failure for the same class.
        checkClass(clazz);

        // Matching uses exact Class equality, not instanceof or isAssignableFrom. A subclass of a
        // listed model, or a proxy instance's own class, matches no branch and falls through to
        // the exception at the end. Callers must pass the model class itself. If clazz is null and
        // reaches this line, equals is called on null and a NullPointerException is thrown instead
        // of the missing-proxy exception.
        if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
            // Each branch hands the same schemaInfo to the static factory of the matching proxy,
            // so the column information is built from the schema passed in, not from the model
            // class. The branches differ only in which proxy they call.
            return io.realm.BannerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo_Gallery.class)) {
            return io.realm.BannerInfo_GalleryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            return io.realm.ButtonInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            return io.realm.ChatRequest_ChatcellRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
            return io.realm.ChatRequest_Chatcell_CellFromRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
            return io.realm.ChatRequest_Chatcell_CellToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
            return io.realm.ChatRequest_GuardianRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
            return io.realm.ChatRequest_SendMsgRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
            return io.realm.ChatRequest_SendMsg_ButtonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatShellInfo.class)) {
            return io.realm.ChatShellInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            return io.realm.BlogCommentInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
            return io.realm.BlogLabelInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class)) {
            return io.realm.DynamicInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            return io.realm.DynamicModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicResult.class)) {
            return io.realm.DynamicResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.FeeRate.class)) {
            return io.realm.FeeRateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.FloatAdInfo.class)) {
            return io.realm.FloatAdInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
            return io.realm.FlowerPopInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Friend.class)) {
            return io.realm.FriendRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
            return io.realm.GiftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
            return io.realm.GiftInMsgRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
            return io.realm.GiftRewardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.GoodsListBean.class)) {
            return io.realm.GoodsListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
            return io.realm.IconInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig.class)) {
            return io.realm.InitConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Beauty.class)) {
            return io.realm.InitConfig_BeautyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Config.class)) {
            return io.realm.InitConfig_ConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Config_LiveModeSecondary.class)) {
            return io.realm.InitConfig_Config_LiveModeSecondaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Config_Pron.class)) {
            return io.realm.InitConfig_Config_PronRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_ExtInfo.class)) {
            return io.realm.InitConfig_ExtInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Icon.class)) {
            return io.realm.InitConfig_IconRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Product.class)) {
            return io.realm.InitConfig_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Tab.class)) {
            return io.realm.InitConfig_TabRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Upgrade.class)) {
            return io.realm.InitConfig_UpgradeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.LabelEntity.class)) {
            return io.realm.LabelEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.LabelInfo.class)) {
            return io.realm.LabelInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
            return io.realm.AnchorInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
            return io.realm.LiveAdInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
            return io.realm.PkUserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.LoginInfo.class)) {
            return io.realm.LoginInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Luckymarry.class)) {
            return io.realm.LuckymarryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MedalModel.class)) {
            return io.realm.MedalModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MedalsInfo.class)) {
            return io.realm.MedalsInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MenuEntity.class)) {
            return io.realm.MenuEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
            return io.realm.ComMsgExtDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            return io.realm.SendMsgBtnInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            return io.realm.SendMsgInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo.class)) {
            return io.realm.TeamMsgBodyInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.TeamMsgInfo.class)) {
            return io.realm.TeamMsgInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MsgToFriendNumCache.class)) {
            return io.realm.MsgToFriendNumCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MyAccount.class)) {
            return io.realm.MyAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.MyAccount_Withdraw.class)) {
            return io.realm.MyAccount_WithdrawRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.NoticeConfig.class)) {
            return io.realm.NoticeConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PartyGiftInfo.class)) {
            return io.realm.PartyGiftInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PatrtyLabel.class)) {
            return io.realm.PatrtyLabelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PayListBean.class)) {
            return io.realm.PayListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.PlacementSenduser.class)) {
            return io.realm.PlacementSenduserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Plist.class)) {
            return io.realm.PlistRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            return io.realm.ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Prop_Mall.class)) {
            return io.realm.Prop_MallRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.QuickListResult.class)) {
            return io.realm.QuickListResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.RecentHeaderInfo.class)) {
            return io.realm.RecentHeaderInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.RecentTopInfo.class)) {
            return io.realm.RecentTopInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.RecentTopResult.class)) {
            return io.realm.RecentTopResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchResult.class)) {
            return io.realm.SearchResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SystemSettings.class)) {
            return io.realm.SystemSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.TeamMsgContentInfo.class)) {
            return io.realm.TeamMsgContentInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
            return io.realm.Top_tipsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UrlResult.class)) {
            return io.realm.UrlResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserAlbumInfo.class)) {
            return io.realm.UserAlbumInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserExtension.class)) {
            return io.realm.UserExtensionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
            return io.realm.UserFlowerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo.class)) {
            return io.realm.UserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Growing.class)) {
            return io.realm.UserInfo_GrowingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian.class)) {
            return io.realm.UserInfo_GuardianRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class)) {
            return io.realm.UserInfo_Guardian_IconRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardstat.class)) {
            return io.realm.UserInfo_GuardstatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Live.class)) {
            return io.realm.UserInfo_LiveRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserLabelInfo.class)) {
            return io.realm.UserLabelInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserManagerInfo.class)) {
            return io.realm.UserManagerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
            return io.realm.UserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
            return io.realm.UserTagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserVerifyEntity.class)) {
            return io.realm.UserVerifyEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserVerifyTagEntity.class)) {
            return io.realm.UserVerifyTagEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ZXTeam.class)) {
            return io.realm.ZXTeamRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This is the only way out of the chain that does not return a value, so the method
            // never returns null. The exception comes from the inherited helper and is built from
            // the class that failed to match.
            throw getMissingProxyClassException(clazz);
        }
    }

}
