package app.base.window;

import android.view.View;

public interface PageView {
    View getContentView();

    int getContentViewId();

    void initView();

    void init();
}
