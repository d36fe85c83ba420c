package com.ixdazo.niu.widget;

import android.content.Context;

/**
 * Flow layout of the profile facts (age, height, city ...) on the edit-profile screen.
 */
public class UserInfoLayoutManager extends MyLayoutManager {

    public final Context context;

    /**
     * The context is only stored. All layout comes from MyLayoutManager.
     */
    public UserInfoLayoutManager(Context context) {
        this.context = context;
    }
}
