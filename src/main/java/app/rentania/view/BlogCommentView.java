/*
 * View contract reporting comment loading as a list, an error string, or a separate empty state.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface BlogCommentView extends TipView {
    void showCommentError(String error);

    void showCommentList(List<BlogCommentInfo> list);

    void showEmpty();
}
