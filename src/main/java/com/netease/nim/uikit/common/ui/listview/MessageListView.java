package com.netease.nim.uikit.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MessageListView extends ListView {

    public MessageListView(Context context) {
        super(context);
        init();
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Normal transcript mode auto-scrolls to new items only when the list is already at the
        // bottom.
        setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
        setDivider(null);
        // A transparent cache hint avoids a solid background being painted behind rows while
        // scrolling.
        setCacheColorHint(0);
    }
}
