/*
 * Stretches a header view inside an AppBarLayout when the user drags down past the fully expanded
 * state, and snaps it back when the drag ends. onLayoutChild records the app bar and head heights.
 * onNestedPreScroll feeds touch scrolls into applyZoom, which turns the accumulated pull into a
 * scale of up to 2x and lowers the app bar bottom to match. onStopNestedScroll calls restoreZoom,
 * which animates back to scale 1 unless a fast upward fling cleared nestedScrolling, in which case
 * it resets at once.
 */
package com.ixdazo.niu.module.home.manager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.yunxin.nertc.nertcvideocall.R;

public class AppbarZoomBehavior extends AppBarLayout.Behavior {

   public View headView;

   /**
    * Current head scale, kept between 1 and 2 by applyZoom; restoreZoom starts its animation from
    * it.
    */
   public float scale;
   public int   headHeight;
   /**
    * Unzoomed app bar height, re-read on each layout; a bottom at or below this value means the
    * bar is not stretched.
    */
   public int   headerHeight;
   /**
    * Downward pull in pixels, capped at 500. Upward scrolling can push it below 0, which keeps
    * scale at 1 and makes restoreZoom do nothing.
    */
   public float pullDistance;
   public int   zoomBottom;

   /**
    * Set by every nested scroll start and cleared by a fast upward fling; it picks an animated or
    * an instant restore.
    */
   public boolean nestedScrolling;
   public ValueAnimator restoreAnimator;

   public AppbarZoomBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public final void initViews(AppBarLayout abl) {
      abl.setClipChildren(false);
      headerHeight = abl.getHeight();
      headView = abl.findViewById(R.id.iv_head);
      if (headView != null) {
         headHeight = headView.getHeight();
      }
   }

   /**
    * 触摸结束后，回弹动画
    */
   public final void restoreZoom(final AppBarLayout layout) {
      if (pullDistance > 0) {
         pullDistance = 0;
         if (nestedScrolling) {
            // Over 220 ms the bottom moves back linearly, e.g. with zoomBottom 400 and
            // headerHeight 300 it is at 350 halfway through.
            restoreAnimator = ValueAnimator.ofFloat(scale, 1f).setDuration(220);
            restoreAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
               @Override
               public void onAnimationUpdate(ValueAnimator animation) {
                  float scale = (float) animation.getAnimatedValue();
                  ViewCompat.setScaleX(headView, scale);
                  ViewCompat.setScaleY(headView, scale);
                  layout.setBottom((int) (zoomBottom - (zoomBottom - headerHeight) * animation.getAnimatedFraction()));
               }
            });
            restoreAnimator.start();
         } else {
            ViewCompat.setScaleX(headView, 1f);
            ViewCompat.setScaleY(headView, 1f);
            layout.setBottom(headerHeight);
         }
      }
   }

   @Override
   public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
      boolean result = super.onLayoutChild(parent, abl, layoutDirection);
      initViews(abl);
      return result;
   }

   @Override
   public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                 AppBarLayout child,
                                 View target,
                                 int dx,
                                 int dy,
                                 int[] consumed,
                                 int type) {

      // 下拉时放大head，放大状态下上滑时先消费滑动并缩小
      if (headView != null && child.getBottom() >= headerHeight && dy<0 && type == 0) {
         // A negative dy is a downward drag. Type 0 is a touch scroll, so flings never zoom, and
         // zooming only starts once the bar is fully expanded.
         applyZoom(child, dy);
      } else if (headView != null && child.getBottom() > headerHeight && dy>0 && type== 0) {
         // While the bar is stretched, all upward scroll is consumed so the list does not move
         // until the bottom is back at headerHeight.
         consumed[1] = dy;
         applyZoom(child, dy);
      } else {
         // Default app bar scrolling is held off while the restore animation runs, so the bar is
         // not moved under the animation.
         if (restoreAnimator == null || !restoreAnimator.isRunning()) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
         }
      }
   }


   @Override
   public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
      // Every nested scroll is accepted on any axis, and each new gesture turns the animated
      // restore back on.
      nestedScrolling = true;
      return true;
   }

   @Override
   public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
      // The zoom is reset before the default stop handling runs.
      restoreZoom(child);
      super.onStopNestedScroll(coordinatorLayout, child, target, type);
   }

   /**
    * 具体处理head放大的逻辑
    * 拉伸下拉过头的效果
    */
   public final void applyZoom(final AppBarLayout layout, int dy) {
      // A negative dy adds to the pull. For example, a pull of 250 gives scale 1.5, and with
      // headHeight 200 and headerHeight 300 the bottom becomes 300 + 100 * 0.5 = 350. At 500 the
      // scale reaches 2.
      pullDistance += -dy;
      pullDistance = Math.min(pullDistance, 500);
      // 最大放大两倍
      scale = Math.max(1f, 1 + pullDistance / 500);
      ViewCompat.setScaleX(headView, scale);
      ViewCompat.setScaleY(headView, scale);
      // 按放大比例调整bottom
      zoomBottom = headerHeight + (int) (headHeight / 2 * (scale - 1));
      layout.setBottom(zoomBottom);
   }

   /**
    * 向上快速滑动时，回弹不再使用动画
    */
   @Override
   public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
      // A velocity above 100 is a fast upward fling, so the next restore skips the animation.
      if (velocityY > 100) {
         nestedScrolling = false;
      }
      return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
   }
}
