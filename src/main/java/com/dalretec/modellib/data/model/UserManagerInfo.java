/*
 * Management flags for a user, read from JSON and stored with Realm. All three are ints and become
 * 0 when their keys are missing.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserManagerInfo extends RealmObject{
    @SerializedName("isadmin")
    public int isadmin;
    @SerializedName("freeze_action")
    public int freeze_action;
    @SerializedName("freeze_user")
    public int freeze_user;
}
