package io.realm;

/**
 * Accessor contract for InitConfig_Config. Every realmGet$ below has a realmSet$ of the same name
 * and type, so fields are added or removed in pairs.
 */
public interface InitConfig_ConfigRealmProxyInterface {
    public int realmGet$limited();
    public String realmGet$qq();
    public int realmGet$liveshow();
    public com.dalretec.modellib.data.model.ZXTeam realmGet$message_top_menu();
    public int realmGet$sayhelloimg();
    public com.dalretec.modellib.data.model.Prop_Mall realmGet$prop_mall();
    public com.dalretec.modellib.data.model.InitConfig_Config_Pron realmGet$pron();
    public com.dalretec.modellib.data.model.Luckymarry realmGet$luckymarry();
    /**
     * The only list-typed field. Its setter takes a RealmList, not a plain java.util.List.
     */
    public RealmList<com.dalretec.modellib.data.model.PartyGiftInfo> realmGet$party_gift();
    public int realmGet$party_status();
    public int realmGet$fullscreen_time();
    public String realmGet$livemode();
    public com.dalretec.modellib.data.model.InitConfig_Config_LiveModeSecondary realmGet$LiveSecondaryMode();
    public String realmGet$rentaNiaShow();
    public String realmGet$rentaNiaTips();
    /**
     * Setters follow the same order as the getters above. Keep the two lists in step when a field
     * changes.
     */
    public void realmSet$limited(int value);
    public void realmSet$qq(String value);
    public void realmSet$liveshow(int value);
    public void realmSet$message_top_menu(com.dalretec.modellib.data.model.ZXTeam value);
    public void realmSet$sayhelloimg(int value);
    public void realmSet$prop_mall(com.dalretec.modellib.data.model.Prop_Mall value);
    public void realmSet$pron(com.dalretec.modellib.data.model.InitConfig_Config_Pron value);
    public void realmSet$luckymarry(com.dalretec.modellib.data.model.Luckymarry value);
    public void realmSet$party_gift(RealmList<com.dalretec.modellib.data.model.PartyGiftInfo> value);
    public void realmSet$party_status(int value);
    public void realmSet$fullscreen_time(int value);
    public void realmSet$livemode(String value);
    public void realmSet$LiveSecondaryMode(com.dalretec.modellib.data.model.InitConfig_Config_LiveModeSecondary value);
    public void realmSet$rentaNiaShow(String value);
    public void realmSet$rentaNiaTips(String value);
}
