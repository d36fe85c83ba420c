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
 * Maps model classes to their Realm proxy classes.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Proxy instances are generated subclasses, so their superclass is the model class.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object arrives as a proxy subclass, so its superclass is the model to dispatch
        // on; an unmanaged object is already the model itself. Dispatch uses exact class equality,
        // so a subclass of a listed model that is not a proxy matches no branch and falls through
        // to the exception at the end.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Delegate to the generated proxy class for this model.
        if (clazz.equals(BannerInfo.class)) {
            // Every branch follows the same pattern: the exact class test picks one proxy, the
            // downcast of obj cannot fail because the class matched, and clazz.cast re-checks the
            // proxy's result against the model class before the unchecked cast to E. Keeping the
            // model class, the downcast and the proxy name in step is the rule to follow when a
            // branch is added or edited.
            return (E) clazz.cast(io.realm.BannerInfoRealmProxy.copyOrUpdate(realm, (BannerInfo) obj, update, cache));
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            // The update flag and the cache are passed through unchanged, so whatever the proxy
            // does with them for nested objects applies equally to every model in this chain.
            return (E) clazz.cast(io.realm.BannerInfo_GalleryRealmProxy.copyOrUpdate(realm, (BannerInfo_Gallery) obj, update, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return (E) clazz.cast(io.realm.ButtonInfoRealmProxy.copyOrUpdate(realm, (ButtonInfo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            // Nested models such as the Chatcell parts each need their own branch here; a parent
            // proxy that copies a child still needs the child's class to be listed.
            return (E) clazz.cast(io.realm.ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_Chatcell_CellFromRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_Chatcell_CellToRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellTo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, (ChatRequest_Guardian) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_SendMsgRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_SendMsg_ButtonRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg_Button) obj, update, cache));
        } else if (clazz.equals(ChatShellInfo.class)) {
            // The order of the branches does not change the result, because each test is an exact
            // class match and at most one can succeed; it only affects how many comparisons run
            // before a match.
            return (E) clazz.cast(io.realm.ChatShellInfoRealmProxy.copyOrUpdate(realm, (ChatShellInfo) obj, update, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            // Models from the dynamic package share this one chain with the base package models,
            // so two models with the same simple name in different packages would be told apart
            // only by their imports.
            return (E) clazz.cast(io.realm.BlogCommentInfoRealmProxy.copyOrUpdate(realm, (BlogCommentInfo) obj, update, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(io.realm.BlogLabelInfoRealmProxy.copyOrUpdate(realm, (BlogLabelInfo) obj, update, cache));
        } else if (clazz.equals(DynamicInfo.class)) {
            return (E) clazz.cast(io.realm.DynamicInfoRealmProxy.copyOrUpdate(realm, (DynamicInfo) obj, update, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(io.realm.DynamicModelRealmProxy.copyOrUpdate(realm, (DynamicModel) obj, update, cache));
        } else if (clazz.equals(DynamicResult.class)) {
            return (E) clazz.cast(io.realm.DynamicResultRealmProxy.copyOrUpdate(realm, (DynamicResult) obj, update, cache));
        } else if (clazz.equals(FeeRate.class)) {
            return (E) clazz.cast(io.realm.FeeRateRealmProxy.copyOrUpdate(realm, (FeeRate) obj, update, cache));
        } else if (clazz.equals(FloatAdInfo.class)) {
            return (E) clazz.cast(io.realm.FloatAdInfoRealmProxy.copyOrUpdate(realm, (FloatAdInfo) obj, update, cache));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return (E) clazz.cast(io.realm.FlowerPopInfoRealmProxy.copyOrUpdate(realm, (FlowerPopInfo) obj, update, cache));
        } else if (clazz.equals(Friend.class)) {
            // The cache map is shared across the whole copy, so an object reached twice within one
            // call is expected to map to a single managed result rather than be copied twice.
            return (E) clazz.cast(io.realm.FriendRealmProxy.copyOrUpdate(realm, (Friend) obj, update, cache));
        } else if (clazz.equals(Gift.class)) {
            return (E) clazz.cast(io.realm.GiftRealmProxy.copyOrUpdate(realm, (Gift) obj, update, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(io.realm.GiftInMsgRealmProxy.copyOrUpdate(realm, (GiftInMsg) obj, update, cache));
        } else if (clazz.equals(GiftReward.class)) {
            return (E) clazz.cast(io.realm.GiftRewardRealmProxy.copyOrUpdate(realm, (GiftReward) obj, update, cache));
        } else if (clazz.equals(GoodsListBean.class)) {
            return (E) clazz.cast(io.realm.GoodsListBeanRealmProxy.copyOrUpdate(realm, (GoodsListBean) obj, update, cache));
        } else if (clazz.equals(IconInfo.class)) {
            return (E) clazz.cast(io.realm.IconInfoRealmProxy.copyOrUpdate(realm, (IconInfo) obj, update, cache));
        } else if (clazz.equals(InitConfig.class)) {
            // InitConfig and its nested configuration models each have separate branches; leaving
            // out any one of them makes a copy that reaches it throw at the end of this chain.
            return (E) clazz.cast(io.realm.InitConfigRealmProxy.copyOrUpdate(realm, (InitConfig) obj, update, cache));
        } else if (clazz.equals(InitConfig_Beauty.class)) {
            return (E) clazz.cast(io.realm.InitConfig_BeautyRealmProxy.copyOrUpdate(realm, (InitConfig_Beauty) obj, update, cache));
        } else if (clazz.equals(InitConfig_Config.class)) {
            return (E) clazz.cast(io.realm.InitConfig_ConfigRealmProxy.copyOrUpdate(realm, (InitConfig_Config) obj, update, cache));
        } else if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
            return (E) clazz.cast(io.realm.InitConfig_Config_LiveModeSecondaryRealmProxy.copyOrUpdate(realm, (InitConfig_Config_LiveModeSecondary) obj, update, cache));
        } else if (clazz.equals(InitConfig_Config_Pron.class)) {
            return (E) clazz.cast(io.realm.InitConfig_Config_PronRealmProxy.copyOrUpdate(realm, (InitConfig_Config_Pron) obj, update, cache));
        } else if (clazz.equals(InitConfig_ExtInfo.class)) {
            return (E) clazz.cast(io.realm.InitConfig_ExtInfoRealmProxy.copyOrUpdate(realm, (InitConfig_ExtInfo) obj, update, cache));
        } else if (clazz.equals(InitConfig_Icon.class)) {
            return (E) clazz.cast(io.realm.InitConfig_IconRealmProxy.copyOrUpdate(realm, (InitConfig_Icon) obj, update, cache));
        } else if (clazz.equals(InitConfig_Product.class)) {
            return (E) clazz.cast(io.realm.InitConfig_ProductRealmProxy.copyOrUpdate(realm, (InitConfig_Product) obj, update, cache));
        } else if (clazz.equals(InitConfig_Tab.class)) {
            return (E) clazz.cast(io.realm.InitConfig_TabRealmProxy.copyOrUpdate(realm, (InitConfig_Tab) obj, update, cache));
        } else if (clazz.equals(InitConfig_Upgrade.class)) {
            return (E) clazz.cast(io.realm.InitConfig_UpgradeRealmProxy.copyOrUpdate(realm, (InitConfig_Upgrade) obj, update, cache));
        } else if (clazz.equals(LabelEntity.class)) {
            return (E) clazz.cast(io.realm.LabelEntityRealmProxy.copyOrUpdate(realm, (LabelEntity) obj, update, cache));
        } else if (clazz.equals(LabelInfo.class)) {
            // Models from the live package follow here; the package changes nothing about how they
            // are dispatched.
            return (E) clazz.cast(io.realm.LabelInfoRealmProxy.copyOrUpdate(realm, (LabelInfo) obj, update, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return (E) clazz.cast(io.realm.AnchorInfoRealmProxy.copyOrUpdate(realm, (AnchorInfo) obj, update, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(io.realm.LiveAdInfoRealmProxy.copyOrUpdate(realm, (LiveAdInfo) obj, update, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(io.realm.PkUserInfoRealmProxy.copyOrUpdate(realm, (PkUserInfo) obj, update, cache));
        } else if (clazz.equals(LoginInfo.class)) {
            return (E) clazz.cast(io.realm.LoginInfoRealmProxy.copyOrUpdate(realm, (LoginInfo) obj, update, cache));
        } else if (clazz.equals(Luckymarry.class)) {
            return (E) clazz.cast(io.realm.LuckymarryRealmProxy.copyOrUpdate(realm, (Luckymarry) obj, update, cache));
        } else if (clazz.equals(MedalModel.class)) {
            return (E) clazz.cast(io.realm.MedalModelRealmProxy.copyOrUpdate(realm, (MedalModel) obj, update, cache));
        } else if (clazz.equals(MedalsInfo.class)) {
            return (E) clazz.cast(io.realm.MedalsInfoRealmProxy.copyOrUpdate(realm, (MedalsInfo) obj, update, cache));
        } else if (clazz.equals(MenuEntity.class)) {
            // Models from the msg package follow; they are matched by class the same way as the
            // others.
            return (E) clazz.cast(io.realm.MenuEntityRealmProxy.copyOrUpdate(realm, (MenuEntity) obj, update, cache));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return (E) clazz.cast(io.realm.ComMsgExtDataRealmProxy.copyOrUpdate(realm, (ComMsgExtData) obj, update, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(io.realm.SendMsgBtnInfoRealmProxy.copyOrUpdate(realm, (SendMsgBtnInfo) obj, update, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(io.realm.SendMsgInfoRealmProxy.copyOrUpdate(realm, (SendMsgInfo) obj, update, cache));
        } else if (clazz.equals(TeamMsgBodyInfo.class)) {
            return (E) clazz.cast(io.realm.TeamMsgBodyInfoRealmProxy.copyOrUpdate(realm, (TeamMsgBodyInfo) obj, update, cache));
        } else if (clazz.equals(TeamMsgInfo.class)) {
            return (E) clazz.cast(io.realm.TeamMsgInfoRealmProxy.copyOrUpdate(realm, (TeamMsgInfo) obj, update, cache));
        } else if (clazz.equals(MsgToFriendNumCache.class)) {
            // A class that only serves as a local cache store still goes through this mediator,
            // since dispatch depends on the class alone and not on what the data holds.
            return (E) clazz.cast(io.realm.MsgToFriendNumCacheRealmProxy.copyOrUpdate(realm, (MsgToFriendNumCache) obj, update, cache));
        } else if (clazz.equals(MyAccount.class)) {
            // MyAccount and MyAccount_Withdraw are separate classes, so each needs its own branch
            // even though one may be nested in the other.
            return (E) clazz.cast(io.realm.MyAccountRealmProxy.copyOrUpdate(realm, (MyAccount) obj, update, cache));
        } else if (clazz.equals(MyAccount_Withdraw.class)) {
            return (E) clazz.cast(io.realm.MyAccount_WithdrawRealmProxy.copyOrUpdate(realm, (MyAccount_Withdraw) obj, update, cache));
        } else if (clazz.equals(NoticeConfig.class)) {
            return (E) clazz.cast(io.realm.NoticeConfigRealmProxy.copyOrUpdate(realm, (NoticeConfig) obj, update, cache));
        } else if (clazz.equals(PartyGiftInfo.class)) {
            return (E) clazz.cast(io.realm.PartyGiftInfoRealmProxy.copyOrUpdate(realm, (PartyGiftInfo) obj, update, cache));
        } else if (clazz.equals(PatrtyLabel.class)) {
            // The class name is used exactly as declared; the proxy name repeats it, so renaming
            // the model means renaming the matching proxy reference here as well.
            return (E) clazz.cast(io.realm.PatrtyLabelRealmProxy.copyOrUpdate(realm, (PatrtyLabel) obj, update, cache));
        } else if (clazz.equals(PayListBean.class)) {
            return (E) clazz.cast(io.realm.PayListBeanRealmProxy.copyOrUpdate(realm, (PayListBean) obj, update, cache));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return (E) clazz.cast(io.realm.PlacementSenduserRealmProxy.copyOrUpdate(realm, (PlacementSenduser) obj, update, cache));
        } else if (clazz.equals(Plist.class)) {
            return (E) clazz.cast(io.realm.PlistRealmProxy.copyOrUpdate(realm, (Plist) obj, update, cache));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(io.realm.ProductRealmProxy.copyOrUpdate(realm, (Product) obj, update, cache));
        } else if (clazz.equals(Prop_Mall.class)) {
            return (E) clazz.cast(io.realm.Prop_MallRealmProxy.copyOrUpdate(realm, (Prop_Mall) obj, update, cache));
        } else if (clazz.equals(QuickListResult.class)) {
            return (E) clazz.cast(io.realm.QuickListResultRealmProxy.copyOrUpdate(realm, (QuickListResult) obj, update, cache));
        } else if (clazz.equals(RecentHeaderInfo.class)) {
            return (E) clazz.cast(io.realm.RecentHeaderInfoRealmProxy.copyOrUpdate(realm, (RecentHeaderInfo) obj, update, cache));
        } else if (clazz.equals(RecentTopInfo.class)) {
            return (E) clazz.cast(io.realm.RecentTopInfoRealmProxy.copyOrUpdate(realm, (RecentTopInfo) obj, update, cache));
        } else if (clazz.equals(RecentTopResult.class)) {
            return (E) clazz.cast(io.realm.RecentTopResultRealmProxy.copyOrUpdate(realm, (RecentTopResult) obj, update, cache));
        } else if (clazz.equals(SearchResult.class)) {
            return (E) clazz.cast(io.realm.SearchResultRealmProxy.copyOrUpdate(realm, (SearchResult) obj, update, cache));
        } else if (clazz.equals(SystemSettings.class)) {
            return (E) clazz.cast(io.realm.SystemSettingsRealmProxy.copyOrUpdate(realm, (SystemSettings) obj, update, cache));
        } else if (clazz.equals(TeamMsgContentInfo.class)) {
            return (E) clazz.cast(io.realm.TeamMsgContentInfoRealmProxy.copyOrUpdate(realm, (TeamMsgContentInfo) obj, update, cache));
        } else if (clazz.equals(Top_tips.class)) {
            return (E) clazz.cast(io.realm.Top_tipsRealmProxy.copyOrUpdate(realm, (Top_tips) obj, update, cache));
        } else if (clazz.equals(UrlResult.class)) {
            return (E) clazz.cast(io.realm.UrlResultRealmProxy.copyOrUpdate(realm, (UrlResult) obj, update, cache));
        } else if (clazz.equals(UserAlbumInfo.class)) {
            return (E) clazz.cast(io.realm.UserAlbumInfoRealmProxy.copyOrUpdate(realm, (UserAlbumInfo) obj, update, cache));
        } else if (clazz.equals(UserExtension.class)) {
            return (E) clazz.cast(io.realm.UserExtensionRealmProxy.copyOrUpdate(realm, (UserExtension) obj, update, cache));
        } else if (clazz.equals(UserFlower.class)) {
            return (E) clazz.cast(io.realm.UserFlowerRealmProxy.copyOrUpdate(realm, (UserFlower) obj, update, cache));
        } else if (clazz.equals(UserInfo.class)) {
            // UserInfo and its nested models each dispatch to their own proxy; the return value is
            // the proxy's result, so callers should use it rather than the object they passed in.
            return (E) clazz.cast(io.realm.UserInfoRealmProxy.copyOrUpdate(realm, (UserInfo) obj, update, cache));
        } else if (clazz.equals(UserInfo_Growing.class)) {
            return (E) clazz.cast(io.realm.UserInfo_GrowingRealmProxy.copyOrUpdate(realm, (UserInfo_Growing) obj, update, cache));
        } else if (clazz.equals(UserInfo_Guardian.class)) {
            return (E) clazz.cast(io.realm.UserInfo_GuardianRealmProxy.copyOrUpdate(realm, (UserInfo_Guardian) obj, update, cache));
        } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            return (E) clazz.cast(io.realm.UserInfo_Guardian_IconRealmProxy.copyOrUpdate(realm, (UserInfo_Guardian_Icon) obj, update, cache));
        } else if (clazz.equals(UserInfo_Guardstat.class)) {
            return (E) clazz.cast(io.realm.UserInfo_GuardstatRealmProxy.copyOrUpdate(realm, (UserInfo_Guardstat) obj, update, cache));
        } else if (clazz.equals(UserInfo_Live.class)) {
            return (E) clazz.cast(io.realm.UserInfo_LiveRealmProxy.copyOrUpdate(realm, (UserInfo_Live) obj, update, cache));
        } else if (clazz.equals(UserLabelInfo.class)) {
            return (E) clazz.cast(io.realm.UserLabelInfoRealmProxy.copyOrUpdate(realm, (UserLabelInfo) obj, update, cache));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return (E) clazz.cast(io.realm.UserManagerInfoRealmProxy.copyOrUpdate(realm, (UserManagerInfo) obj, update, cache));
        } else if (clazz.equals(UserProfile.class)) {
            return (E) clazz.cast(io.realm.UserProfileRealmProxy.copyOrUpdate(realm, (UserProfile) obj, update, cache));
        } else if (clazz.equals(UserTag.class)) {
            return (E) clazz.cast(io.realm.UserTagRealmProxy.copyOrUpdate(realm, (UserTag) obj, update, cache));
        } else if (clazz.equals(UserVerifyEntity.class)) {
            return (E) clazz.cast(io.realm.UserVerifyEntityRealmProxy.copyOrUpdate(realm, (UserVerifyEntity) obj, update, cache));
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            return (E) clazz.cast(io.realm.UserVerifyTagEntityRealmProxy.copyOrUpdate(realm, (UserVerifyTagEntity) obj, update, cache));
        } else if (clazz.equals(ZXTeam.class)) {
            // The last listed model; new models go above the final else so they are checked before
            // the exception.
            return (E) clazz.cast(io.realm.ZXTeamRealmProxy.copyOrUpdate(realm, (ZXTeam) obj, update, cache));
        } else {
            // Reached when the class has no branch, which includes a model the module does not
            // list and an unexpected subclass; throwing here stops an unmapped object from being
            // returned as if it had been stored.
            throw getMissingProxyClassException(clazz);
        }
    }

}
