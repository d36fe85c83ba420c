package io.realm;

/**
 * All ChatShellInfo fields are Strings except icon, which links an IconInfo. total_shell,
 * prizeShell and moreShell are typed String, so any arithmetic on them needs parsing first.
 */
public interface ChatShellInfoRealmProxyInterface {
    public String realmGet$image_url();
    public String realmGet$location_url();
    public String realmGet$text();
    public String realmGet$total_shell();
    public String realmGet$animMoreShell();
    public String realmGet$animMoreShellDesc();
    public String realmGet$prizeShell();
    public String realmGet$moreShell();
    public String realmGet$animPrizeShell();
    public com.dalretec.modellib.data.model.IconInfo realmGet$icon();
    public void realmSet$image_url(String value);
    public void realmSet$location_url(String value);
    public void realmSet$text(String value);
    public void realmSet$total_shell(String value);
    public void realmSet$animMoreShell(String value);
    public void realmSet$animMoreShellDesc(String value);
    public void realmSet$prizeShell(String value);
    public void realmSet$moreShell(String value);
    public void realmSet$animPrizeShell(String value);
    public void realmSet$icon(com.dalretec.modellib.data.model.IconInfo value);
}
