/*
 * Holds one process-wide UIService reference behind a lazily created singleton, so any caller can
 * store a UIService and others read it back through getInstance().
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.yunxin.nertc.nertcvideocall.model.UIService;

/**
 * UI回调管理类
 */
public class UIServiceManager {
    /**
     * The holder class is initialized only on the first getInstance() call, and JVM class
     * initialization creates the instance exactly once.
     */
    public static class UIServiceManagerHolder {
        public static final UIServiceManager uiServiceManagerHolder = new UIServiceManager();
    }

    public static UIServiceManager getInstance() {
        return UIServiceManagerHolder.uiServiceManagerHolder;
    }

    /**
     * Null until setUiService runs; getUiService returns whatever was stored last.
     */
    public UIService uiService;

    public UIService getUiService() {
        return uiService;
    }

    public void setUiService(UIService uiService) {
        this.uiService = uiService;
    }

    private UIServiceManager() {
    }
}
