/*
 * Reports the soft keyboard showing and hiding by comparing the window's visible frame height on
 * every global layout pass. The constructor registers the layout listener on the decor view. watch
 * builds a watcher and attaches a KeyboardListener, which receives the height change in pixels.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardWatcher {
    public final View decorView;
    /**
     * Last accepted visible-frame height; zero means no baseline has been taken yet.
     */
    public int previousHeight;

    public KeyboardListener listener;
    public void setListener(KeyboardListener listener){
        this.listener = listener;
    }

    public KeyboardWatcher(Activity activity) {
        // 外层view，或者Activity中布局的顶级view
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // get the visible display frame of the app
                decorView.getWindowVisibleDisplayFrame(r);
                // 屏幕高度快照
                int height = r.height();
                // The first layout pass only records the baseline, so no event fires for it.
                if (previousHeight == 0) {
                    // 首次赋值
                    previousHeight = height;
                    return;
                }
                // 快照变化 => 键盘弹出或关闭
                if (previousHeight == height) {
                    return;
                }
                // 键盘弹出：previousHeight - height 为键盘高度
                if (previousHeight - height > 200) {
                    if (listener != null) {
                        listener.keyBoardShow(previousHeight - height);
                    }
                    previousHeight = height;
                    return;
                }
                // 键盘隐藏：height - previousHeight 为键盘高度
                if (height - previousHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardHide(height - previousHeight);
                    }
                    previousHeight = height;
                }
            }
        });
    }

    public static void watch(Activity activity, KeyboardListener listener) {
        (new KeyboardWatcher(activity)).setListener(listener);
    }

    public interface KeyboardListener {

        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

}
