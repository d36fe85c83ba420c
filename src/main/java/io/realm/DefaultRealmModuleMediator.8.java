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
import java.util.List;
import java.util.Set;

/**
 * Maps each model class to its generated proxy and exposes the set of model classes.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reported by getModelClasses() as this module's schema. It is never assigned here, so it
     * stays null unless it is set before any caller reads it. Each class it is meant to hold needs
     * a matching branch in getFieldNames, or lookups for that class reach the exception at the
     * end.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the persisted field names of a model class by delegating to the static
     * getFieldNames() of that class's generated RealmProxy. Matching uses equals() on the exact
     * Class object, so a subclass or a proxy class of a model does not match its parent's branch
     * and falls through to the exception.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Validation runs before any comparison, so a rejected argument never reaches the equals()
        // chain. Keep this call first if branches are added or reordered.
        RealmProxyMediator.checkClass(clazz);
        // The chain is a linear scan, so a lookup costs one equals() per preceding branch in the
        // worst case. Order does not change results because every branch tests a distinct class.
        if (clazz.equals(BannerInfo.class)) {
            // The list comes straight from the proxy. Whether it is a shared or a fresh copy
            // depends on the proxy, so callers should not modify it.
            return BannerInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            return BannerInfo_GalleryRealmProxy.getFieldNames();
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatShellInfo.class)) {
            return ChatShellInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogCommentInfo.class)) {
            // Model classes from the dynamic subpackage are matched here by their imported simple
            // names. A second model class with the same simple name in another package would need
            // a fully qualified reference in both the import and this test.
            return BlogCommentInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return BlogLabelInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(DynamicInfo.class)) {
            return DynamicInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getFieldNames();
        } else if (clazz.equals(DynamicResult.class)) {
            return DynamicResultRealmProxy.getFieldNames();
        } else if (clazz.equals(FeeRate.class)) {
            return FeeRateRealmProxy.getFieldNames();
        } else if (clazz.equals(FloatAdInfo.class)) {
            return FloatAdInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return FlowerPopInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(Friend.class)) {
            return FriendRealmProxy.getFieldNames();
        } else if (clazz.equals(Gift.class)) {
            // The gift subpackage classes follow the same rule. The proxy name comes from the
            // simple class name, so GiftRealmProxy serves the Gift imported from the gift package.
            return GiftRealmProxy.getFieldNames();
        } else if (clazz.equals(GiftInMsg.class)) {
            return GiftInMsgRealmProxy.getFieldNames();
        } else if (clazz.equals(GiftReward.class)) {
            return GiftRewardRealmProxy.getFieldNames();
        } else if (clazz.equals(GoodsListBean.class)) {
            return GoodsListBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(IconInfo.class)) {
            return IconInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig.class)) {
            // InitConfig and its nested parts each have their own proxy and branch. A new
            // InitConfig_* model needs its own branch here, since a nested class is not reached
            // through its parent's entry.
            return InitConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_Beauty.class)) {
            return InitConfig_BeautyRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_Config.class)) {
            return InitConfig_ConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
            return InitConfig_Config_LiveModeSecondaryRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_Config_Pron.class)) {
            return InitConfig_Config_PronRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_ExtInfo.class)) {
            return InitConfig_ExtInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_Icon.class)) {
            return InitConfig_IconRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_Product.class)) {
            return InitConfig_ProductRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_Tab.class)) {
            return InitConfig_TabRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_Upgrade.class)) {
            return InitConfig_UpgradeRealmProxy.getFieldNames();
        } else if (clazz.equals(LabelEntity.class)) {
            return LabelEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(LabelInfo.class)) {
            return LabelInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(AnchorInfo.class)) {
            // The live subpackage models sit in the middle of the chain. Position does not matter
            // for correctness, only for how many comparisons run before a match.
            return AnchorInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(LoginInfo.class)) {
            return LoginInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(Luckymarry.class)) {
            return LuckymarryRealmProxy.getFieldNames();
        } else if (clazz.equals(MedalModel.class)) {
            return MedalModelRealmProxy.getFieldNames();
        } else if (clazz.equals(MedalsInfo.class)) {
            return MedalsInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(MenuEntity.class)) {
            return MenuEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ComMsgExtData.class)) {
            // The msg subpackage models likewise resolve by simple name, so their proxies must not
            // collide with proxies of same-named classes elsewhere.
            return ComMsgExtDataRealmProxy.getFieldNames();
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(TeamMsgBodyInfo.class)) {
            return TeamMsgBodyInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(TeamMsgInfo.class)) {
            return TeamMsgInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(MsgToFriendNumCache.class)) {
            return MsgToFriendNumCacheRealmProxy.getFieldNames();
        } else if (clazz.equals(MyAccount.class)) {
            return MyAccountRealmProxy.getFieldNames();
        } else if (clazz.equals(MyAccount_Withdraw.class)) {
            return MyAccount_WithdrawRealmProxy.getFieldNames();
        } else if (clazz.equals(NoticeConfig.class)) {
            return NoticeConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(PartyGiftInfo.class)) {
            return PartyGiftInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(PatrtyLabel.class)) {
            // The name PatrtyLabel is used exactly as declared. The proxy name is built from it,
            // so renaming the model means renaming its proxy and this reference together.
            return PatrtyLabelRealmProxy.getFieldNames();
        } else if (clazz.equals(PayListBean.class)) {
            return PayListBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(PlacementSenduser.class)) {
            return PlacementSenduserRealmProxy.getFieldNames();
        } else if (clazz.equals(Plist.class)) {
            return PlistRealmProxy.getFieldNames();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getFieldNames();
        } else if (clazz.equals(Prop_Mall.class)) {
            return Prop_MallRealmProxy.getFieldNames();
        } else if (clazz.equals(QuickListResult.class)) {
            return QuickListResultRealmProxy.getFieldNames();
        } else if (clazz.equals(RecentHeaderInfo.class)) {
            return RecentHeaderInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RecentTopInfo.class)) {
            return RecentTopInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RecentTopResult.class)) {
            return RecentTopResultRealmProxy.getFieldNames();
        } else if (clazz.equals(SearchResult.class)) {
            return SearchResultRealmProxy.getFieldNames();
        } else if (clazz.equals(SystemSettings.class)) {
            return SystemSettingsRealmProxy.getFieldNames();
        } else if (clazz.equals(TeamMsgContentInfo.class)) {
            return TeamMsgContentInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(Top_tips.class)) {
            return Top_tipsRealmProxy.getFieldNames();
        } else if (clazz.equals(UrlResult.class)) {
            return UrlResultRealmProxy.getFieldNames();
        } else if (clazz.equals(UserAlbumInfo.class)) {
            return UserAlbumInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserExtension.class)) {
            return UserExtensionRealmProxy.getFieldNames();
        } else if (clazz.equals(UserFlower.class)) {
            return UserFlowerRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo.class)) {
            return UserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo_Growing.class)) {
            return UserInfo_GrowingRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo_Guardian.class)) {
            return UserInfo_GuardianRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            return UserInfo_Guardian_IconRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo_Guardstat.class)) {
            return UserInfo_GuardstatRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo_Live.class)) {
            return UserInfo_LiveRealmProxy.getFieldNames();
        } else if (clazz.equals(UserLabelInfo.class)) {
            return UserLabelInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserManagerInfo.class)) {
            return UserManagerInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserProfile.class)) {
            return UserProfileRealmProxy.getFieldNames();
        } else if (clazz.equals(UserTag.class)) {
            return UserTagRealmProxy.getFieldNames();
        } else if (clazz.equals(UserVerifyEntity.class)) {
            return UserVerifyEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            return UserVerifyTagEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ZXTeam.class)) {
            // This is the last known model. Any class not matched above, whether unknown or known
            // but missing a branch, falls to the exception below.
            return ZXTeamRealmProxy.getFieldNames();
        } else {
            // Unmatched classes end in the exception built by getMissingProxyClassException, and
            // the method never returns null. Callers can treat any returned value as a real field
            // list.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Exposes the module's schema set to callers.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the static field itself, not a copy, so callers share one instance. If the field
        // was never initialised, this returns null.
        return MODEL_CLASSES;
    }
}
