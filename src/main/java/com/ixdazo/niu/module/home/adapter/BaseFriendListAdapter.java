/*
 * Common base for adapters that bind Friend items into rows; it passes layout ID 0 to the
 * superclass rather than naming an item layout.
 */
package com.ixdazo.niu.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.Friend;

abstract public class BaseFriendListAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {

    protected BaseFriendListAdapter() {
        super(0);
    }

}
