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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Generated mediator that routes Realm insert operations to the matching proxy for each
 * model type, covering single and batched inserts.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object of the collection through the proxy of its model class, sharing one
     * identity cache across the whole call. The class of the first element picks the proxy for all
     * remaining elements, so callers should pass a collection holding a single model type. An
     * empty collection inserts nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // This one iterator is used by both stages. The first stage consumes the first element, so
        // the batched stage below starts at the second element and must not create a fresh
        // iterator, or the first element would be inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache serves both the single insert and the batched insert. An object reached again,
        // either as a repeated element or as a link from another object, can then be resolved from
        // the cache instead of being looked up again. The initial capacity is the element count,
        // e.g. 50 objects gives a map sized for 50 entries, though linked child objects may add
        // more.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // This stays null when the collection is empty, and that null is what skips the batched
        // stage below.
        RealmModel object = null;
        // Only the first element goes through this single-object path. The rest are handled
        // together by the iterator overloads further down.
        if (iterator.hasNext()) {
            object = iterator.next();
            // Objects already managed by Realm are generated proxy subclasses of the model, so
            // their superclass is the model class. Unmanaged objects are plain model instances and
            // are used as they are. A user subclass of a model that is not a proxy keeps its own
            // class, matches no branch, and reaches the exception below.
            Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
            // Matching uses exact class equality, so the order of these branches does not matter.
            // Every model in the module needs a branch here and a matching branch in the batched
            // chain below; a model added to only one chain fails in the other.
            if (clazz.equals(BannerInfo.class)) {
                // The single-object insert receives the same cache that the batched insert gets
                // later, so the first element is already known when the remaining elements are
                // written.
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
                // Models from the dynamic, gift, live and msg subpackages are mixed into this
                // chain. The chain order follows the simple class names, not the package names.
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
                // AnchorInfo, LiveAdInfo and PkUserInfo come from the live subpackage and sit in
                // name order within the chain.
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
                // These message models come from the msg subpackage. TeamMsgContentInfo is a
                // different class in the base model package and has its own branch further down.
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
                // An unknown class stops the call here, before anything is written for it.
                // Elements after the first are then never inspected.
                throw getMissingProxyClassException(clazz);
            }
        }
        // The batched stage runs only when the collection has more than one element. For a
        // single-element collection, the first stage has already done all the work.
        if (object != null && iterator.hasNext()) {
            // This recomputes the same class as the first stage, by the same rule, from the first
            // element only. Later elements are not checked against it here; they are passed to the
            // proxy chosen for the first one.
            Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
            // This chain mirrors the first one branch for branch. The two must list the same
            // models, or a type accepted above would fail here.
            if (clazz.equals(BannerInfo.class)) {
                // The iterator overload writes every remaining element, starting right after the
                // first, and shares the cache filled above.
                BannerInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(BannerInfo_Gallery.class)) {
                BannerInfo_GalleryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                ButtonInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                ChatRequest_ChatcellRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                ChatRequest_Chatcell_CellToRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                ChatRequest_GuardianRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                ChatRequest_SendMsgRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ChatShellInfo.class)) {
                ChatShellInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(BlogCommentInfo.class)) {
                BlogCommentInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(BlogLabelInfo.class)) {
                BlogLabelInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DynamicInfo.class)) {
                DynamicInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                DynamicModelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DynamicResult.class)) {
                DynamicResultRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(FeeRate.class)) {
                FeeRateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(FloatAdInfo.class)) {
                FloatAdInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(FlowerPopInfo.class)) {
                FlowerPopInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Friend.class)) {
                FriendRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Gift.class)) {
                GiftRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(GiftInMsg.class)) {
                GiftInMsgRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(GiftReward.class)) {
                GiftRewardRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(GoodsListBean.class)) {
                GoodsListBeanRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(IconInfo.class)) {
                IconInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(InitConfig.class)) {
                InitConfigRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(InitConfig_Beauty.class)) {
                InitConfig_BeautyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(InitConfig_Config.class)) {
                InitConfig_ConfigRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
                InitConfig_Config_LiveModeSecondaryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(InitConfig_Config_Pron.class)) {
                InitConfig_Config_PronRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(InitConfig_ExtInfo.class)) {
                InitConfig_ExtInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(InitConfig_Icon.class)) {
                InitConfig_IconRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(InitConfig_Product.class)) {
                InitConfig_ProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(InitConfig_Tab.class)) {
                InitConfig_TabRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(InitConfig_Upgrade.class)) {
                InitConfig_UpgradeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(LabelEntity.class)) {
                LabelEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(LabelInfo.class)) {
                LabelInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                AnchorInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                LiveAdInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                PkUserInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(LoginInfo.class)) {
                LoginInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Luckymarry.class)) {
                LuckymarryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MedalModel.class)) {
                MedalModelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MedalsInfo.class)) {
                MedalsInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MenuEntity.class)) {
                MenuEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ComMsgExtData.class)) {
                ComMsgExtDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                SendMsgBtnInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                SendMsgInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(TeamMsgBodyInfo.class)) {
                TeamMsgBodyInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(TeamMsgInfo.class)) {
                TeamMsgInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MsgToFriendNumCache.class)) {
                MsgToFriendNumCacheRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MyAccount.class)) {
                MyAccountRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MyAccount_Withdraw.class)) {
                MyAccount_WithdrawRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(NoticeConfig.class)) {
                NoticeConfigRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(PartyGiftInfo.class)) {
                PartyGiftInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(PatrtyLabel.class)) {
                PatrtyLabelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(PayListBean.class)) {
                PayListBeanRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(PlacementSenduser.class)) {
                PlacementSenduserRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Plist.class)) {
                PlistRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Prop_Mall.class)) {
                Prop_MallRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(QuickListResult.class)) {
                QuickListResultRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RecentHeaderInfo.class)) {
                RecentHeaderInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RecentTopInfo.class)) {
                RecentTopInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RecentTopResult.class)) {
                RecentTopResultRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(SearchResult.class)) {
                SearchResultRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(SystemSettings.class)) {
                SystemSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(TeamMsgContentInfo.class)) {
                TeamMsgContentInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Top_tips.class)) {
                Top_tipsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UrlResult.class)) {
                UrlResultRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserAlbumInfo.class)) {
                UserAlbumInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserExtension.class)) {
                UserExtensionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserFlower.class)) {
                UserFlowerRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserInfo.class)) {
                UserInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserInfo_Growing.class)) {
                UserInfo_GrowingRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserInfo_Guardian.class)) {
                UserInfo_GuardianRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
                UserInfo_Guardian_IconRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserInfo_Guardstat.class)) {
                UserInfo_GuardstatRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserInfo_Live.class)) {
                UserInfo_LiveRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserLabelInfo.class)) {
                UserLabelInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserManagerInfo.class)) {
                UserManagerInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserProfile.class)) {
                UserProfileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserTag.class)) {
                UserTagRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserVerifyEntity.class)) {
                UserVerifyEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserVerifyTagEntity.class)) {
                UserVerifyTagEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ZXTeam.class)) {
                ZXTeamRealmProxy.insert(realm, iterator, cache);
            } else {
                // This branch is only reached for a class that also matched nothing in the first
                // chain. In that case the exception there is thrown first, so execution does not
                // arrive here.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

}
