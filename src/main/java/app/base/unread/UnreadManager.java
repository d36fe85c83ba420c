package app.base.unread;

public class UnreadManager {

    private static final UnreadManager instance = new UnreadManager();

    private int primaryUnread;
    private int totalUnread;

    public static UnreadManager getInstance() {
        return instance;
    }

    public synchronized void setPrimaryUnread(int count) {
        primaryUnread = Math.max(count, 0);
    }

    public synchronized void setTotalUnread(int count) {
        totalUnread = Math.max(count, 0);
    }
}
