package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Builds a model object from a JSON stream through the proxy matching the requested model class.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This check runs before any comparison, so whatever it rejects never reaches the chain
        // below. Classes it accepts but that have no branch here still end at the throw at the
        // bottom.
        checkClass(clazz);

        // Each test compares the Class object exactly, and each model appears once, so the order
        // of branches does not change which proxy is picked. It only changes how many comparisons
        // run before a match: a class near the end, such as ZXTeam, is tested against every
        // earlier entry first. Models from the dynamic, gift, live and msg subpackages sit among
        // the others by simple name, and moving them is harmless.
        if (clazz.equals(BannerInfo.class)) {
            // clazz.cast is a checked cast, so a proxy that returned an object of another type
            // would fail here with ClassCastException instead of passing a wrong type to the
            // caller. That check is what makes the unchecked warning suppressed on the method
            // acceptable. Any IOException from reading the stream passes straight up to the
            // caller, because nothing here catches it.
            return clazz.cast(io.realm.BannerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            return clazz.cast(io.realm.BannerInfo_GalleryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(io.realm.ButtonInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(io.realm.ChatRequest_ChatcellRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(io.realm.ChatRequest_Chatcell_CellFromRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(io.realm.ChatRequest_Chatcell_CellToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(io.realm.ChatRequest_GuardianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            // ChatRequest_SendMsg and ChatRequest_SendMsg_Button are separate model classes with
            // separate proxies. A nested model in the JSON is handled inside the parent proxy, not
            // by a second pass through this method.
            return clazz.cast(io.realm.ChatRequest_SendMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(io.realm.ChatRequest_SendMsg_ButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return clazz.cast(io.realm.ChatShellInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return clazz.cast(io.realm.BlogCommentInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(io.realm.BlogLabelInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DynamicInfo.class)) {
            return clazz.cast(io.realm.DynamicInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(io.realm.DynamicModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DynamicResult.class)) {
            return clazz.cast(io.realm.DynamicResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeeRate.class)) {
            return clazz.cast(io.realm.FeeRateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FloatAdInfo.class)) {
            return clazz.cast(io.realm.FloatAdInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return clazz.cast(io.realm.FlowerPopInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(io.realm.FriendRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(io.realm.GiftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(io.realm.GiftInMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftReward.class)) {
            return clazz.cast(io.realm.GiftRewardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GoodsListBean.class)) {
            return clazz.cast(io.realm.GoodsListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IconInfo.class)) {
            return clazz.cast(io.realm.IconInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig.class)) {
            return clazz.cast(io.realm.InitConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_Beauty.class)) {
            return clazz.cast(io.realm.InitConfig_BeautyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_Config.class)) {
            return clazz.cast(io.realm.InitConfig_ConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
            // Names with several underscore-joined parts are still distinct model classes. Each
            // one must keep its own branch and its own matching proxy name, for example
            // InitConfig_Config_LiveModeSecondary with
            // InitConfig_Config_LiveModeSecondaryRealmProxy.
            return clazz.cast(io.realm.InitConfig_Config_LiveModeSecondaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_Config_Pron.class)) {
            return clazz.cast(io.realm.InitConfig_Config_PronRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_ExtInfo.class)) {
            return clazz.cast(io.realm.InitConfig_ExtInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_Icon.class)) {
            return clazz.cast(io.realm.InitConfig_IconRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_Product.class)) {
            return clazz.cast(io.realm.InitConfig_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_Tab.class)) {
            return clazz.cast(io.realm.InitConfig_TabRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_Upgrade.class)) {
            return clazz.cast(io.realm.InitConfig_UpgradeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LabelEntity.class)) {
            return clazz.cast(io.realm.LabelEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(io.realm.LabelInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(io.realm.AnchorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(io.realm.LiveAdInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(io.realm.PkUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoginInfo.class)) {
            return clazz.cast(io.realm.LoginInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Luckymarry.class)) {
            return clazz.cast(io.realm.LuckymarryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(io.realm.MedalModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(io.realm.MedalsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuEntity.class)) {
            return clazz.cast(io.realm.MenuEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return clazz.cast(io.realm.ComMsgExtDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(io.realm.SendMsgBtnInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(io.realm.SendMsgInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TeamMsgBodyInfo.class)) {
            return clazz.cast(io.realm.TeamMsgBodyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TeamMsgInfo.class)) {
            return clazz.cast(io.realm.TeamMsgInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MsgToFriendNumCache.class)) {
            return clazz.cast(io.realm.MsgToFriendNumCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyAccount.class)) {
            return clazz.cast(io.realm.MyAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyAccount_Withdraw.class)) {
            return clazz.cast(io.realm.MyAccount_WithdrawRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NoticeConfig.class)) {
            return clazz.cast(io.realm.NoticeConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PartyGiftInfo.class)) {
            return clazz.cast(io.realm.PartyGiftInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PatrtyLabel.class)) {
            // PatrtyLabel is spelled as the model class is spelled, and the proxy name follows it
            // exactly. Correcting the spelling in only one of the two would break this branch.
            return clazz.cast(io.realm.PatrtyLabelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PayListBean.class)) {
            return clazz.cast(io.realm.PayListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return clazz.cast(io.realm.PlacementSenduserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Plist.class)) {
            return clazz.cast(io.realm.PlistRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(io.realm.ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Prop_Mall.class)) {
            return clazz.cast(io.realm.Prop_MallRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuickListResult.class)) {
            return clazz.cast(io.realm.QuickListResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentHeaderInfo.class)) {
            return clazz.cast(io.realm.RecentHeaderInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentTopInfo.class)) {
            return clazz.cast(io.realm.RecentTopInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentTopResult.class)) {
            return clazz.cast(io.realm.RecentTopResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(io.realm.SearchResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemSettings.class)) {
            return clazz.cast(io.realm.SystemSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TeamMsgContentInfo.class)) {
            return clazz.cast(io.realm.TeamMsgContentInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Top_tips.class)) {
            return clazz.cast(io.realm.Top_tipsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UrlResult.class)) {
            return clazz.cast(io.realm.UrlResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserAlbumInfo.class)) {
            return clazz.cast(io.realm.UserAlbumInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserExtension.class)) {
            return clazz.cast(io.realm.UserExtensionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserFlower.class)) {
            return clazz.cast(io.realm.UserFlowerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(io.realm.UserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo_Growing.class)) {
            return clazz.cast(io.realm.UserInfo_GrowingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo_Guardian.class)) {
            return clazz.cast(io.realm.UserInfo_GuardianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            return clazz.cast(io.realm.UserInfo_Guardian_IconRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo_Guardstat.class)) {
            return clazz.cast(io.realm.UserInfo_GuardstatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo_Live.class)) {
            return clazz.cast(io.realm.UserInfo_LiveRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserLabelInfo.class)) {
            return clazz.cast(io.realm.UserLabelInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(io.realm.UserManagerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(io.realm.UserProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserTag.class)) {
            return clazz.cast(io.realm.UserTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserVerifyEntity.class)) {
            return clazz.cast(io.realm.UserVerifyEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            return clazz.cast(io.realm.UserVerifyTagEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ZXTeam.class)) {
            // This is the last listed model. A new model class added after it needs its branch
            // before the else, not after it.
            return clazz.cast(io.realm.ZXTeamRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // This is reached by any class with no branch above, including a subclass or generated
            // proxy class of a listed model, because every test is an exact equals and not
            // isAssignableFrom. A new model class needs its own branch here, or JSON stream
            // creation for it fails here even if the rest of the schema knows it. The exception is
            // built by the helper and thrown here, so this method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
