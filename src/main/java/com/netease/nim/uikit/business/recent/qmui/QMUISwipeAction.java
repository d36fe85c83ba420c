package com.netease.nim.uikit.business.recent.qmui;

/**
 * Display settings for one swipe button. The fields are public and stay mutable after build().
 */
public class QMUISwipeAction {

    public String text;
    public int textSize;
    public int textColor;
    public int backgroundColor;
    public int paddingStartEnd;
    public int type;

    /**
     * The type field has no builder setter and starts at 0.
     */
    private QMUISwipeAction(ActionBuilder builder) {
        this.text = builder.text;
        this.textSize = builder.textSize;
        this.textColor = builder.textColor;
        this.backgroundColor = builder.backgroundColor;
        this.paddingStartEnd = builder.paddingStartEnd;
    }

    /**
     * Unset values keep the Java defaults: null text and 0 for size, colours and padding. Each
     * build() makes a new action from the current values.
     */
    public static class ActionBuilder {
        String text;
        int textSize;
        int textColor;
        int backgroundColor;
        int paddingStartEnd;

        public ActionBuilder text(String text) {
            this.text = text;
            return this;
        }

        public ActionBuilder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public ActionBuilder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public ActionBuilder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public ActionBuilder paddingStartEnd(int paddingStartEnd) {
            this.paddingStartEnd = paddingStartEnd;
            return this;
        }

        public QMUISwipeAction build() {
            return new QMUISwipeAction(this);
        }
    }
}
