package io.realm;

/**
 * total and lighten are held as Strings, not numbers.
 */
public interface MedalsInfoRealmProxyInterface {
    public String realmGet$title();
    public String realmGet$subtitle();
    public String realmGet$total();
    public String realmGet$lighten();
    /**
     * medallist is a RealmList of MedalModel, the only list-valued field in this type.
     */
    public RealmList<com.dalretec.modellib.data.model.MedalModel> realmGet$medallist();
    public void realmSet$title(String value);
    public void realmSet$subtitle(String value);
    public void realmSet$total(String value);
    public void realmSet$lighten(String value);
    public void realmSet$medallist(RealmList<com.dalretec.modellib.data.model.MedalModel> value);
}
