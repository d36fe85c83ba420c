package com.ixdazo.niu.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.VipBuyNoInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.google.android.material.tabs.TabLayout;
import com.ixdazo.niu.module.mine.adapter.VipActionAdapter;
import com.ixdazo.niu.module.mine.adapter.VipPriceAdapter;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import app.deeplink.UriRouter;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;

/**
 * VIP / nobility centre (/pay/nobility/index_v2): one tab per level with its packages and rights;
 * buying a package follows the package's target.
 */
public class VipCenterActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    public ImageView ivAvatar;
    public TextView tvName;
    public TextView tvSubTitle;
    public TabLayout tabLayout;
    public TextView tvRightTitle;
    public Button btnBuy;
    public final VipPriceAdapter priceAdapter = new VipPriceAdapter();
    public final VipActionAdapter actionAdapter = new VipActionAdapter();
    public VipBuyNoInfo vipInfo;
    public VipBuyNoInfo.TabListDTO.GoodListDTO selectedGood;

    @Override
    public View getContentView() {
        NestedScrollView scrollView = new NestedScrollView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtil.dpToPx(16);
        root.setPadding(padding, padding, padding, padding);
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        ivAvatar = new ImageView(this);
        header.addView(ivAvatar, new LinearLayout.LayoutParams(ScreenUtil.dpToPx(56), ScreenUtil.dpToPx(56)));
        LinearLayout names = new LinearLayout(this);
        names.setOrientation(LinearLayout.VERTICAL);
        names.setPadding(padding, 0, 0, 0);
        tvName = new TextView(this);
        tvName.setTextSize(16);
        names.addView(tvName);
        tvSubTitle = new TextView(this);
        names.addView(tvSubTitle);
        header.addView(names);
        root.addView(header);
        tabLayout = new TabLayout(this);
        root.addView(tabLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        RecyclerView rvPrice = new RecyclerView(this);
        rvPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPrice.setAdapter(priceAdapter);
        root.addView(rvPrice, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tvRightTitle = new TextView(this);
        tvRightTitle.setPadding(0, padding, 0, padding / 2);
        root.addView(tvRightTitle);
        RecyclerView rvAction = new RecyclerView(this);
        rvAction.setLayoutManager(new GridLayoutManager(this, 4));
        rvAction.setNestedScrollingEnabled(false);
        rvAction.setAdapter(actionAdapter);
        root.addView(rvAction, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        btnBuy = new Button(this);
        btnBuy.setText("立即开通");
        btnBuy.setOnClickListener(this);
        root.addView(btnBuy, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        scrollView.addView(root);
        return scrollView;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("贵族中心");
        tabLayout.addOnTabSelectedListener(this);
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectGood(position);
            }
        });
    }

    @Override
    public void init() {
        PayBiz.getVipBuyNoInfo().subscribe(new BaseRespObserver<VipBuyNoInfo>() {
            @Override
            public void onSuccess(VipBuyNoInfo data) {
                showVipInfo(data);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToastNoIcon(errorMsg);
            }
        });
    }

    public final void showVipInfo(VipBuyNoInfo info) {
        if (info == null || isFinishing()) {
            return;
        }
        vipInfo = info;
        if (info.userinfo != null) {
            GlideImageLoader.loadCircleImage(info.userinfo.avatar, ivAvatar);
            tvName.setText(info.userinfo.nickname);
            tvSubTitle.setText(info.userinfo.subTitle);
        }
        tabLayout.removeAllTabs();
        if (info.tabList == null) {
            return;
        }
        int selected = 0;
        for (int i = 0; i < info.tabList.size(); i++) {
            VipBuyNoInfo.TabListDTO tab = info.tabList.get(i);
            tabLayout.addTab(tabLayout.newTab().setText(tab.tabName), false);
            if ("1".equals(tab.defaultCheck)) {
                selected = i;
            }
        }
        TabLayout.Tab tab = tabLayout.getTabAt(selected);
        if (tab != null) {
            tab.select();
        }
    }

    public final void showTab(int position) {
        if (vipInfo == null || vipInfo.tabList == null || position >= vipInfo.tabList.size()) {
            return;
        }
        VipBuyNoInfo.TabListDTO tab = vipInfo.tabList.get(position);
        tvRightTitle.setText(tab.legalRightName);
        priceAdapter.setNewData(tab.goodList);
        actionAdapter.setNewData(tab.legalRightList);
        selectedGood = null;
        List<VipBuyNoInfo.TabListDTO.GoodListDTO> goods = tab.goodList;
        if (goods != null) {
            for (VipBuyNoInfo.TabListDTO.GoodListDTO good : goods) {
                if ("1".equals(good.checked)) {
                    selectedGood = good;
                }
            }
            if (selectedGood == null && !goods.isEmpty()) {
                selectGood(0);
            }
        }
    }

    public final void selectGood(int position) {
        List<VipBuyNoInfo.TabListDTO.GoodListDTO> goods = priceAdapter.getData();
        if (goods.get(position) == selectedGood) {
            return;
        }
        for (int i = 0; i < goods.size(); i++) {
            goods.get(i).checked = i == position ? "1" : "0";
        }
        selectedGood = goods.get(position);
        priceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v == btnBuy) {
            if (selectedGood == null || TextUtils.isEmpty(selectedGood.target)) {
                ToastUtil.showToastNoIcon("请选择开通套餐");
                return;
            }
            UriRouter.handleUri(this, selectedGood.target);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
