/*
 * Routes Realm persistence work for this module's 85 model classes to each class's own proxy
 * class: copying objects in, building column metadata, detached copies, JSON parsing, field and
 * class names, expected schemas, inserts and new managed instances. Each method either receives
 * the model class or derives it from an object, turning a managed proxy instance into its
 * superclass. It then walks one equals chain, in the same order in every method, and throws the
 * base class's missing-proxy exception when nothing matches. The only shared state is the
 * read-only MODEL_CLASSES set, built once in the static block. Every model class is named in
 * sixteen places, so adding or removing one means editing all of them together.
 */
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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import java.util.List;
import io.realm.internal.Row;
import java.util.Collection;
import java.util.Iterator;

/**
 * Realm module mediator whose MODEL_CLASSES set lists every model class this module exposes. A
 * model class left out of the set is not part of this module, so it belongs in the set and in the
 * static block below together.
 *
 * Maps model classes to their Realm proxy classes.
 *
 * Mediator class that maps each model class to its generated proxy.
 *
 * This mediator routes calls for every model class in the default module to that model's proxy
 * class. Each supported model appears once in the dispatch chain below and nowhere else in this
 * class.
 *
 * Builds or updates a Realm model object from a JSON object by routing the
 * requested model class to its matching proxy class.
 *
 * This mediator is registered as a Realm module, so the model classes listed below together make
 * up the schema it describes. A model class left off the map below is not part of that schema.
 *
 * Maps each model class to its generated proxy and exposes the set of model classes.
 *
 * Mediator for this module. It maps each model class listed in its branches to the generated proxy
 * that knows that class's schema name. Every model class the module should handle needs its own
 * branch here. A class with no branch reaches the exception at the end instead of being handled.
 *
 * The set of model classes listed in insert is the set this mediator can handle. A new model class
 * needs its own branch, with a matching proxy class, or inserting it will reach the missing-proxy
 * exception.
 *
 * Module mediator for the default schema. Each method sends work to the generated proxy for one
 * model class, so the set of branches here must match the set of model classes in the schema
 * exactly.
 *
 * Maps each model class to its generated proxy and creates proxy instances on request.
 *
 * Generated mediator that routes Realm insert operations to the matching proxy for each
 * model type, covering single and batched inserts.
 *
 * Routes bulk writes for every model class in this module to that class's generated proxy. Each
 * model class appears twice below, once per dispatch chain, so adding or removing a model means
 * editing both chains in step.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Realm model classes registered with the default module
    /**
     * Reported by getModelClasses() as this module's schema. Each class it is meant to hold needs
     * a matching branch in getFieldNames, or lookups for that class reach the exception at the
     * end.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 85 equals the number of add calls below. HashSet hands it to its backing
        // map, which rounds it up to a 128-slot table with a resize threshold of 96, so all 85
        // classes go in without a rehash. A class added twice is kept once, so a duplicated line
        // would leave the set at 85 without any error.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(85);
        // Classes are added in the same order in which every dispatch chain below tests them, so a
        // class's place in this list is also the cost of finding it. BannerInfo comes first and is
        // matched by a single equals call in every chain.
        modelClasses.add(BannerInfo.class);
        modelClasses.add(BannerInfo_Gallery.class);
        modelClasses.add(ButtonInfo.class);
        // ChatRequest_Chatcell and the two ChatRequest_Chatcell_ classes after it are three
        // separate Class objects. A shared name prefix neither merges nor links them, so each
        // needs its own line here and its own branch in every chain.
        modelClasses.add(ChatRequest_Chatcell.class);
        modelClasses.add(ChatRequest_Chatcell_CellFrom.class);
        modelClasses.add(ChatRequest_Chatcell_CellTo.class);
        modelClasses.add(ChatRequest_Guardian.class);
        modelClasses.add(ChatRequest_SendMsg.class);
        modelClasses.add(ChatRequest_SendMsg_Button.class);
        modelClasses.add(ChatShellInfo.class);
        // BlogCommentInfo opens the five classes from the dynamic subpackage. The list runs in
        // fully qualified name order without regard to case, which puts the dynamic package
        // between ChatShellInfo and FeeRate.
        modelClasses.add(BlogCommentInfo.class);
        modelClasses.add(BlogLabelInfo.class);
        modelClasses.add(DynamicInfo.class);
        modelClasses.add(DynamicModel.class);
        modelClasses.add(DynamicResult.class);
        // FeeRate is the sixteenth entry, so a dispatch for it runs sixteen equals calls, fifteen
        // of them failing, before its proxy is reached. Classes further down pay more in every
        // chain of this mediator.
        modelClasses.add(FeeRate.class);
        modelClasses.add(FloatAdInfo.class);
        modelClasses.add(FlowerPopInfo.class);
        modelClasses.add(Friend.class);
        // The three gift subpackage classes come next, between Friend and GoodsListBean, again by
        // fully qualified name with case ignored. A HashSet keeps no insertion order, so
        // MODEL_CLASSES iterates in hash order however these lines are arranged.
        modelClasses.add(Gift.class);
        modelClasses.add(GiftInMsg.class);
        modelClasses.add(GiftReward.class);
        modelClasses.add(GoodsListBean.class);
        modelClasses.add(IconInfo.class);
        // InitConfig and the nine InitConfig_ classes after it are independent entries. Adding
        // InitConfig does not bring the others into the module; each has its own line here and its
        // own branch in every chain.
        modelClasses.add(InitConfig.class);
        modelClasses.add(InitConfig_Beauty.class);
        modelClasses.add(InitConfig_Config.class);
        modelClasses.add(InitConfig_Config_LiveModeSecondary.class);
        modelClasses.add(InitConfig_Config_Pron.class);
        modelClasses.add(InitConfig_ExtInfo.class);
        modelClasses.add(InitConfig_Icon.class);
        modelClasses.add(InitConfig_Product.class);
        modelClasses.add(InitConfig_Tab.class);
        modelClasses.add(InitConfig_Upgrade.class);
        modelClasses.add(LabelEntity.class);
        modelClasses.add(LabelInfo.class);
        // AnchorInfo, LiveAdInfo and PkUserInfo come from the live subpackage. In full names the
        // live package sorts between LabelInfo and LoginInfo, so they sit there in this list and
        // in every chain.
        modelClasses.add(AnchorInfo.class);
        modelClasses.add(LiveAdInfo.class);
        modelClasses.add(PkUserInfo.class);
        modelClasses.add(LoginInfo.class);
        modelClasses.add(Luckymarry.class);
        modelClasses.add(MedalModel.class);
        modelClasses.add(MedalsInfo.class);
        modelClasses.add(MenuEntity.class);
        // The msg subpackage classes fall between MenuEntity and MsgToFriendNumCache because, in
        // the fully qualified names, the dot after msg sorts before the letter t that follows Msg
        // in MsgToFriendNumCache.
        modelClasses.add(ComMsgExtData.class);
        modelClasses.add(SendMsgBtnInfo.class);
        modelClasses.add(SendMsgInfo.class);
        modelClasses.add(TeamMsgBodyInfo.class);
        modelClasses.add(TeamMsgInfo.class);
        modelClasses.add(MsgToFriendNumCache.class);
        modelClasses.add(MyAccount.class);
        modelClasses.add(MyAccount_Withdraw.class);
        modelClasses.add(NoticeConfig.class);
        modelClasses.add(PartyGiftInfo.class);
        // PatrtyLabel is used exactly as spelled. Renaming the model class means renaming it here
        // and in its fifteen other places in this mediator, including every PatrtyLabelRealmProxy
        // reference.
        modelClasses.add(PatrtyLabel.class);
        modelClasses.add(PayListBean.class);
        modelClasses.add(PlacementSenduser.class);
        modelClasses.add(Plist.class);
        modelClasses.add(Product.class);
        modelClasses.add(Prop_Mall.class);
        modelClasses.add(QuickListResult.class);
        modelClasses.add(RecentHeaderInfo.class);
        modelClasses.add(RecentTopInfo.class);
        modelClasses.add(RecentTopResult.class);
        modelClasses.add(SearchResult.class);
        modelClasses.add(SystemSettings.class);
        modelClasses.add(TeamMsgContentInfo.class);
        modelClasses.add(Top_tips.class);
        modelClasses.add(UrlResult.class);
        modelClasses.add(UserAlbumInfo.class);
        modelClasses.add(UserExtension.class);
        modelClasses.add(UserFlower.class);
        // UserInfo is the 73rd entry. The five UserInfo_ classes that follow are separate model
        // classes with separate entries; listing UserInfo does not include them.
        modelClasses.add(UserInfo.class);
        modelClasses.add(UserInfo_Growing.class);
        modelClasses.add(UserInfo_Guardian.class);
        modelClasses.add(UserInfo_Guardian_Icon.class);
        modelClasses.add(UserInfo_Guardstat.class);
        modelClasses.add(UserInfo_Live.class);
        modelClasses.add(UserLabelInfo.class);
        modelClasses.add(UserManagerInfo.class);
        modelClasses.add(UserProfile.class);
        modelClasses.add(UserTag.class);
        // UserVerifyEntity and UserVerifyTagEntity differ by one word but are two classes. Each
        // branch below tests one of them by identity, so neither can be routed to the other's
        // proxy.
        modelClasses.add(UserVerifyEntity.class);
        modelClasses.add(UserVerifyTagEntity.class);
        // ZXTeam is the 85th and last entry, matching the initial capacity above. It is also the
        // last class every chain tests, so dispatch for it costs 85 equals calls.
        modelClasses.add(ZXTeam.class);
        // Only the unmodifiable view is published. The mutable set is a local of this block, so no
        // code keeps a reference through which the contents could change after class
        // initialization. Calling add or remove on MODEL_CLASSES throws
        // UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    // Proxy instances are generated subclasses, so their superclass is the model class.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A null obj fails here with NullPointerException: instanceof is false for null, so
        // obj.getClass() runs on it. An unmanaged object keeps its own class, so an instance of a
        // plain subclass of a model class matches no branch and reaches the exception at the end.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Delegate to the generated proxy class for this model.
        if (clazz.equals(BannerInfo.class)) {
            // clazz is a raw Class, so clazz.cast returns Object and the unchecked (E) restores
            // the caller's type. The cast of obj to BannerInfo holds because clazz equals
            // BannerInfo.class, either as obj's own class or as the superclass of its proxy.
            return (E) clazz.cast(io.realm.BannerInfoRealmProxy.copyOrUpdate(realm, (BannerInfo) obj, update, cache));
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            // update and cache reach the proxy unchanged. This method adds no logic of its own, so
            // whether an existing object is updated, and what goes into cache, is decided inside
            // BannerInfo_GalleryRealmProxy.
            return (E) clazz.cast(io.realm.BannerInfo_GalleryRealmProxy.copyOrUpdate(realm, (BannerInfo_Gallery) obj, update, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return (E) clazz.cast(io.realm.ButtonInfoRealmProxy.copyOrUpdate(realm, (ButtonInfo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            // Each branch pairs a model class with the proxy of the same name. Sending
            // ChatRequest_Chatcell to another class's proxy would mean casting obj to that other
            // type, which throws ClassCastException at run time.
            return (E) clazz.cast(io.realm.ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_Chatcell_CellFromRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_Chatcell_CellToRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellTo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            // ChatRequest_Guardian here and UserInfo_Guardian further down are separate classes.
            // Matching is by Class identity, so a shared word in their names never lets one reach
            // the other's proxy.
            return (E) clazz.cast(io.realm.ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, (ChatRequest_Guardian) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_SendMsgRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_SendMsg_ButtonRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg_Button) obj, update, cache));
        } else if (clazz.equals(ChatShellInfo.class)) {
            // ChatShellInfo is the tenth test, so nine equals calls fail before this branch runs.
            // The chain keeps the order of the static block, so the dynamic subpackage classes
            // come next here as well.
            return (E) clazz.cast(io.realm.ChatShellInfoRealmProxy.copyOrUpdate(realm, (ChatShellInfo) obj, update, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            // BlogCommentInfo here is the class imported from the dynamic subpackage. Only that
            // Class object matches, so a model class with the same simple name in another package
            // would fall through to the exception.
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
            return (E) clazz.cast(io.realm.FriendRealmProxy.copyOrUpdate(realm, (Friend) obj, update, cache));
        } else if (clazz.equals(Gift.class)) {
            // Gift is imported from the gift subpackage. GiftInMsg, GiftReward and PartyGiftInfo
            // are separate classes with separate proxies, and an object of one never matches
            // another's branch even though the names overlap.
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
            // InitConfig is matched only by its exact class. An InitConfig_Config or other
            // InitConfig_ object passed here directly takes its own branch below and goes through
            // its own proxy.
            return (E) clazz.cast(io.realm.InitConfigRealmProxy.copyOrUpdate(realm, (InitConfig) obj, update, cache));
        } else if (clazz.equals(InitConfig_Beauty.class)) {
            return (E) clazz.cast(io.realm.InitConfig_BeautyRealmProxy.copyOrUpdate(realm, (InitConfig_Beauty) obj, update, cache));
        } else if (clazz.equals(InitConfig_Config.class)) {
            return (E) clazz.cast(io.realm.InitConfig_ConfigRealmProxy.copyOrUpdate(realm, (InitConfig_Config) obj, update, cache));
        } else if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
            // InitConfig_Config_LiveModeSecondary is the 28th test, reached after 27 failed
            // comparisons. The chain is linear, so the cost of a lookup grows with a class's place
            // in it.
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
            return (E) clazz.cast(io.realm.LabelInfoRealmProxy.copyOrUpdate(realm, (LabelInfo) obj, update, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            // AnchorInfo, LiveAdInfo and PkUserInfo come from the live subpackage. The chain tests
            // them between LabelInfo and LoginInfo, the same place they hold in the static block.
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
            // MedalModel and MedalsInfo, just below, are different classes. A MedalModel object
            // always takes this branch and a MedalsInfo object the next one, whatever the likeness
            // of their names.
            return (E) clazz.cast(io.realm.MedalModelRealmProxy.copyOrUpdate(realm, (MedalModel) obj, update, cache));
        } else if (clazz.equals(MedalsInfo.class)) {
            return (E) clazz.cast(io.realm.MedalsInfoRealmProxy.copyOrUpdate(realm, (MedalsInfo) obj, update, cache));
        } else if (clazz.equals(MenuEntity.class)) {
            return (E) clazz.cast(io.realm.MenuEntityRealmProxy.copyOrUpdate(realm, (MenuEntity) obj, update, cache));
        } else if (clazz.equals(ComMsgExtData.class)) {
            // The msg subpackage classes start at the 45th test. Their proxies sit in io.realm
            // like all the others, so the subpackage only decides which Class object is compared.
            return (E) clazz.cast(io.realm.ComMsgExtDataRealmProxy.copyOrUpdate(realm, (ComMsgExtData) obj, update, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(io.realm.SendMsgBtnInfoRealmProxy.copyOrUpdate(realm, (SendMsgBtnInfo) obj, update, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(io.realm.SendMsgInfoRealmProxy.copyOrUpdate(realm, (SendMsgInfo) obj, update, cache));
        } else if (clazz.equals(TeamMsgBodyInfo.class)) {
            return (E) clazz.cast(io.realm.TeamMsgBodyInfoRealmProxy.copyOrUpdate(realm, (TeamMsgBodyInfo) obj, update, cache));
        } else if (clazz.equals(TeamMsgInfo.class)) {
            // TeamMsgInfo from the msg subpackage and TeamMsgContentInfo from the main model
            // package are different classes despite the shared prefix. Each is tested by identity
            // and sent to its own proxy.
            return (E) clazz.cast(io.realm.TeamMsgInfoRealmProxy.copyOrUpdate(realm, (TeamMsgInfo) obj, update, cache));
        } else if (clazz.equals(MsgToFriendNumCache.class)) {
            return (E) clazz.cast(io.realm.MsgToFriendNumCacheRealmProxy.copyOrUpdate(realm, (MsgToFriendNumCache) obj, update, cache));
        } else if (clazz.equals(MyAccount.class)) {
            return (E) clazz.cast(io.realm.MyAccountRealmProxy.copyOrUpdate(realm, (MyAccount) obj, update, cache));
        } else if (clazz.equals(MyAccount_Withdraw.class)) {
            return (E) clazz.cast(io.realm.MyAccount_WithdrawRealmProxy.copyOrUpdate(realm, (MyAccount_Withdraw) obj, update, cache));
        } else if (clazz.equals(NoticeConfig.class)) {
            return (E) clazz.cast(io.realm.NoticeConfigRealmProxy.copyOrUpdate(realm, (NoticeConfig) obj, update, cache));
        } else if (clazz.equals(PartyGiftInfo.class)) {
            return (E) clazz.cast(io.realm.PartyGiftInfoRealmProxy.copyOrUpdate(realm, (PartyGiftInfo) obj, update, cache));
        } else if (clazz.equals(PatrtyLabel.class)) {
            // PatrtyLabel appears as spelled both in the cast and in the proxy name. A rename of
            // the model class has to reach this line, its line in every other chain and the static
            // block together.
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
            // RecentTopResult directly follows RecentTopInfo. Being adjacent and similarly named
            // has no effect on matching, because equals on Class objects is an identity test.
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
            // UserInfo is the 73rd test. Even if one of the UserInfo_ classes extended UserInfo,
            // equals on Class is exact and never matches a subtype, so each of them needs the
            // branch it has below.
            return (E) clazz.cast(io.realm.UserInfoRealmProxy.copyOrUpdate(realm, (UserInfo) obj, update, cache));
        } else if (clazz.equals(UserInfo_Growing.class)) {
            return (E) clazz.cast(io.realm.UserInfo_GrowingRealmProxy.copyOrUpdate(realm, (UserInfo_Growing) obj, update, cache));
        } else if (clazz.equals(UserInfo_Guardian.class)) {
            return (E) clazz.cast(io.realm.UserInfo_GuardianRealmProxy.copyOrUpdate(realm, (UserInfo_Guardian) obj, update, cache));
        } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            // UserInfo_Guardian_Icon is separate from InitConfig_Icon and from IconInfo. The three
            // share a word, but each has its own branch, and an object of one cannot satisfy
            // another's equals test.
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
            // UserVerifyEntity and UserVerifyTagEntity, next, differ by one word. A branch pairing
            // one class with the other's proxy would only show up as ClassCastException when such
            // an object is actually copied.
            return (E) clazz.cast(io.realm.UserVerifyEntityRealmProxy.copyOrUpdate(realm, (UserVerifyEntity) obj, update, cache));
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            return (E) clazz.cast(io.realm.UserVerifyTagEntityRealmProxy.copyOrUpdate(realm, (UserVerifyTagEntity) obj, update, cache));
        } else if (clazz.equals(ZXTeam.class)) {
            // ZXTeam is the last of 85 tests and is reached only after 84 failed comparisons.
            return (E) clazz.cast(io.realm.ZXTeamRealmProxy.copyOrUpdate(realm, (ZXTeam) obj, update, cache));
        } else {
            // Reached by any class outside the 85 branches, including one listed in MODEL_CLASSES
            // but missing here. getMissingProxyClassException only builds the exception and this
            // line throws it; nothing is returned for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Picks the proxy for the given model class and builds its column information from the schema.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class comes from the caller rather than from an object, so checkClass runs first and
        // stops a null clazz before clazz.equals would dereference it.
        checkClass(clazz);

        // This chain names each class by its full path while copyOrUpdate uses the imports. Both
        // forms denote the same Class objects, so the difference is only textual, though the full
        // paths make the dynamic, gift, live and msg subpackages visible.
        if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
            // schemaInfo goes to the proxy unchanged and the ColumnInfo it builds is returned as
            // is. Nothing is stored on the mediator, so repeated calls for one class each go back
            // to the proxy.
            return io.realm.BannerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo_Gallery.class)) {
            return io.realm.BannerInfo_GalleryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            return io.realm.ButtonInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            // No cast guards these branches. If this one named another class's proxy, the column
            // information of a different table would come back for ChatRequest_Chatcell with no
            // error raised at this point.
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
            // BlogCommentInfo, eleventh, is the first of the five dynamic subpackage classes; ten
            // equals calls fail before this one returns.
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
            // FeeRate is the 16th class tested, so 15 equals calls fail before its proxy builds
            // the columns.
            return io.realm.FeeRateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.FloatAdInfo.class)) {
            return io.realm.FloatAdInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
            return io.realm.FlowerPopInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Friend.class)) {
            return io.realm.FriendRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
            // Gift, GiftInMsg and GiftReward are the gift subpackage classes, tested 20th to 22nd
            // in this chain as in all others.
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
            // InitConfig's column information covers only InitConfig. Each InitConfig_ class has
            // its own branch here and its own createColumnInfo call on its own proxy.
            return io.realm.InitConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Beauty.class)) {
            return io.realm.InitConfig_BeautyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Config.class)) {
            return io.realm.InitConfig_ConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Config_LiveModeSecondary.class)) {
            // In the 28th branch the name InitConfig_Config_LiveModeSecondary appears in the model
            // class and in the proxy class; both have to match for this line to compile.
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
            // AnchorInfo heads the three live subpackage classes, tested 37th to 39th.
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
            // ComMsgExtData heads the five msg subpackage classes, tested 45th to 49th.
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
            // PatrtyLabel, as spelled, is the 55th test; its proxy is looked up by the same
            // spelling.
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
            // RecentTopResult and RecentTopInfo, the branch before, return column information from
            // two different proxies; identity matching keeps them apart.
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
            // UserInfo is the 73rd test; the UserInfo_ classes after it each return their own
            // columns rather than UserInfo's.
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
            // UserVerifyEntity is the 83rd test, just before UserVerifyTagEntity; the two proxies
            // build column information for two separate tables.
            return io.realm.UserVerifyEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserVerifyTagEntity.class)) {
            return io.realm.UserVerifyTagEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ZXTeam.class)) {
            // ZXTeam, the 85th and last test, costs 84 failed comparisons first.
            return io.realm.ZXTeamRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // A class that passed checkClass but has no branch ends here, so a class listed in
            // MODEL_CLASSES without a branch in this chain still gets no column information.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Managed objects are proxy subclasses, so the model class is looked up through the superclass.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate there is no instanceof test: the superclass is always taken, so
        // realmObject has to be a managed proxy. An unmanaged BannerInfo resolves to whatever
        // BannerInfo extends, matches no branch and reaches the exception; a null realmObject
        // throws NullPointerException here.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // The class is derived from the object, so no checkClass call comes first; the chain is
        // the only check, and a superclass that is none of the 85 ends at the exception.
        if (clazz.equals(BannerInfo.class)) {
            // The literal 0 is the starting depth handed to the proxy together with maxDepth, so
            // depth is counted from the object passed in. cache goes through unchanged for the
            // proxy to record what it copies.
            return (E) clazz.cast(BannerInfoRealmProxy.createDetachedCopy((BannerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            // clazz is Class<?>, so clazz.cast returns a wildcard type; it checks the copy against
            // BannerInfo_Gallery at run time, and the (E) cast that follows is unchecked.
            return (E) clazz.cast(BannerInfo_GalleryRealmProxy.createDetachedCopy((BannerInfo_Gallery) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return (E) clazz.cast(ButtonInfoRealmProxy.createDetachedCopy((ButtonInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            // ChatRequest_Chatcell's detached copy is built by its own proxy. maxDepth is handed
            // to every branch unchanged, so one limit applies whichever class the object is.
            return (E) clazz.cast(ChatRequest_ChatcellRealmProxy.createDetachedCopy((ChatRequest_Chatcell) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellFrom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            // ChatRequest_Guardian is the seventh test; six comparisons fail before this proxy
            // builds the copy.
            return (E) clazz.cast(ChatRequest_GuardianRealmProxy.createDetachedCopy((ChatRequest_Guardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(ChatRequest_SendMsgRealmProxy.createDetachedCopy((ChatRequest_SendMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createDetachedCopy((ChatRequest_SendMsg_Button) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return (E) clazz.cast(ChatShellInfoRealmProxy.createDetachedCopy((ChatShellInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            // BlogCommentInfo is the dynamic subpackage class; the superclass of its proxy must be
            // exactly this Class object for the branch to run.
            return (E) clazz.cast(BlogCommentInfoRealmProxy.createDetachedCopy((BlogCommentInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(BlogLabelInfoRealmProxy.createDetachedCopy((BlogLabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicInfo.class)) {
            return (E) clazz.cast(DynamicInfoRealmProxy.createDetachedCopy((DynamicInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(DynamicModelRealmProxy.createDetachedCopy((DynamicModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicResult.class)) {
            // DynamicResult, DynamicInfo and DynamicModel are three different classes, tested 13th
            // to 15th, each copied by its own proxy.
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
            // Gift opens the gift subpackage classes. A managed Gift is a GiftRealmProxy whose
            // superclass is Gift, which is what the test above compares.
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
            // A detached InitConfig comes from InitConfigRealmProxy; any InitConfig_ object passed
            // directly takes its own branch instead.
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
            // AnchorInfo from the live subpackage is the 37th test here, as in every chain.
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
            // ComMsgExtData from the msg subpackage is the 45th test; the proxy class name drops
            // the subpackage.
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
            // MyAccount and MyAccount_Withdraw, next, are separate classes with separate proxies;
            // a detached MyAccount_Withdraw never comes through this branch.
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
            // Product from the main model package and InitConfig_Product are different classes,
            // tested 59th and 32nd respectively.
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
            // SearchResult is the 65th test, so 64 comparisons fail before its proxy runs.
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
            // UserInfo is the 73rd test; a managed UserInfo_ object resolves to its own model
            // class and is copied by its own proxy.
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
            // UserVerifyEntity is tested 83rd, one place before UserVerifyTagEntity.
            return (E) clazz.cast(UserVerifyEntityRealmProxy.createDetachedCopy((UserVerifyEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            return (E) clazz.cast(UserVerifyTagEntityRealmProxy.createDetachedCopy((UserVerifyTagEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZXTeam.class)) {
            // ZXTeam, the last test, is reached after 84 failed comparisons.
            return (E) clazz.cast(ZXTeamRealmProxy.createDetachedCopy((ZXTeam) realmObject, 0, maxDepth, cache));
        } else {
            // Reached by an unmanaged object, whose superclass is not a model class, and by any
            // class without a branch here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates or updates one object of clazz from json through that class's proxy. clazz is typed
     * Class<E>, so clazz.cast already yields E and no unchecked cast is needed, unlike
     * copyOrUpdate. A JSONException thrown by the proxy reaches the caller unwrapped.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The class comes from the caller, not from an object, so checkClass runs first and stops
        // a null clazz before the chain dereferences it.
        checkClass(clazz);

        // json passes through this method unread; only the chosen proxy looks at its keys, so
        // which keys are needed is decided per model class.
        if (clazz.equals(BannerInfo.class)) {
            // update goes to the proxy unchanged, and clazz.cast checks the returned object
            // against BannerInfo at run time before it reaches the caller.
            return clazz.cast(BannerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            return clazz.cast(BannerInfo_GalleryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            // A ChatRequest_Chatcell built from json goes through ChatRequest_ChatcellRealmProxy.
            // Naming another proxy here would make clazz.cast throw ClassCastException, since the
            // object returned would not be a ChatRequest_Chatcell.
            return clazz.cast(ChatRequest_ChatcellRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatShellInfo.class)) {
            // ChatShellInfo is the tenth test; nine comparisons fail first.
            return clazz.cast(ChatShellInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            // BlogCommentInfo is the dynamic subpackage class of that name; only that exact Class
            // object reaches this proxy.
            return clazz.cast(BlogCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(BlogLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicInfo.class)) {
            return clazz.cast(DynamicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicResult.class)) {
            return clazz.cast(DynamicResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeeRate.class)) {
            return clazz.cast(FeeRateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FloatAdInfo.class)) {
            return clazz.cast(FloatAdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return clazz.cast(FlowerPopInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Friend.class)) {
            return clazz.cast(FriendRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Gift.class)) {
            // Gift from the gift subpackage is the 20th test; GiftInMsg and GiftReward follow with
            // their own proxies.
            return clazz.cast(GiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(GiftInMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftReward.class)) {
            return clazz.cast(GiftRewardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GoodsListBean.class)) {
            return clazz.cast(GoodsListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IconInfo.class)) {
            return clazz.cast(IconInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig.class)) {
            // InitConfig built from json comes only from InitConfigRealmProxy; each InitConfig_
            // class passed as clazz goes to its own branch below.
            return clazz.cast(InitConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_Beauty.class)) {
            return clazz.cast(InitConfig_BeautyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_Config.class)) {
            return clazz.cast(InitConfig_ConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
            return clazz.cast(InitConfig_Config_LiveModeSecondaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_Config_Pron.class)) {
            return clazz.cast(InitConfig_Config_PronRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_ExtInfo.class)) {
            return clazz.cast(InitConfig_ExtInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_Icon.class)) {
            return clazz.cast(InitConfig_IconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_Product.class)) {
            return clazz.cast(InitConfig_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_Tab.class)) {
            return clazz.cast(InitConfig_TabRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_Upgrade.class)) {
            return clazz.cast(InitConfig_UpgradeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LabelEntity.class)) {
            return clazz.cast(LabelEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(LabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnchorInfo.class)) {
            // AnchorInfo from the live subpackage is the 37th test.
            return clazz.cast(AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoginInfo.class)) {
            return clazz.cast(LoginInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Luckymarry.class)) {
            return clazz.cast(LuckymarryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedalModel.class)) {
            return clazz.cast(MedalModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedalsInfo.class)) {
            return clazz.cast(MedalsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuEntity.class)) {
            return clazz.cast(MenuEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComMsgExtData.class)) {
            // ComMsgExtData from the msg subpackage is the 45th test.
            return clazz.cast(ComMsgExtDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TeamMsgBodyInfo.class)) {
            return clazz.cast(TeamMsgBodyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TeamMsgInfo.class)) {
            return clazz.cast(TeamMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MsgToFriendNumCache.class)) {
            return clazz.cast(MsgToFriendNumCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyAccount.class)) {
            // MyAccount and MyAccount_Withdraw, next, are parsed by separate proxies; a json
            // object for one cannot be routed to the other by this chain.
            return clazz.cast(MyAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyAccount_Withdraw.class)) {
            return clazz.cast(MyAccount_WithdrawRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NoticeConfig.class)) {
            return clazz.cast(NoticeConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PartyGiftInfo.class)) {
            return clazz.cast(PartyGiftInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PatrtyLabel.class)) {
            // PatrtyLabel is used as spelled, as in the other chains.
            return clazz.cast(PatrtyLabelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PayListBean.class)) {
            return clazz.cast(PayListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlacementSenduser.class)) {
            return clazz.cast(PlacementSenduserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Plist.class)) {
            return clazz.cast(PlistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Prop_Mall.class)) {
            return clazz.cast(Prop_MallRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuickListResult.class)) {
            return clazz.cast(QuickListResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecentHeaderInfo.class)) {
            return clazz.cast(RecentHeaderInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecentTopInfo.class)) {
            return clazz.cast(RecentTopInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecentTopResult.class)) {
            return clazz.cast(RecentTopResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchResult.class)) {
            // SearchResult is the 65th test; 64 comparisons fail before its proxy parses json.
            return clazz.cast(SearchResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemSettings.class)) {
            return clazz.cast(SystemSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TeamMsgContentInfo.class)) {
            return clazz.cast(TeamMsgContentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Top_tips.class)) {
            return clazz.cast(Top_tipsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UrlResult.class)) {
            return clazz.cast(UrlResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserAlbumInfo.class)) {
            return clazz.cast(UserAlbumInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserExtension.class)) {
            return clazz.cast(UserExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserFlower.class)) {
            return clazz.cast(UserFlowerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo.class)) {
            // UserInfo is the 73rd test; the UserInfo_ classes after it each parse through their
            // own proxy.
            return clazz.cast(UserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo_Growing.class)) {
            return clazz.cast(UserInfo_GrowingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo_Guardian.class)) {
            return clazz.cast(UserInfo_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
            return clazz.cast(UserInfo_Guardian_IconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo_Guardstat.class)) {
            return clazz.cast(UserInfo_GuardstatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo_Live.class)) {
            return clazz.cast(UserInfo_LiveRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserLabelInfo.class)) {
            return clazz.cast(UserLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserManagerInfo.class)) {
            return clazz.cast(UserManagerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(UserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserTag.class)) {
            return clazz.cast(UserTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserVerifyEntity.class)) {
            // UserVerifyEntity is tested 83rd and UserVerifyTagEntity 84th; the branches must not
            // be swapped, or clazz.cast would fail on the result.
            return clazz.cast(UserVerifyEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            return clazz.cast(UserVerifyTagEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ZXTeam.class)) {
            // ZXTeam is the last test, reached after 84 failed comparisons.
            return clazz.cast(ZXTeamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached by a non-null class with no branch here; the exception is thrown before json
            // is read at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Builds a model object from a JSON stream through the proxy matching the requested model class.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs first because the class is supplied by the caller; a null clazz is
        // stopped before the chain dereferences it.
        checkClass(clazz);

        // There is no update flag on this path: every branch calls the proxy's create method with
        // only realm and reader.
        if (clazz.equals(BannerInfo.class)) {
            // reader is consumed by the proxy; this method neither opens nor closes it, and an
            // IOException from reading reaches the caller unchanged.
            return clazz.cast(io.realm.BannerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            return clazz.cast(io.realm.BannerInfo_GalleryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(io.realm.ButtonInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            // ChatRequest_Chatcell is the fourth test. clazz.cast checks the object read from the
            // stream against that class before it is returned.
            return clazz.cast(io.realm.ChatRequest_ChatcellRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(io.realm.ChatRequest_Chatcell_CellFromRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(io.realm.ChatRequest_Chatcell_CellToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(io.realm.ChatRequest_GuardianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(io.realm.ChatRequest_SendMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(io.realm.ChatRequest_SendMsg_ButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatShellInfo.class)) {
            // ChatShellInfo, tenth, is the last class tested before the dynamic subpackage group.
            return clazz.cast(io.realm.ChatShellInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            // BlogCommentInfo from the dynamic subpackage reads through its own proxy; the stream
            // is expected to hold that class's fields.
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
            // Gift from the gift subpackage is the 20th test.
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
            // InitConfig reads through InitConfigRealmProxy; any InitConfig_ class requested
            // directly reads through its own proxy.
            return clazz.cast(io.realm.InitConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_Beauty.class)) {
            return clazz.cast(io.realm.InitConfig_BeautyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_Config.class)) {
            return clazz.cast(io.realm.InitConfig_ConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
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
            // AnchorInfo from the live subpackage is the 37th test.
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
            // ComMsgExtData from the msg subpackage is the 45th test.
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
            // PatrtyLabel as spelled, the 55th test.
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
            // SearchResult is the 65th test.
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
            // UserInfo is the 73rd test.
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
            // UserVerifyEntity is the 83rd test, next to UserVerifyTagEntity.
            return clazz.cast(io.realm.UserVerifyEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            return clazz.cast(io.realm.UserVerifyTagEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ZXTeam.class)) {
            // ZXTeam, the last test, costs 84 failed comparisons first.
            return clazz.cast(io.realm.ZXTeamRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // A class with no branch fails here before anything is read from reader, so the stream
            // position is left as it was.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema its proxy expects.
     * The map is not shared, so a caller may change it without affecting later calls. Its keys are
     * meant to be the same 85 classes as MODEL_CLASSES, and nothing but these lines keeps the two
     * in step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the set, 85 is rounded up to a 128-slot table with a resize threshold of 96, so
        // the 85 puts below complete without rehashing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(85);
        // Each key is a model class and each value comes from that class's proxy; pairing a key
        // with the wrong proxy would describe one class with another's schema and raise no error
        // here.
        map.put(com.dalretec.modellib.data.model.BannerInfo.class, io.realm.BannerInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.BannerInfo_Gallery.class, io.realm.BannerInfo_GalleryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ButtonInfo.class, io.realm.ButtonInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class, io.realm.ChatRequest_ChatcellRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class, io.realm.ChatRequest_Chatcell_CellFromRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class, io.realm.ChatRequest_Chatcell_CellToRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_Guardian.class, io.realm.ChatRequest_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class, io.realm.ChatRequest_SendMsgRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class, io.realm.ChatRequest_SendMsg_ButtonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.ChatShellInfo.class, io.realm.ChatShellInfoRealmProxy.getExpectedObjectSchemaInfo());
        // BlogCommentInfo here carries its dynamic subpackage path; it is the same Class object
        // the other chains import.
        map.put(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class, io.realm.BlogCommentInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class, io.realm.BlogLabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.dynamic.DynamicInfo.class, io.realm.DynamicInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.dynamic.DynamicModel.class, io.realm.DynamicModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.dynamic.DynamicResult.class, io.realm.DynamicResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.FeeRate.class, io.realm.FeeRateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.FloatAdInfo.class, io.realm.FloatAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.FlowerPopInfo.class, io.realm.FlowerPopInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Friend.class, io.realm.FriendRealmProxy.getExpectedObjectSchemaInfo());
        // Gift carries its gift subpackage path; the key is that Class object, not the simple
        // name.
        map.put(com.dalretec.modellib.data.model.gift.Gift.class, io.realm.GiftRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.gift.GiftInMsg.class, io.realm.GiftInMsgRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.gift.GiftReward.class, io.realm.GiftRewardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.GoodsListBean.class, io.realm.GoodsListBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.IconInfo.class, io.realm.IconInfoRealmProxy.getExpectedObjectSchemaInfo());
        // InitConfig's entry holds only its own schema; each InitConfig_ class has its own put.
        map.put(com.dalretec.modellib.data.model.InitConfig.class, io.realm.InitConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Beauty.class, io.realm.InitConfig_BeautyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Config.class, io.realm.InitConfig_ConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Config_LiveModeSecondary.class, io.realm.InitConfig_Config_LiveModeSecondaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Config_Pron.class, io.realm.InitConfig_Config_PronRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_ExtInfo.class, io.realm.InitConfig_ExtInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Icon.class, io.realm.InitConfig_IconRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Product.class, io.realm.InitConfig_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Tab.class, io.realm.InitConfig_TabRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.InitConfig_Upgrade.class, io.realm.InitConfig_UpgradeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.LabelEntity.class, io.realm.LabelEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.LabelInfo.class, io.realm.LabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        // AnchorInfo carries its live subpackage path.
        map.put(com.dalretec.modellib.data.model.live.AnchorInfo.class, io.realm.AnchorInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.live.LiveAdInfo.class, io.realm.LiveAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.live.PkUserInfo.class, io.realm.PkUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.LoginInfo.class, io.realm.LoginInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Luckymarry.class, io.realm.LuckymarryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MedalModel.class, io.realm.MedalModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MedalsInfo.class, io.realm.MedalsInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MenuEntity.class, io.realm.MenuEntityRealmProxy.getExpectedObjectSchemaInfo());
        // ComMsgExtData carries its msg subpackage path.
        map.put(com.dalretec.modellib.data.model.msg.ComMsgExtData.class, io.realm.ComMsgExtDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class, io.realm.SendMsgBtnInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.msg.SendMsgInfo.class, io.realm.SendMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo.class, io.realm.TeamMsgBodyInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.msg.TeamMsgInfo.class, io.realm.TeamMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MsgToFriendNumCache.class, io.realm.MsgToFriendNumCacheRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MyAccount.class, io.realm.MyAccountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.MyAccount_Withdraw.class, io.realm.MyAccount_WithdrawRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.NoticeConfig.class, io.realm.NoticeConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.PartyGiftInfo.class, io.realm.PartyGiftInfoRealmProxy.getExpectedObjectSchemaInfo());
        // PatrtyLabel's key and proxy use the same spelling.
        map.put(com.dalretec.modellib.data.model.PatrtyLabel.class, io.realm.PatrtyLabelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.PayListBean.class, io.realm.PayListBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.PlacementSenduser.class, io.realm.PlacementSenduserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Plist.class, io.realm.PlistRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Product.class, io.realm.ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Prop_Mall.class, io.realm.Prop_MallRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.QuickListResult.class, io.realm.QuickListResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.RecentHeaderInfo.class, io.realm.RecentHeaderInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.RecentTopInfo.class, io.realm.RecentTopInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.RecentTopResult.class, io.realm.RecentTopResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.SearchResult.class, io.realm.SearchResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.SystemSettings.class, io.realm.SystemSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.TeamMsgContentInfo.class, io.realm.TeamMsgContentInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.Top_tips.class, io.realm.Top_tipsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UrlResult.class, io.realm.UrlResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserAlbumInfo.class, io.realm.UserAlbumInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserExtension.class, io.realm.UserExtensionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserFlower.class, io.realm.UserFlowerRealmProxy.getExpectedObjectSchemaInfo());
        // UserInfo's entry describes UserInfo alone; the UserInfo_ classes have their own puts
        // below.
        map.put(com.dalretec.modellib.data.model.UserInfo.class, io.realm.UserInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserInfo_Growing.class, io.realm.UserInfo_GrowingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserInfo_Guardian.class, io.realm.UserInfo_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserInfo_Guardian_Icon.class, io.realm.UserInfo_Guardian_IconRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserInfo_Guardstat.class, io.realm.UserInfo_GuardstatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserInfo_Live.class, io.realm.UserInfo_LiveRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserLabelInfo.class, io.realm.UserLabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserManagerInfo.class, io.realm.UserManagerInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserProfile.class, io.realm.UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserTag.class, io.realm.UserTagRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.dalretec.modellib.data.model.UserVerifyEntity.class, io.realm.UserVerifyEntityRealmProxy.getExpectedObjectSchemaInfo());
        // A put for a class already in the map would replace its entry silently and leave 84 keys,
        // so each class appears exactly once here.
        map.put(com.dalretec.modellib.data.model.UserVerifyTagEntity.class, io.realm.UserVerifyTagEntityRealmProxy.getExpectedObjectSchemaInfo());
        // ZXTeam is the 85th put, matching the initial capacity.
        map.put(com.dalretec.modellib.data.model.ZXTeam.class, io.realm.ZXTeamRealmProxy.getExpectedObjectSchemaInfo());
        // The HashMap is returned as built; its iteration order follows hashes, not the order of
        // the puts.
        return map;
    }

    /**
     * Returns the field names of one model class, as reported by its proxy. The class is supplied
     * by the caller, so it is checked first; a class without a branch throws rather than yielding
     * an empty list.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // The static call is qualified with the base class here but is the same checkClass used
        // unqualified elsewhere; a null clazz is stopped before the chain.
        RealmProxyMediator.checkClass(clazz);
        // BannerInfo is the first test, so one equals call finds it.
        if (clazz.equals(BannerInfo.class)) {
            // The proxy's list is returned without wrapping, so the caller gets whatever list the
            // proxy hands out.
            return BannerInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            return BannerInfo_GalleryRealmProxy.getFieldNames();
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            // ChatRequest_Chatcell's names come only from its proxy; naming another proxy here
            // would return another class's names with no error.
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
            // BlogCommentInfo from the dynamic subpackage is the 11th test.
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
            // Gift from the gift subpackage is the 20th test.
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
            // InitConfig's field names do not include those of the InitConfig_ classes; each is
            // asked through its own branch.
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
            // AnchorInfo from the live subpackage is the 37th test.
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
            // ComMsgExtData from the msg subpackage is the 45th test.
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
            // PatrtyLabel, as spelled, is the 55th test.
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
            // SearchResult is the 65th test.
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
            // UserInfo is the 73rd test.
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
            // UserVerifyEntity is the 83rd test.
            return UserVerifyEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            return UserVerifyTagEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ZXTeam.class)) {
            // ZXTeam, the last of 85, is reached after 84 failed comparisons.
            return ZXTeamRealmProxy.getFieldNames();
        } else {
            // A class missing from this chain throws here even if it is listed in MODEL_CLASSES.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports this module's classes by handing out the set built in the static block.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same unmodifiable instance is returned on every call, so callers can read it but any
        // attempt to change it throws.
        return MODEL_CLASSES;
    }

    /**
     * Returns the class name that the proxy of clazz reports, not clazz.getSimpleName(). Each test
     * below ends in its own return, so separate if statements behave like an else-if chain, and
     * the final throw runs only when none matched.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The class is supplied by the caller, so checkClass runs first and stops a null clazz
        // before the tests dereference it.
        checkClass(clazz);

        // BannerInfo is the first test; if it matches, the return inside ends the method and no
        // further test runs.
        if (clazz.equals(BannerInfo.class)) {
            // The name is taken from BannerInfoRealmProxy; a branch naming another proxy would
            // report another class's name.
            return io.realm.BannerInfoRealmProxy.getSimpleClassName();
        }
        // Because the test above returned on a match, reaching this line means clazz is not
        // BannerInfo.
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
        if (clazz.equals(BlogCommentInfo.class)) {
            // BlogCommentInfo from the dynamic subpackage reports its name through its own proxy;
            // the subpackage does not appear in the call.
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
        if (clazz.equals(Gift.class)) {
            // Gift from the gift subpackage is the 20th test.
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
            // InitConfig's name comes from InitConfigRealmProxy; each InitConfig_ class reports
            // its own name below.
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
        if (clazz.equals(AnchorInfo.class)) {
            // AnchorInfo from the live subpackage is the 37th test.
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
        if (clazz.equals(ComMsgExtData.class)) {
            // ComMsgExtData from the msg subpackage is the 45th test.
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
        if (clazz.equals(PatrtyLabel.class)) {
            // PatrtyLabel's name is whatever its proxy reports for that spelling.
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
            // UserInfo is the 73rd test.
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
            // UserVerifyEntity is the 83rd test.
            return io.realm.UserVerifyEntityRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(UserVerifyTagEntity.class)) {
            return io.realm.UserVerifyTagEntityRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(ZXTeam.class)) {
            // ZXTeam is the 85th and last test.
            return io.realm.ZXTeamRealmProxy.getSimpleClassName();
        }
        // Reached only when none of the 85 tests returned, so a class without a test here throws.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through its class's proxy and returns nothing. cache comes from the caller
     * and is handed through unchanged, so whatever the proxy records stays visible to the caller
     * after the call.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A null object throws NullPointerException here, since instanceof is false for null and
        // getClass() then runs. A managed object is a proxy subclass, so its superclass is the
        // model class the chain compares.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // No checkClass call is needed, since the class comes from a non-null object; the chain
        // alone decides, and an unknown class reaches the exception.
        if (clazz.equals(BannerInfo.class)) {
            // The cast to BannerInfo holds because clazz equals BannerInfo.class, as the object's
            // own class or as the superclass of its proxy.
            BannerInfoRealmProxy.insert(realm, (BannerInfo) object, cache);
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            BannerInfo_GalleryRealmProxy.insert(realm, (BannerInfo_Gallery) object, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.insert(realm, (ButtonInfo) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            // ChatRequest_Chatcell goes to its own proxy; casting it for another class's proxy
            // would throw ClassCastException.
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
            // BlogCommentInfo from the dynamic subpackage is the 11th test.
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
            // Gift from the gift subpackage is the 20th test.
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
            // An InitConfig object is inserted through InitConfigRealmProxy; an InitConfig_ object
            // passed directly is matched by its own branch instead.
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
            // AnchorInfo from the live subpackage is the 37th test.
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
            // ComMsgExtData from the msg subpackage is the 45th test.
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
            // PatrtyLabel, as spelled, is the 55th test.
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
            // SearchResult is the 65th test.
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
            // UserInfo is the 73rd test.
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
            // UserVerifyEntity is the 83rd test.
            UserVerifyEntityRealmProxy.insert(realm, (UserVerifyEntity) object, cache);
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            UserVerifyTagEntityRealmProxy.insert(realm, (UserVerifyTagEntity) object, cache);
        } else if (clazz.equals(ZXTeam.class)) {
            // ZXTeam, the last test, costs 84 failed comparisons first.
            ZXTeamRealmProxy.insert(realm, (ZXTeam) object, cache);
        } else {
            // Reached by any class without a branch here; the exception is thrown before anything
            // is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes one object to its proxy's insertOrUpdate, which takes the same realm, object and
     * cache as insert. Like insert it returns nothing, and cache is handed through unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // A null object would already have thrown NullPointerException on the line above; from
        // here on clazz is a model class or the chain ends at the exception.
        if (clazz.equals(BannerInfo.class)) {
            // The cast to BannerInfo holds because clazz equals BannerInfo.class, either as the
            // object's class or as its proxy's superclass.
            BannerInfoRealmProxy.insertOrUpdate(realm, (BannerInfo) object, cache);
        } else if (clazz.equals(BannerInfo_Gallery.class)) {
            BannerInfo_GalleryRealmProxy.insertOrUpdate(realm, (BannerInfo_Gallery) object, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.insertOrUpdate(realm, (ButtonInfo) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            // ChatRequest_Chatcell is the fourth test; the proxy decides whether the object is
            // added or updated.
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
            // BlogCommentInfo from the dynamic subpackage is the 11th test.
            BlogCommentInfoRealmProxy.insertOrUpdate(realm, (BlogCommentInfo) object, cache);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            BlogLabelInfoRealmProxy.insertOrUpdate(realm, (BlogLabelInfo) object, cache);
        } else if (clazz.equals(DynamicInfo.class)) {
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
            // Gift from the gift subpackage is the 20th test.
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
            // An InitConfig object goes through InitConfigRealmProxy; an InitConfig_ object passed
            // directly takes its own branch.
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
            // AnchorInfo from the live subpackage is the 37th test.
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
            // ComMsgExtData from the msg subpackage is the 45th test.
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
            // PatrtyLabel, as spelled, is the 55th test.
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
            // SearchResult is the 65th test.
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
            // UserInfo is the 73rd test.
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
            // UserVerifyEntity is the 83rd test.
            UserVerifyEntityRealmProxy.insertOrUpdate(realm, (UserVerifyEntity) object, cache);
        } else if (clazz.equals(UserVerifyTagEntity.class)) {
            UserVerifyTagEntityRealmProxy.insertOrUpdate(realm, (UserVerifyTagEntity) object, cache);
        } else if (clazz.equals(ZXTeam.class)) {
            // ZXTeam is the last test.
            ZXTeamRealmProxy.insertOrUpdate(realm, (ZXTeam) object, cache);
        } else {
            // Reached by any class without a branch here; the exception is thrown before the proxy
            // is called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a managed proxy instance of clazz for a row. The realm, row, column info,
     * default-value flag and excluded fields are staged in the shared object context before
     * construction, and the finally clears them however the method ends.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched before the try, so the finally can always clear it once
        // the try has started.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything that can fail, including the cast of baseRealm and an unknown class, sits
        // inside the try, so the context is cleared on every path.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; a value of any other type
            // throws ClassCastException, and the finally still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, still inside the try, so a null clazz also
            // leads to the context being cleared.
            checkClass(clazz);

            // This chain names each class by its full path; the Class objects are the same as the
            // imported ones in the other chains.
            if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo.class)) {
                // The proxy is built with its no-argument constructor; row and realm reach it only
                // through the context set above, not as arguments.
                return clazz.cast(new io.realm.BannerInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.BannerInfo_Gallery.class)) {
                return clazz.cast(new io.realm.BannerInfo_GalleryRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
                return clazz.cast(new io.realm.ButtonInfoRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
                // ChatRequest_Chatcell is the fourth test. clazz.cast checks the new proxy against
                // that class, which succeeds because ChatRequest_ChatcellRealmProxy is its
                // subclass.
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
                // BlogCommentInfo from the dynamic subpackage is the 11th test.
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
                // Gift from the gift subpackage is the 20th test.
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
                // InitConfig gets an InitConfigRealmProxy; an InitConfig_ class asked for directly
                // gets its own proxy below.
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
                // AnchorInfo from the live subpackage is the 37th test.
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
                // ComMsgExtData from the msg subpackage is the 45th test.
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
                // PatrtyLabel, as spelled, is the 55th test.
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
                // SearchResult is the 65th test.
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
                // UserInfo is the 73rd test.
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
                // UserVerifyEntity is the 83rd test; naming UserVerifyTagEntityRealmProxy here
                // would make clazz.cast throw.
                return clazz.cast(new io.realm.UserVerifyEntityRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserVerifyTagEntity.class)) {
                return clazz.cast(new io.realm.UserVerifyTagEntityRealmProxy());
            } else if (clazz.equals(com.dalretec.modellib.data.model.ZXTeam.class)) {
                // ZXTeam is the last test, after 84 failed comparisons.
                return clazz.cast(new io.realm.ZXTeamRealmProxy());
            } else {
                // A class without a branch throws here without constructing anything; the finally
                // below still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in the finally keeps this row and realm from staying staged in the context
            // after the method returns or throws.
            objectContext.clear();
        }
    }

    /**
     * Inserts a collection by sending its first element to the single-object proxy method and the
     * rest of the iterator to that same proxy's batch overload. Only the first element's class is
     * examined, so every later element goes to that proxy. For a list [a, b, c], a goes through
     * the single call and b and c through the iterator call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps: once the first element is taken, the batch call sees
        // only the remaining elements.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the collection; for 10 objects HashMap rounds 10 up to a 16-slot
        // table that resizes after 12 entries. The same map is passed to both calls, so what the
        // first call records is visible to the batch.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // object stays null only when the collection is empty, in which case neither block runs
        // and nothing is written.
        RealmModel object = null;
        // An empty collection skips both blocks and returns without calling any proxy.
        if (iterator.hasNext()) {
            // A null first element is stored here and then throws NullPointerException on the next
            // line, when getClass() runs on it.
            object = iterator.next();
            // The first element fixes clazz for both blocks; a managed element is resolved to its
            // model class through its superclass.
            Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
            // BannerInfo is the first test; the first element goes through the single-object
            // insert with the shared cache.
            if (clazz.equals(BannerInfo.class)) {
                // The cast to BannerInfo holds because clazz equals BannerInfo.class, either
                // directly or as the superclass of a proxy.
                BannerInfoRealmProxy.insert(realm, (BannerInfo) object, cache);
            } else if (clazz.equals(BannerInfo_Gallery.class)) {
                BannerInfo_GalleryRealmProxy.insert(realm, (BannerInfo_Gallery) object, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                ButtonInfoRealmProxy.insert(realm, (ButtonInfo) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                // ChatRequest_Chatcell goes to its own proxy; an element of another class would
                // throw at this cast.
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
                // BlogCommentInfo from the dynamic subpackage is the 11th test.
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
                // Gift from the gift subpackage is the 20th test.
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
                // An InitConfig first element goes through InitConfigRealmProxy, and the batch
                // below then goes to the same proxy.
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
                // AnchorInfo from the live subpackage is the 37th test.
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
                // ComMsgExtData from the msg subpackage is the 45th test.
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
                // PatrtyLabel, as spelled, is the 55th test.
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
                // SearchResult is the 65th test.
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
                // UserInfo is the 73rd test.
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
                // UserVerifyEntity is the 83rd test.
                UserVerifyEntityRealmProxy.insert(realm, (UserVerifyEntity) object, cache);
            } else if (clazz.equals(UserVerifyTagEntity.class)) {
                UserVerifyTagEntityRealmProxy.insert(realm, (UserVerifyTagEntity) object, cache);
            } else if (clazz.equals(ZXTeam.class)) {
                // ZXTeam is the last test of the first chain.
                ZXTeamRealmProxy.insert(realm, (ZXTeam) object, cache);
            } else {
                // A first element of a class without a branch throws here, before anything is
                // written, so the rest of the collection is never reached.
                throw getMissingProxyClassException(clazz);
            }
        }
        // This block runs only for a collection of two or more elements, after the first has been
        // written; with a single element the iterator is already empty.
        if (object != null && iterator.hasNext()) {
            // clazz is recomputed from the same first element, so it equals the class used above;
            // the elements left in the iterator are never examined here.
            Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
            // The second chain repeats the first in the same order and must list the same 85
            // classes; a class missing only here would have its first element written and then
            // throw.
            if (clazz.equals(BannerInfo.class)) {
                // BannerInfoRealmProxy receives the partly consumed iterator and the shared cache,
                // so it starts at the second element.
                BannerInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(BannerInfo_Gallery.class)) {
                BannerInfo_GalleryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                ButtonInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                // ChatRequest_Chatcell's batch overload gets the remaining elements; every one of
                // them is handed to this proxy whatever its own class.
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
                // BlogCommentInfo from the dynamic subpackage is the 11th test of the batch chain.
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
                // Gift from the gift subpackage is the 20th test of the batch chain.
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
                // The batch for a collection whose first element is an InitConfig goes to
                // InitConfigRealmProxy, including any InitConfig_ elements that follow.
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
                // AnchorInfo from the live subpackage is the 37th test of the batch chain.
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
                // ComMsgExtData from the msg subpackage is the 45th test of the batch chain.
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
                // PatrtyLabel, as spelled, is the 55th test of the batch chain.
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
                // SearchResult is the 65th test of the batch chain.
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
                // UserInfo is the 73rd test of the batch chain.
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
                // UserVerifyEntity is the 83rd test of the batch chain.
                UserVerifyEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserVerifyTagEntity.class)) {
                UserVerifyTagEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ZXTeam.class)) {
                // ZXTeam, last, sends the rest of the iterator to its proxy after 84 failed
                // comparisons.
                ZXTeamRealmProxy.insert(realm, iterator, cache);
            } else {
                // Reached only if this chain lacks a class that the first chain had; by then the
                // first element has already been written.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Adds or updates a collection in two steps: the first element through the single-object
     * insertOrUpdate, then the rest of the iterator through the batch overload of the same proxy.
     * Only the first element's class is examined, and one cache map serves both steps.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps, so the batch call starts after the first element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // clazz is a raw Class declared outside the block, computed once from the first element
        // and reused by both chains.
        Class clazz;

        // The cache is sized to the collection; for 3 objects HashMap rounds 3 up to a 4-slot
        // table that resizes after 3 entries.
        HashMap<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything and returns without calling any proxy.
        if (iterator.hasNext()) {
            // A managed object is a proxy subclass; resolve it to its model class.
            RealmModel object = iterator.next();
            // A null first element fails this test and then throws NullPointerException at
            // getClass() on the else path.
            if (object instanceof RealmObjectProxy) {
                // A managed element is a proxy subclass, so its superclass is the model class the
                // chains compare.
                clazz = object.getClass().getSuperclass();
            } else {
                // An unmanaged element is compared by its own class; a plain subclass of a model
                // class would match nothing and reach the exception.
                clazz = object.getClass();
            }

            // BannerInfo is the first test; the first element goes through the single-object
            // insertOrUpdate with the shared cache.
            if (clazz.equals(BannerInfo.class)) {
                // The cast to BannerInfo holds because clazz equals BannerInfo.class, directly or
                // through a proxy's superclass.
                BannerInfoRealmProxy.insertOrUpdate(realm, (BannerInfo) object, cache);
            } else if (clazz.equals(BannerInfo_Gallery.class)) {
                BannerInfo_GalleryRealmProxy.insertOrUpdate(realm, (BannerInfo_Gallery) object, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                ButtonInfoRealmProxy.insertOrUpdate(realm, (ButtonInfo) object, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                // ChatRequest_Chatcell goes to its own proxy; an element of another type would
                // throw at this cast.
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
                // BlogCommentInfo from the dynamic subpackage is the 11th test.
                BlogCommentInfoRealmProxy.insertOrUpdate(realm, (BlogCommentInfo) object, cache);
            } else if (clazz.equals(BlogLabelInfo.class)) {
                BlogLabelInfoRealmProxy.insertOrUpdate(realm, (BlogLabelInfo) object, cache);
            } else if (clazz.equals(DynamicInfo.class)) {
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
                // Gift from the gift subpackage is the 20th test.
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
                // An InitConfig first element goes through InitConfigRealmProxy, and the batch
                // below then goes to the same proxy.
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
                // AnchorInfo from the live subpackage is the 37th test.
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
                // ComMsgExtData from the msg subpackage is the 45th test.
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
                // PatrtyLabel, as spelled, is the 55th test.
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
                // SearchResult is the 65th test.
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
                // UserInfo is the 73rd test.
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
                // UserVerifyEntity is the 83rd test.
                UserVerifyEntityRealmProxy.insertOrUpdate(realm, (UserVerifyEntity) object, cache);
            } else if (clazz.equals(UserVerifyTagEntity.class)) {
                UserVerifyTagEntityRealmProxy.insertOrUpdate(realm, (UserVerifyTagEntity) object, cache);
            } else if (clazz.equals(ZXTeam.class)) {
                // ZXTeam is the last test of the first chain.
                ZXTeamRealmProxy.insertOrUpdate(realm, (ZXTeam) object, cache);
            } else {
                // A first element with no branch throws before anything is written, so the
                // remaining elements are never reached.
                throw getMissingProxyClassException(clazz);
            }
            // This block sits inside the first, so it runs only when at least two elements exist;
            // unlike insert it needs no null check on the first element.
            if (iterator.hasNext()) {
                // The second chain reuses clazz unchanged; it must list the same 85 classes, or
                // the first element is written and the batch then throws.
                if (clazz.equals(BannerInfo.class)) {
                    // BannerInfoRealmProxy receives the partly consumed iterator and the shared
                    // cache, starting at the second element.
                    BannerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BannerInfo_Gallery.class)) {
                    BannerInfo_GalleryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ButtonInfo.class)) {
                    ButtonInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                    // ChatRequest_Chatcell's batch overload receives every remaining element,
                    // whatever its own class.
                    ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                    ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                    ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Guardian.class)) {
                    ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                    ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                    ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatShellInfo.class)) {
                    ChatShellInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlogCommentInfo.class)) {
                    // BlogCommentInfo from the dynamic subpackage is the 11th test of the batch
                    // chain.
                    BlogCommentInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlogLabelInfo.class)) {
                    BlogLabelInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicInfo.class)) {
                    DynamicInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    DynamicModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicResult.class)) {
                    DynamicResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeeRate.class)) {
                    FeeRateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FloatAdInfo.class)) {
                    FloatAdInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FlowerPopInfo.class)) {
                    FlowerPopInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Friend.class)) {
                    FriendRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    // Gift from the gift subpackage is the 20th test of the batch chain.
                    GiftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiftInMsg.class)) {
                    GiftInMsgRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiftReward.class)) {
                    GiftRewardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GoodsListBean.class)) {
                    GoodsListBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IconInfo.class)) {
                    IconInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InitConfig.class)) {
                    // The batch for a collection starting with an InitConfig goes to
                    // InitConfigRealmProxy, including any InitConfig_ elements after it.
                    InitConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InitConfig_Beauty.class)) {
                    InitConfig_BeautyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InitConfig_Config.class)) {
                    InitConfig_ConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InitConfig_Config_LiveModeSecondary.class)) {
                    InitConfig_Config_LiveModeSecondaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InitConfig_Config_Pron.class)) {
                    InitConfig_Config_PronRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InitConfig_ExtInfo.class)) {
                    InitConfig_ExtInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InitConfig_Icon.class)) {
                    InitConfig_IconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InitConfig_Product.class)) {
                    InitConfig_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InitConfig_Tab.class)) {
                    InitConfig_TabRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InitConfig_Upgrade.class)) {
                    InitConfig_UpgradeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LabelEntity.class)) {
                    LabelEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LabelInfo.class)) {
                    LabelInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    // AnchorInfo from the live subpackage is the 37th test of the batch chain.
                    AnchorInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    LiveAdInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    PkUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoginInfo.class)) {
                    LoginInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Luckymarry.class)) {
                    LuckymarryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedalModel.class)) {
                    MedalModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedalsInfo.class)) {
                    MedalsInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuEntity.class)) {
                    MenuEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComMsgExtData.class)) {
                    // ComMsgExtData from the msg subpackage is the 45th test of the batch chain.
                    ComMsgExtDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    SendMsgInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TeamMsgBodyInfo.class)) {
                    TeamMsgBodyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TeamMsgInfo.class)) {
                    TeamMsgInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MsgToFriendNumCache.class)) {
                    MsgToFriendNumCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyAccount.class)) {
                    MyAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyAccount_Withdraw.class)) {
                    MyAccount_WithdrawRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NoticeConfig.class)) {
                    NoticeConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PartyGiftInfo.class)) {
                    PartyGiftInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PatrtyLabel.class)) {
                    // PatrtyLabel, as spelled, is the 55th test of the batch chain.
                    PatrtyLabelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PayListBean.class)) {
                    PayListBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlacementSenduser.class)) {
                    PlacementSenduserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Plist.class)) {
                    PlistRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Prop_Mall.class)) {
                    Prop_MallRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuickListResult.class)) {
                    QuickListResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentHeaderInfo.class)) {
                    RecentHeaderInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentTopInfo.class)) {
                    RecentTopInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentTopResult.class)) {
                    RecentTopResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchResult.class)) {
                    // SearchResult is the 65th test of the batch chain.
                    SearchResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SystemSettings.class)) {
                    SystemSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TeamMsgContentInfo.class)) {
                    TeamMsgContentInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Top_tips.class)) {
                    Top_tipsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UrlResult.class)) {
                    UrlResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserAlbumInfo.class)) {
                    UserAlbumInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserExtension.class)) {
                    UserExtensionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserFlower.class)) {
                    UserFlowerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo.class)) {
                    // UserInfo is the 73rd test of the batch chain.
                    UserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo_Growing.class)) {
                    UserInfo_GrowingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo_Guardian.class)) {
                    UserInfo_GuardianRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo_Guardian_Icon.class)) {
                    UserInfo_Guardian_IconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo_Guardstat.class)) {
                    UserInfo_GuardstatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo_Live.class)) {
                    UserInfo_LiveRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserLabelInfo.class)) {
                    UserLabelInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserManagerInfo.class)) {
                    UserManagerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserProfile.class)) {
                    UserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserTag.class)) {
                    UserTagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserVerifyEntity.class)) {
                    // UserVerifyEntity is the 83rd test of the batch chain.
                    UserVerifyEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserVerifyTagEntity.class)) {
                    UserVerifyTagEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ZXTeam.class)) {
                    // ZXTeam, last, hands the rest of the iterator to its proxy.
                    ZXTeamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Reached only if this chain lacks a class the first chain had; the first
                    // element has already been written by then.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Answers the base class's transformer query with a fixed value; it reads no state and takes
     * no argument.
     */
    @Override
    public boolean transformerApplied() {
        // The result is the constant true on every call, independent of MODEL_CLASSES or any
        // proxy.
        return true;
    }
}
