package io.realm;

/**
 * expects and hobby are RealmLists of LabelEntity, while height, weight and profession are typed
 * String, not numbers.
 */
public interface UserExtensionRealmProxyInterface {
    public RealmList<com.dalretec.modellib.data.model.LabelEntity> realmGet$expects();
    public String realmGet$height();
    public RealmList<com.dalretec.modellib.data.model.LabelEntity> realmGet$hobby();
    public String realmGet$profession();
    public String realmGet$weight();
    public void realmSet$expects(RealmList<com.dalretec.modellib.data.model.LabelEntity> value);
    public void realmSet$height(String value);
    public void realmSet$hobby(RealmList<com.dalretec.modellib.data.model.LabelEntity> value);
    public void realmSet$profession(String value);
    public void realmSet$weight(String value);
}
