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
 * The set of model classes listed in insert is the set this mediator can handle. A new model class
 * needs its own branch, with a matching proxy class, or inserting it will reach the missing-proxy
 * exception.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one model object into the given realm by passing it to the static insert of the proxy
     * class for its type. The realm, the object and the cache map go through unchanged. This
     * method never reads or changes the cache itself, so whatever sharing of entries happens
     * across calls depends on the caller reusing the same map. The return type is void, so nothing
     * about the written row is reported back to the caller here.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Objects already managed by Realm are instances of a proxy subclass, so getClass() would
        // return the proxy type and match none of the branches below. Stepping up one level with
        // getSuperclass() recovers the model class itself. This assumes the proxy extends the
        // model class directly. An unmanaged object is used as is. A null object reaches
        // object.getClass() and throws NullPointerException before any branch runs.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each branch tests for exact class equality, not assignability. A plain subclass of a
        // model class that is not a Realm proxy matches nothing here and falls through to the
        // exception at the end. Because every test is an exact match and each class appears once,
        // the order of the branches does not change which proxy is chosen. Reordering them only
        // affects how many comparisons run before a hit.
        if (clazz.equals(BannerInfo.class)) {
            // The cast here and in every other branch cannot throw ClassCastException. The branch
            // is entered only when the resolved class equals the cast target, and a proxy instance
            // is a subclass of that target.
            BannerInfoRealmProxy.insert(realm, (BannerInfo) object, cache);
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            BannerInfo_GalleryRealmProxy.insert(realm, (BannerInfo_Gallery) object, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.insert(realm, (ButtonInfo) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.insert(realm, (ChatRequest_Chatcell) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.insert(realm, (ChatRequest_Chatcell_CellTo) object, cache);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.insert(realm, (ChatRequest_Guardian) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.insert(realm, (ChatRequest_SendMsg) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, (ChatRequest_SendMsg_Button) object, cache);
        } else if (clazz.equals(ChatShellInfo.class)) {
            ChatShellInfoRealmProxy.insert(realm, (ChatShellInfo) object, cache);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            // The model classes from the dynamic, gift, live and msg subpackages are mixed into
            // the same chain as the top-level model classes. Only the class object is compared, so
            // the package a class lives in does not affect dispatch.
            BlogCommentInfoRealmProxy.insert(realm, (BlogCommentInfo) object, cache);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            BlogLabelInfoRealmProxy.insert(realm, (BlogLabelInfo) object, cache);
        } else if (clazz.equals(DynamicInfo.class)) {
            DynamicInfoRealmProxy.insert(realm, (DynamicInfo) object, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.insert(realm, (DynamicModel) object, cache);
        } else if (clazz.equals(DynamicResult.class)) {
            DynamicResultRealmProxy.insert(realm, (DynamicResult) object, cache);
        } else if (clazz.equals(FeeRate.class)) {
            FeeRateRealmProxy.insert(realm, (FeeRate) object, cache);
        } else if (clazz.equals(FloatAdInfo.class)) {
            FloatAdInfoRealmProxy.insert(realm, (FloatAdInfo) object, cache);
        } else if (clazz.equals(FlowerPopInfo.class)) {
            FlowerPopInfoRealmProxy.insert(realm, (FlowerPopInfo) object, cache);
        } else if (clazz.equals(Friend.class)) {
            FriendRealmProxy.insert(realm, (Friend) object, cache);
        } else if (clazz.equals(Gift.class)) {
            GiftRealmProxy.insert(realm, (Gift) object, cache);
        } else if (clazz.equals(GiftInMsg.class)) {
            GiftInMsgRealmProxy.insert(realm, (GiftInMsg) object, cache);
        } else if (clazz.equals(GiftReward.class)) {
            GiftRewardRealmProxy.insert(realm, (GiftReward) object, cache);
        } else if (clazz.equals(GoodsListBean.class)) {
            GoodsListBeanRealmProxy.insert(realm, (GoodsListBean) object, cache);
        } else if (clazz.equals(IconInfo.class)) {
            IconInfoRealmProxy.insert(realm, (IconInfo) object, cache);
        } else if (clazz.equals(InitConfig.class)) {
            InitConfigRealmProxy.insert(realm, (InitConfig) object, cache);
        } else if (clazz.equals(InitConfig_Beauty.class)) {
            InitConfig_BeautyRealmProxy.insert(realm, (InitConfig_Beauty) object, cache);
        } else if (clazz.equals(InitConfig_Config.class)) {
            InitConfig_ConfigRealmProxy.insert(realm, (InitConfig_Config) object, cache);
        } else if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
            InitConfig_Config_LiveModeSecondaryRealmProxy.insert(realm, (InitConfig_Config_LiveModeSecondary) object, cache);
        } else if (clazz.equals(InitConfig_Config_Pron.class)) {
            InitConfig_Config_PronRealmProxy.insert(realm, (InitConfig_Config_Pron) object, cache);
        } else if (clazz.equals(InitConfig_ExtInfo.class)) {
            InitConfig_ExtInfoRealmProxy.insert(realm, (InitConfig_ExtInfo) object, cache);
        } else if (clazz.equals(InitConfig_Icon.class)) {
            InitConfig_IconRealmProxy.insert(realm, (InitConfig_Icon) object, cache);
        } else if (clazz.equals(InitConfig_Product.class)) {
            InitConfig_ProductRealmProxy.insert(realm, (InitConfig_Product) object, cache);
        } else if (clazz.equals(InitConfig_Tab.class)) {
            InitConfig_TabRealmProxy.insert(realm, (InitConfig_Tab) object, cache);
        } else if (clazz.equals(InitConfig_Upgrade.class)) {
            InitConfig_UpgradeRealmProxy.insert(realm, (InitConfig_Upgrade) object, cache);
        } else if (clazz.equals(LabelEntity.class)) {
            LabelEntityRealmProxy.insert(realm, (LabelEntity) object, cache);
        } else if (clazz.equals(LabelInfo.class)) {
            LabelInfoRealmProxy.insert(realm, (LabelInfo) object, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.insert(realm, (AnchorInfo) object, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) object, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.insert(realm, (PkUserInfo) object, cache);
        } else if (clazz.equals(LoginInfo.class)) {
            LoginInfoRealmProxy.insert(realm, (LoginInfo) object, cache);
        } else if (clazz.equals(Luckymarry.class)) {
            LuckymarryRealmProxy.insert(realm, (Luckymarry) object, cache);
        } else if (clazz.equals(MedalModel.class)) {
            MedalModelRealmProxy.insert(realm, (MedalModel) object, cache);
        } else if (clazz.equals(MedalsInfo.class)) {
            MedalsInfoRealmProxy.insert(realm, (MedalsInfo) object, cache);
        } else if (clazz.equals(MenuEntity.class)) {
            MenuEntityRealmProxy.insert(realm, (MenuEntity) object, cache);
        } else if (clazz.equals(ComMsgExtData.class)) {
            ComMsgExtDataRealmProxy.insert(realm, (ComMsgExtData) object, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) object, cache);
        } else if (clazz.equals(TeamMsgBodyInfo.class)) {
            TeamMsgBodyInfoRealmProxy.insert(realm, (TeamMsgBodyInfo) object, cache);
        } else if (clazz.equals(TeamMsgInfo.class)) {
            TeamMsgInfoRealmProxy.insert(realm, (TeamMsgInfo) object, cache);
        } else if (clazz.equals(MsgToFriendNumCache.class)) {
            MsgToFriendNumCacheRealmProxy.insert(realm, (MsgToFriendNumCache) object, cache);
        } else if (clazz.equals(MyAccount.class)) {
            MyAccountRealmProxy.insert(realm, (MyAccount) object, cache);
        } else if (clazz.equals(MyAccount_Withdraw.class)) {
            MyAccount_WithdrawRealmProxy.insert(realm, (MyAccount_Withdraw) object, cache);
        } else if (clazz.equals(NoticeConfig.class)) {
            NoticeConfigRealmProxy.insert(realm, (NoticeConfig) object, cache);
        } else if (clazz.equals(PartyGiftInfo.class)) {
            PartyGiftInfoRealmProxy.insert(realm, (PartyGiftInfo) object, cache);
        } else if (clazz.equals(PatrtyLabel.class)) {
            // PatrtyLabel is matched by its class exactly as spelled. The proxy name follows the
            // same spelling, so renaming one without the other breaks this branch.
            PatrtyLabelRealmProxy.insert(realm, (PatrtyLabel) object, cache);
        } else if (clazz.equals(PayListBean.class)) {
            PayListBeanRealmProxy.insert(realm, (PayListBean) object, cache);
        } else if (clazz.equals(PlacementSenduser.class)) {
            PlacementSenduserRealmProxy.insert(realm, (PlacementSenduser) object, cache);
        } else if (clazz.equals(Plist.class)) {
            PlistRealmProxy.insert(realm, (Plist) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(Prop_Mall.class)) {
            Prop_MallRealmProxy.insert(realm, (Prop_Mall) object, cache);
        } else if (clazz.equals(QuickListResult.class)) {
            QuickListResultRealmProxy.insert(realm, (QuickListResult) object, cache);
        } else if (clazz.equals(RecentHeaderInfo.class)) {
            RecentHeaderInfoRealmProxy.insert(realm, (RecentHeaderInfo) object, cache);
        } else if (clazz.equals(RecentTopInfo.class)) {
            RecentTopInfoRealmProxy.insert(realm, (RecentTopInfo) object, cache);
        } else if (clazz.equals(RecentTopResult.class)) {
            RecentTopResultRealmProxy.insert(realm, (RecentTopResult) object, cache);
        } else if (clazz.equals(SearchResult.class)) {
            SearchResultRealmProxy.insert(realm, (SearchResult) object, cache);
        } else if (clazz.equals(SystemSettings.class)) {
            SystemSettingsRealmProxy.insert(realm, (SystemSettings) object, cache);
        } else if (clazz.equals(TeamMsgContentInfo.class)) {
            TeamMsgContentInfoRealmProxy.insert(realm, (TeamMsgContentInfo) object, cache);
        } else if (clazz.equals(Top_tips.class)) {
            Top_tipsRealmProxy.insert(realm, (Top_tips) object, cache);
        } else if (clazz.equals(UrlResult.class)) {
            UrlResultRealmProxy.insert(realm, (UrlResult) object, cache);
        } else if (clazz.equals(UserAlbumInfo.class)) {
            UserAlbumInfoRealmProxy.insert(realm, (UserAlbumInfo) object, cache);
        } else if (clazz.equals(UserExtension.class)) {
            UserExtensionRealmProxy.insert(realm, (UserExtension) object, cache);
        } else if (clazz.equals(UserFlower.class)) {
            UserFlowerRealmProxy.insert(realm, (UserFlower) object, cache);
        } else if (clazz.equals(UserInfo.class)) {
            // UserInfo and its UserInfo_* companions are separate model classes, each with its own
            // branch. Inserting a UserInfo does not by itself dispatch its companions through this
            // method. Any nested handling is left to UserInfoRealmProxy.insert.
            UserInfoRealmProxy.insert(realm, (UserInfo) object, cache);
        } else if (clazz.equals(UserInfo_Growing.class)) {
            UserInfo_GrowingRealmProxy.insert(realm, (UserInfo_Growing) object, cache);
        } else if (clazz.equals(UserInfo_Guardian.class)) {
            UserInfo_GuardianRealmProxy.insert(realm, (UserInfo_Guardian) object, cache);
        } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            UserInfo_Guardian_IconRealmProxy.insert(realm, (UserInfo_Guardian_Icon) object, cache);
        } else if (clazz.equals(UserInfo_Guardstat.class)) {
            UserInfo_GuardstatRealmProxy.insert(realm, (UserInfo_Guardstat) object, cache);
        } else if (clazz.equals(UserInfo_Live.class)) {
            UserInfo_LiveRealmProxy.insert(realm, (UserInfo_Live) object, cache);
        } else if (clazz.equals(UserLabelInfo.class)) {
            UserLabelInfoRealmProxy.insert(realm, (UserLabelInfo) object, cache);
        } else if (clazz.equals(UserManagerInfo.class)) {
            UserManagerInfoRealmProxy.insert(realm, (UserManagerInfo) object, cache);
        } else if (clazz.equals(UserProfile.class)) {
            UserProfileRealmProxy.insert(realm, (UserProfile) object, cache);
        } else if (clazz.equals(UserTag.class)) {
            UserTagRealmProxy.insert(realm, (UserTag) object, cache);
        } else if (clazz.equals(UserVerifyEntity.class)) {
            UserVerifyEntityRealmProxy.insert(realm, (UserVerifyEntity) object, cache);
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            UserVerifyTagEntityRealmProxy.insert(realm, (UserVerifyTagEntity) object, cache);
        } else if (clazz.equals(ZXTeam.class)) {
            ZXTeamRealmProxy.insert(realm, (ZXTeam) object, cache);
        } else {
            // Any class without a branch above ends here and nothing is written for it. That
            // includes a class that implements RealmModel but has no entry in this chain. The
            // exception comes from getMissingProxyClassException and carries the resolved class,
            // which after the step above is the model class even for a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

}
