/*
 * Lets the user pick a city from a province, city and county wheel picker and type a detailed
 * address, then returns both to the caller. Each time the picker opens, the address data is read
 * from a bundled JSON asset, parsed and handed to the picker. The picked city is stored in the
 * city field and shown in cityView. Saving checks that both values are non-empty before setting
 * the result and finishing.
 */
package com.ixdazo.niu.module.lug;

import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.ixdazo.niu.R;
import com.pingan.baselibs.base.BaseActivity;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import app.util.ToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

//活动选择地点页面
public class SetAddressJuHuiActivity extends BaseActivity implements OnAddressPickedListener {
    public EditText addressInput;
    public TextView cityView;

    public String address;
    public String city;

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_address_juhui;
    }

    @Override
    public void init() {
        // cityView must already have been looked up by initView when this runs; otherwise this
        // call throws a NullPointerException.
        cityView.setOnClickListener(v -> showAddressPicker());
    }

    @Override
    public void initView() {
        setBack();
        setTitle("选择聚会地点");
        setTitleRightText("保存", v -> {
            // The address is read from the text box only when save is tapped, while city is set
            // only by onAddressPicked, so saving before any city is picked shows the toast and
            // keeps the page open.
            address = addressInput.getText().toString();
            if (TextUtils.isEmpty(city) || TextUtils.isEmpty(address)) {
                ToastUtil.showToastNoIcon("城市和详细地址不能为空哦");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("tag", "choose_address");
            intent.putExtra("city", city);
            intent.putExtra("address",address);
            // -1 is Activity.RESULT_OK, and the caller can tell this result apart from others by
            // the "tag" extra "choose_address".
            setResult(-1,intent);
            finish();
        });

        cityView = (TextView) findViewById(R.id.city);

        addressInput = (EditText)findViewById(R.id.address);
    }

    //从assets中读取省市地址数据
    public final String readAddressJson(){
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open("china_address.json")))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            return "";
        }
    }
    public void showAddressPicker(){
        final AddressPicker picker = new AddressPicker(this);
        picker.setAddressMode(1);
        picker.setOnAddressPickedListener((OnAddressPickedListener) this);
        AddressJsonParser addressRespond = new AddressJsonParser();
        String jsonData = readAddressJson();
        // An empty string from readAddressJson gives the picker an empty list instead of passing
        // it to the parser.
        picker.onAddressReceived(TextUtils.isEmpty(jsonData)
                ? new ArrayList<>()
                : addressRespond.parseData(jsonData));

        // As the wheels scroll, the picker title is rebuilt from the three current items joined
        // with no separator.
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                picker.getTitleView().setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(first), picker.getSecondWheelView().formatItem(second), picker.getThirdWheelView().formatItem(third)));
            }
        });

        picker.show();
    }

    @Override
    public void onAddressPicked(ProvinceEntity first, CityEntity second, CountyEntity third) {
        // Only the city name is kept; the province and county are dropped, and each new pick
        // overwrites the previous city.
        city = second.getName();
        cityView.setText(city);
    }

}
