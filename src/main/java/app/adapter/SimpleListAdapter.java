/*
 * Base ListView adapter for items that all use one layout: getView gets a recycled or fresh
 * ViewHolder for the layout and passes it, with the item, to the subclass's bindView. The layout
 * id is read from getLayoutId only inside getViewTypeCount, so getViewTypeCount must run before
 * getView.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class SimpleListAdapter<T> extends BaseAdapter {

    public List<T> items;
    public Context context;
    public int layoutId;

    public SimpleListAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows zero rows instead of failing.
        if (items != null && !items.isEmpty()) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract void bindView(ViewHolder holder, int pos, T item);

    /**
     * 获取页面的布局id
     */
    public abstract int getLayoutId();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = ViewHolder.from(context, convertView, layoutId);
        T t = getItem(position);
        bindView(vh, position, t);
        return vh.getItemView();
    }

    @Override
    public int getViewTypeCount() {
        layoutId = getLayoutId();
        return super.getViewTypeCount();
    }
}
