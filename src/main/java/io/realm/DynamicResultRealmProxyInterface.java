/*
 * Declares accessors for a string tab and a RealmList of linked DynamicModel entries.
 */
package io.realm;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

public interface DynamicResultRealmProxyInterface {
    public String realmGet$tab();
    public void realmSet$tab(String value);
    public RealmList<DynamicModel> realmGet$dynamicList();
    public void realmSet$dynamicList(RealmList<DynamicModel> value);
}
