/*
 * Sets up Realm storage in two parts: a persistent default database named rabbit.realm at schema
 * version 15, and a lazily created in-memory database held in a static field. The persistent
 * database has a migration that upgrades older on-disk schemas step by step. init must run before
 * any Realm.getDefaultInstance call elsewhere, because it initialises Realm with the context and
 * installs the default configuration. The migration is a chain of version checks. Each block adds
 * fields or classes and then moves oldVersion to the next version, so a file at version 2 or later
 * runs every later block in order.
 */
package com.dalretec.modellib.data.db;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class DBManager {
    /**
     * Created on the first call to getInMemoryRealm and never closed here. Closing every instance
     * of an in-memory Realm discards its data, so this open instance is what keeps stored friends
     * alive.
     */
    public static Realm inMemoryRealm;

    public static void init(Context context) {
        // Realm.init has to run before the RealmConfiguration below is built or any Realm is
        // opened.
        Realm.init(context);
        RealmMigration migration = new RealmMigration() {
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                RealmSchema schema = realm.getSchema();
                // A version 2 file goes up by one to 3, so it also falls into the next block. The
                // hasField checks let these additions be skipped when a column already exists.
                if (oldVersion == 2) {
                    //数据版本兼容
                    RealmObjectSchema info = schema.get("InitConfig");
                    if (!info.hasField("is_open_club")) {
                        info.addField("is_open_club", String.class);
                    }

                    RealmObjectSchema settings = schema.get("SystemSettings");
                    if (!settings.hasField("is_say_hello")) {
                        settings.addField("is_say_hello", String.class);
                    }
                    oldVersion++;
                }
                // Versions 3 and 4 need the same change and both land on 5. For example, a version
                // 3 file runs this block, then the 5, 6, 7 and later blocks in turn, until it ends
                // in the last block.
                if (oldVersion == 3 || oldVersion == 4) {
                    RealmObjectSchema friend = schema.get("Friend");
                    if (!friend.hasField("index_say_hello")) {
                        friend.addField("index_say_hello", String.class);
                    }
                    oldVersion = 5;
                }
                if (oldVersion == 5) {
                    RealmObjectSchema info = schema.get("UserInfo");
                    if (!info.hasField("is_pay")) {
                        info.addField("is_pay", String.class);
                    }
                    if (!info.hasField("index_say_hello")) {
                        info.addField("index_say_hello", String.class);
                    }
                    if (!info.hasField("guardian_icon_url")) {
                        // Adds a single-object link to the existing UserInfo_Guardian_Icon class
                        // rather than a plain column, so that class must already be in the schema.
                        info.addRealmObjectField("guardian_icon_url", schema.get("UserInfo_Guardian_Icon"));
                    }
                    oldVersion = 6;
                }
                if (oldVersion == 6) {
                    RealmObjectSchema friend = schema.get("Friend");
                    if (!friend.hasField("nickname_color")) {
                        friend.addField("nickname_color", String.class);
                    }

                    // From here on the additions are not guarded by hasField. Each block assumes
                    // the stored schema matches exactly the version it checks, because adding a
                    // column that already exists or creating a class that already exists is
                    // rejected by Realm.
                    RealmObjectSchema userTagSchema = schema.create("UserTag");
                    userTagSchema.addField("tag", String.class);
                    userTagSchema.addField("bg_color", String.class);
                    // The same UserTag schema backs the user_tags list in both Friend and
                    // UserInfo, so one class definition serves both.
                    friend.addRealmListField("user_tags", userTagSchema);

                    RealmObjectSchema info = schema.get("UserInfo");
                    if (!info.hasField("chat_rate_text")) {
                        info.addField("chat_rate_text", String.class);
                    }
                    // vip_tag is a list of the existing IconInfo class.
                    info.addRealmListField("vip_tag", schema.get("IconInfo"));
                    info.addRealmListField("user_tags", userTagSchema);

                    RealmObjectSchema noticeConfig = schema.create("NoticeConfig");
                    noticeConfig.addField("is_show", String.class);
                    noticeConfig.addField("msg_one", String.class);
                    noticeConfig.addField("msg_two", String.class);

                    RealmObjectSchema ext_info = schema.create("InitConfig_ExtInfo");
                    ext_info.addField("notice_url", String.class);

                    RealmObjectSchema beauty = schema.create("InitConfig_Beauty");
                    beauty.addField("tisdkkey", String.class);
                    beauty.addField("defaultSe", String.class);

                    // InitConfig gets object links to the three classes just created. They have to
                    // be created before these addRealmObjectField calls, since a link needs its
                    // target schema.
                    RealmObjectSchema initConfig = schema.get("InitConfig");
                    initConfig.addRealmObjectField("sys_notice", noticeConfig);
                    initConfig.addRealmObjectField("ext_info", ext_info);
                    initConfig.addRealmObjectField("beauty", beauty);
                    initConfig.addField("chat_btn", String.class);
                    initConfig.addField("chat_notice", String.class);
                    oldVersion = 7;
                }
                if (oldVersion == 7) {
                    RealmObjectSchema info = schema.get("InitConfig");
                    info.addField("face_analyze", String.class);
                    oldVersion = 8;
                }
                if (oldVersion == 8) {
                    RealmObjectSchema initConfig = schema.get("InitConfig");
                    initConfig.addField("hangup_not_income", String.class);
                    oldVersion = 9;
                }
                // Adds plain columns to several existing classes and creates the verification,
                // label and extension classes that UserInfo will link to.
                if(oldVersion == 9){
                    RealmObjectSchema dynamicRecord = schema.get("DynamicInfo");
                    dynamicRecord.addField("total",String.class);

                    RealmObjectSchema label = schema.get("LabelInfo");
                    label.addField("copy",String.class);

                    RealmObjectSchema menu = schema.get("MenuEntity");
                    menu.addField("id",String.class);
                    menu.addField("img_src",String.class);
                    menu.addField("img_link",String.class);
                    menu.addField("btn",String.class);

                    RealmObjectSchema guardstat = schema.get("UserInfo_Guardstat");
                    guardstat.addField("follows",String.class);
                    guardstat.addField("funs",String.class);

                    // Classes are created in dependency order: UserVerifyTagEntity before
                    // UserVerifyEntity, and LabelEntity before UserExtension, because each list
                    // field needs its target schema first.
                    RealmObjectSchema UserVerifyTagEntity = schema.create("UserVerifyTagEntity");
                    UserVerifyTagEntity.addField("url",String.class);
                    UserVerifyTagEntity.addField("desc",String.class);
                    // w and h are int columns, not strings like most columns in this migration.
                    UserVerifyTagEntity.addField("w",int.class);
                    UserVerifyTagEntity.addField("h",int.class);

                    RealmObjectSchema UserVerifyEntity = schema.create("UserVerifyEntity");
                    UserVerifyEntity.addField("target",String.class);
                    UserVerifyEntity.addRealmListField("tag",UserVerifyTagEntity);

                    RealmObjectSchema LabelEntity = schema.create("LabelEntity");
                    LabelEntity.addField("id",String.class);
                    LabelEntity.addField("name",String.class);


                    RealmObjectSchema userExtension = schema.create("UserExtension");
                    userExtension.addField("height",String.class);
                    userExtension.addField("weight",String.class);
                    userExtension.addField("profession",String.class);
                    // expects and hobby are both lists of the same LabelEntity class.
                    userExtension.addRealmListField("expects",LabelEntity);
                    userExtension.addRealmListField("hobby",LabelEntity);

                    RealmObjectSchema userInfo = schema.get("UserInfo");
                    // UserInfo links to the two classes built above as single objects.
                    userInfo.addRealmObjectField("extension",userExtension);
                    userInfo.addRealmObjectField("userVerifyEntity",UserVerifyEntity);
                    userInfo.addField("constellation",String.class);
                    userInfo.addField("online",int.class);

                    RealmObjectSchema friend = schema.get("Friend");
                    friend.addField("update_time",String.class);
                    friend.addField("extend_attr",String.class);

                    RealmObjectSchema initConfigTab = schema.get("InitConfig_Tab");
                    initConfigTab.addField("style",String.class);

                    oldVersion = 10;
                }
                // Versions 10 and 11 each add one string column to UserInfo.
                if(oldVersion == 10){
                    RealmObjectSchema userInfo = schema.get("UserInfo");
                    userInfo.addField("we_chat_status",String.class);
                    oldVersion = 11;
                }
                if(oldVersion == 11 ){
                    RealmObjectSchema userInfo = schema.get("UserInfo");
                    userInfo.addField("we_chat",String.class);
                    oldVersion = 12;
                }
                if(oldVersion == 12){
                    // Luckymarry is created first because InitConfig_Config links to it a few
                    // steps later.
                    RealmObjectSchema luckymarry = schema.create("Luckymarry");
                    luckymarry.addField("status", String.class);
                    luckymarry.addField("after_pop_up", String.class);

                    RealmObjectSchema config = schema.get("InitConfig_Config");
                    config.addRealmObjectField("luckymarry", luckymarry);
                    config.addField("fullscreen_time", int.class);

                    RealmObjectSchema info = schema.get("UserInfo");
                    // These four flags are int columns.
                    info.addField("open_we_chat",int.class);
                    info.addField("open_playlet", int.class);
                    info.addField("open_voice", int.class);
                    info.addField("open_party", int.class);
                    oldVersion = 13;

                }
                if (oldVersion == 13) {
                    // Adds numeric columns to the existing InitConfig_Config_Pron and
                    // InitConfig_Config classes.
                    RealmObjectSchema pron = schema.get("InitConfig_Config_Pron");
                    pron.addField("rate", int.class);
                    pron.addField("division", int.class);
                    pron.addField("second_rate", int.class);

                    RealmObjectSchema config = schema.get("InitConfig_Config");
                    config.addField("sayhelloimg", int.class);
                    oldVersion = 14;
                }
                // Final step of the chain. It creates ZXTeam and Prop_Mall and links each one from
                // InitConfig_Config as a single object.
                if (oldVersion == 14) {
                    //配置表改动
                    RealmObjectSchema conf = schema.get("InitConfig_Config");
                    //数据版本兼容
                    RealmObjectSchema zx = schema.create("ZXTeam");
                    // addField returns the same RealmObjectSchema, so the chained calls add every
                    // column to ZXTeam one after another.
                    zx.addField("icon", String.class).addField("href", String.class)
                            .addField("title", String.class).addField("status", String.class)
                            .addField("userid", String.class).addField("describe", String.class)
                            .addField("is_read",int.class);
                    conf.addRealmObjectField("message_top_menu", zx);

                    RealmObjectSchema prop_mall = schema.create("Prop_Mall");
                    prop_mall.addField("icon", String.class).addField("href", String.class)
                            .addField("title", String.class).addField("status", int.class);
                    conf.addRealmObjectField("prop_mall", prop_mall);
                }
            }
        };
        // 15 is the version that new files get and the target for migration. Raising it needs a
        // matching block above, or files at the old version get nothing added.
        RealmConfiguration dbConfig = new RealmConfiguration.Builder()
                .name("rabbit.realm")
                .schemaVersion(15)
                .migration(migration)
                .build();
        // From now on Realm.getDefaultInstance opens rabbit.realm with this migration.
        Realm.setDefaultConfiguration(dbConfig);
    }

    /**
     * Returns the same instance on every call after the first. inMem.realm has no schema version
     * or migration and starts empty in each process.
     */
    public static Realm getInMemoryRealm() {
        if (inMemoryRealm == null) {
            inMemoryRealm = Realm.getInstance(new RealmConfiguration.Builder()
                    .name("inMem.realm")
                    .inMemory()
                    .build());
        }
        return inMemoryRealm;
    }
}
