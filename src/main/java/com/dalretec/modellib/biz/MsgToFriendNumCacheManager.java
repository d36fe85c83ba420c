/*
 * Saves and reads MsgToFriendNumCache objects in DBManager's in-memory Realm, and looks them up by
 * userid.
 */
package com.dalretec.modellib.biz;

import androidx.annotation.NonNull;

import com.dalretec.modellib.data.db.DBManager;
import com.dalretec.modellib.data.model.MsgToFriendNumCache;

import io.realm.Realm;

/**
 * 操作系统消息通知的缓存对象的类
 *
 */
public class MsgToFriendNumCacheManager {

    /**
     * 保存系统消息通知
     *
     * @param msgToFriendNumCache 系统消息通知
     */
    public static void save(@NonNull final MsgToFriendNumCache msgToFriendNumCache) {
        // The write is asynchronous, so a get called right after may not see it yet.
        DBManager.getInMemoryRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // insertOrUpdate replaces a stored object that has the same primary key instead of
                // adding a duplicate.
                realm.insertOrUpdate(msgToFriendNumCache);
            }
        });
    }

    /**
     * 清除系统消息通知的缓存
     *
     * @param msgToFriendNumCache 系统消息通知
     */
    public static void clear(@NonNull MsgToFriendNumCache msgToFriendNumCache) {
        msgToFriendNumCache.cascadeDelete();
    }

    /**
     * 根据用户 id 获取对应的系统消息通知
     * @param userid 用户 id
     * @return 返回一个系统消息通知对象
     */
    public static MsgToFriendNumCache get(String userid){
        Realm rlm = DBManager.getInMemoryRealm();
        // Takes the first match for userid; when there is one, copyFromRealm returns a detached
        // copy that later writes do not change, and null is returned when nothing matches.
        MsgToFriendNumCache msgToFriendNumCache = rlm.where(MsgToFriendNumCache.class).equalTo("userid", userid).findFirst();
        if(msgToFriendNumCache != null){
            msgToFriendNumCache = rlm.copyFromRealm(msgToFriendNumCache);
        }
        return msgToFriendNumCache;
    }
}
