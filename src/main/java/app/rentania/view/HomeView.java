/*
 * Home screen contract covering header tab values, a country flag, the first load of items,
 * banners, ranking and float ad, appended items, refresh state and errors.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.FloatAdInfo;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.home.BaseMultiItem;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface HomeView extends TipView {
    void showHomeTab(String countryIcon, String nickname, String headIcon,int onlineTotal);

    void showHomeFlag(String countryIcon,boolean isBackgroup);

    /**
     * Delivers all first-load data in one call, while showHomeItems takes only the extra items as
     * a list.
     */
    void showHomeData(List<BaseMultiItem> datas, List<BannerInfo> banners, List<Friend> rankList,FloatAdInfo floatAd);

    void showHomeItems(List<BaseMultiItem> moreDatas);

    void setHomeRefreshing(boolean isRefreshing);

    void showHomeError(String error);
}
