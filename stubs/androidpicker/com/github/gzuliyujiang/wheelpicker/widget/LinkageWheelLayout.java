// Stand-in for AndroidPicker WheelPicker's widget.LinkageWheelLayout (not served on Maven Central): three wheels where each level lists the children of the item chosen in the level before.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class LinkageWheelLayout extends BaseWheelLayout {
    public interface LinkageProvider {
        List<?> provideFirstData();

        List<?> linkageSecondData(int firstIndex);

        List<?> linkageThirdData(int firstIndex, int secondIndex);
    }

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        super(context);
        firstWheelView = addWheel();
        secondWheelView = addWheel();
        thirdWheelView = addWheel();
        WheelView.OnWheelChangedListener changed = new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (view == firstWheelView) {
                    secondWheelView.setData(secondData());
                }
                if (view != thirdWheelView) {
                    thirdWheelView.setData(thirdData());
                }
                notifySelected();
            }
        };
        firstWheelView.setOnWheelChangedListener(changed);
        secondWheelView.setOnWheelChangedListener(changed);
        thirdWheelView.setOnWheelChangedListener(changed);
    }

    public void setData(LinkageProvider provider, boolean showThird) {
        this.provider = provider;
        thirdWheelView.setVisibility(showThird ? View.VISIBLE : View.GONE);
        firstWheelView.setData(provider.provideFirstData());
        secondWheelView.setData(secondData());
        thirdWheelView.setData(thirdData());
        notifySelected();
    }

    private List<?> secondData() {
        return provider == null || firstWheelView.getData().isEmpty() ? new ArrayList<>() : provider.linkageSecondData(firstWheelView.getCurrentPosition());
    }

    private List<?> thirdData() {
        if (provider == null || secondWheelView.getData().isEmpty() || thirdWheelView.getVisibility() != View.VISIBLE) {
            return new ArrayList<>();
        }
        return provider.linkageThirdData(firstWheelView.getCurrentPosition(), secondWheelView.getCurrentPosition());
    }

    private void notifySelected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(), secondWheelView.getCurrentItem(), thirdWheelView.getCurrentItem());
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.onLinkageSelectedListener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
