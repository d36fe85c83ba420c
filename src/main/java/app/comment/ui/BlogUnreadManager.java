package app.comment.ui;

import android.os.Handler;
import android.os.Looper;

import com.netease.nim.uikit.rabbit.custommsg.msg.ToolTipsMsg;

/**
 * Unread dots of the square: new posts of followed users and new comments/likes, fed by the
 * TOOLTIP_DOT notification and shown by the listener (the square tab).
 */
public class BlogUnreadManager {

    public interface BlogUnreadListener {
        void onBlogFocusRefresh();

        /**
         * Returns false when the followed-posts tab is on screen and the dot is not shown.
         */
        boolean onBlogFocusUnread(int unreadArticle);

        void onBlogNewsUnread(ToolTipsMsg msg);
    }

    private static final BlogUnreadManager instance = new BlogUnreadManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BlogUnreadListener unreadListener;
    private int unreadCount;
    private ToolTipsMsg newsMsg;

    public static BlogUnreadManager getInstance() {
        return instance;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadListener(BlogUnreadListener listener) {
        unreadListener = listener;
        if (listener != null && newsMsg != null) {
            listener.onBlogNewsUnread(newsMsg);
        }
    }

    public void handleTips(final ToolTipsMsg msg) {
        if (msg == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ToolTipsMsg.Type.BLOG_NEWS_FOCUS.equals(msg.position)) {
                    unreadCount = msg.number;
                    if (unreadListener != null && !unreadListener.onBlogFocusUnread(unreadCount)) {
                        unreadListener.onBlogFocusRefresh();
                    }
                } else if (ToolTipsMsg.Type.BLOG_NEWS_COMMENT.equals(msg.position)) {
                    newsMsg = msg;
                    if (unreadListener != null) {
                        unreadListener.onBlogNewsUnread(msg);
                    }
                }
            }
        });
    }

    public void clearFocus() {
        unreadCount = 0;
    }

    public void clearNews() {
        newsMsg = null;
    }

    public void destroy() {
        unreadListener = null;
    }
}
