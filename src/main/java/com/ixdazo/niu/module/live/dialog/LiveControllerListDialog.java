/*
 * Shows the list of room controllers in a bottom sheet, using a LiveRankAdapter built in
 * controller mode. init creates the adapter, attaches it to rv_list, registers this dialog as the
 * row click listener, then calls loadControllers to fill it from NearbyBiz.liveController. A tap
 * on a row's tv_operate child asks the server to remove that controller. The row leaves the list
 * only after the server reports success.
 */
package com.ixdazo.niu.module.live.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.live.adapter.LiveRankAdapter;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.live.LiveRankEnum;
import com.dalretec.modellib.data.model.live.LiveRankInfo;
import com.dalretec.modellib.data.model.live.LiveRankResult;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.util.ToastUtil;

/**
 * Bottom sheet listing the room's controllers; tapping the delete button on a row removes that
 * controller on the server and then from the list.
 */
public class LiveControllerListDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in init and null before that, which is why the load callback checks it before use.
     */
    public LiveRankAdapter adapter;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @Override
    public int getLayoutID() {
        return R.layout.dialog_live_controller;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Replaces the adapter's rows wholesale with data.data. A null result leaves the current rows
     * untouched, and a failure shows the server's message as a toast.
     */
    public final void loadControllers() {
        NearbyBiz.liveController().subscribe(new BaseRespObserver<LiveRankResult>() {
            @Override
            public void onSuccess(LiveRankResult data) {
                if (data != null && adapter != null) {
                    adapter.setNewData(data.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon(msg);
            }
        });
    }

    @Override
    public void init() {
        adapter = new LiveRankAdapter(LiveRankEnum.CONTROLLER);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Runs last because the success callback drops the result while the adapter is still null.
        loadControllers();
    }

    /**
     * Row taps are registered but deliberately do nothing; only the child-view handler below acts.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        LiveRankInfo bean = (LiveRankInfo) adapter.getItem(i);
        // Only the tv_operate child triggers a delete; other child views fall through with no
        // effect.
        if (view.getId() == R.id.tv_operate) {
            NearbyBiz.liveDelController(bean.userid).subscribe(new BaseRespObserver<VoidObject>() {
                @Override
                public void onError(String msg) {
                    ToastUtil.showToastNoIcon(msg);
                }

                @Override
                public void onSuccess(VoidObject data) {
                    super.onSuccess(data);
                    ToastUtil.showToastNoIcon("删除场控成功");
                    // Uses the dialog's adapter field, since the callback's parameter named
                    // adapter shadows it. The row removed is the position captured at tap time.
                    LiveControllerListDialog.this.adapter.remove(i);
                }

            });
        }
    }
}
