/*
 * Lets the user pick a payment method for one Product passed in the intent and start payment.
 * initView builds the pay button and loading dialog. init reads the product, shows its title and
 * price, builds the list of pay ways and puts the button under that list as a footer. WeChat Pay
 * goes to WXPayEntryActivity with the product. Other ways place an order through PayBiz, and an
 * Alipay order with a signature is handed to AlipayHelper.
 */
package com.dalretec.apppublicmodule.module.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.Order;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.enumdata.PayWayEnum;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.util.ToastUtil;
import app.loading.LoadingDialog2;
import app.shared.core.pay.AlipayHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择付款方式
 */

public class SelectChargeWayActivity extends BaseActivity {

    @BindView(R.id.tv_coin)
    public TextView tvCoin;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.rcyclv_way)
    public RecyclerView rcyclvWay;

    /**
     * Read from the "product" extra; it stays null when the extra is missing, and the pay click
     * then does nothing.
     */
    public Product product;
    /**
     * Built in initView but used in init for its text and as the list footer, so init relies on
     * initView having run first.
     */
    public Button payButton;
    public PayWayAdapter wayAdapter;
    public LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_charge_way;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            product = (Product) intent.getSerializableExtra("product");
            if (product != null) {
                tvCoin.setText(product.title);
                tvMoney.setText(getString(R.string.format_price_text, product.priceText));
                // The same priceText goes into both the price line and the button label.
                payButton.setText(getString(R.string.format_confirm_pay, product.priceText));

                List<PayWayEnum> payWays = new ArrayList<>();
                // payModes is a comma list of labels; labels with no matching enum are skipped, so
                // "a,b,c" with b unknown gives two entries in that order.
                if (!TextUtils.isEmpty(product.payModes)) {
                    List<String> payEnums = Arrays.asList(product.payModes.split(","));
                    for (int i = 0; i < payEnums.size(); i++) {
                        PayWayEnum payway = PayWayEnum.getPayEnumByLabel(payEnums.get(i));
                        if (payway == null) continue;
                        payWays.add(payway);
                    }
                } else {
                    // With no payModes, WeChat and Alipay are offered, in that order.
                    payWays.add(PayWayEnum.WxPay);
                    payWays.add(PayWayEnum.AliPay);

                }

                wayAdapter = new PayWayAdapter(payWays);
                rcyclvWay.setAdapter(wayAdapter);
                rcyclvWay.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Selection is just an index; notifyDataSetChanged rebinds every row so
                        // the old check mark clears.
                        wayAdapter.setSelectedIndex(position);
                        wayAdapter.notifyDataSetChanged();
                    }
                });
                // The pay button becomes a footer, so it scrolls with the list of ways.
                wayAdapter.addFooterView(payButton);
            }
        }
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.charge_coin);

        loadingDialog = new LoadingDialog2(this);
        rcyclvWay.setLayoutManager(new LinearLayoutManager(this));
        rcyclvWay.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        payButton = new Button(this);
        payButton.setBackgroundResource(R.mipmap.bg_pay);
        payButton.setTextColor(Color.WHITE);
        payButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        payButton.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams payParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.pay_btn_height));
        payParams.setMargins(getResources().getDimensionPixelSize(R.dimen.pay_btn_left_margin),
                getResources().getDimensionPixelSize(R.dimen.pay_btn_top_margin),
                getResources().getDimensionPixelSize(R.dimen.pay_btn_left_margin), 0);
        payButton.setLayoutParams(payParams);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedIndex starts at 0, so the first listed way is preselected; the null
                // check covers an empty list.
                final PayWayEnum payWay = wayAdapter.getItem(wayAdapter.getSelectedIndex());
                if (product == null || payWay == null) {
                    return;
                }
                // WeChat Pay places no order here; the product goes to the WeChat entry screen.
                if (payWay == PayWayEnum.WxPay) {
                    startActivity(new Intent(SelectChargeWayActivity.this, WXPayEntryActivity.class).putExtra("product", product));
                } else {
                    loadingDialog.show();
                    // Only HwPay keeps its own label; every other non-WeChat way is ordered with
                    // the Alipay label.
                    String payLabel = payWay == PayWayEnum.HwPay ? PayWayEnum.HwPay.getPayLabel() : PayWayEnum.AliPay.getPayLabel();
                    PayBiz.order(product.id, payLabel, 1, null, null)
                            .subscribe(new BaseRespObserver<Order>() {
                                @Override
                                public void onSuccess(Order result) {
                                    loadingDialog.dismiss();

                                    // A null order just closes the dialog and leaves the screen
                                    // open.
                                    if (result == null) return;

                                    // Alipay starts only when the order carries a non-empty
                                    // signature.
                                    if (payWay == PayWayEnum.AliPay && !TextUtils.isEmpty(result.alipaySign)) {
                                        new AlipayHelper(SelectChargeWayActivity.this).pay(result.alipaySign);
                                    }
                                }

                                @Override
                                public void onError(String errMsg) {
                                    // Any order error dismisses the dialog, shows a failure toast
                                    // and closes the screen.
                                    loadingDialog.dismiss();
                                    ToastUtil.showToastRes(R.string.pay_failed);

                                    finish();
                                }
                            });
                }
            }
        });
    }

    public static class PayWayAdapter extends BaseQuickAdapter<PayWayEnum, BaseViewHolder> {

        /**
         * Index into the pay-way list; the list has no header, so this equals the adapter
         * position.
         */
        public int selectedIndex;

        public PayWayAdapter(List<PayWayEnum> datas) {
            super(R.layout.list_item_pay_way, datas);
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void convert(BaseViewHolder helper, PayWayEnum item) {
            // Each row shows the way's name and icon, and its checkbox is checked only when the
            // row position equals selectedIndex.
            helper
                    .setText(R.id.tv_title, item.getPayName())
                    .setImageResource(R.id.iv_ic, item.getPayRes())
                    .setChecked(R.id.cbx_pay, selectedIndex == helper.getAdapterPosition());
        }
    }
}
