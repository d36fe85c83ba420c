package com.netease.nim.uikit.business.recent.qmui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an ItemTouchHelper that allows swiping only, in at most one direction per row, as chosen
 * by the callback.
 */
public class QMUIRVItemSwipeAction {

    public static final int SWIPE_NOTHING = 0;
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 2;

    private final boolean pressTimeControl;
    private final Callback callback;
    private final ItemTouchHelper touchHelper;

    public QMUIRVItemSwipeAction(boolean pressTimeControl, final Callback callback) {
        this.pressTimeControl = pressTimeControl;
        this.callback = callback;
        this.touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // The direction is asked for per holder. Any value other than SWIPE_LEFT or
                // SWIPE_RIGHT disables swiping for that row. Drag flags are always 0.
                int direction = callback.getSwipeDirection(recyclerView, viewHolder);
                int flags = direction == SWIPE_LEFT ? ItemTouchHelper.LEFT : direction == SWIPE_RIGHT ? ItemTouchHelper.RIGHT : 0;
                return makeMovementFlags(0, flags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Reordering is never allowed.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Any direction other than LEFT is reported as SWIPE_RIGHT. Only LEFT or RIGHT can
                // be enabled above.
                callback.onSwiped(viewHolder, direction == ItemTouchHelper.LEFT ? SWIPE_LEFT : SWIPE_RIGHT);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        touchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * This value is only stored and returned here.
     */
    public boolean isPressTimeControl() {
        return pressTimeControl;
    }

    /**
     * By default rows do not swipe and the handlers do nothing. Subclasses override only what they
     * need.
     */
    public abstract static class Callback {

        public int getSwipeDirection(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return SWIPE_NOTHING;
        }

        public void onClickAction(QMUIRVItemSwipeAction action, RecyclerView.ViewHolder viewHolder, QMUISwipeAction swipeAction) {
        }

        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
