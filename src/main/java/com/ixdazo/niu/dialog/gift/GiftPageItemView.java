/*
 * Paged gift grid that splits a gift list into pages of 8 and shows each page as a
 * GiftPagerItemRecyclerView inside a ViewPager with a circle indicator. bindGifts rebuilds the
 * pages, reusing existing page views where it can, and passes each one dataListener. Page views
 * report taps through onItemSelected, which forwards them to the outer SelectListener together
 * with pageIndex and the visible page. dataListener lets the page adapters report removed gifts,
 * which clears any selection that pointed at them and rebinds the remaining list.
 */
package com.ixdazo.niu.dialog.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.dalretec.modellib.data.model.gift.Gift;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物栏翻页视图
 */
public class GiftPageItemView extends BaseFrameView implements GiftPagerItemRecyclerView.ItemSelectListener {


    @BindView(R.id.pager_item)
    ViewPager pager_item;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    ViewPagerAdapter adapter;
    private List<Gift> gifts = new ArrayList<>();
    /**
     * Selection id from the last bindGifts call, reused when the view rebinds itself after gifts
     * are removed.
     */
    String selectedId;


    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    SelectListener selectListener;

    /**
     * Caller-supplied index echoed back in onGiftSelected; it is not a ViewPager position.
     */
    private int pageIndex;

    /**
     * Shared by every page adapter, so a removal reported by any page updates the whole gift list.
     */
    PageDataListener dataListener = new PageDataListener() {
        @Override
        public void onGiftsRemoved(List<Gift> removedGifts) {
            gifts.removeAll(removedGifts);
            List<String> removeBids = new ArrayList<>();
            for (Gift gift : removedGifts) {
                // Removed gifts are matched by their bid values, and only those are compared with
                // each page's selected id.
                removeBids.add(gift.realmGet$bid());
            }

            // The outer listener is told at most once, even if several pages had a removed gift
            // selected.
            boolean mustClearSelect = false;
            for (GiftPagerItemRecyclerView sub : (List<GiftPagerItemRecyclerView>) adapter.getViews()) {
                if (removeBids.contains(sub.getListAdapter().getSelectedId())) {
                    mustClearSelect = true;
                    break;
                }
            }
            if (mustClearSelect) {
                selectListener.onSelectionCleared();
            }
            // Rebinding with the shrunken list usually changes the page count, for example 9 gifts
            // minus 1 drop from 2 pages to 1.
            bindGifts(gifts, pageIndex, selectedId);
        }

        @Override
        public void onDataChanged() {
            // Only refreshes the existing page adapters; it does not repaginate.
            for (GiftPagerItemRecyclerView sub : (List<GiftPagerItemRecyclerView>) adapter.getViews()) {
                sub.getListAdapter().notifyDataSetChanged();
            }
        }
    };

    /**
     * 清空指定分页的选中状态
     */
    public void resetPage(int currentItem) {
        // The bounds check makes a call before the first bind, or with an index past the last
        // page, do nothing.
        if (adapter != null && adapter.getViews() != null &&
                adapter.getViews().size() > currentItem) {
            GiftPagerItemRecyclerView view = (GiftPagerItemRecyclerView) adapter.getViews().get(currentItem);
            view.clearSelectionHint();
        }
    }

    @Override
    public int getViewId() {
        return R.layout.dialog_gift_shop_pager_item;
    }

    @Override
    public void init() {
        super.init();
        // bindGifts dereferences this adapter, so init must run before the first bind.
        adapter = new ViewPagerAdapter();

    }

    /**
     * 显示分页
     *
     * @param gifts       礼物列表
     */
    public GiftPageItemView bindGifts(List<Gift> gifts, int pageIndex, String selectedId) {
        this.pageIndex = pageIndex;
        this.gifts = gifts;
        this.selectedId = selectedId;
        // With a null list the fields are still updated, but the pages already shown stay as they
        // are.
        if (gifts == null) {
            return this;
        }
        //一页放置8个礼物
        int pageSize = 8;
        int startIndex = 0;
        List<List<Gift>> pages = new ArrayList<>();
        // Example: 19 gifts give the slices [0,8), [8,16) and [16,19), which makes 3 pages, and an
        // empty list gives none.
        while (startIndex < gifts.size()) {
            int endIndex = startIndex + pageSize;
            if (endIndex >= gifts.size()) {
                endIndex = gifts.size();
            }
            // subList returns a view backed by gifts, not a copy.
            List<Gift> page = gifts.subList(startIndex, endIndex);
            pages.add(page);

            startIndex += pageSize;
        }
        if (adapter.getViews() != null && adapter.getViews().size() > 0) {
            // With an unchanged page count each existing page is rebound in place and the adapter
            // is left untouched.
            if (pages.size() == adapter.getViews().size()) {
                for (int i = 0; i < pages.size(); i++) {
                    GiftPagerItemRecyclerView giftPagerItem = (GiftPagerItemRecyclerView) adapter.getViews().get(i);
                    giftPagerItem.bindGifts(pages.get(i), selectedId,
                            dataListener);
                }
            } else {
                // Views whose index is at or above the new page count are not carried into the new
                // list.
                List<View> pageViews = new ArrayList<>();
                for (int i = 0; i < pages.size(); i++) {
                    // Reuses existing views by index and creates new ones when the new page count
                    // is larger than the old one.
                    GiftPagerItemRecyclerView giftPagerItemRecyclerView;
                    if (i < adapter.getViews().size()) {
                        giftPagerItemRecyclerView = (GiftPagerItemRecyclerView) adapter.getViews().get(i);
                    } else {
                        giftPagerItemRecyclerView = new GiftPagerItemRecyclerView(getContext());
                        giftPagerItemRecyclerView.setItemSelectListener(this);
                    }
                    giftPagerItemRecyclerView.bindGifts(pages.get(i), selectedId,
                            dataListener);
                    pageViews.add(giftPagerItemRecyclerView);
                }
                // The pager already holds this adapter from the first bind, so only its data is
                // replaced.
                adapter.setData(pageViews, null);
            }

        } else {
            // This path covers the first bind and any bind made while the adapter has no views.
            List<View> pageViews = new ArrayList<>();

            for (int i = 0; i < pages.size(); i++) {
                GiftPagerItemRecyclerView giftPagerItem = new GiftPagerItemRecyclerView(getContext());
                giftPagerItem.bindGifts(pages.get(i), selectedId,
                        dataListener);
                giftPagerItem.setItemSelectListener(this);
                pageViews.add(giftPagerItem);
            }
            adapter.setData(pageViews, null);
            // The adapter and indicator are attached only on this path, so later binds reuse the
            // same pager setup.
            pager_item.setAdapter(adapter);
            indicator.setViewPager(pager_item);
        }
        return this;
    }


    public GiftPageItemView(@NonNull Context context) {
        super(context);
    }

    public GiftPageItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftPageItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onItemSelected(Gift gift) {
        if (selectListener != null) {
            // pageIndex is the value the caller passed to bindGifts, and getCurrentItem is the
            // page the user is looking at.
            selectListener.onGiftSelected(gift, pageIndex, pager_item.getCurrentItem());
        }
    }

    public interface SelectListener {
        void onGiftSelected(Gift gift, int pageIndex, int pagerIndex);

        void onSelectionCleared();
    }

    public interface PageDataListener {
        void onGiftsRemoved(List<Gift> removedGifts);

        void onDataChanged();
    }
}
