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

/**
 * Mediator for this module. It maps each model class listed in its branches to the generated proxy
 * that knows that class's schema name. Every model class the module should handle needs its own
 * branch here. A class with no branch reaches the exception at the end instead of being handled.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the simple class name reported by the proxy generated for the given model class.
     * This name comes from the proxy rather than from clazz.getSimpleName(), so the result follows
     * whatever the proxy defines.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This check runs before any equals() comparison, so the branch chain only ever sees a
        // class that has already passed it. Moving it below the chain would let an input that
        // should be rejected fall through to the missing-proxy exception instead.
        checkClass(clazz);

        // Matching uses Class.equals, which is identity on Class objects. Only the exact model
        // class matches. A subclass does not match, and neither does the generated proxy class
        // itself. Any such class falls through to the exception at the end. Each class can equal
        // at most one branch, so the order of the branches does not change the result. It only
        // decides how many comparisons run before a match.
        if (clazz.equals(BannerInfo.class)) {
            return io.realm.BannerInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(BannerInfo_Gallery.class)) {
            return io.realm.BannerInfo_GalleryRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(ButtonInfo.class)) {
            return io.realm.ButtonInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(ChatRequest_Chatcell.class)) {
            return io.realm.ChatRequest_ChatcellRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return io.realm.ChatRequest_Chatcell_CellFromRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return io.realm.ChatRequest_Chatcell_CellToRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(ChatRequest_Guardian.class)) {
            return io.realm.ChatRequest_GuardianRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(ChatRequest_SendMsg.class)) {
            return io.realm.ChatRequest_SendMsgRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return io.realm.ChatRequest_SendMsg_ButtonRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(ChatShellInfo.class)) {
            return io.realm.ChatShellInfoRealmProxy.getSimpleClassName();
        }
        // These branches handle the model classes imported from the dynamic subpackage. They sit
        // among the top-level model classes, which again shows that branch order has no effect on
        // which proxy answers.
        if (clazz.equals(BlogCommentInfo.class)) {
            return io.realm.BlogCommentInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(BlogLabelInfo.class)) {
            return io.realm.BlogLabelInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(DynamicInfo.class)) {
            return io.realm.DynamicInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(DynamicModel.class)) {
            return io.realm.DynamicModelRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(DynamicResult.class)) {
            return io.realm.DynamicResultRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(FeeRate.class)) {
            return io.realm.FeeRateRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(FloatAdInfo.class)) {
            return io.realm.FloatAdInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(FlowerPopInfo.class)) {
            return io.realm.FlowerPopInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(Friend.class)) {
            return io.realm.FriendRealmProxy.getSimpleClassName();
        }
        // These branches handle the classes imported from the gift subpackage. Each one still
        // needs its own exact-class branch, because matching never looks at packages or at
        // inheritance.
        if (clazz.equals(Gift.class)) {
            return io.realm.GiftRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(GiftInMsg.class)) {
            return io.realm.GiftInMsgRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(GiftReward.class)) {
            return io.realm.GiftRewardRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(GoodsListBean.class)) {
            return io.realm.GoodsListBeanRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(IconInfo.class)) {
            return io.realm.IconInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(InitConfig.class)) {
            return io.realm.InitConfigRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(InitConfig_Beauty.class)) {
            return io.realm.InitConfig_BeautyRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(InitConfig_Config.class)) {
            return io.realm.InitConfig_ConfigRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
            return io.realm.InitConfig_Config_LiveModeSecondaryRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(InitConfig_Config_Pron.class)) {
            return io.realm.InitConfig_Config_PronRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(InitConfig_ExtInfo.class)) {
            return io.realm.InitConfig_ExtInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(InitConfig_Icon.class)) {
            return io.realm.InitConfig_IconRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(InitConfig_Product.class)) {
            return io.realm.InitConfig_ProductRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(InitConfig_Tab.class)) {
            return io.realm.InitConfig_TabRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(InitConfig_Upgrade.class)) {
            return io.realm.InitConfig_UpgradeRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(LabelEntity.class)) {
            return io.realm.LabelEntityRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(LabelInfo.class)) {
            return io.realm.LabelInfoRealmProxy.getSimpleClassName();
        }
        // These branches handle the classes imported from the live subpackage. The proxy names are
        // built from the simple class name only, without the package. A second model class with
        // the same simple name in another package would therefore need a different proxy name to
        // stay distinct.
        if (clazz.equals(AnchorInfo.class)) {
            return io.realm.AnchorInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(LiveAdInfo.class)) {
            return io.realm.LiveAdInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(PkUserInfo.class)) {
            return io.realm.PkUserInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(LoginInfo.class)) {
            return io.realm.LoginInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(Luckymarry.class)) {
            return io.realm.LuckymarryRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(MedalModel.class)) {
            return io.realm.MedalModelRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(MedalsInfo.class)) {
            return io.realm.MedalsInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(MenuEntity.class)) {
            return io.realm.MenuEntityRealmProxy.getSimpleClassName();
        }
        // These branches handle the classes imported from the msg subpackage.
        if (clazz.equals(ComMsgExtData.class)) {
            return io.realm.ComMsgExtDataRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(SendMsgBtnInfo.class)) {
            return io.realm.SendMsgBtnInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(SendMsgInfo.class)) {
            return io.realm.SendMsgInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(TeamMsgBodyInfo.class)) {
            return io.realm.TeamMsgBodyInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(TeamMsgInfo.class)) {
            return io.realm.TeamMsgInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(MsgToFriendNumCache.class)) {
            return io.realm.MsgToFriendNumCacheRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(MyAccount.class)) {
            return io.realm.MyAccountRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(MyAccount_Withdraw.class)) {
            return io.realm.MyAccount_WithdrawRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(NoticeConfig.class)) {
            return io.realm.NoticeConfigRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(PartyGiftInfo.class)) {
            return io.realm.PartyGiftInfoRealmProxy.getSimpleClassName();
        }
        // The branch uses the class and proxy names exactly as they are spelled. Renaming the
        // model class also requires renaming the matching proxy reference here.
        if (clazz.equals(PatrtyLabel.class)) {
            return io.realm.PatrtyLabelRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(PayListBean.class)) {
            return io.realm.PayListBeanRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(PlacementSenduser.class)) {
            return io.realm.PlacementSenduserRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(Plist.class)) {
            return io.realm.PlistRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(Product.class)) {
            return io.realm.ProductRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(Prop_Mall.class)) {
            return io.realm.Prop_MallRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(QuickListResult.class)) {
            return io.realm.QuickListResultRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(RecentHeaderInfo.class)) {
            return io.realm.RecentHeaderInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(RecentTopInfo.class)) {
            return io.realm.RecentTopInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(RecentTopResult.class)) {
            return io.realm.RecentTopResultRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(SearchResult.class)) {
            return io.realm.SearchResultRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(SystemSettings.class)) {
            return io.realm.SystemSettingsRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(TeamMsgContentInfo.class)) {
            return io.realm.TeamMsgContentInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(Top_tips.class)) {
            return io.realm.Top_tipsRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UrlResult.class)) {
            return io.realm.UrlResultRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserAlbumInfo.class)) {
            return io.realm.UserAlbumInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserExtension.class)) {
            return io.realm.UserExtensionRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserFlower.class)) {
            return io.realm.UserFlowerRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserInfo.class)) {
            return io.realm.UserInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserInfo_Growing.class)) {
            return io.realm.UserInfo_GrowingRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserInfo_Guardian.class)) {
            return io.realm.UserInfo_GuardianRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            return io.realm.UserInfo_Guardian_IconRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserInfo_Guardstat.class)) {
            return io.realm.UserInfo_GuardstatRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserInfo_Live.class)) {
            return io.realm.UserInfo_LiveRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserLabelInfo.class)) {
            return io.realm.UserLabelInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserManagerInfo.class)) {
            return io.realm.UserManagerInfoRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserProfile.class)) {
            return io.realm.UserProfileRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserTag.class)) {
            return io.realm.UserTagRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserVerifyEntity.class)) {
            return io.realm.UserVerifyEntityRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserVerifyTagEntity.class)) {
            return io.realm.UserVerifyTagEntityRealmProxy.getSimpleClassName();
        }
        // This is the last known model class. A new model added to the module needs a branch above
        // the throw. Without one, every call for that class ends in the exception below.
        if (clazz.equals(ZXTeam.class)) {
            return io.realm.ZXTeamRealmProxy.getSimpleClassName();
        }
        // This line is reached only when no branch matched the class. The method never returns
        // null for an unmatched class; it throws the exception built by
        // getMissingProxyClassException.
        throw getMissingProxyClassException(clazz);
    }
}
