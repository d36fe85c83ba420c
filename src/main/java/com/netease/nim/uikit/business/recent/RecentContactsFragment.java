package com.netease.nim.uikit.business.recent;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dalretec.modellib.data.model.RecentHeaderInfo;

import app.nearby.presenter.RecentHeadPresenter;
import app.rentania.view.RecentHeaderView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows recent conversations newest first, keeps them current from SDK observers, and reports
 * unread totals to the callback.
 */
public class RecentContactsFragment extends Fragment implements RecentHeaderView {

    public RecyclerView recyclerView;
    public View emptyBg;
    public TextView emptyHint;
    public TextView notify_title_tv;
    public TextView notify_tip_tv;
    public View notify_ll;

    public RecContactsHeadView headView;
    public RecentContactAdapter adapter;
    public RecentHeadPresenter headPresenter;
    public final List<RecentContact> items = new ArrayList<>();
    public RecentContactsCallback callback;
    public boolean hidden;
    public boolean notifyClosed;
    public Unbinder unbinder;

    /**
     * Newest first. Collections.sort is stable, so equal times keep their relative order.
     */
    private static final Comparator<RecentContact> comp = new Comparator<RecentContact>() {
        @Override
        public int compare(RecentContact o1, RecentContact o2) {
            return Long.compare(o2.getTime(), o1.getTime());
        }
    };

    private final Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            onRecentContactChanged(recentContacts);
        }
    };

    /**
     * A null event clears the whole list; otherwise only the matching conversation is removed.
     */
    private final Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            if (recentContact == null) {
                items.clear();
            } else {
                removeItem(recentContact);
            }
            refreshMessages(true);
        }
    };

    /**
     * Only the header shows hello contacts, so only the header is refreshed.
     */
    private final NimHelloRecentCache.HelloContactsListener helloContactsListener = new NimHelloRecentCache.HelloContactsListener() {
        @Override
        public void notifyChange() {
            if (headView != null) {
                headView.notifyHelloRecenter();
            }
        }
    };

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_recent_contacts, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is built in code and added to ll_header rather than inflated.
        headView = new RecContactsHeadView(getContext());
        ViewGroup header = view.findViewById(R.id.ll_header);
        header.addView(headView);

        // The adapter shares items, so any change to items appears after notifyDataSetChanged.
        adapter = new RecentContactAdapter(recyclerView, items);
        // The callback must be set before this point; a later setCallback does not reach the
        // adapter.
        adapter.setCallback(callback);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SimpleClickListener<RecentContactAdapter>() {
            @Override
            public void onItemClick(RecentContactAdapter adapter, View view, int position) {
                if (callback != null) {
                    callback.onItemClick(adapter.getItem(position));
                }
            }

            @Override
            public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
                showLongClickMenu(adapter.getItem(position));
            }

            @Override
            public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {
            }
        });

        // A static single slot: a later fragment replaces this listener, and onDestroyView clears
        // the slot only if it still holds this one.
        NimHelloRecentCache.helloContactsListener = helloContactsListener;
        headPresenter = new RecentHeadPresenter(this);
        headPresenter.requestHeadData();
        // Unregistered in onDestroyView with the same observer instances.
        registerObservers(true);
        requestMessages();
        updateNotifyTip();
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(messageObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
    }

    private void requestMessages() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // Failures, null lists and results that arrive after the fragment is detached are
                // dropped, so nothing touches a gone view.
                if (code != ResponseCode.RES_SUCCESS || recents == null || !isAdded()) {
                    return;
                }
                // A copy, so the cache calls work on this list and not the SDK's.
                List<RecentContact> loaded = new ArrayList<>(recents);
                NimHelloRecentCache.addContacts(loaded);
                NimHelloRecentCache.filterContacts(loaded);
                // A full load replaces the whole list.
                items.clear();
                items.addAll(loaded);
                refreshMessages(true);
                if (callback != null) {
                    callback.onRecentContactsLoaded();
                }
            }
        });
    }

    private void onRecentContactChanged(List<RecentContact> recentContacts) {
        List<RecentContact> changed = new ArrayList<>(recentContacts);
        NimHelloRecentCache.addContacts(changed);
        // A conversation is identified by contact id together with session type, so the same id in
        // different session types stays separate. The old entry is removed and the new one
        // appended; the sort sets its place.
        for (RecentContact r : changed) {
            int index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (r.getContactId().equals(items.get(i).getContactId())
                        && r.getSessionType() == items.get(i).getSessionType()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                items.remove(index);
            }
            items.add(r);
        }
        refreshMessages(true);
    }

    /**
     * Removes the first match only; no match changes nothing.
     */
    private void removeItem(RecentContact recent) {
        for (int i = 0; i < items.size(); i++) {
            if (recent.getContactId().equals(items.get(i).getContactId())
                    && recent.getSessionType() == items.get(i).getSessionType()) {
                items.remove(i);
                return;
            }
        }
    }

    private void refreshMessages(boolean unreadChanged) {
        // Before onViewCreated there is no adapter; events then change items only, and the next
        // refresh shows them.
        if (adapter == null) {
            return;
        }
        Collections.sort(items, comp);
        adapter.notifyDataSetChanged();
        boolean empty = items.isEmpty();
        emptyBg.setVisibility(empty ? View.VISIBLE : View.GONE);
        emptyHint.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (unreadChanged && callback != null) {
            // Example: 3 unread in the list and 2 among hello contacts reports 3, then 5 for the
            // header.
            int unreadNum = 0;
            for (RecentContact r : items) {
                unreadNum += r.getUnreadCount();
            }
            callback.onUnreadCountChange(unreadNum);
            int helloUnread = 0;
            for (RecentContact r : NimHelloRecentCache.helloContacts) {
                helloUnread += r.getUnreadCount();
            }
            callback.onUnreadHeaderCountChange(unreadNum + helloUnread);
        }
        if (headView != null) {
            headView.notifyHelloRecenter();
        }
    }

    private void showLongClickMenu(final RecentContact recent) {
        if (recent == null || getContext() == null) {
            return;
        }
        EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, "删除该聊天？", true,
                new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doOkAction() {
                        // Removed locally right away instead of waiting for a delete event; a
                        // later event for the same contact finds nothing to remove.
                        NIMClient.getService(MsgService.class).deleteRecentContact(recent);
                        removeItem(recent);
                        refreshMessages(true);
                    }
                }).show();
    }

    private void updateNotifyTip() {
        if (getContext() == null || notify_ll == null) {
            return;
        }
        boolean enabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        // The banner shows only while notifications are off and it has not been closed.
        // notifyClosed lives only as long as this fragment instance.
        notify_ll.setVisibility(enabled || notifyClosed ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.open_notify_tv) {
            Intent intent = new Intent();
            // From Android O the app's notification settings open directly; older versions open
            // the app details page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
            }
            startActivity(intent);
        } else if (view.getId() == R.id.close_notify_iv) {
            notifyClosed = true;
            notify_ll.setVisibility(View.GONE);
        }
    }

    /**
     * On becoming visible, the permission is checked again and the list re-sorted, without
     * reporting unread totals.
     */
    public void setHiddenType(boolean hidden) {
        this.hidden = hidden;
        if (!hidden) {
            updateNotifyTip();
            refreshMessages(false);
        }
    }

    /**
     * Returns the live list, not a copy; caller changes reach the adapter.
     */
    public List<RecentContact> getRecentContactItem() {
        return items;
    }

    /**
     * Reloads everything from the SDK.
     */
    public void onReplyHelloResult() {
        requestMessages();
    }

    @Override
    public void onHeaderListResult(RealmList<RecentHeaderInfo> result) {
        if (headView != null) {
            // Copied into a plain ArrayList before being handed to the header.
            headView.setNewData(new ArrayList<RecentHeaderInfo>(result));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops SDK events from reaching this fragment after its view is gone.
        registerObservers(false);
        if (NimHelloRecentCache.helloContactsListener == helloContactsListener) {
            NimHelloRecentCache.helloContactsListener = null;
        }
        if (headPresenter != null) {
            headPresenter.detachView();
        }
        if (unbinder != null) {
            // Clears the views ButterKnife bound in onCreateView.
            unbinder.unbind();
        }
    }
}
