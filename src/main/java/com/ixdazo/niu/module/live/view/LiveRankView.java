/*
 * Shows one paged ranking list for a live room inside a FrameLayout. The constructor inflates the
 * layout, binds rv_rank and calls setupList, which attaches the adapter and requests the first
 * page. getRank chooses the request from rankType, and for the daily, weekly and total types also
 * from roomType. Every successful response goes to showRankList, which appends rows, advances
 * offset and tells the adapter whether to expect more. The adapter's load-more callback then calls
 * getRank again at the new offset. Row and child taps are passed to RankActionListener.
 */
package com.ixdazo.niu.module.live.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.live.adapter.LiveRankAdapter;
import com.netease.nim.demo.R;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveOnlineResult;
import com.dalretec.modellib.data.model.live.LiveRankEnum;
import com.dalretec.modellib.data.model.live.LiveRankInfo;
import com.dalretec.modellib.data.model.live.LiveRankResult;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.util.ToastUtil;

import io.reactivex.Single;

import java.util.List;

public class LiveRankView extends FrameLayout implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_rank)
    public RecyclerView rv_rank;

    public final Activity activity;
    public final LiveRankEnum rankType;
    public final LiveCommonInfo liveInfo;

    public LiveRankAdapter adapter;
    /**
     * Start position of the next request. It grows by 40 each time a response carries a non-null
     * list.
     */
    public int offset = 0;
    public final RankActionListener actionListener;
    public final int roomType;

    public LiveRankView(@NonNull Activity activity, LiveRankEnum rankType, int roomType, LiveCommonInfo liveInfo, RankActionListener listener) {
        super(activity);
        this.activity = activity;
        this.rankType = rankType;
        this.liveInfo = liveInfo;
        this.actionListener = listener;
        this.roomType = roomType;
        // Inflating with this as the root attaches the layout, and binding must happen before
        // setupList touches rv_rank.
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(R.layout.view_rank_list, this));
        setupList();
    }

    public final void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_rank.setLayoutManager(layoutManager);
        adapter = new LiveRankAdapter(rankType);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rv_rank.setAdapter(adapter);
        // The load-more listener is attached after setAdapter; each load-more request lands in
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rv_rank);
        getRank();
    }

    private void getRank() {
        // Only the daily, weekly, total, online and link types send a request. Any other rank type
        // leaves the list empty.
        if (rankType == LiveRankEnum.DAILY || rankType == LiveRankEnum.WEEKLY || rankType == LiveRankEnum.TOTAL) {
            Single<LiveRankResult> observable;
            boolean isRecordView = roomType == 4 ? true : false;
            // A roomType of 4 uses liveRoomRank, keyed by the host user. Any other roomType uses
            // clubPointRank, keyed by msgroomId.
            if(roomType == 4){
                String rankTypeKey = rankType.getKey();
                String identify = null;
                // identify is sent only for the "host_video" category; otherwise null is passed.
                if ("host_video".equals(liveInfo.live_category)) {
                    identify = liveInfo.ID;
                }
                observable = NearbyBiz.liveRoomRank(rankTypeKey, liveInfo.userid, offset, identify, isRecordView ? 1 : 0);
            }else{
                observable = NearbyBiz.clubPointRank(liveInfo.msgroomId, rankType.getKey(), offset);
            }
            observable.subscribe(new BaseRespObserver<LiveRankResult>() {
                @Override
                public void onSuccess(LiveRankResult data) {
                    // A null body or null list appends nothing and leaves offset unchanged.
                    if (null == data) return;
                    List<LiveRankInfo> rankInfoList = data.data;
                    if (null != rankInfoList) {
                        showRankList(rankInfoList);
                    }

                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showToastNoIcon(msg);
                }
            });
        } else if (rankType == LiveRankEnum.ONLINE) {
            // The online result carries its rows in rankInfo rather than data.
            NearbyBiz.liveRoomOnline(offset, liveInfo.roomId, liveInfo.ID).subscribe(new BaseRespObserver<LiveOnlineResult>() {
                @Override
                public void onSuccess(LiveOnlineResult data) {
                    if (null == data) return;
                    List<LiveRankInfo> rankInfoList = data.rankInfo;
                    if (null != rankInfoList) {
                        showRankList(rankInfoList);
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showToastNoIcon(msg);
                }
            });
        } else if (rankType == LiveRankEnum.LINK) {
            NearbyBiz.liveLinkList(offset).subscribe(new BaseRespObserver<LiveRankResult>() {
                @Override
                public void onSuccess(LiveRankResult data) {
                    if (null == data) return;
                    List<LiveRankInfo> rankInfoList = data.data;
                    if (null != rankInfoList) {
                        showRankList(rankInfoList);
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showToastNoIcon(msg);
                    // Puts the adapter's load-more footer into its failed state.
                    adapter.loadMoreFail();
                }
            });
        }
    }

    /**
     * Empty lists are counted as zero rows. A null list is counted as zero rows too.
     */
    public final void showRankList(List<LiveRankInfo> data) {
        int loadCount = 0;
        if (data != null) {
            loadCount = data.size();
            adapter.addData(data);
        }
        // Advances by a fixed 40 whatever the row count: the first page is requested at 0 and the
        // next at 40.
        offset += 40;
        // Zero rows calls loadMoreEnd, which stops further load-more requests. Any rows call
        // loadMoreComplete, so scrolling can trigger the next page.
        if (loadCount == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast without a null check, so the listener may receive null.
        LiveRankInfo info = (LiveRankInfo) adapter.getItem(position);
        if (null != actionListener) {
            actionListener.onRankChildClick(view, info);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is skipped, so onUserClick only gets the userid of a real row.
        if (null != adapter.getItem(position)) {
            LiveRankInfo info = (LiveRankInfo) adapter.getItem(position);
            if (null != actionListener) {
                actionListener.onUserClick(info.userid);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses getRank, which sends the current offset already advanced by the previous page.
        getRank();
    }

    /**
     * Receives the view that was tapped inside a row together with its info, and the userid of a
     * tapped row.
     */
    public interface RankActionListener {
        void onRankChildClick(View view, LiveRankInfo liveRankInfo);

        void onUserClick(String uid);
    }
}
