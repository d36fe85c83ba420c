/*
 * Lets the user pick a gift recipient from two lists: a local list handed in through setUsers, and
 * a server list of either club members or paged friends. The setters must run before init, since
 * init and createEmptyView read memberMode, forward and users, and member mode also needs
 * currentUser. init wires both lists to the same click handler and asks FriendListPresenter2 for
 * data, which comes back through showUserList or showUserError. A tapped row is reported to
 * resultListener as code 1 with the MsgUserInfo under "data", and any dismissal then reports code
 * 3.
 */
package com.ixdazo.niu.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kwad.sdk.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;

import app.rentania.view.MsgUserListView;
import app.nearby.presenter.FriendListPresenter2;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.loadmore.FriendListLoadMoreView;

import java.util.List;

public class GiftShopUserDialog extends BaseDialogFragment implements MsgUserListView {

    @BindView(R.id.rv_nick_local)
    public RecyclerView rv_nick_local;

    @BindView(R.id.tv_friend_title)
    public TextView tv_friend_title;

    @BindView(R.id.rv_nick)
    public RecyclerView rv_nick;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    public FriendListPresenter2 presenter;
    public GiftNickAdapter nickAdapter;

    /**
     * 成员模式
     */
    public boolean memberMode;
    public List<MsgUserInfo> users;

    public String forward;

    public UserInfo currentUser;

    /**
     * Offset for the next friends page: the running sum of server page sizes, counted before the
     * current user is removed.
     */
    public int loadedCount = 0;

    /**
     * Asks for the next friends page of 40 starting at loadedCount; it is attached only in friends
     * mode.
     */
    public class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            presenter.loadFriendList(loadedCount, 40);
        }
    }

    @Override
    public void init() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_nick.setLayoutManager(layoutManager1);
        rv_nick_local.setLayoutManager(layoutManager2);

        nickAdapter = new GiftNickAdapter();
        GiftNickAdapter nickAdapterLocal = new GiftNickAdapter();
        nickAdapter.setOnItemClickListener(new ItemClickListener());
        nickAdapterLocal.setOnItemClickListener(new ItemClickListener());
        // Nested scrolling is turned off on both lists so neither list runs its own nested scroll.
        rv_nick_local.setNestedScrollingEnabled(false);
        // The empty view for the server list depends on memberMode, so setMemberMode must come
        // before init.
        nickAdapterLocal.setEmptyView(createEmptyView(true));
        nickAdapter.setEmptyView(createEmptyView(false));
        rv_nick_local.setAdapter(nickAdapterLocal);
        rv_nick.setNestedScrollingEnabled(false);
        rv_nick.setAdapter(nickAdapter);

        presenter = new FriendListPresenter2(this);
        // Entries in this same users list may later be replaced in place by showUserList when the
        // server returns a user with a matching userid.
        if (users != null) {
            nickAdapterLocal.setNewData(users);
        }
        // Member mode loads the members for forward in one request with no load-more, while
        // friends mode pages from offset 0.
        if (memberMode) {
            presenter.loadClubMembers(forward);
            tv_friend_title.setText("成员");
        } else {
            tv_friend_title.setText("我的好友");
            nickAdapter.setLoadMoreView(new FriendListLoadMoreView());
            nickAdapter.setOnLoadMoreListener(new LoadMoreListener(), rv_nick);
            presenter.loadFriendList(0, 40);
        }
    }

    public GiftShopUserDialog setForward(String forward) {
        this.forward = forward;
        return this;
    }

    public GiftShopUserDialog setCurrentUser(UserInfo currentUser) {
        this.currentUser = currentUser;
        return this;
    }

    public GiftShopUserDialog setUsers(List<MsgUserInfo> users) {
        this.users = users;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift_nick;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtil.dpToPx(200);
    }

    @Override
    public int getDiaLogHeight() {
        // Half the screen height by a right shift, e.g. 1920 >> 1 = 960 px.
        return ScreenUtil.screenHeight >> 1;
    }


    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public int getGravity() {
        // Anchors the dialog to the bottom-start corner; its width is 200 dp.
        return Gravity.START | Gravity.BOTTOM;
    }

    /**
     * Shared by the local and server lists, so each row in either adapter must hold a MsgUserInfo.
     */
    public class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (adapter!=null) {
                MsgUserInfo data = (MsgUserInfo) adapter.getData().get(position);
                // dismiss then triggers onDismiss, so the listener receives code 1 followed by
                // code 3.
                resultListener.onDialogResult(1, new Intent().putExtra("data", data));
                GiftShopUserDialog.this.dismiss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (resultListener != null) {
            resultListener.onDialogResult(3, new Intent());
        }
    }

    @Override
    public void showUserList(List<MsgUserInfo> data) {
        // A null page marks the load-more as failed, and loadedCount is left as it was.
        if (data == null) {
            nickAdapter.loadMoreFail();
            return;
        }
        // Taken before any removal, so the offset keeps matching the server, e.g. a page of 40
        // that contains the current user adds 39 rows but advances loadedCount by 40.
        int pageCount = data.size();
        MsgUserInfo userInfo;
        for (int i=0; i<data.size(); i++) {
            userInfo = data.get(i);
            // In member mode the logged-in user is dropped from the list, so they cannot pick
            // themselves.
            if (memberMode && currentUser.realmGet$userid().equals(userInfo.userid)) {
                data.remove(i);
            }else {
                // 用返回的信息替换本地列表中相同的用户
                if (users != null && !users.isEmpty() && !data.isEmpty()) {
                    if (!TextUtils.isEmpty(userInfo.userid)) {
                        for (int j = 0; j < users.size(); j++) {
                            if (userInfo.userid.equals(users.get(j).userid)) {
                                users.set(j, userInfo);
                            }
                        }
                    }
                }
            }
        }
        nickAdapter.addData(data);
        // An empty page calls loadMoreEnd, which ends paging; a non-empty page advances the offset
        // and re-arms load-more.
        if (pageCount > 0){
            loadedCount+=pageCount;
            nickAdapter.loadMoreComplete();
        }else {
            nickAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showUserError(String module) {
        ToastUtil.showToastNoIcon(module);
        nickAdapter.loadMoreFail();
    }

    public GiftShopUserDialog setMemberMode(boolean memberMode) {
        this.memberMode = memberMode;
        return this;
    }

    /**
     * Builds a 35 dp high grey label with 5 dp left padding: the local list shows "no records
     * yet", and the server list shows nothing in member mode, otherwise "no followed friends yet".
     */
    public final View createEmptyView(boolean local) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(35)));
        textView.setPadding(ScreenUtil.dpToPx(5), 0, 0, 0);
        if(local) {
            textView.setText("暂无记录");
        }else {
            textView.setText(memberMode ? "" : "暂无关注好友");
        }
        textView.setTextColor(ContextCompat.getColor(getContext(), com.dalretec.modellib.R.color.gray_666666));
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

}
