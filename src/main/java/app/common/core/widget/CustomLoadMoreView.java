package app.common.core.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dalretec.apppublicmodule.R;

/**
 * Load-more footer of the dialog lists, with the same loading, failed and ended rows as the
 * friend list.
 */
public class CustomLoadMoreView extends LoadMoreView {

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
