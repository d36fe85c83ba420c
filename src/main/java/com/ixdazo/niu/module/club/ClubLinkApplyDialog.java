/*
 * Shows link applications in a bottom-anchored, 400dp-tall list and reports row actions to an
 * ApplyListener. The caller sets applyList, isOwner and listener. init reads the stored user's id
 * and builds a ClubConnectAppliesAdapter from isOwner and that id. Row child taps arrive in
 * onItemChildClick, which calls onApply and dismisses, or calls onUserClick. onDestroy drops the
 * listener.
 */
package com.ixdazo.niu.module.club;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.club.adapter.ClubConnectAppliesAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.club.ClubLinkApplyInfo;

import app.util.ScreenUtil;

import java.util.List;

public class ClubLinkApplyDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    public List<ClubLinkApplyInfo> applyList;

    /**
     * Read once in init when the adapter is built; a later change does not reach that adapter.
     */
    public boolean isOwner=false;

    public String currentUserId;

    /**
     * While it is null, row taps do nothing; onDestroy clears it.
     */
    public ApplyListener listener;

    @Override
    public int getLayoutID() {
        return R.layout.dialog_club_link_apply;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDiaLogHeight() {
        return ScreenUtil.dipToPx(getContext(), 400.0F);
    }

    @Override
    public void init() {
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // currentUserId stays null when no user info is stored, and the accept click then treats
        // no row as the current user's own.
        UserInfo userInfo = UserBiz.getUserInfo();
        if(userInfo!=null){
            currentUserId = userInfo.realmGet$userid();
        }
        ClubConnectAppliesAdapter adapter = new ClubConnectAppliesAdapter(isOwner, currentUserId);
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // applyList is read only here, so assigning a new list to the field later does not update
        // the adapter.
        adapter.setNewData(applyList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener=null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ClubLinkApplyInfo applyInfo = (ClubLinkApplyInfo) adapter.getItem(position);
        // A missing item, no listener, or a second tap inside DoubleUtils' quick-click window ends
        // the handling with no effect.
        if(applyInfo==null||listener==null||DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()){
            case R.id.tv_accept:
                // isSelfStop is true only for the current user's own row. For example,
                // currentUserId "42" and applyInfo.userid "42" give true. Each accept then closes
                // the dialog.
                boolean isSelfStop=currentUserId!=null&&currentUserId.equals(applyInfo.userid);
                listener.onApply(applyInfo,isSelfStop);
                dismiss();
               break;
            case com.netease.yunxin.nertc.nertcvideocall.R.id.iv_head:
                // A head tap passes only the row's user id and leaves the dialog open.
                listener.onUserClick(applyInfo.userid);
                break;
            default:
                break;
        }
    }


    /**
     * onApply receives the tapped item and whether it is the current user's row; onUserClick
     * receives a row's user id.
     */
    public interface ApplyListener{
        void onApply(ClubLinkApplyInfo item, boolean isSelfStop);

        void onUserClick(String userid);
    }


}
