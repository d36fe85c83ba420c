/*
 * Shows a vertical pager of VideoChatItemView cards, one per UserVideoEntity that
 * VideoListPresenter loads in batches of 10. A single shared SingleVCView player is moved between
 * cards so only the settled page plays. showVideos builds a fresh adapter on the first or
 * refreshed load and appends later batches. When the pager comes to rest on a new page, the player
 * leaves its old card, joins the current one and starts that entity's new_iconurl. currentPosition
 * tracks the selected page and playingPosition the card holding the player, while pageLimit counts
 * the items requested and triggers the next load near the end. Dragging up past the last card of a
 * short list pulls the pager and a "no more" label upward, and releasing snaps them back.
 */
package com.ixdazo.niu.module.video;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.dalretec.modellib.data.model.UserVideoEntity;

import app.videolist.VideoListPresenter;
import app.videolist.VideoListView;
import app.videolist.VideoPlayerHelper;
import app.main.core.event.ClubAvActivityView;
import app.base.lib.util.bus.EventBus;
import app.util.ScreenUtil;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class VideoPagerFragment extends BasePagerFragment implements VideoListView, View.OnTouchListener, VideoPlayerHelper.PlaybackListener {
    @BindView(2131299098)
    public VerticalViewPager view_pager;

    @BindView(2131298259)
    public SwipeRefreshLayout refreshLayout;

    @BindView(2131296786)
    public View empty_view;

    @BindView(2131298091)
    public View nomore_tv;


    /**
     * Selected page. It indexes both itemViews and the adapter's entities.
     */
    public int currentPosition = 0;
    /**
     * Page whose card holds the player. It is compared with currentPosition to decide whether a
     * settled scroll needs a new playAt.
     */
    public int playingPosition=0;
    /**
     * One card per entity, kept in the same order as the adapter's list. The adapter hands these
     * exact views to the pager rather than creating new ones.
     */
    public final List<VideoChatItemView> itemViews = new ArrayList<>();
    public VideoListPresenter presenter;
    /**
     * Stays true until a non-empty result has built the adapter, and refresh sets it back. While
     * it is true, showVideos replaces everything and getItemPosition reports every page as gone.
     */
    public boolean firstLoad = true;
    /**
     * Offset for the next batch request, and the count onTouch compares against. Fewer cards than
     * this means the last batch came back short, so the list is treated as ended.
     */
    public int pageLimit = 0;
    public String sortType = "hot";
    /**
     * Y position and pager scroll from the previous touch event. onTouch treats 0 as "not
     * recorded".
     */
    public float touchStartY;
    public float startScrollY;
    /**
     * Largest upward drag in pixels, equal to 120 dp.
     */
    public int translateLimit;
    @BindView(2131297106)
    public ImageView iv_mute;

    public VerticalViewPagerAdapter pagerAdapter;

    @Override
    public int getContentViewId() {
        return 2131493127;
    }

    public SingleVCView singleVCView;

    @Override
    public void initView() {
        singleVCView = new SingleVCView(getContext());
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                singleVCView.setLayoutParams(params);
        // Tapping the player goes to onClick, which toggles pause and the card's controls.
        singleVCView.setOnClickListener(this::onClick);
        // Selected means sound on: the click handler passes the inverse of the selection as the
        // mute flag.
        iv_mute.setSelected(true);
        view_pager.setOnTouchListener(this);
        translateLimit = ScreenUtil.dpToPx(getContext(), 120);
        presenter = new VideoListPresenter(this);
        firstLoad = true;
        pageLimit = 10;

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refreshLayout.setEnabled(true);
        singleVCView.attach(this);
        iv_mute.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                iv_mute.setSelected(!iv_mute.isSelected());
                setSingleMute(!iv_mute.isSelected());
            }
        });
    }

    @Override
    public void init() {
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(singleVCView!=null){
            singleVCView.stop();
        }

    }

    @Override
    public void onRealVisible(boolean isFragmentVisible,boolean updateUI) {
        if (isFragmentVisible) {
            // Requests the first 10 items with the current sort each time the fragment becomes
            // visible. showVideos decides from firstLoad whether they rebuild or append.
            presenter.loadVideoList( "0", "10", sortType);
            if(updateUI){
                singleVCView.setListener(this);
            }
        } else {
            // When the fragment is hidden with updateUI false, playback stops and the current
            // card's cover returns after 500 ms.
            if(!updateUI){
                if(singleVCView!=null){
                    singleVCView.stop();
                }
                if (itemViews.size() > currentPosition) {
                    itemViews.get(currentPosition).showPictureDelayed();
                }
            }else {
                singleVCView.setListener(this);
                // Playback restarts only if the player is already attached to a card. That implies
                // playAt has run, so pagerAdapter exists.
                if(singleVCView!=null&&singleVCView.getParent()!=null){
                    if (itemViews.size() > currentPosition) {
                        VideoChatItemView chateitem=itemViews.get(currentPosition);
                        chateitem.setControlsVisible(false);
                        chateitem.hidePictureDelayed();
                    }
                    singleVCView.play(pagerAdapter.getEntity(currentPosition).new_iconurl);
                }
            }
        }
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Each click toggles playback once: its subscription takes the bus's last tab event, which
     * VideoChatFragment posts from the start, and then ends.
     */
    public void onClick(View view) {
        if (view == singleVCView) {
            EventBus.getDefault().toObservable(ClubAvActivityView.class).take(1).subscribe((Consumer<ClubAvActivityView>) event -> {
                if (event.isActive()) {
                    if (singleVCView.isPlaying()) {
                        singleVCView.pause();
                        itemViews.get(currentPosition).setControlsVisible(true);
                    } else {
                        singleVCView.resume();
                        itemViews.get(currentPosition).setControlsVisible(false);
                    }
                } else {

                    if (view == singleVCView) {
                        if (singleVCView.isPlaying()) {
                            singleVCView.pause();
                            itemViews.get(currentPosition).setControlsVisible(true);
                        } else {
                            singleVCView.resume();
                            itemViews.get(currentPosition).setControlsVisible(false);
                        }
                    }
                }

            });
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Both baselines are taken at touch-down so the first move measures from here.
            touchStartY = event.getY();
            startScrollY = view_pager.getScrollY();
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float offsetY = event.getY();
            // A cleared start (0) gives no movement for this event.
            float totalDy = touchStartY != 0 ? offsetY - touchStartY : 0;
            // ss is 0 only when the pager's own scroll has not changed since the last event. An
            // unrecorded start yields 100, which blocks the drag.
            float ss = startScrollY != 0 ? view_pager.getScrollY() - startScrollY : 100;
            // The drag applies only when the finger moves up, the pager is not scrolling, the last
            // card is shown and the list is shorter than pageLimit.
            if (totalDy < 0 && ss == 0 && currentPosition == itemViews.size() - 1 && (itemViews.size() < pageLimit)) {
                // The limit is checked before adding, so one event can overshoot it. With a 360 px
                // limit, -350 plus a -30 move gives -380, after which further moves stop.
                if (view_pager.getTranslationY() >= -translateLimit) {
                    float y = view_pager.getTranslationY();
                    view_pager.setTranslationY(y + totalDy);
                    float y1 = nomore_tv.getTranslationY();
                    nomore_tv.setTranslationY(y1 + totalDy);
                }
            }
            // Baselines are reset on every move, so totalDy is the change since the previous
            // event, not since touch-down.
            startScrollY = view_pager.getScrollY();
            touchStartY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            startScrollY = 0;
            touchStartY = 0;
            view_pager.setTranslationY(0);
            // The label rests translateLimit below its place and rises only alongside the pager's
            // drag.
            nomore_tv.setTranslationY(translateLimit);
        }
        // Returning false lets the pager still handle the event and scroll.
        return false;
    }

    @Override
    public void showVideos(List<UserVideoEntity> list) {
        refreshLayout.setRefreshing(false);
        if (firstLoad) {
            if (list == null || list.isEmpty()) {
                if(singleVCView!=null){
                    singleVCView.stop();
                }
                empty_view.setVisibility(View.VISIBLE);
                return;
            }
            empty_view.setVisibility(View.GONE);
            // The player is detached from its old card before the cards are replaced, so a later
            // addSingleView does not find it still attached to a parent.
            ViewGroup parent = (ViewGroup) singleVCView.getParent();
            if (parent instanceof VideoChatItemView) {
                parent.removeView(singleVCView);
            }
            pagerAdapter = new VerticalViewPagerAdapter();
            pagerAdapter.setEntities(list);
            view_pager.removeAllViews();
            // The new adapter's first instantiateItem calls playAt(0), starting the first video.
            view_pager.setAdapter(pagerAdapter);
            view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(final int position) {
                    // Pull-to-refresh is enabled only on the first page.
                    refreshLayout.setEnabled(position == 0);
                    // currentPosition still holds the page being left, so this hides that card's
                    // controls.
                    final VideoChatItemView item = itemViews.get(currentPosition);
                    if (item != null) {
                        item.setControlsVisible(false);
                    }
                    currentPosition = position;
                    // Prefetches when within 2 of the requested count. With pageLimit 10,
                    // selecting page 8 requests offset 10 and raises pageLimit to 20, so the next
                    // request comes at page 18.
                    if (pageLimit - currentPosition <= 2) {
                        presenter.loadVideoList(String.valueOf(pageLimit), "10", sortType);
                        VideoPagerFragment.this.pageLimit += 10;
                    }

                    // Stops at once when leaving the playing card. The new card starts only after
                    // scrolling settles.
                    if(playingPosition!=currentPosition&&singleVCView!=null) {
                        singleVCView.stop();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Settling back on the card that already holds the player does nothing.
                    if(playingPosition == currentPosition){
                        return;
                    }
                    if(state == ViewPager.SCROLL_STATE_IDLE){
                        VideoChatItemView item = itemViews.get(currentPosition);
                        if (item != null) {
                            item.setControlsVisible(false);
                            item.hidePictureDelayed();
                        }
                        ViewGroup parent = (ViewGroup) singleVCView.getParent();
                        if (parent instanceof VideoChatItemView) {
                            parent.removeView(singleVCView);
                        }
                        playAt(currentPosition);
                    }
                }
            });
            view_pager.setCurrentItem(0);
            // Positions restart at 0 to match the playAt(0) made by the new adapter.
            currentPosition = 0;
            playingPosition = 0;
            firstLoad = false;
        } else {
            if (list == null || list.isEmpty()) {
                return;
            }
            // With firstLoad false, getItemPosition uses the default, so existing pages stay in
            // place and only new cards are added.
            pagerAdapter.appendEntities(list);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void stopPlayer() {
        try {
            // Releases the global player helper. Any exception is only logged.
            VideoPlayerHelper.getInstance().release();
            if (itemViews.size() > currentPosition) {
                itemViews.get(currentPosition).showPictureDelayed();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setSingleMute(boolean mute){
        if(singleVCView!=null) {
            singleVCView.setMute(mute);
        }
    }

    public void refresh() {
        // Marks the next result as a fresh list that rebuilds the adapter.
        firstLoad = true;
        pageLimit = 10;
        presenter.loadVideoList( "0", "10", sortType);
    }

    @Override
    public void onPaused( long lastps) {

    }

    public void playAt(int index){
        // Records currentPosition rather than index; the two match when called from
        // onPageScrollStateChanged.
        playingPosition = currentPosition;
        singleVCView.reset();
        // The player must have no parent here. Both callers detach it from its previous card
        // beforehand.
        itemViews.get(index).addSingleView(singleVCView);
        Log.e("singleVideoView","onPlay: "+index);
        singleVCView.play(pagerAdapter.getEntity(index).new_iconurl);
    }

    public class VerticalViewPagerAdapter extends PagerAdapter {
        public List<UserVideoEntity> entities;
        public boolean firstInstantiate = true;

        public VerticalViewPagerAdapter() {
            entities = new ArrayList<>();

        }

        public UserVideoEntity getEntity(int position){
            return entities.get(position);
        }
        /**
         * A null list leaves the current entities and cards as they were. Otherwise the caller's
         * list is kept and the cards are rebuilt to match it.
         */
        public void setEntities(List<UserVideoEntity> entities) {
            if (entities == null) {
                return;
            }
            this.entities = entities;

            itemViews.clear();
            for (UserVideoEntity entity : entities) {
                VideoChatItemView itemView = new VideoChatItemView(getContext(),entity);
                itemViews.add(itemView);
            }
        }

        public void appendEntities(List<UserVideoEntity> entities) {
            this.entities.addAll(entities);
            // A card is created for each new entity so itemViews stays aligned with entities by
            // index.
            for (UserVideoEntity entity : entities) {
                VideoChatItemView itemView = new VideoChatItemView(getContext(),entity);
                itemViews.add(itemView);
            }
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The card leaves only the container and stays in itemViews, so instantiateItem reuses
            // the same view later.
            if (itemViews.size() > position) {
                container.removeView(itemViews.get(position));
            }
        }

        @Override
        public int getCount() {
            return this.entities.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // During a first load every page is reported as removed, so the pager discards and
            // rebuilds its views.
            if (firstLoad) {
                return POSITION_NONE;
            }

            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            VideoChatItemView view = itemViews.get(position);
            container.addView(view);
            // Only this adapter's first instantiation starts playback. Later pages start through
            // onPageScrollStateChanged.
            if (firstInstantiate) {
                firstInstantiate = false;
                playAt(0);
                view.hidePictureDelayed();
            }
            return view;
        }
    }
}
