/*
 * View contract for news items, with a list callback, an error string callback and a detail
 * callback.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.dynamic.BlogNewsInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface BlogNewsView extends TipView {
    void showNewsError(String error);

    void showNewsList(List<BlogNewsInfo> list);

    /**
     * Pairs the loaded DynamicDetailModel with an int position supplied by the caller.
     */
    void showNewsDetail(DynamicDetailModel detailModel,int position);
}
