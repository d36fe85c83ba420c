package com.ixdazo.niu.module.blogs;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.TopicInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.ixdazo.niu.adapter.TopicAdapter;

import java.util.List;

import app.navigation.IntentNavigator;
import app.util.ScreenUtil;

/**
 * Header of the square feed: the topic tags (/nearby/blogs/custom_tab) in a horizontal strip and a
 * "more" entry that opens all topics.
 */
public class BlogTopicView extends LinearLayout {

    public final TopicAdapter adapter = new TopicAdapter();

    public BlogTopicView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = ScreenUtil.dpToPx(8);
        setPadding(padding, padding, padding, padding);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // Zero width with weight 1 gives the strip the space left after "more".
        addView(recyclerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView more = new TextView(context);
        more.setText("更多");
        more.setPadding(padding, 0, 0, 0);
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only from an Activity context; otherwise the tap does nothing.
                if (getContext() instanceof Activity) {
                    IntentNavigator.openBlogTopic((Activity) getContext());
                }
            }
        });
        addView(more, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        BaseQuickAdapter.OnItemChildClickListener childClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                openTopic(position);
            }
        };
        adapter.setOnItemChildClickListener(childClickListener);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openTopic(position);
            }
        });
        // Each new header requests its topics right away.
        loadTopics();
    }

    public final void openTopic(int position) {
        TopicInfo info = adapter.getItem(position);
        if (info != null && getContext() instanceof Activity) {
            IntentNavigator.openBlogList((Activity) getContext(), info.id, info.name);
        }
    }

    public final void loadTopics() {
        NearbyBiz.getHomeBlogTags().subscribe(new BaseRespObserver<List<TopicInfo>>() {
            @Override
            public void onSuccess(List<TopicInfo> data) {
                setTopics(data);
            }

            @Override
            public void onError(String errorMsg) {
                // A failed load hides the whole header.
                setVisibility(GONE);
            }
        });
    }

    public final void setTopics(List<TopicInfo> data) {
        // With no topics the header hides; a later non-empty set shows it again.
        if (data == null || data.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            // Same 1 to 4 background cycle as the full topic list.
            data.get(i).textBg = i % 4 + 1;
        }
        setVisibility(VISIBLE);
        adapter.setNewData(data);
    }
}
