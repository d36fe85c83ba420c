/*
 * Lets the user pick club members from a list and remove them. The member list arrives as a JSON
 * array in the "data" extra. Selection is tracked in two places that must stay in step: each
 * item's selected flag and the selectedMembers list. The allSelected field mirrors the select-all
 * button. Delete joins the chosen user ids with commas, asks for confirmation, and calls
 * ClubKickPresenter.kickMember. When the presenter reports success through onDone, the removed
 * rows are dropped and the selection is reset.
 */
package com.ixdazo.niu.module.club.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.club.adapter.ClubRemoveAdapter;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.club.ClubMemberInfo;

import app.util.JsonUtil;
import app.util.ToastUtil;
import app.navigation.IntentNavigator;
import app.nearby.presenter.ClubKickPresenter;
import app.rentania.view.DoneView;

import java.util.ArrayList;
import java.util.List;

public class ClubMemberRemoveActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,DoneView {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @BindView(R.id.tv_all)
    public TextView tv_all;

    @BindView(R.id.tv_tips)
    public TextView tv_tips;

    /**
     * Holds the same objects that are in the adapter's data, not copies, so removeAll in onDone
     * can match them by identity.
     */
    public List<ClubMemberInfo> selectedMembers;
    public ClubRemoveAdapter removeAdapter;
    public ClubKickPresenter presenter;

    @Override
    public int getContentViewId() {
        return 2131492927;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        setBack();
        setTitle("移除成员");
        String clubId = getIntent().getStringExtra("data");
        // Although the local variable is named clubId, its string is parsed as a JSON array of
        // ClubMemberInfo, and that array becomes the whole list.
        List<ClubMemberInfo> members = JsonUtil.parseArray(clubId,ClubMemberInfo.class);
        removeAdapter = new ClubRemoveAdapter();
        removeAdapter.setOnItemClickListener(this);
        removeAdapter.setOnItemChildClickListener(this);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(removeAdapter);
        removeAdapter.setNewData(members);

        // Created before any click can arrive. The click handlers and selectAll use it without
        // null checks.
        selectedMembers = new ArrayList<>();
        presenter = new ClubKickPresenter(this);

    }



    @Override
    public boolean showTitleBar() {
        return super.showTitleBar();
    }

    @Override
    public void onDestroy() {
        if(presenter!=null){
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Decides whether the select-all button selects or clears. It is written only by
     * updateSelectAllState.
     */
    public boolean allSelected;


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()==R.id.iv_select){
            //选择
            ClubMemberInfo info = (ClubMemberInfo) adapter.getItem(position);
            if(info==null){
                return;
            }
            // Flips the row's flag and then adds or removes the same object from selectedMembers,
            // keeping both views of the selection in step.
            info.selected = !info.selected;
            if(info.selected){
                selectedMembers.add(info);
            }else{
                selectedMembers.remove(info);
            }
            // Select-all turns on only when every row is selected. Example: with 3 rows, selecting
            // 2 gives 2 != 3, so it stays off; selecting the third gives 3 == 3, so it turns on.
            boolean isSelectAll = selectedMembers.size()==adapter.getData().size();
            updateSelectAllState(isSelectAll);
            // Redraws only the tapped row, which is enough because selectAll is not involved here.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClubMemberInfo info = (ClubMemberInfo) adapter.getItem(position);
        if(info==null || TextUtils.isEmpty(info.userid)){
            return;
        }
        IntentNavigator.openFriendDetails(this,info.userid);
    }

    @OnClick({R.id.tv_all,R.id.tv_delete})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_all:
                // The button toggles: when everything is already selected, the tap clears the
                // selection.
                selectAll(!allSelected);
                break;
            case R.id.tv_delete:
                StringBuilder userids = new StringBuilder();
                String roomId = null;
                // Builds a comma-separated id string. For example, selected members with ids "a"
                // and "b" give "a,b". The room id is taken from the last selected member.
                for(int i=0;i<selectedMembers.size();i++){
                    if(selectedMembers.get(i) != null && selectedMembers.get(i).selected){
                        if(i>0){
                            userids.append(",");
                        }
                        userids.append(selectedMembers.get(i).userid);
                        roomId = selectedMembers.get(i).roomid;
                    }
                }
                // With nothing selected the id string is empty, so no confirmation dialog is
                // shown.
                if(TextUtils.isEmpty(userids.toString())){
                    return;
                }
                // The anonymous listener below can only capture an effectively final variable, and
                // roomId is reassigned in the loop, so its value is copied here.
                final String id = roomId;
                EasyAlertDialogHelper.createOkCancelDiolag(this, null,
                        "确定移除当前选中成员吗？", false, new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {
                            }

                            @Override
                            public void doOkAction() {
                                // userids is read when OK is pressed, not when the dialog is
                                // built.
                                presenter.kickMember(id,userids.toString());
                            }
                        }).show();
                break;
        }
    }

    /**
     * 全选或取消全选
     */
    public final void selectAll(boolean selected){
        // Guards calls made before init has created the adapter.
        if(removeAdapter==null){
            return;
        }
        List<ClubMemberInfo> dataSource = removeAdapter.getData();
        // Clearing before addAll stops members from being added twice when some were already
        // selected.
        selectedMembers.clear();
        if(selected){
            selectedMembers.addAll(dataSource);
        }
        // Sets every row's flag to match, so the adapter and selectedMembers agree after the full
        // redraw.
        for(int i=0;i<dataSource.size();i++){
            ClubMemberInfo info = dataSource.get(i);
            info.selected = selected;
        }
        removeAdapter.notifyDataSetChanged();
        updateSelectAllState(selected);
    }

    /**
     * Stores the state and restyles the button. When selected, it uses a drawable given by a raw
     * id and the 999999 text colour; otherwise it uses the common_bg_pink_round30_sp background
     * with white text.
     */
    public final void updateSelectAllState(boolean selected){
        allSelected = selected;
        tv_all.setBackgroundResource(selected
                ? 2131231265
                : com.dalretec.modellib.R.drawable.common_bg_pink_round30_sp);
        tv_all.setTextColor(ContextCompat.getColor(this,selected
                ? R.color.black_999999
                : com.open.ad.R.color.white));
        // Shows the selected count, for example "已选择2人" for two members, and an empty string when
        // none are selected.
        tv_tips.setText(selectedMembers.size()==0?"":
                String.format("已选择%s人",selectedMembers.size()));
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void onDone() {
        ToastUtil.showToastNoIcon("移除所选成员成功");
        // Removes exactly the members that were selected, then clears selectedMembers.
        removeAdapter.getData().removeAll(selectedMembers);
        selectedMembers.clear();
        removeAdapter.notifyDataSetChanged();
        // Resets allSelected and the button style, and blanks the count now that nothing is
        // selected.
        updateSelectAllState(false);
    }
}
