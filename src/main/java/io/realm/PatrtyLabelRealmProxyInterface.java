/*
 * Declares get/set pairs for two list fields: label, a RealmList of LabelEntity, and giftInfo, a
 * RealmList of PartyGiftInfo.
 */
package io.realm;

import com.dalretec.modellib.data.model.LabelEntity;
import com.dalretec.modellib.data.model.PartyGiftInfo;

public interface PatrtyLabelRealmProxyInterface {
    public RealmList<LabelEntity> realmGet$label();
    public void realmSet$label(RealmList<LabelEntity> value);
    public RealmList<PartyGiftInfo> realmGet$giftInfo();
    public void realmSet$giftInfo(RealmList<PartyGiftInfo> value);
}
