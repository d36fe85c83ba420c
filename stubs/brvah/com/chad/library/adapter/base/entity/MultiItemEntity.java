// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x's MultiItemEntity (2.9.x is not served on Maven Central): an item that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
