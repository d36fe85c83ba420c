/*
 * Caches the logged-in user's login, profile and config in a process-wide singleton and mirrors
 * them in the default Realm. Getters return the cached field, or, when it is null, load the first
 * stored row as an unmanaged copy. Setters change the field at once and write to Realm in an
 * asynchronous transaction. setInitConfig and setUserInfo first call cascadeDelete on the old row.
 * Friends live only in DBManager's in-memory Realm, and flower pop data is read and written
 * directly without caching. loginOut clears the three fields and their tables together.
 */
package com.dalretec.modellib.data.db;

import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UserInfo;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * 数据库缓存
 */
public class DbCacheManager {
    /**
     * These three fields hold either an object passed to a setter or an unmanaged copy loaded by a
     * getter. They stay null until one of those fills them.
     */
    public UserInfo userInfo;
    public LoginInfo loginInfo;
    public InitConfig config;

    public static DbCacheManager instance;

    /**
     * Double-checked locking makes sure only the first caller creates the shared instance.
     */
    public static DbCacheManager getInstance() {
        if (instance == null) {
            synchronized (DbCacheManager.class) {
                if (instance == null) {
                    instance = new DbCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Called only from inside the async transactions of setLoginInfo and setUserInfo. It sets the
     * cached config and calls cascadeDelete on the first stored InitConfig. Then, for a non-null
     * value, it calls getIcons and inserts or updates it through its own default Realm.
     */
    private void updateInitConfig(final InitConfig initConfig) {
        config = initConfig;
        Realm db = Realm.getDefaultInstance();
        // This local shadows the field, so the field keeps the new initConfig assigned above.
        InitConfig config = db.where(InitConfig.class).findFirst();
        if (config != null) {
            config.cascadeDelete();
        }
        if (initConfig != null) {
            initConfig.getIcons();
            db.insertOrUpdate(initConfig);
        }
        db.close();
    }

    public InitConfig getInitConfig() {
        if (config == null) {
            Realm db = Realm.getDefaultInstance();
            // The local shadows the field, so the field is written through this.config.
            InitConfig config = db.where(InitConfig.class).findFirst();
            if (config != null) {
                // copyFromRealm gives an unmanaged copy that stays readable after db.close()
                // below. When no row is stored, the cache stays null and the next call queries
                // again.
                this.config = db.copyFromRealm(config);
            }
            db.close();
        }
        return config;
    }

    /**
     * Loads the config if it is not cached. The result is true only when a config exists and its
     * nested config has limited equal to 1. For example, limited 0 gives false, and a missing
     * config or missing nested config also gives false.
     */
    public boolean limited() {
        if (config == null) {
            getInitConfig();
        }
        if (config == null) {
            return false;
        }
        if (config.realmGet$config() == null) {
            return false;
        }
        return config.realmGet$config().realmGet$limited() == 1;
    }

    /**
     * Unlike limited, this never reads Realm. It returns true when no config is cached yet, and
     * false when the cached config has no nested config.
     */
    public boolean limited2() {
        if (config == null) {
            return true;
        }
        if (config == null) {
            return true;
        }
        if (config.realmGet$config() == null) {
            return false;
        }
        return config.realmGet$config().realmGet$limited() == 1;
    }

    /**
     * Same lazy load-and-copy pattern as getInitConfig, for the first stored LoginInfo.
     */
    public LoginInfo getLoginInfo() {
        if (loginInfo == null) {
            Realm db = Realm.getDefaultInstance();
            LoginInfo loginInfo = db.where(LoginInfo.class).findFirst();
            if (loginInfo != null) {
                this.loginInfo = db.copyFromRealm(loginInfo);
            }
            db.close();
        }
        return loginInfo;
    }

    /**
     * Same lazy load-and-copy pattern as getInitConfig, for the first stored UserInfo.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            Realm db = Realm.getDefaultInstance();
            UserInfo userInfo = db.where(UserInfo.class).findFirst();
            if (userInfo != null) {
                this.userInfo = db.copyFromRealm(userInfo);
            }
            db.close();
        }
        return userInfo;
    }

    /**
     * The cache changes at once, while the Realm write runs later on a background thread. A null
     * loginInfo is cached, but nothing is written.
     */
    public void setLoginInfo(final LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
        Realm db = Realm.getDefaultInstance();
        db.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (loginInfo == null) {
                    return;
                }
                // The login's sysinit replaces the stored InitConfig before the login itself is
                // saved.
                updateInitConfig(loginInfo.realmGet$sysinit());
                realm.insertOrUpdate(loginInfo);
            }
        });
        db.close();
    }

    /**
     * A null initConfig clears the cache and still calls cascadeDelete on the stored config, but
     * inserts nothing.
     */
    public void setInitConfig(final InitConfig initConfig) {
        config = initConfig;
        Realm db = Realm.getDefaultInstance();
        db.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                InitConfig config = realm.where(InitConfig.class).findFirst();
                if (config != null) {
                    config.cascadeDelete();
                }
                if (initConfig != null) {
                    initConfig.getIcons();
                    realm.insertOrUpdate(initConfig);
                }
            }
        });
        db.close();
    }

    /**
     * Replaces the stored UserInfo and, when initConfig is not null, the stored InitConfig in the
     * same async transaction. A null initConfig leaves the cached config untouched.
     */
    public void setUserInfo(final UserInfo userInfo, final InitConfig initConfig) {
        this.userInfo = userInfo;
        Realm db = Realm.getDefaultInstance();
        db.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserInfo info = realm.where(UserInfo.class).findFirst();
                if (info != null) {
                    info.cascadeDelete();
                }
                realm.insertOrUpdate(userInfo);
                if (initConfig != null) {
                    updateInitConfig(initConfig);
                }
            }
        });
        db.close();
    }

    /**
     * Runs synchronously on the in-memory Realm and calls cascadeDelete on every Friend whose
     * userid matches. If nothing matches, nothing changes.
     */
    public void deleteFriendInMemory(final String friendID) {
        Realm db = DBManager.getInMemoryRealm();
        db.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Friend> friends = realm.where(Friend.class).equalTo("userid", friendID).findAll();
                if (!friends.isEmpty()) {
                    for (Friend friend : friends) {
                        friend.cascadeDelete();
                    }
                }
            }
        });
    }

    public Friend getFriendInMemory(String friendID) {
        Realm db = DBManager.getInMemoryRealm();
        RealmResults<Friend> results = db.where(Friend.class).equalTo("userid", friendID).findAll();
        Friend target = null;
        if (!results.isEmpty()) {
            // When several rows share the userid, the last one in the results is returned.
            target = results.last();
        }
        if (target != null) {
            // The detached copy can be read and changed without a transaction on the in-memory
            // Realm.
            target = DBManager.getInMemoryRealm().copyFromRealm(target);
        }
        return target;
    }

    /**
     * Clears the three tables and the cached fields in one synchronous transaction, so the getters
     * afterwards find no rows and return null.
     */
    public void loginOut() {
        Realm db = Realm.getDefaultInstance();
        db.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(LoginInfo.class);
                realm.delete(UserInfo.class);
                realm.delete(InitConfig.class);
                loginInfo = null;
                userInfo = null;
                config = null;
            }
        });
        db.close();
    }

    /**
     * Not cached: each call reads the first stored row and returns an unmanaged copy, or null if
     * there is none.
     */
    public FlowerPopInfo getFlowerInfo() {
        Realm db = Realm.getDefaultInstance();
        FlowerPopInfo info = db.where(FlowerPopInfo.class).findFirst();
        FlowerPopInfo result = null;
        if (info != null) {
            result = db.copyFromRealm(info);
        }
        db.close();
        return result;
    }

    /**
     * With an existing row, it calls cascadeDelete on that row, deletes every FlowerPopInfo and
     * then inserts or updates. With no row it uses a plain insert.
     */
    public void setFlowerInfo(final FlowerPopInfo flowerPopInfo) {
        Realm db = Realm.getDefaultInstance();
        db.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                FlowerPopInfo info = realm.where(FlowerPopInfo.class).findFirst();
                if (info != null) {
                    info.cascadeDelete();
                    realm.delete(FlowerPopInfo.class);
                    realm.insertOrUpdate(flowerPopInfo);
                } else {
                    realm.insert(flowerPopInfo);
                }
            }
        });
        db.close();
    }
}
