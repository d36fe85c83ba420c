/*
 * Shows report reasons as tappable text chips in a RecyclerView and keeps at most one of them
 * selected. Each tap restyles only the tapped chip and updates the selection. It then passes the
 * position and view to the registered listener, which is left to reset the chip that was selected
 * before.
 */
package com.ixdazo.niu.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.open.ad.R;
import com.dalretec.modellib.data.model.ReportReason;

import java.util.ArrayList;
import java.util.List;

public class ReportContentAdapter extends RecyclerView.Adapter<ReportContentAdapter.ViewHolder> {
    public Context context;
    public OnItemClickListener2 onItemClickListener;
    public List<ReportReason> reasons;
    /**
     * Holds zero or one reason; getSelected returns this same live list.
     */
    public List<ReportReason> selectedReasons = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(2131297013);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int i, View view);
    }

    public ReportContentAdapter(Context context, List<ReportReason> list) {
        this.context = context;
        this.reasons = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return this.reasons == null ? 0 : this.reasons.size();
    }

    public List<ReportReason> getSelected() {
        return this.selectedReasons;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        viewHolder.textView.setText(this.reasons.get(i).content);
        // The click handler is attached only if a listener was set before this row is bound.
        if (this.onItemClickListener != null) {
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the selected reason clears it, otherwise it becomes the only selection
                    if (ReportContentAdapter.this.selectedReasons.contains(ReportContentAdapter.this.reasons.get(i))) {
                        // Clearing removes the only entry, and the tapped chip goes back to its
                        // unselected colours.
                        ReportContentAdapter.this.selectedReasons.clear();
                        viewHolder.textView.setTextColor(ReportContentAdapter.this.context.getResources().getColor(2131099978));
                        viewHolder.textView.setBackground(ReportContentAdapter.this.context.getResources().getDrawable(2131231884));
                    } else {
                        viewHolder.textView.setTextColor(ReportContentAdapter.this.context.getResources().getColor(R.color.white));
                        viewHolder.textView.setBackground(ReportContentAdapter.this.context.getResources().getDrawable(2131231883));
                        // The list is cleared before adding, so the new chip replaces the old
                        // selection instead of joining it.
                        ReportContentAdapter.this.selectedReasons.clear();
                        ReportContentAdapter.this.selectedReasons.add(ReportContentAdapter.this.reasons.get(i));
                    }
                    // Called after the selection has changed, so the listener sees the new state.
                    ReportContentAdapter.this.onItemClickListener.onItemClick(i, view);
                }
            });
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with no parent view.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(2131493215, null));
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener = onItemClickListener2;
    }
}
