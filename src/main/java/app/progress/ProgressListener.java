/*
 * Receives cumulative bytes read, the total length, and whether reading has finished.
 */
package app.progress;

public interface ProgressListener {
    void onProgress(long currentBytes, long contentLength, boolean done);
}
