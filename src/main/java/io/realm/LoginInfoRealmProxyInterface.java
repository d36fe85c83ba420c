package io.realm;

/**
 * Accessors for each stored field. _id, setinfo and gender are ints, sysinit is a model reference,
 * and the rest are Strings.
 */
public interface LoginInfoRealmProxyInterface {
    public int realmGet$_id();
    public String realmGet$userid();
    public String realmGet$username();
    public String realmGet$password();
    public String realmGet$token();
    public String realmGet$mobile();
    public String realmGet$imtoken();
    public String realmGet$ftoken();
    public int realmGet$setinfo();
    /**
     * sysinit is typed as the InitConfig model, so it links to another object type instead of
     * holding a plain value.
     */
    public com.dalretec.modellib.data.model.InitConfig realmGet$sysinit();
    public int realmGet$gender();
    public void realmSet$_id(int value);
    public void realmSet$userid(String value);
    public void realmSet$username(String value);
    public void realmSet$password(String value);
    public void realmSet$token(String value);
    public void realmSet$mobile(String value);
    public void realmSet$imtoken(String value);
    public void realmSet$ftoken(String value);
    public void realmSet$setinfo(int value);
    public void realmSet$sysinit(com.dalretec.modellib.data.model.InitConfig value);
    public void realmSet$gender(int value);
}
