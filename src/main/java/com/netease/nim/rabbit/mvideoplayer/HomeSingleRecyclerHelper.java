/*
 * Runs autoplay for a RecyclerView list so that one item's video plays at a time. The list's
 * scroll callbacks feed onScroll, which records the visible range, and onScrollStateChanged, which
 * starts the first visible item once scrolling stops. The video URL is the SingleVideoView's tag.
 * Playback goes through the SingleVideoManager singleton, which calls back onCompletion to move on
 * to the next visible item that has a URL. In call-end mode, completion instead cycles through
 * adapter positions 0 to 2. currentVideoView and lastPosition are shared by every path and decide
 * whether an item is already playing.
 */
package com.netease.nim.rabbit.mvideoplayer;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/******************************************************
 * 类名描述: 播放recyceview 列表Manager<br>
 *
 ******************************************************/
public class HomeSingleRecyclerHelper implements SingleVideoManager.MeDiaPlayListener {

    /**
     * Resource id of the SingleVideoView inside each item layout, looked up on every bound holder.
     */
    public final int videoViewRid;
    /**
     * The item view that currently hosts the shared player; set to null by pause, destroy and
     * onNextVideo.
     */
    public SingleVideoView currentVideoView;
    /**
     * Item index, without the header offset, that is now playing; compared with firstVisible so
     * the same item is not restarted.
     */
    public int lastPosition;
    /**
     * Last position reported by onPaused; it is only stored here.
     */
    public long seekTo;

    public BaseQuickAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Header count, refreshed on each idle scroll and added to item indexes to get adapter
     * positions.
     */
    public int head;
    public int firstVisible;
    public int lastVisible;
    /**
     * Number of visible items, which caps how far playNextVideo scans.
     */
    public int visibleCount;

    public int play_index = 0;
    public boolean is_call_end = false;

    /**
     * The adapter is read only once here, so the list must already have its adapter. The manager
     * holds this listener weakly, so the caller must keep the helper referenced or callbacks stop.
     */
    public HomeSingleRecyclerHelper(RecyclerView list, int rid) {
        recyclerView = list;
        videoViewRid = rid;
        adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        SingleVideoManager.getInstance().setPlayListener(this);
    }

    public void onScrollStateChanged(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (adapter == null || recyclerView == null) {
                return;
            }
            // firstVisible is an item index, so the header count is added. With 1 header and
            // firstVisible 2, the holder is looked up at adapter position 3.
            head = adapter.getHeaderLayoutCount();
            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(head + firstVisible);
            // A position that is not laid out yet has no holder, so nothing plays until the next
            // idle.
            if (holder == null) {
                return;
            }
            SingleVideoView videoView = holder.getView(videoViewRid);
            if (videoView == null) {
                return;
            }
            // The same view at the same position is already playing; starting again would recreate
            // the player.
            if (currentVideoView != null && currentVideoView == videoView && lastPosition == firstVisible) {
                return;
            }
            String url = getUrl(videoView);
            playVideo(videoView, url);
        }
    }

    private String getUrl(SingleVideoView videoView) {
        // An untagged view gives an empty URL, which playVideo treats as an item without video.
        String url = videoView.getTag() == null ? "" : videoView.getTag().toString();
        return url;
    }


    public void onScroll(int first, int last) {
        firstVisible = first;
        lastVisible = last;
        // With first 3 and last 5 the count is 3. A last of 0 gives 0, which makes playNextVideo
        // scan nothing.
        visibleCount = lastVisible == 0 ? 0 : lastVisible - firstVisible + 1;
    }

    /**
     * Drops references only and does not stop the shared player; after this, onScrollStateChanged
     * returns early.
     */
    public void destroy() {
        currentVideoView = null;
        recyclerView = null;
        adapter = null;
    }

    /**
     * Restarts the current item by preparing a fresh player for its tag URL.
     */
    public void reload() {
        if (currentVideoView != null) {
            String url = getUrl(currentVideoView);
            if (!TextUtils.isEmpty(url)) {
                currentVideoView.reload(url, 0);
            }
        }
    }

    /**
     * Clearing currentVideoView makes the check in onScrollStateChanged fail, so the next idle
     * scroll restarts the item even at the same position.
     */
    public void pause() {
        if (currentVideoView != null) {
            currentVideoView.pause();
            currentVideoView = null;
        }
    }

    private void playVideo(SingleVideoView videoView, String url) {
        // Reset first so any normal play leaves call-end mode; playVideoCallEnd sets the flag
        // again afterwards.
        is_call_end = false;
        if (videoView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // Hides the previous view and empties it before the new view takes the shared player.
            removeLast();
            currentVideoView = videoView;
            currentVideoView.start(url);
            lastPosition = firstVisible;
        } else {
            videoView.setVisibility(View.GONE);
            videoView.removeAllViews();
            playNextVideo(firstVisible);
        }
    }

    private void removeLast() {
        if (currentVideoView != null) {
            currentVideoView.removeAllViews();
            currentVideoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onCompletion() {
        onNextVideo();
    }

    /**
     * currentVideoView is cleared first so that playNextVideo's already-playing check cannot stop
     * the advance.
     */
    private void onNextVideo() {
        if (currentVideoView != null) {
            currentVideoView.removeAllViews();
            currentVideoView.setVisibility(View.GONE);
            currentVideoView = null;
        }
        // In call-end mode, completion cycles through adapter positions 0, 1 and 2 using
        // play_index % 3, with no header offset. Nothing is played if no holder is bound at that
        // position.
        if(is_call_end){
            if (recyclerView==null){
                return;
            }

            // The index is raised before use. The first completion after playVideoCallEnd goes to
            // position 1, then 2, then 3 % 3 = 0.
            play_index++;
            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(play_index%3);
            if (holder == null) {
                return;
            }
            SingleVideoView videoView = (SingleVideoView) holder.getView(videoViewRid);
            if (videoView != null) {
                String url = getUrl(videoView);
                if (!TextUtils.isEmpty(url)) {
                    removeLast();
                    currentVideoView = videoView;
                    currentVideoView.start(url);
                } else {
                    videoView.setVisibility(View.GONE);
                }
            }
            return;
        }

        playNextVideo(lastPosition);
    }

    /**
     * Scans up to visibleCount items after the given index and starts the first one with a URL,
     * hiding tagless ones on the way. With index 2 and visibleCount 3, it checks items 3, 4 and 5
     * (plus head). The parameter shadows the field, which is updated only when a video starts.
     */
    private void playNextVideo(int lastPosition) {
        for (int i = 0; i < visibleCount; i++) {
            lastPosition++;
            if ((BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(head + lastPosition) != null) {
                SingleVideoView videoView = (SingleVideoView) ((BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(head + lastPosition)).getView(videoViewRid);
                if (videoView != null) {
                    String url = getUrl(videoView);
                    if (!TextUtils.isEmpty(url)) {
                        // The found view is already playing at this index, so the scan ends
                        // without restarting it.
                        if (currentVideoView != null && currentVideoView == videoView && this.lastPosition == lastPosition) {
                            return;
                        }
                        removeLast();
                        currentVideoView = videoView;
                        currentVideoView.start(url);
                        this.lastPosition = lastPosition;
                        break;
                    } else {
                        videoView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onInfo() {

    }

    @Override
    public void onPaused(long seekTo) {
        this.seekTo = seekTo;
    }

    /**
     * The manager keeps a single listener, so a registration elsewhere (for example
     * SingleVideoView.setListener) replaces this helper until it is re-registered here.
     */
    public void reSetPlayListener() {
        SingleVideoManager.getInstance().setPlayListener(this);
    }

    /**
     * The flag is set after playVideo because playVideo clears it. play_index restarts at 0 so the
     * next completion moves to position 1.
     */
    public void playVideoCallEnd(SingleVideoView videoView, String url) {
        playVideo(videoView, url);
        is_call_end=true;
        play_index = 0;
    }
}
