/*
 * Realm container for a list of UserFlower entries cached through DbCacheManager. The static
 * helpers fetch the cached container, search it linearly by uid and write it back with
 * setFlowerInfo after a change; cascadeDelete removes the listed entries from Realm.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.db.CascadeDelete;
import com.dalretec.modellib.data.db.DbCacheManager;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Date;

public class FlowerPopInfo extends RealmObject implements CascadeDelete, Serializable {
    public RealmList<UserFlower> list;


    /**
     * Starts with an empty list so a fresh container can take entries at once, as saveUserFlower
     * does.
     */
    public FlowerPopInfo() {
        list = new RealmList<>();
    }

    public static UserFlower getEntityById(String uid) {
        FlowerPopInfo flowerInfo = DbCacheManager.getInstance().getFlowerInfo();
        if (flowerInfo != null) {
            RealmList<UserFlower> userFlowers = flowerInfo.list;
            for (UserFlower flower : userFlowers) {
                if (flower.uid.equals(uid)) {
                    return flower;
                }
            }
        }
        return null;
    }

    /**
     * Upserts by uid: a match gets entity's data copied in and the list keeps its size, otherwise
     * entity is appended; with no cached container, a new one holding only entity is stored.
     * Example: with uids a and b, saving b leaves two entries and saving c makes three.
     */
    public static void saveUserFlower(UserFlower entity) {
        FlowerPopInfo flowerInfo = DbCacheManager.getInstance().getFlowerInfo();
        if (flowerInfo != null) {
            RealmList<UserFlower> userFlowers = flowerInfo.list;
            for (UserFlower flower : userFlowers) {
                if (flower.uid.equals(entity.uid)) {
                    flower.copyData(entity);
                    DbCacheManager.getInstance().setFlowerInfo(flowerInfo);
                    return;
                }
            }
            flowerInfo.list.add(entity);
        } else {
            flowerInfo = new FlowerPopInfo();
            flowerInfo.list.add(entity);
        }
        DbCacheManager.getInstance().setFlowerInfo(flowerInfo);
    }

    @Override
    public void cascadeDelete() {
        if (list != null) {
            list.deleteAllFromRealm();
        }
    }

    /**
     * Removes only the first entry with this uid and returns at once, so the loop never continues
     * over the changed list; the entry is unlinked, not deleted from Realm.
     */
    public void removeUserFlower(String uid) {
        for (UserFlower flower : list) {
            if (flower.uid.equals(uid)) {
                list.remove(flower);
                return;
            }
        }
    }

    public static boolean isSameDay(long currentTime, Date date) {
        return false;
    }

}
