/*
 * Holds one media file's path, title, display size text, duration in milliseconds and format
 * string. It is filled through setters and read by list adapters such as AudioListAdapter.
 */
package d.b0.a.model;

/**
 * 媒体文件条目：路径、标题、大小、时长和格式
 */
public class VideoItem {

    public String path;
    public String title;
    /**
     * Display text shown as given, not a byte count.
     */
    public String size;
    public int durationMs;
    public String format;

    public int getDurationMs() {
        return durationMs;
    }

    public void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Accepts a value but stores nothing; setAlbum behaves the same way.
     */
    public void setAuthor(String author) {
    }

    public void setAlbum(String album) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
