package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.base.BaseActivity;

/**
 * Lists the hello contacts held by NimHelloRecentCache.
 */
public class GreetChatActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public RecentContactAdapter adapter;

    /**
     * Any change signal from the cache redraws the whole list.
     */
    private final NimHelloRecentCache.HelloContactsListener listener = new NimHelloRecentCache.HelloContactsListener() {
        @Override
        public void notifyChange() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * NEW_TASK is required when the context is not an activity.
     */
    public static void startByGreetData(Context context) {
        Intent intent = new Intent(context, GreetChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.greet_chat_activity;
    }

    @Override
    public void init() {
        setBack();
        setTitle("打招呼");
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the cache's own list object, so it shows updates after a notify.
        adapter = new RecentContactAdapter(recyclerView, NimHelloRecentCache.helloContacts);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SimpleClickListener<RecentContactAdapter>() {
            @Override
            public void onItemClick(RecentContactAdapter adapter, View view, int position) {
                RecentContact recent = adapter.getItem(position);
                // A null item is ignored.
                if (recent != null) {
                    NimUIKit.startP2PSession(GreetChatActivity.this, recent.getContactId());
                }
            }

            @Override
            public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache keeps a single listener, so it is set only while resumed. The refresh here
        // covers changes made while paused.
        NimHelloRecentCache.helloContactsListener = listener;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is cleared only if it is still ours, so a screen that registered since
        // keeps its hook.
        if (NimHelloRecentCache.helloContactsListener == listener) {
            NimHelloRecentCache.helloContactsListener = null;
        }
    }
}
