/*
 * Shows up to six suggested users in a two-column grid, with a spinner of greeting messages, and
 * sends the chosen message to every user still checked. The caller passes a GreetResult through
 * setGreetResult before the dialog is shown. init builds the presenter and the adapter, then
 * bindData fills the grid and the spinner from that result. Tapping greet runs sendGreet, which
 * hands the ids and text to GreetHelloPresenter; its showGreetHello and onGreetEmpty callbacks
 * close the dialog. Every dismissal detaches the presenter and reports code 103 to the listener.
 */
package com.ixdazo.niu.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.adapter.GreetUserAdapter;
import com.ixdazo.niu.widget.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseGreetFragment;
import com.dalretec.modellib.data.model.GreetHelloResult;
import com.dalretec.modellib.data.model.GreetResult;
import com.dalretec.modellib.data.model.GreetUserInfo;

import app.main.core.common.GreetCloseEvent;
import app.dialog.PopupHelper;
import app.rentania.view.GreetHelloView;
import app.nearby.presenter.GreetHelloPresenter;
import app.deeplink.UriRouter;
import app.navigation.IntentNavigator;
import app.util.ScreenUtil;
import app.base.lib.util.bus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GreetDialog extends BaseGreetFragment implements GreetHelloView, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.btn_greet)
    public Button btn_greet;
    @BindView(R.id.rv_greet)
    public RecyclerView rv_greet;
    @BindView(R.id.sp_content)
    public Spinner sp_content;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.v_bg)
    public View v_bg;

    public GreetUserAdapter userAdapter;
    public GreetResult greetResult;
    public GreetHelloPresenter presenter;

    @Override
    public int getLayoutID() {
        return R.layout.greet_dialog;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(20.0F);
    }

    @Override
    public int getDiaLogHeight() {
        // Half the screen height plus dpToPx(210); for example, a 2000px screen where dpToPx(210)
        // is 630 gives 1000 + 630 = 1630px.
        return ScreenUtil.screenHeight / 2 + ScreenUtil.dpToPx(210.0F);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER_VERTICAL;
    }

    @Override
    public void init() {
        presenter = new GreetHelloPresenter(this);

        // Makes the background view as tall as the dialog is wide, so it forms a square across the
        // dialog's full width.
        v_bg.getLayoutParams().height = getDialogWidth();
        userAdapter = new GreetUserAdapter();
        // Child clicks toggle a user's check state; clicks on the whole row open that user (see
        // onItemClick).
        userAdapter.setOnItemChildClickListener(this);
        userAdapter.setOnItemClickListener(this);
        // Two columns, the same span count that is passed to the spacing decoration below.
        rv_greet.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv_greet.setAdapter(userAdapter);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, ScreenUtil.dpToPx(5.0F), true);
        rv_greet.addItemDecoration(decoration);

        // bindData uses userAdapter and sp_content, so it runs after both are set up.
        bindData();
    }

    @OnClick({R.id.btn_greet, R.id.tv_next, R.id.btn_close, R.id.btn_back})
    public void onClick(View view) {
        // Ignores clicks once the dialog is dismissed, and taps that DoubleUtils reports as a fast
        // double click, so one tap starts at most one send.
        if (dismissed || DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.btn_greet:
                sendGreet();
                break;
            case R.id.tv_next:
            case R.id.btn_back: // 返回按钮
                dismiss();
                break;
            case R.id.btn_close: // 关闭按钮
                // Closing enables greet show through the presenter and announces GreetCloseEvent
                // on the app's event bus.
                presenter.enableGreetShow();
                EventBus.getInstance().post(new GreetCloseEvent());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Detaches the presenter first, then reports 103 however the dialog was closed, before the
        // base class finishes the dismissal.
        presenter.detachView();
        if (listener != null) {
            listener.onDialogResult(103, null);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onGreetEmpty() {
        dismiss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem gives null for a position outside the data, hence the guard.
        GreetUserInfo item = (GreetUserInfo) adapter.getItem(position);
        if (item == null) return;
        int viewId = view.getId();
        if (viewId == R.id.iv_unselected) {
            // A true unChecked excludes the user from sendGreet; setData rebinds the row so its
            // icon shows the new state.
            item.unChecked = !item.unChecked;
            adapter.setData(position, item);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GreetUserInfo item = (GreetUserInfo) adapter.getItem(position);
        if (item == null) return;
        // A non-empty target link takes priority over the profile page; with neither a target nor
        // a greetUser, nothing opens.
        if (!TextUtils.isEmpty(item.target)) {
            UriRouter.handleUri(getActivity(), item.target);
        } else {
            if (item.greetUser == null) return;
            IntentNavigator.openFriendDetails(getActivity(), item.greetUser.userid);
        }
    }

    @Override
    public void showGreetHello(GreetHelloResult result) {
        // Comparing from the literal keeps a null is_to_pay from throwing; only the exact string
        // "1" shows PopupHelper's popup, and the dialog closes either way.
        if ("1".equals(result.is_to_pay)) {
            new PopupHelper().show(getActivity());
        }
        dismiss();
    }

    /**
     * Call this before the dialog's init runs, since bindData reads greetResult only there; it
     * returns this for chaining.
     */
    public GreetDialog setGreetResult(GreetResult result) {
        greetResult = result;
        return this;
    }

    public final void bindData() {
        // Without a result, the grid and spinner stay empty, and sendGreet later returns early
        // because no spinner item is selected.
        if (greetResult == null) {
            return;
        }
        if (greetResult.list != null) {
            // Caps the grid at six users: a list of 10 shows entries 0 to 5, and a list of 4 shows
            // all four. subList is a view of the original list, not a copy.
            if (greetResult.list.size() >= 6) {
                userAdapter.setNewData(greetResult.list.subList(0, 6));
            } else {
                userAdapter.setNewData(greetResult.list);
            }
        }

        if (greetResult.send_message != null) {
            // Each message string becomes one spinner row in the spinner_item layout; the selected
            // row is what sendGreet sends.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, greetResult.send_message);
            sp_content.setAdapter(adapter);
        }
    }

    public void sendGreet() {
        // Does nothing if the spinner has no selected item, as when send_message was null or empty.
        Object selected = sp_content.getSelectedItem();
        if (selected == null) return;
        String content = selected.toString();
        List<Long> userList = new ArrayList<>();
        List<GreetUserInfo> userInfos = userAdapter.getData();
        // Keeps the users still checked: for A, B (unChecked) and C it sends [A, C]. Rows without
        // a greetUser are skipped, and a userid that is not a decimal long makes Long.parseLong
        // throw NumberFormatException.
        for (GreetUserInfo u : userInfos) {
            if (u.unChecked || u.greetUser == null) continue;
            userList.add(Long.parseLong(u.greetUser.userid));
        }
        // The list is sent even if it is empty because every user was unchecked.
        presenter.sendGreetHello(userList, content);
    }
}
