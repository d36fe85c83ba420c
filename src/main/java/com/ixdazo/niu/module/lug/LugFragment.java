/*
 * Hosts a two-tab pager of party lists, one for open sign-ups (type "all") and one for the user's
 * own parties (type "my_party"), plus a city filter and a button that opens the posting page. Each
 * page is a LugListFragment created with its tab's type and the city current at creation time.
 * Picking a city updates the label and pushes the new city to every page already created, which
 * uses it on its next load. The tab strip and pager are linked both ways, so swiping and tapping
 * stay in step.
 */
package com.ixdazo.niu.module.lug;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.android.material.tabs.TabLayout;
import com.ixdazo.niu.base.BaseMainFragment;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.pagerfragment.RealVisibleOnPageChangeListener;
import com.dalretec.modellib.data.model.InitConfig_Tab;

import app.navigation.IntentNavigator;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LugFragment extends BaseMainFragment implements TabLayout.OnTabSelectedListener, OnAddressPickedListener {
    @BindView(R.id.btn_send)
    public ImageView btn_send;
    @BindView(com.netease.nim.demo.R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(com.netease.nim.demo.R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.choose_city_tv)
    public TextView choose_city_tv;
    public List<InitConfig_Tab> tabs = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;
    public int currentPosition;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_lug1;
    }

    @Override
    public void init() {

    }
    /**
     * City filter sent to the list pages. It starts as the nationwide default and is replaced by
     * the city picked in the address wheel.
     */
    public String city= "全国";
    /**
     * Reads the china_address.json asset into one string, appending lines with their line breaks
     * removed. Any IOException while opening or reading returns an empty string instead.
     */
    public final String loadChinaAddressJson() {
        StringBuilder json = new StringBuilder();
        AssetManager asset = getActivity().getAssets();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(asset.open("china_address.json")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
        } catch (IOException ignore) {
            return "";
        }
        return json.toString();
    }

    //选择地区
    public void showAddressPicker() {
        AddressPicker picker = new AddressPicker(getActivity());
        picker.setAddressMode(1);
        picker.setOnAddressPickedListener(this);

        AddressJsonParser parser = new AddressJsonParser();
        String json = loadChinaAddressJson();
        // An empty or unreadable asset gives the picker an empty province list instead of handing
        // an empty string to the parser.
        List<ProvinceEntity> data = TextUtils.isEmpty(json) ? new ArrayList<ProvinceEntity>() :
                parser.parseData(json);
        picker.onAddressReceived(data);

        // While the wheels move, the title shows the current province, city and county names
        // joined with no separator.
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object province, Object city, Object county) {
                picker.getTitleView().setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(province),
                        picker.getSecondWheelView().formatItem(city), picker.getThirdWheelView().formatItem(county)));
            }
        });
        picker.show();
    }


    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        // The order of this list sets both tab order and page order, so index 0 is the sign-up
        // list and index 1 the user's own list.
        InitConfig_Tab all = new InitConfig_Tab();
        all.realmSet$title("报名聚会");
        all.realmSet$name("all");
        InitConfig_Tab my = new InitConfig_Tab();
        my.realmSet$title("我的聚会");
        my.realmSet$name("my_party");
        tabs.add(all);
        tabs.add(my);

        pagerAdapter = new TabPagerAdapter();
        pagerAdapter.setData(tabs);
        viewPager.setAdapter(pagerAdapter);
        // Records the selected page index. super is called first so the base listener's own page
        // handling still runs.
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(pagerAdapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
            }
        });
        setTabView();
        tabLayout.addOnTabSelectedListener(this);
        // These two listeners link strip and pager: a swipe selects the matching tab, and a tab
        // tap moves the pager to that page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               IntentNavigator.openPostingGatherings(getActivity());
            }
        });
        choose_city_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddressPicker();
            }
        });
    }

    /**
     * Adds one custom-view tab per entry, in list order, so tab i matches pager page i. It runs
     * once from initView, after the pager adapter has the same list.
     */
    public final void setTabView() {
        if (tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = getLayoutInflater().inflate(R.layout.item_lug_tab, null);
            tab.setCustomView(view);
            TextView tv_title = view.findViewById(R.id.tab_title);
            tv_title.setText(tabs.get(i).realmGet$title());
            tabLayout.addTab(tab);
        }
    }



    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    public class TabPagerAdapter extends BaseFragmentPagerAdapter<InitConfig_Tab> {
        public TabPagerAdapter() {
            super(getActivity(), getChildFragmentManager());
        }

        @Override
        public Fragment generateFragment(int position, InitConfig_Tab data) {
            // Only position 0 is flagged as the first page when its list fragment is created.
            boolean isFirstPage = position == 0;
            Bundle bundle = new Bundle();
            bundle.putString("type",data.realmGet$name());
            // The city is copied when the page is created. Later picks reach existing pages
            // through setCity in onAddressPicked.
            bundle.putString("city",city);
            LugListFragment listFragment = BasePagerFragment.newInstance(mContext, LugListFragment.class, bundle, isFirstPage);
            return listFragment;
        }
    }
    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // Only the city level is kept and the province and county are ignored. The city entity
        // must be non-null here.
        this.city = city.getName();
        choose_city_tv.setText(this.city);
        // Every created page gets the new city, but it takes effect only on that page's next
        // refresh or load-more. A failed cast or lookup is printed and ends the loop.
        try {
            List<Fragment> mFragmentList = pagerAdapter.getmFragmentList();
            for (int i = 0; i < mFragmentList.size(); i++) {
                LugListFragment fragment = (LugListFragment) mFragmentList.get(i);
                fragment.setCity(this.city);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View getContentView() {
        return null;
    }
}
