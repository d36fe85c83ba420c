/*
 * A linear layout manager whose smooth scrolls run at the speed held in the public scrollSpeed
 * field.
 */
package com.ixdazo.niu.adapter;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** 自定义线性管理器 可调节滚动速度 */
public class ScollLinearLayoutManager extends LinearLayoutManager {

  /**
   * Milliseconds per dp, because it is divided by screen density: 1.0 at density 3.0 gives about
   * 0.33 ms per pixel, and larger values scroll more slowly.
   */
  public float scrollSpeed;

  @Override
  public void smoothScrollToPosition(
      RecyclerView recyclerView, RecyclerView.State state, final int position) {
    LinearSmoothScroller linearSmoothScroller =
        new LinearSmoothScroller(recyclerView.getContext()) {
          @Override
          public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return scrollSpeed / displayMetrics.density;
          }

          @Override
          public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates the direction to the manager, which tells the scroller which way to move
            // toward the target.
            return ScollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
          }
        };
    linearSmoothScroller.setTargetPosition(position);
    startSmoothScroll(linearSmoothScroller);
  }

  protected ScollLinearLayoutManager() {
    super(null);
  }
}
