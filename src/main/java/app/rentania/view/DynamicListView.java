/*
 * View contract for a dynamic feed. The list arrives as a Realm RealmList. Separate callbacks
 * handle errors, a detail at a position, a bare position, an object at a position, a count and
 * banners.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.BlogBannerInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface DynamicListView extends TipView {
    void showDynamicError(String error);

    void showDynamicList(RealmList<DynamicModel> list);

    void showDynamicDetail(DynamicDetailModel model,int position);

    void showDynamicPosition(int position);

    /**
     * Typed as Object, so implementers must check the runtime type themselves.
     */
    void showDynamicObject(Object object, int position);

    void showDynamicCount(int count);

    void showBannerList(List<BlogBannerInfo> list);
}
