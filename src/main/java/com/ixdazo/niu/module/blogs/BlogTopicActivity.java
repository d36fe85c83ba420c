package com.ixdazo.niu.module.blogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.TopicInfo;
import com.dalretec.modellib.data.model.TopicMoreInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.ixdazo.niu.adapter.TopicAdapter;
import com.ixdazo.niu.widget.MyLayoutManager;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import app.navigation.IntentNavigator;
import app.util.ScreenUtil;
import app.util.ToastUtil;

/**
 * All topics (/nearby/blogs/more_custom_tab): the ones I visited and the recent ones; a topic opens
 * its post list.
 */
public class BlogTopicActivity extends BaseActivity {

    /**
     * History and recent topics each have a list, filled by the same response.
     */
    public final TopicAdapter historyAdapter = new TopicAdapter();
    public final TopicAdapter recentAdapter = new TopicAdapter();
    public TextView tvHistory;
    public TextView tvRecent;

    @Override
    public View getContentView() {
        NestedScrollView scrollView = new NestedScrollView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtil.dpToPx(16);
        root.setPadding(padding, padding, padding, padding);
        tvHistory = new TextView(this);
        tvHistory.setText("最近浏览");
        root.addView(tvHistory);
        root.addView(newList(historyAdapter));
        tvRecent = new TextView(this);
        tvRecent.setText("热门话题");
        tvRecent.setPadding(0, padding, 0, 0);
        root.addView(tvRecent);
        root.addView(newList(recentAdapter));
        scrollView.addView(root);
        return scrollView;
    }

    public final RecyclerView newList(final TopicAdapter adapter) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new MyLayoutManager());
        // The outer NestedScrollView scrolls both lists as one page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Item and child clicks both open the topic; openTopic ignores a null item.
        BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                openTopic(adapter.getItem(position));
            }
        };
        adapter.setOnItemChildClickListener(listener);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                openTopic(adapter.getItem(position));
            }
        });
        return recyclerView;
    }

    public final void openTopic(TopicInfo info) {
        if (info != null) {
            IntentNavigator.openBlogList(this, info.id, info.name);
        }
    }

    @Override
    public void initView() {
        setBack();
        setTitle("话题");
    }

    @Override
    public void init() {
        NearbyBiz.getMoreBlogTags().subscribe(new BaseRespObserver<TopicMoreInfo>() {
            @Override
            public void onSuccess(TopicMoreInfo data) {
                // A response arriving while the activity finishes is ignored.
                if (data == null || isFinishing()) {
                    return;
                }
                show(data.history, historyAdapter, tvHistory);
                show(data.recent, recentAdapter, tvRecent);
            }

            @Override
            public void onError(String errorMsg) {
                // On error both titles stay with empty lists.
                ToastUtil.showToastNoIcon(errorMsg);
            }
        });
    }

    public final void show(List<TopicInfo> list, TopicAdapter adapter, TextView title) {
        // An empty section hides only its title.
        if (list == null || list.isEmpty()) {
            title.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Background style cycles 1 to 4 by position: index 0 gets 1, 3 gets 4, 4 gets 1
            // again.
            list.get(i).textBg = i % 4 + 1;
        }
        adapter.setNewData(list);
    }
}
