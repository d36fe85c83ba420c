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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * This mediator routes calls for every model class in the default module to that model's proxy
 * class. Each supported model appears once in the dispatch chain below and nowhere else in this
 * class.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Managed objects are proxy subclasses, so the model class is looked up through the superclass.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The caller is expected to pass a managed object, whose runtime class is a proxy subclass
        // of exactly one model class. If a plain, unmanaged model instance were passed, its
        // superclass would be whatever the model itself extends. Then no branch below would match,
        // and the call would end in the exception at the bottom instead of returning a copy.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Matching uses Class.equals, not isAssignableFrom, so only the exact model class is
        // accepted. A subclass of a model, or a proxy of such a subclass, does not fall through to
        // its parent's branch. Because every test is an exact match against a distinct class, the
        // order of these branches does not change the result. A new model added to this module
        // needs its own branch here, or copying it throws at the bottom.
        if (clazz.equals(BannerInfo.class)) {
            // Each branch passes 0 as the starting depth, so the root object is copied at depth 0.
            // The proxy then follows links until maxDepth is reached. The shared cache map is
            // handed straight through so that an object reached twice in one copy maps to a single
            // detached instance. The same cache also stops cycles between linked objects from
            // recursing forever. The clazz.cast call checks the returned copy against the model
            // class at run time. The (E) cast is unchecked and only satisfies the generic return
            // type.
            return (E) clazz.cast(BannerInfoRealmProxy.createDetachedCopy((BannerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            return (E) clazz.cast(BannerInfo_GalleryRealmProxy.createDetachedCopy((BannerInfo_Gallery) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return (E) clazz.cast(ButtonInfoRealmProxy.createDetachedCopy((ButtonInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return (E) clazz.cast(ChatRequest_ChatcellRealmProxy.createDetachedCopy((ChatRequest_Chatcell) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellFrom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return (E) clazz.cast(ChatRequest_GuardianRealmProxy.createDetachedCopy((ChatRequest_Guardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(ChatRequest_SendMsgRealmProxy.createDetachedCopy((ChatRequest_SendMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createDetachedCopy((ChatRequest_SendMsg_Button) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return (E) clazz.cast(ChatShellInfoRealmProxy.createDetachedCopy((ChatShellInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return (E) clazz.cast(BlogCommentInfoRealmProxy.createDetachedCopy((BlogCommentInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(BlogLabelInfoRealmProxy.createDetachedCopy((BlogLabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicInfo.class)) {
            return (E) clazz.cast(DynamicInfoRealmProxy.createDetachedCopy((DynamicInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(DynamicModelRealmProxy.createDetachedCopy((DynamicModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicResult.class)) {
            return (E) clazz.cast(DynamicResultRealmProxy.createDetachedCopy((DynamicResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeeRate.class)) {
            return (E) clazz.cast(FeeRateRealmProxy.createDetachedCopy((FeeRate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FloatAdInfo.class)) {
            return (E) clazz.cast(FloatAdInfoRealmProxy.createDetachedCopy((FloatAdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return (E) clazz.cast(FlowerPopInfoRealmProxy.createDetachedCopy((FlowerPopInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Friend.class)) {
            return (E) clazz.cast(FriendRealmProxy.createDetachedCopy((Friend) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Gift.class)) {
            return (E) clazz.cast(GiftRealmProxy.createDetachedCopy((Gift) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(GiftInMsgRealmProxy.createDetachedCopy((GiftInMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftReward.class)) {
            return (E) clazz.cast(GiftRewardRealmProxy.createDetachedCopy((GiftReward) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GoodsListBean.class)) {
            return (E) clazz.cast(GoodsListBeanRealmProxy.createDetachedCopy((GoodsListBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconInfo.class)) {
            return (E) clazz.cast(IconInfoRealmProxy.createDetachedCopy((IconInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig.class)) {
            return (E) clazz.cast(InitConfigRealmProxy.createDetachedCopy((InitConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_Beauty.class)) {
            return (E) clazz.cast(InitConfig_BeautyRealmProxy.createDetachedCopy((InitConfig_Beauty) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_Config.class)) {
            return (E) clazz.cast(InitConfig_ConfigRealmProxy.createDetachedCopy((InitConfig_Config) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
            return (E) clazz.cast(InitConfig_Config_LiveModeSecondaryRealmProxy.createDetachedCopy((InitConfig_Config_LiveModeSecondary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_Config_Pron.class)) {
            return (E) clazz.cast(InitConfig_Config_PronRealmProxy.createDetachedCopy((InitConfig_Config_Pron) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_ExtInfo.class)) {
            return (E) clazz.cast(InitConfig_ExtInfoRealmProxy.createDetachedCopy((InitConfig_ExtInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_Icon.class)) {
            return (E) clazz.cast(InitConfig_IconRealmProxy.createDetachedCopy((InitConfig_Icon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_Product.class)) {
            return (E) clazz.cast(InitConfig_ProductRealmProxy.createDetachedCopy((InitConfig_Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_Tab.class)) {
            return (E) clazz.cast(InitConfig_TabRealmProxy.createDetachedCopy((InitConfig_Tab) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_Upgrade.class)) {
            return (E) clazz.cast(InitConfig_UpgradeRealmProxy.createDetachedCopy((InitConfig_Upgrade) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelEntity.class)) {
            return (E) clazz.cast(LabelEntityRealmProxy.createDetachedCopy((LabelEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelInfo.class)) {
            return (E) clazz.cast(LabelInfoRealmProxy.createDetachedCopy((LabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return (E) clazz.cast(AnchorInfoRealmProxy.createDetachedCopy((AnchorInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(LiveAdInfoRealmProxy.createDetachedCopy((LiveAdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(PkUserInfoRealmProxy.createDetachedCopy((PkUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoginInfo.class)) {
            return (E) clazz.cast(LoginInfoRealmProxy.createDetachedCopy((LoginInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Luckymarry.class)) {
            return (E) clazz.cast(LuckymarryRealmProxy.createDetachedCopy((Luckymarry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedalModel.class)) {
            return (E) clazz.cast(MedalModelRealmProxy.createDetachedCopy((MedalModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedalsInfo.class)) {
            return (E) clazz.cast(MedalsInfoRealmProxy.createDetachedCopy((MedalsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuEntity.class)) {
            return (E) clazz.cast(MenuEntityRealmProxy.createDetachedCopy((MenuEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return (E) clazz.cast(ComMsgExtDataRealmProxy.createDetachedCopy((ComMsgExtData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(SendMsgBtnInfoRealmProxy.createDetachedCopy((SendMsgBtnInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(SendMsgInfoRealmProxy.createDetachedCopy((SendMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamMsgBodyInfo.class)) {
            return (E) clazz.cast(TeamMsgBodyInfoRealmProxy.createDetachedCopy((TeamMsgBodyInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamMsgInfo.class)) {
            return (E) clazz.cast(TeamMsgInfoRealmProxy.createDetachedCopy((TeamMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MsgToFriendNumCache.class)) {
            return (E) clazz.cast(MsgToFriendNumCacheRealmProxy.createDetachedCopy((MsgToFriendNumCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAccount.class)) {
            return (E) clazz.cast(MyAccountRealmProxy.createDetachedCopy((MyAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAccount_Withdraw.class)) {
            return (E) clazz.cast(MyAccount_WithdrawRealmProxy.createDetachedCopy((MyAccount_Withdraw) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NoticeConfig.class)) {
            return (E) clazz.cast(NoticeConfigRealmProxy.createDetachedCopy((NoticeConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PartyGiftInfo.class)) {
            return (E) clazz.cast(PartyGiftInfoRealmProxy.createDetachedCopy((PartyGiftInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PatrtyLabel.class)) {
            return (E) clazz.cast(PatrtyLabelRealmProxy.createDetachedCopy((PatrtyLabel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PayListBean.class)) {
            return (E) clazz.cast(PayListBeanRealmProxy.createDetachedCopy((PayListBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return (E) clazz.cast(PlacementSenduserRealmProxy.createDetachedCopy((PlacementSenduser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Plist.class)) {
            return (E) clazz.cast(PlistRealmProxy.createDetachedCopy((Plist) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Prop_Mall.class)) {
            return (E) clazz.cast(Prop_MallRealmProxy.createDetachedCopy((Prop_Mall) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuickListResult.class)) {
            return (E) clazz.cast(QuickListResultRealmProxy.createDetachedCopy((QuickListResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecentHeaderInfo.class)) {
            return (E) clazz.cast(RecentHeaderInfoRealmProxy.createDetachedCopy((RecentHeaderInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecentTopInfo.class)) {
            return (E) clazz.cast(RecentTopInfoRealmProxy.createDetachedCopy((RecentTopInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecentTopResult.class)) {
            return (E) clazz.cast(RecentTopResultRealmProxy.createDetachedCopy((RecentTopResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchResult.class)) {
            return (E) clazz.cast(SearchResultRealmProxy.createDetachedCopy((SearchResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SystemSettings.class)) {
            return (E) clazz.cast(SystemSettingsRealmProxy.createDetachedCopy((SystemSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamMsgContentInfo.class)) {
            return (E) clazz.cast(TeamMsgContentInfoRealmProxy.createDetachedCopy((TeamMsgContentInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Top_tips.class)) {
            return (E) clazz.cast(Top_tipsRealmProxy.createDetachedCopy((Top_tips) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UrlResult.class)) {
            return (E) clazz.cast(UrlResultRealmProxy.createDetachedCopy((UrlResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserAlbumInfo.class)) {
            return (E) clazz.cast(UserAlbumInfoRealmProxy.createDetachedCopy((UserAlbumInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserExtension.class)) {
            return (E) clazz.cast(UserExtensionRealmProxy.createDetachedCopy((UserExtension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserFlower.class)) {
            return (E) clazz.cast(UserFlowerRealmProxy.createDetachedCopy((UserFlower) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo.class)) {
            return (E) clazz.cast(UserInfoRealmProxy.createDetachedCopy((UserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Growing.class)) {
            return (E) clazz.cast(UserInfo_GrowingRealmProxy.createDetachedCopy((UserInfo_Growing) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Guardian.class)) {
            return (E) clazz.cast(UserInfo_GuardianRealmProxy.createDetachedCopy((UserInfo_Guardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            return (E) clazz.cast(UserInfo_Guardian_IconRealmProxy.createDetachedCopy((UserInfo_Guardian_Icon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Guardstat.class)) {
            return (E) clazz.cast(UserInfo_GuardstatRealmProxy.createDetachedCopy((UserInfo_Guardstat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo_Live.class)) {
            return (E) clazz.cast(UserInfo_LiveRealmProxy.createDetachedCopy((UserInfo_Live) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserLabelInfo.class)) {
            return (E) clazz.cast(UserLabelInfoRealmProxy.createDetachedCopy((UserLabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return (E) clazz.cast(UserManagerInfoRealmProxy.createDetachedCopy((UserManagerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfile.class)) {
            return (E) clazz.cast(UserProfileRealmProxy.createDetachedCopy((UserProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserTag.class)) {
            return (E) clazz.cast(UserTagRealmProxy.createDetachedCopy((UserTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserVerifyEntity.class)) {
            return (E) clazz.cast(UserVerifyEntityRealmProxy.createDetachedCopy((UserVerifyEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            return (E) clazz.cast(UserVerifyTagEntityRealmProxy.createDetachedCopy((UserVerifyTagEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZXTeam.class)) {
            return (E) clazz.cast(ZXTeamRealmProxy.createDetachedCopy((ZXTeam) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class not listed above, including a class that belongs to a
            // different module. The exception comes from the base mediator, so no copy is
            // attempted and nothing is returned.
            throw getMissingProxyClassException(clazz);
        }
    }
}
