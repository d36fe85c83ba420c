/*
 * One page of the gift panel: a 4-column grid backed by GiftListAdapter, plus a hint line that
 * shows the tapped gift's tips. init builds the adapter and registers this view as its click
 * listener, and bindGifts then hands it a slice of gifts. A tap on a gift that is not already
 * selected updates the hint, notifies the ItemSelectListener and marks the gift as selected in the
 * adapter. Backpack gifts are identified by bid and all others by id.
 */
package com.ixdazo.niu.dialog.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.gift.Gift;

import java.util.List;

public class GiftPagerItemRecyclerView extends BaseFrameView implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    GiftListAdapter listAdapter;
    ItemSelectListener itemSelectListener;
    /**
     * Holds the adapter's selection from just before the latest accepted tap; "-1" means nothing
     * was recorded.
     */
    String selectedId = "-1";
    @BindView(R.id.tv_gift_hint)
    TextView tv_gift_hint;

    @Override
    public int getViewId() {
        return R.layout.dialog_gift_shop_pager_item_recyclerview;
    }

    public GiftPagerItemRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GiftPagerItemRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftPagerItemRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindGifts(List<Gift> subGifts, String selectedId, GiftPageItemView.PageDataListener dataListener) {
        // Binding before init has created the adapter does nothing.
        if (listAdapter != null) {
            listAdapter.setGifts(subGifts, selectedId, dataListener);
        }

    }

    public void clearSelectionHint() {
        // The hint and the selection are cleared only when the adapter's current selection differs
        // from the recorded previous one; otherwise nothing changes.
        if (!selectedId.equals(listAdapter.getSelectedId())) {
            tv_gift_hint.setText("");
            listAdapter.setSelectedId("-1");
        }
    }

    public GiftListAdapter getListAdapter() {
        return listAdapter;
    }

    @Override
    public void init() {
        super.init();
        listAdapter = new GiftListAdapter();
        // Four columns per row, so a full page of 8 gifts fills two rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        rv_list.setLayoutManager(manager);
        rv_list.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftListAdapter listAdapter = (GiftListAdapter) adapter;
        Gift gift = listAdapter.getItem(position);
        if (gift == null) {
            return;
        }
        // The gift type decides which identifier stands for the selection: bid for "backpack", id
        // otherwise.
        boolean gift_type_bag = "backpack".equals(gift.realmGet$gift_type());
        if (gift_type_bag) {
            // Tapping the gift that is already selected is ignored, so the listener does not fire
            // twice for it.
            if (listAdapter.getSelectedId().equals(gift.realmGet$bid())) {
                return;
            }
        } else {
            if (listAdapter.getSelectedId().equals(gift.realmGet$id())) {
                return;
            }
        }
        // The old selection is recorded before the adapter is switched to the new one.
        selectedId = listAdapter.getSelectedId();
        if (listAdapter.getItem(position) != null) {
            tv_gift_hint.setText(gift.realmGet$tips());
        }
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(listAdapter.getItem(position));
        }
        // The new selection is set last, after the listener has run, using the same identifier
        // kind chosen above.
        if (gift_type_bag) {
            listAdapter.setSelectedId(gift.realmGet$bid());
        } else {
            listAdapter.setSelectedId(gift.realmGet$id());
        }

    }


    public interface ItemSelectListener {
        void onItemSelected(Gift item);
    }
}
