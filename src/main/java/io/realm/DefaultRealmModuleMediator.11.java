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
 * Module mediator for the default schema. Each method sends work to the generated proxy for one
 * model class, so the set of branches here must match the set of model classes in the schema
 * exactly.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one managed or unmanaged model object into the given Realm by handing it to the
     * generated proxy for its exact model class. The cache map is passed through unchanged to
     * every proxy call, so nested objects reached through links or lists share one map during a
     * single top-level write. An object already recorded in the map is then not written a second
     * time, and cycles between objects end instead of recursing forever. Callers should pass the
     * same map for every object in one batch and a fresh map for each new batch.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses equals on Class, not instanceof, so only the exact registered model class
        // matches. A subclass of a model class that is not a Realm proxy falls through to the
        // exception below, even though it would pass an instanceof test. Because every test is an
        // exact match, at most one branch can ever be taken, and reordering the branches does not
        // change behaviour. Adding a model class to the schema needs a new branch here that pairs
        // the class with its own proxy. Leaving one out is only caught at run time, when the first
        // object of that class reaches the final else.
        if (clazz.equals(BannerInfo.class)) {
            // Each cast matches the class tested just above, so it cannot fail. A proxy instance
            // passes the cast because its generated proxy class extends the model class.
            BannerInfoRealmProxy.insertOrUpdate(realm, (BannerInfo) object, cache);
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            BannerInfo_GalleryRealmProxy.insertOrUpdate(realm, (BannerInfo_Gallery) object, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.insertOrUpdate(realm, (ButtonInfo) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellTo) object, cache);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, (ChatRequest_Guardian) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg_Button) object, cache);
        } else if (clazz.equals(ChatShellInfo.class)) {
            ChatShellInfoRealmProxy.insertOrUpdate(realm, (ChatShellInfo) object, cache);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            BlogCommentInfoRealmProxy.insertOrUpdate(realm, (BlogCommentInfo) object, cache);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            BlogLabelInfoRealmProxy.insertOrUpdate(realm, (BlogLabelInfo) object, cache);
        } else if (clazz.equals(DynamicInfo.class)) {
            // Classes from the dynamic, gift, live and msg subpackages share this one chain with
            // the top-level model package. Two model classes with the same simple name in
            // different packages would still need two separate branches, because the match is on
            // the full class.
            DynamicInfoRealmProxy.insertOrUpdate(realm, (DynamicInfo) object, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.insertOrUpdate(realm, (DynamicModel) object, cache);
        } else if (clazz.equals(DynamicResult.class)) {
            DynamicResultRealmProxy.insertOrUpdate(realm, (DynamicResult) object, cache);
        } else if (clazz.equals(FeeRate.class)) {
            FeeRateRealmProxy.insertOrUpdate(realm, (FeeRate) object, cache);
        } else if (clazz.equals(FloatAdInfo.class)) {
            FloatAdInfoRealmProxy.insertOrUpdate(realm, (FloatAdInfo) object, cache);
        } else if (clazz.equals(FlowerPopInfo.class)) {
            FlowerPopInfoRealmProxy.insertOrUpdate(realm, (FlowerPopInfo) object, cache);
        } else if (clazz.equals(Friend.class)) {
            FriendRealmProxy.insertOrUpdate(realm, (Friend) object, cache);
        } else if (clazz.equals(Gift.class)) {
            GiftRealmProxy.insertOrUpdate(realm, (Gift) object, cache);
        } else if (clazz.equals(GiftInMsg.class)) {
            GiftInMsgRealmProxy.insertOrUpdate(realm, (GiftInMsg) object, cache);
        } else if (clazz.equals(GiftReward.class)) {
            GiftRewardRealmProxy.insertOrUpdate(realm, (GiftReward) object, cache);
        } else if (clazz.equals(GoodsListBean.class)) {
            GoodsListBeanRealmProxy.insertOrUpdate(realm, (GoodsListBean) object, cache);
        } else if (clazz.equals(IconInfo.class)) {
            IconInfoRealmProxy.insertOrUpdate(realm, (IconInfo) object, cache);
        } else if (clazz.equals(InitConfig.class)) {
            // Each InitConfig part class has its own branch. An InitConfig object that links to
            // these parts reaches them through the proxy's own nested writes, which receive the
            // same cache. Those nested writes do not come back through this method.
            InitConfigRealmProxy.insertOrUpdate(realm, (InitConfig) object, cache);
        } else if (clazz.equals(InitConfig_Beauty.class)) {
            InitConfig_BeautyRealmProxy.insertOrUpdate(realm, (InitConfig_Beauty) object, cache);
        } else if (clazz.equals(InitConfig_Config.class)) {
            InitConfig_ConfigRealmProxy.insertOrUpdate(realm, (InitConfig_Config) object, cache);
        } else if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
            InitConfig_Config_LiveModeSecondaryRealmProxy.insertOrUpdate(realm, (InitConfig_Config_LiveModeSecondary) object, cache);
        } else if (clazz.equals(InitConfig_Config_Pron.class)) {
            InitConfig_Config_PronRealmProxy.insertOrUpdate(realm, (InitConfig_Config_Pron) object, cache);
        } else if (clazz.equals(InitConfig_ExtInfo.class)) {
            InitConfig_ExtInfoRealmProxy.insertOrUpdate(realm, (InitConfig_ExtInfo) object, cache);
        } else if (clazz.equals(InitConfig_Icon.class)) {
            InitConfig_IconRealmProxy.insertOrUpdate(realm, (InitConfig_Icon) object, cache);
        } else if (clazz.equals(InitConfig_Product.class)) {
            InitConfig_ProductRealmProxy.insertOrUpdate(realm, (InitConfig_Product) object, cache);
        } else if (clazz.equals(InitConfig_Tab.class)) {
            InitConfig_TabRealmProxy.insertOrUpdate(realm, (InitConfig_Tab) object, cache);
        } else if (clazz.equals(InitConfig_Upgrade.class)) {
            InitConfig_UpgradeRealmProxy.insertOrUpdate(realm, (InitConfig_Upgrade) object, cache);
        } else if (clazz.equals(LabelEntity.class)) {
            LabelEntityRealmProxy.insertOrUpdate(realm, (LabelEntity) object, cache);
        } else if (clazz.equals(LabelInfo.class)) {
            LabelInfoRealmProxy.insertOrUpdate(realm, (LabelInfo) object, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.insertOrUpdate(realm, (AnchorInfo) object, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insertOrUpdate(realm, (LiveAdInfo) object, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.insertOrUpdate(realm, (PkUserInfo) object, cache);
        } else if (clazz.equals(LoginInfo.class)) {
            LoginInfoRealmProxy.insertOrUpdate(realm, (LoginInfo) object, cache);
        } else if (clazz.equals(Luckymarry.class)) {
            LuckymarryRealmProxy.insertOrUpdate(realm, (Luckymarry) object, cache);
        } else if (clazz.equals(MedalModel.class)) {
            MedalModelRealmProxy.insertOrUpdate(realm, (MedalModel) object, cache);
        } else if (clazz.equals(MedalsInfo.class)) {
            MedalsInfoRealmProxy.insertOrUpdate(realm, (MedalsInfo) object, cache);
        } else if (clazz.equals(MenuEntity.class)) {
            MenuEntityRealmProxy.insertOrUpdate(realm, (MenuEntity) object, cache);
        } else if (clazz.equals(ComMsgExtData.class)) {
            ComMsgExtDataRealmProxy.insertOrUpdate(realm, (ComMsgExtData) object, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insertOrUpdate(realm, (SendMsgInfo) object, cache);
        } else if (clazz.equals(TeamMsgBodyInfo.class)) {
            TeamMsgBodyInfoRealmProxy.insertOrUpdate(realm, (TeamMsgBodyInfo) object, cache);
        } else if (clazz.equals(TeamMsgInfo.class)) {
            TeamMsgInfoRealmProxy.insertOrUpdate(realm, (TeamMsgInfo) object, cache);
        } else if (clazz.equals(MsgToFriendNumCache.class)) {
            MsgToFriendNumCacheRealmProxy.insertOrUpdate(realm, (MsgToFriendNumCache) object, cache);
        } else if (clazz.equals(MyAccount.class)) {
            MyAccountRealmProxy.insertOrUpdate(realm, (MyAccount) object, cache);
        } else if (clazz.equals(MyAccount_Withdraw.class)) {
            MyAccount_WithdrawRealmProxy.insertOrUpdate(realm, (MyAccount_Withdraw) object, cache);
        } else if (clazz.equals(NoticeConfig.class)) {
            NoticeConfigRealmProxy.insertOrUpdate(realm, (NoticeConfig) object, cache);
        } else if (clazz.equals(PartyGiftInfo.class)) {
            PartyGiftInfoRealmProxy.insertOrUpdate(realm, (PartyGiftInfo) object, cache);
        } else if (clazz.equals(PatrtyLabel.class)) {
            // Class and proxy names are used exactly as they are spelled here. A proxy class name
            // is the model class name with RealmProxy appended, so renaming a model class means
            // renaming this reference as well.
            PatrtyLabelRealmProxy.insertOrUpdate(realm, (PatrtyLabel) object, cache);
        } else if (clazz.equals(PayListBean.class)) {
            PayListBeanRealmProxy.insertOrUpdate(realm, (PayListBean) object, cache);
        } else if (clazz.equals(PlacementSenduser.class)) {
            PlacementSenduserRealmProxy.insertOrUpdate(realm, (PlacementSenduser) object, cache);
        } else if (clazz.equals(Plist.class)) {
            PlistRealmProxy.insertOrUpdate(realm, (Plist) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
        } else if (clazz.equals(Prop_Mall.class)) {
            Prop_MallRealmProxy.insertOrUpdate(realm, (Prop_Mall) object, cache);
        } else if (clazz.equals(QuickListResult.class)) {
            QuickListResultRealmProxy.insertOrUpdate(realm, (QuickListResult) object, cache);
        } else if (clazz.equals(RecentHeaderInfo.class)) {
            RecentHeaderInfoRealmProxy.insertOrUpdate(realm, (RecentHeaderInfo) object, cache);
        } else if (clazz.equals(RecentTopInfo.class)) {
            RecentTopInfoRealmProxy.insertOrUpdate(realm, (RecentTopInfo) object, cache);
        } else if (clazz.equals(RecentTopResult.class)) {
            RecentTopResultRealmProxy.insertOrUpdate(realm, (RecentTopResult) object, cache);
        } else if (clazz.equals(SearchResult.class)) {
            SearchResultRealmProxy.insertOrUpdate(realm, (SearchResult) object, cache);
        } else if (clazz.equals(SystemSettings.class)) {
            SystemSettingsRealmProxy.insertOrUpdate(realm, (SystemSettings) object, cache);
        } else if (clazz.equals(TeamMsgContentInfo.class)) {
            TeamMsgContentInfoRealmProxy.insertOrUpdate(realm, (TeamMsgContentInfo) object, cache);
        } else if (clazz.equals(Top_tips.class)) {
            Top_tipsRealmProxy.insertOrUpdate(realm, (Top_tips) object, cache);
        } else if (clazz.equals(UrlResult.class)) {
            UrlResultRealmProxy.insertOrUpdate(realm, (UrlResult) object, cache);
        } else if (clazz.equals(UserAlbumInfo.class)) {
            UserAlbumInfoRealmProxy.insertOrUpdate(realm, (UserAlbumInfo) object, cache);
        } else if (clazz.equals(UserExtension.class)) {
            UserExtensionRealmProxy.insertOrUpdate(realm, (UserExtension) object, cache);
        } else if (clazz.equals(UserFlower.class)) {
            UserFlowerRealmProxy.insertOrUpdate(realm, (UserFlower) object, cache);
        } else if (clazz.equals(UserInfo.class)) {
            // The UserInfo part classes each get their own branch, so any of them can also be
            // written on its own without a parent UserInfo.
            UserInfoRealmProxy.insertOrUpdate(realm, (UserInfo) object, cache);
        } else if (clazz.equals(UserInfo_Growing.class)) {
            UserInfo_GrowingRealmProxy.insertOrUpdate(realm, (UserInfo_Growing) object, cache);
        } else if (clazz.equals(UserInfo_Guardian.class)) {
            UserInfo_GuardianRealmProxy.insertOrUpdate(realm, (UserInfo_Guardian) object, cache);
        } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            UserInfo_Guardian_IconRealmProxy.insertOrUpdate(realm, (UserInfo_Guardian_Icon) object, cache);
        } else if (clazz.equals(UserInfo_Guardstat.class)) {
            UserInfo_GuardstatRealmProxy.insertOrUpdate(realm, (UserInfo_Guardstat) object, cache);
        } else if (clazz.equals(UserInfo_Live.class)) {
            UserInfo_LiveRealmProxy.insertOrUpdate(realm, (UserInfo_Live) object, cache);
        } else if (clazz.equals(UserLabelInfo.class)) {
            UserLabelInfoRealmProxy.insertOrUpdate(realm, (UserLabelInfo) object, cache);
        } else if (clazz.equals(UserManagerInfo.class)) {
            UserManagerInfoRealmProxy.insertOrUpdate(realm, (UserManagerInfo) object, cache);
        } else if (clazz.equals(UserProfile.class)) {
            UserProfileRealmProxy.insertOrUpdate(realm, (UserProfile) object, cache);
        } else if (clazz.equals(UserTag.class)) {
            UserTagRealmProxy.insertOrUpdate(realm, (UserTag) object, cache);
        } else if (clazz.equals(UserVerifyEntity.class)) {
            UserVerifyEntityRealmProxy.insertOrUpdate(realm, (UserVerifyEntity) object, cache);
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            UserVerifyTagEntityRealmProxy.insertOrUpdate(realm, (UserVerifyTagEntity) object, cache);
        } else if (clazz.equals(ZXTeam.class)) {
            // Last registered class. New classes may be added anywhere in the chain, since only an
            // exact match selects a branch and branch order has no effect.
            ZXTeamRealmProxy.insertOrUpdate(realm, (ZXTeam) object, cache);
        } else {
            // Reached for any class that has no branch above, including plain subclasses of model
            // classes. The whole chain is run before this point, so the cost of an unknown class
            // grows with the number of branches. Callers get an exception rather than a silent
            // skip, so the object is never partly written.
            throw getMissingProxyClassException(clazz);
        }
    }

}
