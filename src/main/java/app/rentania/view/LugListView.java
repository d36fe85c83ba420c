/*
 * View contract receiving a list of LugModel items on success, or an error string.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.dynamic.LugModel;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface LugListView extends TipView {
    void showLugList(List<LugModel> list);

    void showLugError(String error);
}
