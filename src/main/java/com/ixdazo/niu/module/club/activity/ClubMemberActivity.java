/*
 * Shows a club's members in two five-column grids: the full member list and an active-member list.
 * The club id comes from the "data" intent extra and is passed to ClubMemberPresenter for both
 * loads, whose results arrive in showMsgUsers and showMsgUserFilter. The active section only
 * becomes visible when that second result is non-empty. Tapping a member in either grid returns
 * that member's id and nickname to the calling screen as an OK result, then closes this one.
 */
package com.ixdazo.niu.module.club.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.club.adapter.ClubMemberListAdapter;
import com.ixdazo.niu.widget.GridSpacingItemDecoration;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.nearby.presenter.ClubMemberPresenter;
import app.rentania.view.MsgUserView;

import java.util.List;

public class ClubMemberActivity extends BaseActivity
		implements MsgUserView, BaseQuickAdapter.OnItemClickListener {

  @BindView(com.netease.nim.demo.R.id.rv_list)
  public RecyclerView rv_list;
  @BindView(R.id.rv_active)
  public RecyclerView rv_active;
  @BindView(R.id.tv_active)
  public TextView tv_active;
  @BindView(R.id.tv_list)
  public TextView tv_list;

  public ClubMemberPresenter presenter;
  /**
   * Read from the "data" extra. It may be null if the caller omits it, and is passed to the
   * presenter unchanged.
   */
  public String clubId;
  public ClubMemberListAdapter memberAdapter;
  /**
   * Both grids use the same adapter type, so onItemClick can cast items from either one to
   * MsgUserInfo.
   */
  public ClubMemberListAdapter activeAdapter;

  @Override
  public int getContentViewId() { return 2131492926; }

  @Override
  public void init(){
    clubId = getIntent().getStringExtra("data");
    presenter = new ClubMemberPresenter(this);
    memberAdapter = new ClubMemberListAdapter();
    activeAdapter = new ClubMemberListAdapter();
    // The decoration's column count of 5 must match the GridLayoutManager span of 5, or the
    // spacing will not line up with the columns. The gap is 5 dp converted to pixels.
    rv_list.addItemDecoration(new GridSpacingItemDecoration(5, ScreenUtil.dp2px(5.0F), true));
    rv_list.setLayoutManager(new GridLayoutManager(this, 5));
    rv_list.setAdapter(memberAdapter);
    rv_list.setNestedScrollingEnabled(false);

    rv_active.setLayoutManager(new GridLayoutManager(this, 5));
    rv_active.addItemDecoration(new GridSpacingItemDecoration(5, ScreenUtil.dp2px(5.0F), true));
    rv_active.setAdapter(activeAdapter);
    rv_active.setNestedScrollingEnabled(false);

    // Both grids share one click handler, and the adapter argument tells which grid was tapped.
    memberAdapter.setOnItemClickListener(this);
    activeAdapter.setOnItemClickListener(this);


    // Both loads are started back to back with the same club id, and their results may arrive in
    // either order.
    presenter.loadClubMembers(clubId);
    presenter.loadActiveMembers(clubId);
  }

  @Override
  public void initView() {
    setBack();
    setTitle("成员列表");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if(presenter!=null){
      presenter.detachView();
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    MsgUserInfo info = (MsgUserInfo) adapter.getItem(position);
    if (info == null) {
      return;
    }

    // The result carries EXTRA_AIT=true, type=3, userid and nick, and the caller reads these keys
    // from the returned intent.
    Intent intent = new Intent();
    intent.putExtra("EXTRA_AIT", true);
    intent.putExtra("type",3);
    intent.putExtra("userid", info.userid);
    intent.putExtra("nick", info.nickname);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onTipMsg(String msg) {
    ToastUtil.showToastNoIcon(msg);
  }

  @Override
  public void showMsgUsers(List<MsgUserInfo> data) {
    memberAdapter.setNewData(data);
  }

  @Override
  public void showMsgUserFilter(List<MsgUserInfo> data) {
    // A null or empty result leaves the active header, list header and active grid at whatever
    // visibility the layout gives them. Only a non-empty result reveals all three and fills the
    // grid.
    if(data != null && !data.isEmpty()){
      tv_active.setVisibility(View.VISIBLE);
      tv_list.setVisibility(View.VISIBLE);
      rv_active.setVisibility(View.VISIBLE);
      activeAdapter.setNewData(data);
    }
  }
}
