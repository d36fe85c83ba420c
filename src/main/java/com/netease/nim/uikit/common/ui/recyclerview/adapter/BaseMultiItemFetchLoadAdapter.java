package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for several item types. Each type maps to a layout and a RecyclerViewHolder class,
 * registered through addItemType before any item of that type is shown.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected Context mContext;

    protected final RecyclerView mRecyclerView;

    protected List<T> mData;

    private final SparseArray<Integer> layouts = new SparseArray<>();

    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();

    private boolean isScrolling;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.mRecyclerView = recyclerView;
        this.mContext = recyclerView.getContext();
        // Null data becomes an empty list. A list that is passed in is used as is, so later
        // appends modify the caller's list.
        this.mData = data == null ? new ArrayList<T>() : data;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Passed to convert() as isScrolling. It is true while dragging or settling and
                // false only when idle.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    protected abstract int getViewType(T data);

    protected abstract String getItemKey(T item);

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public LinearLayout getHeaderLayout() {
        return null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void appendData(List<T> data) {
        int start = mData.size();
        // A null list throws here. The inserted range starts at the old size, so with 10 items and
        // 3 appended, positions 10 to 12 are notified.
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public void fetchMoreComplete(List<T> data) {
        // Fetched items go to the front, so every existing position shifts up by data.size().
        mData.addAll(0, data);
        notifyItemRangeInserted(0, data.size());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must have been registered with addItemType; otherwise the layout is null and
        // inflation fails.
        Integer layout = layouts.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        K holder = createBaseViewHolder(view);
        Class<? extends RecyclerViewHolder> cls = holderClasses.get(viewType);
        // Each view holder gets its own helper instance, and convert and onViewRecycled go through
        // it.
        holder.recyclerViewHolder = newHolder(cls);
        return holder;
    }

    /**
     * Uses the first declared constructor whose single parameter accepts this adapter. Any failure
     * while invoking it is rethrown as IllegalStateException.
     */
    private RecyclerViewHolder newHolder(Class<? extends RecyclerViewHolder> cls) {
        for (Constructor<?> c : cls.getDeclaredConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            if (types.length == 1 && types[0].isInstance(this)) {
                try {
                    // Allows private or nested helper classes to be instantiated.
                    c.setAccessible(true);
                    return (RecyclerViewHolder) c.newInstance(this);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no adapter constructor in " + cls);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.recyclerViewHolder.convert(holder, mData.get(position), position, isScrolling);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull K holder) {
        if (holder.recyclerViewHolder != null) {
            holder.recyclerViewHolder.onViewRecycled(holder);
        }
    }
}
