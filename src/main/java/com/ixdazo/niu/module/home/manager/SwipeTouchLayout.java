/*
 * Clips its children to a rounded rectangle with 8 dp corners and takes over a touch gesture once
 * the finger moves past the touch slop, forwarding the gesture to an OnSwipeTouchListener.
 * onInterceptTouchEvent records the down point, reports swipe start and decides when to steal the
 * stream. onTouchEvent then reports each move and the final up. isSwiping links the two methods,
 * so once a gesture is claimed it stays claimed until the next down.
 */
package com.ixdazo.niu.module.home.manager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.util.ScreenUtil;

import io.reactivex.annotations.Nullable;

public class SwipeTouchLayout extends FrameLayout {

   /**
    * True from the move that crosses the slop until the next down, so later moves are intercepted
    * without measuring the distance again.
    */
   public boolean isSwiping;
   public float downX;
   public float downY;

   public OnSwipeTouchListener swipeTouchListener;

   public SwipeTouchLayout(@NonNull Context context) {
      super(context);
   }

   public SwipeTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
   }

   public SwipeTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public void dispatchDraw(Canvas canvas) {
      // The path is rebuilt on every draw from the measured size, so the clip follows size
      // changes. API 28 and above use the single-argument call, and older versions pass INTERSECT
      // explicitly for the same clip.
      Path clipPath = new Path();
      clipPath.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), ScreenUtil.dpToPx(getContext(), 8.0F), ScreenUtil.dpToPx(getContext(), 8.0F), Path.Direction.CW);
      if (Build.VERSION.SDK_INT >= 28) {
         canvas.clipPath(clipPath);
      } else {
         canvas.clipPath(clipPath, Region.Op.INTERSECT);
      }
      super.dispatchDraw(canvas);
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {

      // The default result is ignored; the switch below makes the decision.
      super.onInterceptTouchEvent(event);
      switch (event.getAction()) {
         case MotionEvent.ACTION_MOVE:
            float moveX = event.getX() - downX;
            float moveY = event.getY() - downY;
            // Straight-line distance from the down point, e.g. offsets of 6 and 8 give 10, which
            // is compared with the slop.
            double moveOffset = Math.sqrt(moveX * moveX + moveY * moveY);
            if (isSwiping || Math.abs(moveOffset) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
               isSwiping = true;
               // Returning true takes the rest of the stream away from the children, so later
               // events arrive in onTouchEvent.
               return true;
            }

            break;
         case MotionEvent.ACTION_DOWN:
            // Down is never intercepted, so children can still receive taps; the swipe state and
            // origin are reset for each gesture.
            isSwiping = false;
            downX = event.getX();
            downY = event.getY();
            if (swipeTouchListener != null) {
               swipeTouchListener.onSwipeStart(event);
            }
            break;
         case MotionEvent.ACTION_UP:
            // An up is intercepted only after a swipe, so taps still reach the children as clicks.
            return isSwiping;
      }
      return false;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {

      switch (event.getAction()) {
         case MotionEvent.ACTION_MOVE: {
            if (swipeTouchListener != null) {
               swipeTouchListener.onSwipeMove(this, event);
            }
            // Every move event that reaches this method is consumed.
            return true;
         }
         case MotionEvent.ACTION_UP:
            if (swipeTouchListener != null) {
               swipeTouchListener.onSwipeEnd(event);
            }
            // The end callback fires on every up handled here, and the return value reflects
            // whether a swipe took place.
            return isSwiping;
      }
      // Down, cancel and other actions fall through to the default FrameLayout handling.
      return super.onTouchEvent(event);
   }

   public void setSwipeTouchListener(OnSwipeTouchListener swipeTouchListener) {
      this.swipeTouchListener = swipeTouchListener;
   }

   /**
    * Receives start on down, then each move after the takeover, then end on up.
    */
   public interface OnSwipeTouchListener {
      void onSwipeStart(MotionEvent e);

      void onSwipeMove(View view, MotionEvent event);

      void onSwipeEnd(MotionEvent e);
   }

}
