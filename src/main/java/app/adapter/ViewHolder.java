/*
 * Holds one inflated row view and caches its child views by id. The holder stores itself as the
 * row's tag, so a recycled row gives back the same holder and its cached views.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {

    public final SparseArray<View> views;
    public final View itemView;

    public ViewHolder(Context context, int layoutId) {
        views = new SparseArray<>();
        itemView = LayoutInflater.from(context).inflate(layoutId, null);
        itemView.setTag(this);
    }

    public static ViewHolder from(Context context, View view, int layoutId) {
        if (view == null) {
            return new ViewHolder(context, layoutId);
        }
        // A recycled view is expected to carry, as its tag, the holder set in the constructor.
        return (ViewHolder) view.getTag();
    }

    public <T extends View> T findView(int viewId) {
        // A view found once is stored, so later calls for the same id skip findViewById.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getItemView() {
        return itemView;
    }

    public ViewHolder setText2(int viewId, String text) {
        TextView tv = findView(viewId);
        tv.setText(text);
        return this;
    }
}
