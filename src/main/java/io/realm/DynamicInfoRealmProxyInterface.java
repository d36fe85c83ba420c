/*
 * Declares getter and setter pairs for three string fields, title, subtitle and total, and a
 * RealmList of linked DynamicModel objects.
 */
package io.realm;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

public interface DynamicInfoRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$total();
    public void realmSet$total(String value);
    public RealmList<DynamicModel> realmGet$dynamicModels();
    public void realmSet$dynamicModels(RealmList<DynamicModel> value);
}
