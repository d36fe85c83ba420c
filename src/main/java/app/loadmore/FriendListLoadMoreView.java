/*
 * Load-more footer for the com.chad adapter library. It names the layout to inflate and the ids of
 * the views shown while loading, after a failure and at the end of the list.
 */
package app.loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dalretec.apppublicmodule.R;

public final class FriendListLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.nim_friend_list_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
