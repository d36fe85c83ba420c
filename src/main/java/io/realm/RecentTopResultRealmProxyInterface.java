package io.realm;

/**
 * Accessor pairs for the headers and top_list list fields. Each getter has a matching setter.
 */
public interface RecentTopResultRealmProxyInterface {
    public RealmList<com.dalretec.modellib.data.model.RecentHeaderInfo> realmGet$headers();
    public RealmList<com.dalretec.modellib.data.model.RecentTopInfo> realmGet$top_list();
    public void realmSet$headers(RealmList<com.dalretec.modellib.data.model.RecentHeaderInfo> value);
    public void realmSet$top_list(RealmList<com.dalretec.modellib.data.model.RecentTopInfo> value);
}
