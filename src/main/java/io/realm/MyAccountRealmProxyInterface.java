package io.realm;

/**
 * Getter and setter pairs for ten fields. usemoney and minmoney are Strings, while jifen and gold
 * are ints. withdraw references MyAccount_Withdraw, whose proxy is MyAccount_WithdrawRealmProxy.
 */
public interface MyAccountRealmProxyInterface {
    public int realmGet$_id();
    public String realmGet$text();
    public String realmGet$coupon_text();
    public String realmGet$target();
    public String realmGet$usemoney();
    public String realmGet$minmoney();
    public int realmGet$jifen();
    public int realmGet$gold();
    public String realmGet$bound();
    public com.dalretec.modellib.data.model.MyAccount_Withdraw realmGet$withdraw();
    public void realmSet$_id(int value);
    public void realmSet$text(String value);
    public void realmSet$coupon_text(String value);
    public void realmSet$target(String value);
    public void realmSet$usemoney(String value);
    public void realmSet$minmoney(String value);
    public void realmSet$jifen(int value);
    public void realmSet$gold(int value);
    public void realmSet$bound(String value);
    public void realmSet$withdraw(com.dalretec.modellib.data.model.MyAccount_Withdraw value);
}
