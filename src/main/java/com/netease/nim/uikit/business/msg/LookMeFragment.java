/*
 * Lists the Friend records returned by the user service's getLookMe call. initView creates the
 * adapter and attaches it to the list, and getLookMe fetches the records and replaces the
 * adapter's data. A fetch runs when the page is first reported visible with hint false and again
 * on every resume, so the list can be requested more than once.
 */
package com.netease.nim.uikit.business.msg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.business.msg.adapter.LookMeAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import java.util.List;

/**
 * 谁看过我
 */
public class LookMeFragment extends BasePagerFragment {
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    public LookMeAdapter lookMeAdapter;


    @Override
    public int getContentViewId() {
        return R.layout.frag_msg_lookme;
    }

    /**
     * Depends on initView having created lookMeAdapter; on success the whole list is replaced and
     * redrawn, and errors are ignored, leaving the previous data.
     */
    public void getLookMe(){
        UserBiz.getLookMe().subscribe(new BaseRespObserver<List<Friend>>() {
            @Override
            public void onSuccess(List<Friend> friends) {
                lookMeAdapter.setNewData(friends);
                lookMeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void init() {

    }


    @Override
    public void initView() {
        lookMeAdapter=new LookMeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(lookMeAdapter);
    }

    @Override
    public void onRealVisible(boolean hint,boolean isFirstVisible) {
        // Fetches only when hint is false and this is the first time the page is reported visible;
        // later visibility reports do not fetch.
        if (!hint && isFirstVisible)
            getLookMe();
    }

    @Override
    public void onResume() {
        super.onResume();
        getLookMe();
    }
}
