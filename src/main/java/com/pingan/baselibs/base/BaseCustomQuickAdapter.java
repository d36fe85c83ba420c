package com.pingan.baselibs.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCustomQuickAdapter<T, K extends BaseCustomQuickAdapter.MViewHolder> extends BaseQuickAdapter<T, K> {

    public static class MViewHolder extends BaseViewHolder {

        public List<Object> payloads = new ArrayList<>();

        public MViewHolder(View view) {
            super(view);
        }

        public List<Object> getPayloads() {
            return payloads;
        }
    }

    public BaseCustomQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        // Payloads are stored on the holder before the base bind, because the two-argument bind
        // does not pass them on. Subclasses read them through getPayloads.
        holder.payloads = payloads;
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected K createBaseViewHolder(View view) {
        // Unchecked cast: it only holds when K is MViewHolder itself. Otherwise a subclass must
        // override this method to build its own holder type.
        return (K) new MViewHolder(view);
    }
}
