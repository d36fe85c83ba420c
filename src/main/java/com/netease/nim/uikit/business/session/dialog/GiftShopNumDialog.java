package com.netease.nim.uikit.business.session.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.adapter.GiftNumAdapter;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.gift.GiftNumInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that lists preset gift quantities.
 */
public class GiftShopNumDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {

    public static final int REQUEST_CODE = 2;

    /**
     * Parallel to TITLES, so both arrays must keep the same length and order. -1 marks the "other
     * quantity" row.
     */
    private static final int[] NUMS = {1314, 520, 188, 99, 66, 10, 1, -1};

    private static final String[] TITLES = {"一生一世", "我爱你", "要抱抱", "长长久久", "一切顺利", "十全十美", "一心一意", "其他数量"};

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift_shop_num;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void init() {
        View view = getView();
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        GiftNumAdapter adapter = new GiftNumAdapter();
        List<GiftNumInfo> data = new ArrayList<>();
        for (int i = 0; i < NUMS.length; i++) {
            GiftNumInfo info = new GiftNumInfo();
            info.num = NUMS[i];
            // Positive counts show the number as title and the phrase as description. For 520 that
            // is "520" / "我爱你". The -1 row shows only its title.
            info.numTitle = NUMS[i] > 0 ? String.valueOf(NUMS[i]) : TITLES[i];
            info.numDesc = NUMS[i] > 0 ? TITLES[i] : "";
            data.add(info);
        }
        adapter.setNewData(data);
        adapter.setOnItemClickListener(this);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftNumInfo info = (GiftNumInfo) adapter.getItem(position);
        if (info == null) {
            return;
        }
        // Returns the raw num under "data" with REQUEST_CODE 2. For the "other quantity" row this
        // is -1.
        setDialogResult(REQUEST_CODE, "data", info.num);
        dismiss();
    }
}
