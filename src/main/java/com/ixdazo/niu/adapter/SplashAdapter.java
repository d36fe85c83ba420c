/*
 * Supplies an effectively endless list of identical splash items that inflate a fixed layout and
 * bind no data.
 */
package com.ixdazo.niu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdazo.niu.R;

public class SplashAdapter extends RecyclerView.Adapter<SplashAdapter.ViewHolder> {
  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {}

  @Override
  public int getItemCount() {
    // Reports the largest int as the count so the list can keep scrolling, with every position
    // showing the same content.
    return Integer.MAX_VALUE;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ImageView ivImage = itemView.findViewById(R.id.iv_image);
    }
  }
}
