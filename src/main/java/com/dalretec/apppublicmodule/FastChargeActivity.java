/*
 * Shows a narrow, centered product picker for topping up a balance, fed by a JSON list in the
 * "data" intent extra. onCreate sizes the window, parses the list and builds a RecyclerView whose
 * footer holds a "more products" link and a pay button. Tapping a row marks it selected in the
 * adapter. Pay sends the selected product either to SelectChargeWayActivity or to the product's
 * target URI, then finishes. onNewIntent reparses the extras so a reused instance shows the new
 * list, and trackEvent records an open event and a submit event tagged by the caller's source.
 */
package com.dalretec.apppublicmodule;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dalretec.modellib.data.model.InitConfig_Product;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.util.JsonUtil;
import app.util.ScreenUtil;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

import java.util.List;

public class FastChargeActivity extends AppCompatActivity {

    public NewFastChargeListAdapter adapter;
    public List<InitConfig_Product> products;
    public String source;

    /**
     * eventId 0 is the open event and 1 is the submit event. Only an empty source or "detail" is
     * counted; a null or any other source records nothing.
     */
    public void trackEvent(int eventId) {
        if(eventId==0) {
            if ("".equals(source)) {
                UMengAgentUtil.addMobileClickAgent(this,"ChatPage_LackOfBalance");
            } else if ("detail".equals(source)) {
                UMengAgentUtil.addMobileClickAgent(this, "DetailsPage_LackOfBalance");
            }
        }else if(eventId==1){
            if ("".equals(source)) {
                UMengAgentUtil.addMobileClickAgent(this,"ChatPage_LackOfBalance_Submit");
            } else if ("detail".equals(source)) {
                UMengAgentUtil.addMobileClickAgent(this, "DetailsPage_LackOfBalance_Submit");
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getStringExtra(UMengAgentUtil.EVENT_TYPE);
        trackEvent(0);
        setContentView(R.layout.activity_fast_charge);

        findViewById(R.id.title).setVisibility(View.GONE);

        getWindow().setBackgroundDrawable(null);
        Window window = getWindow();
        getWindowManager();
        WindowManager.LayoutParams wp = window.getAttributes();
        // The window width is 80% of the screen; for example, 1080 px gives 864 px.
        wp.width = (int) (ScreenUtil.screenWidth * 0.8);
        wp.gravity = Gravity.CENTER;

        // An absent or unparseable list ends onCreate early, so adapter stays null and the list is
        // never built.
        if (loadProducts()) return;

        RecyclerView rv_product = findViewById(R.id.rv_product);
        rv_product.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration
                = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // A shape with only a height and no color draws as blank space between rows.
        GradientDrawable div = new GradientDrawable();
        div.setSize(0, getResources().getDimensionPixelSize(R.dimen.space_10));
        dividerItemDecoration.setDrawable(div);
        rv_product.addItemDecoration(dividerItemDecoration);

        adapter = new NewFastChargeListAdapter();
        rv_product.setAdapter(adapter);

        // The footer is added to the adapter, so the link and the pay button scroll below the last
        // product.
        View moreProductView = LayoutInflater.from(this).inflate(R.layout.footer_view_for_dialog_fast_charge, null);
        TextView tv_more_product = moreProductView.findViewById(R.id.tv_more_product);

        tv_more_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP returns to an existing ChargeCoinActivity in the task instead of
                // stacking another copy.
                startActivity(new Intent(FastChargeActivity.this, ChargeCoinActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });

        Button btn_pay = moreProductView.findViewById(R.id.btn_pay);
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // -1 means no row is selected yet, so the tap is ignored and the screen stays
                // open.
                if (adapter.getSelectedPosition()==-1) return;

                InitConfig_Product product = adapter.getItem(adapter.getSelectedPosition());

                trackEvent(1);

                // A product with no target goes to SelectChargeWayActivity as a Product; otherwise
                // its target is handled as a URI. Once past the selection check, the screen
                // finishes even when no router is available.
                if (product != null) {
                    if (TextUtils.isEmpty(product.target)) {
                        startActivity(new Intent(FastChargeActivity.this, SelectChargeWayActivity.class)
                                .putExtra("product", Product.from(product)));
                    } else {
                        AppRouter router = AppRouterProvider.getNavigator();
                        if (router != null) {
                            router.handleUri(FastChargeActivity.this, product.target);
                        }
                    }
                }
                finish();
            }
        });

        adapter.addFooterView(moreProductView);

        rv_product.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Uses the outer adapter field, not the listener's parameter of the same name.
               FastChargeActivity.this.adapter.setSelectedPosition(position);
            }
        });
        // The data is set last, after the footer and listeners are in place.
        adapter.setNewData(products);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before loadProducts, because loadProducts reads getIntent().
        setIntent(intent);
        if (loadProducts()) return;
        // adapter is null when the first load in onCreate failed; the new list is then parsed but
        // not shown.
        if (adapter != null) {
            adapter.setNewData(products);
        }
    }

    /**
     * Returns true on failure, telling the caller to stop. products holds the parsed list, or
     * null.
     */
    public final boolean loadProducts() {
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        products = JsonUtil.parseList(data, InitConfig_Product.class);
        if (products == null) return true;
        return false;
    }
}
