/*
 * Callback for blog list focus refreshes and fragment scroll-state changes; serializable.
 */
package com.ixdazo.niu.module.blogs;

import java.io.Serializable;

public interface BlogListCallback extends Serializable {
    void onBlogFocusRefresh();

    /**
     * 列表 滚动状态监听
     */
    void onScrollStateChanged(BlogListFragment fragment, int newState);

}
