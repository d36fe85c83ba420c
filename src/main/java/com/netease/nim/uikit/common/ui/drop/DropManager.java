package com.netease.nim.uikit.common.ui.drop;

/**
 * Process-wide singleton holding drag state. destroy() returns it to its initial values: no
 * listener, no current id, touchable.
 */
public class DropManager {

    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }

    private static final DropManager instance = new DropManager();

    private IDropListener listener;

    private boolean isTouchable = true;

    private Object currentId;

    public static DropManager getInstance() {
        return instance;
    }

    public void setDropListener(IDropListener listener) {
        this.listener = listener;
    }

    public boolean isTouchable() {
        return isTouchable;
    }

    public void setTouchable(boolean touchable) {
        isTouchable = touchable;
    }

    public Object getCurrentId() {
        return currentId;
    }

    public void setCurrentId(Object currentId) {
        this.currentId = currentId;
    }

    public void destroy() {
        listener = null;
        currentId = null;
        isTouchable = true;
    }
}
