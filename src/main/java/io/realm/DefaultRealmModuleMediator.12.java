package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/*
 * Maps each model class to its generated proxy and creates proxy instances on request.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds an empty proxy for a model class and binds it to a row in the given Realm. Only exact
     * class matches count: a subclass of a listed model falls through to the missing-proxy
     * exception.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from a thread-local on BaseRealm, so the values set here are visible
        // only to proxy constructors run on this same thread during this call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This must run before any proxy is constructed. The proxies take no arguments here,
            // so the Realm, row, column info, default-value flag and excluded fields can reach a
            // new instance only through this per-thread context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked after the context is set, but the finally block still clears the context if
            // this throws, so a bad class leaves no stale state on the thread.
            checkClass(clazz);

            // Each branch compares with equals against one model class and casts the matching
            // proxy back to E. The proxy must therefore be assignable to that model class, or
            // clazz.cast throws ClassCastException. Adding a model means adding a branch here with
            // its proxy.
            if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
                return clazz.cast(new io.realm.BannerInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo_Gallery.class)) {
                return clazz.cast(new io.realm.BannerInfo_GalleryRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
                return clazz.cast(new io.realm.ButtonInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
                return clazz.cast(new io.realm.ChatRequest_ChatcellRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
                return clazz.cast(new io.realm.ChatRequest_Chatcell_CellFromRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
                return clazz.cast(new io.realm.ChatRequest_Chatcell_CellToRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
                return clazz.cast(new io.realm.ChatRequest_GuardianRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
                return clazz.cast(new io.realm.ChatRequest_SendMsgRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
                return clazz.cast(new io.realm.ChatRequest_SendMsg_ButtonRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatShellInfo.class)) {
                return clazz.cast(new io.realm.ChatShellInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
                return clazz.cast(new io.realm.BlogCommentInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
                return clazz.cast(new io.realm.BlogLabelInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class)) {
                return clazz.cast(new io.realm.DynamicInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
                return clazz.cast(new io.realm.DynamicModelRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicResult.class)) {
                return clazz.cast(new io.realm.DynamicResultRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.FeeRate.class)) {
                return clazz.cast(new io.realm.FeeRateRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.FloatAdInfo.class)) {
                return clazz.cast(new io.realm.FloatAdInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
                return clazz.cast(new io.realm.FlowerPopInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.Friend.class)) {
                return clazz.cast(new io.realm.FriendRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
                return clazz.cast(new io.realm.GiftRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
                return clazz.cast(new io.realm.GiftInMsgRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
                return clazz.cast(new io.realm.GiftRewardRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.GoodsListBean.class)) {
                return clazz.cast(new io.realm.GoodsListBeanRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
                return clazz.cast(new io.realm.IconInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig.class)) {
                return clazz.cast(new io.realm.InitConfigRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Beauty.class)) {
                return clazz.cast(new io.realm.InitConfig_BeautyRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Config.class)) {
                return clazz.cast(new io.realm.InitConfig_ConfigRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Config_LiveModeSecondary.class)) {
                return clazz.cast(new io.realm.InitConfig_Config_LiveModeSecondaryRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Config_Pron.class)) {
                return clazz.cast(new io.realm.InitConfig_Config_PronRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_ExtInfo.class)) {
                return clazz.cast(new io.realm.InitConfig_ExtInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Icon.class)) {
                return clazz.cast(new io.realm.InitConfig_IconRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Product.class)) {
                return clazz.cast(new io.realm.InitConfig_ProductRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Tab.class)) {
                return clazz.cast(new io.realm.InitConfig_TabRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Upgrade.class)) {
                return clazz.cast(new io.realm.InitConfig_UpgradeRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.LabelEntity.class)) {
                return clazz.cast(new io.realm.LabelEntityRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.LabelInfo.class)) {
                return clazz.cast(new io.realm.LabelInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
                return clazz.cast(new io.realm.AnchorInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
                return clazz.cast(new io.realm.LiveAdInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
                return clazz.cast(new io.realm.PkUserInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.LoginInfo.class)) {
                return clazz.cast(new io.realm.LoginInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.Luckymarry.class)) {
                return clazz.cast(new io.realm.LuckymarryRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.MedalModel.class)) {
                return clazz.cast(new io.realm.MedalModelRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.MedalsInfo.class)) {
                return clazz.cast(new io.realm.MedalsInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.MenuEntity.class)) {
                return clazz.cast(new io.realm.MenuEntityRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
                return clazz.cast(new io.realm.ComMsgExtDataRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
                return clazz.cast(new io.realm.SendMsgBtnInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
                return clazz.cast(new io.realm.SendMsgInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo.class)) {
                return clazz.cast(new io.realm.TeamMsgBodyInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.TeamMsgInfo.class)) {
                return clazz.cast(new io.realm.TeamMsgInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.MsgToFriendNumCache.class)) {
                return clazz.cast(new io.realm.MsgToFriendNumCacheRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.MyAccount.class)) {
                return clazz.cast(new io.realm.MyAccountRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.MyAccount_Withdraw.class)) {
                return clazz.cast(new io.realm.MyAccount_WithdrawRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.NoticeConfig.class)) {
                return clazz.cast(new io.realm.NoticeConfigRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.PartyGiftInfo.class)) {
                return clazz.cast(new io.realm.PartyGiftInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.PatrtyLabel.class)) {
                return clazz.cast(new io.realm.PatrtyLabelRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.PayListBean.class)) {
                return clazz.cast(new io.realm.PayListBeanRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.PlacementSenduser.class)) {
                return clazz.cast(new io.realm.PlacementSenduserRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.Plist.class)) {
                return clazz.cast(new io.realm.PlistRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
                return clazz.cast(new io.realm.ProductRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.Prop_Mall.class)) {
                return clazz.cast(new io.realm.Prop_MallRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.QuickListResult.class)) {
                return clazz.cast(new io.realm.QuickListResultRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.RecentHeaderInfo.class)) {
                return clazz.cast(new io.realm.RecentHeaderInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.RecentTopInfo.class)) {
                return clazz.cast(new io.realm.RecentTopInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.RecentTopResult.class)) {
                return clazz.cast(new io.realm.RecentTopResultRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.SearchResult.class)) {
                return clazz.cast(new io.realm.SearchResultRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.SystemSettings.class)) {
                return clazz.cast(new io.realm.SystemSettingsRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.TeamMsgContentInfo.class)) {
                return clazz.cast(new io.realm.TeamMsgContentInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
                return clazz.cast(new io.realm.Top_tipsRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UrlResult.class)) {
                return clazz.cast(new io.realm.UrlResultRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserAlbumInfo.class)) {
                return clazz.cast(new io.realm.UserAlbumInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserExtension.class)) {
                return clazz.cast(new io.realm.UserExtensionRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
                return clazz.cast(new io.realm.UserFlowerRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo.class)) {
                return clazz.cast(new io.realm.UserInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Growing.class)) {
                return clazz.cast(new io.realm.UserInfo_GrowingRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian.class)) {
                return clazz.cast(new io.realm.UserInfo_GuardianRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class)) {
                return clazz.cast(new io.realm.UserInfo_Guardian_IconRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Guardstat.class)) {
                return clazz.cast(new io.realm.UserInfo_GuardstatRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserInfo_Live.class)) {
                return clazz.cast(new io.realm.UserInfo_LiveRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserLabelInfo.class)) {
                return clazz.cast(new io.realm.UserLabelInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserManagerInfo.class)) {
                return clazz.cast(new io.realm.UserManagerInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
                return clazz.cast(new io.realm.UserProfileRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
                return clazz.cast(new io.realm.UserTagRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserVerifyEntity.class)) {
                return clazz.cast(new io.realm.UserVerifyEntityRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserVerifyTagEntity.class)) {
                return clazz.cast(new io.realm.UserVerifyTagEntityRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ZXTeam.class)) {
                return clazz.cast(new io.realm.ZXTeamRealmProxy());
            } else {
                // The exception is built by the base class and thrown from inside the try, so the
                // context is still cleared before it propagates.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: after a normal return, after a failed cast, and after either
            // exception above. Once the constructor has read the context, the proxy no longer
            // needs it. Clearing it stops the next newInstance call on this thread from seeing
            // this row or Realm, and stops the thread-local from holding them after the call
            // returns.
            objectContext.clear();
        }
    }
}
