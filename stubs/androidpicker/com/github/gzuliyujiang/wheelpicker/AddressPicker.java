// Stand-in for AndroidPicker WheelPicker's AddressPicker (not served on Maven Central): province, city and county wheels over a parsed address list.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import java.util.List;

public class AddressPicker extends ModalDialog {
    public static final int PROVINCE_CITY_COUNTY = 0;
    public static final int PROVINCE_CITY = 1;

    private LinkageWheelLayout wheelLayout;
    private OnAddressPickedListener onAddressPickedListener;
    private int addressMode = PROVINCE_CITY_COUNTY;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new LinkageWheelLayout(activity);
        return wheelLayout;
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    public void onAddressReceived(final List<ProvinceEntity> data) {
        getWheelLayout().setData(new LinkageWheelLayout.LinkageProvider() {
            @Override
            public List<?> provideFirstData() {
                return data;
            }

            @Override
            public List<?> linkageSecondData(int firstIndex) {
                return data.get(firstIndex).getCityList();
            }

            @Override
            public List<?> linkageThirdData(int firstIndex, int secondIndex) {
                return data.get(firstIndex).getCityList().get(secondIndex).getCountyList();
            }
        }, addressMode == PROVINCE_CITY_COUNTY);
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener != null) {
            ProvinceEntity province = getFirstWheelView().getCurrentItem();
            CityEntity city = getSecondWheelView().getCurrentItem();
            CountyEntity county = addressMode == PROVINCE_CITY_COUNTY ? getThirdWheelView().<CountyEntity>getCurrentItem() : null;
            onAddressPickedListener.onAddressPicked(province, city, county);
        }
    }

    public final LinkageWheelLayout getWheelLayout() {
        body();
        return wheelLayout;
    }

    public final WheelView getFirstWheelView() {
        return getWheelLayout().getFirstWheelView();
    }

    public final WheelView getSecondWheelView() {
        return getWheelLayout().getSecondWheelView();
    }

    public final WheelView getThirdWheelView() {
        return getWheelLayout().getThirdWheelView();
    }
}
