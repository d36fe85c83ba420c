/*
 * Shows a list of photos as a horizontal, one-at-a-time pager and keeps a "current/total" counter
 * in the title. initView reads the photos as a JSON string extra, parses it into Plist items for
 * the adapter, then jumps to the starting index taken from the extras. A scroll listener updates
 * the shared position field and the title after each scroll. The back view closes the screen.
 */
package com.ixdazo.niu.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.module.dynamic.VerticalRecyclerView;
import com.ixdazo.niu.module.mine.adapter.PhotoViewAdapter;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.Plist;

import app.util.JsonUtil;
import app.util.StatusBarUtil;

import java.util.List;

public class PhotoViewActivity extends BaseActivity {

    @BindView(com.dalretec.modellib.R.id.tv_title_back)
    public TextView tv_title_back;
    @BindView(R.id.tv_title_name)
    public TextView tv_title_name;
    @BindView(R.id.tv_report)
    public TextView tv_report;
    public String dataList;
    public int position;
    public PhotoViewAdapter adapter;
    @BindView(R.id.recyclerView)
    public VerticalRecyclerView recyclerView;
    @Override
    public int getContentViewId() {
        // The inherited black-status-bar-text flag is cleared and the bar made translucent while
        // the layout id is requested.
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucentDefault(this);
        return R.layout.activity_photo_view;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {

        // The adapter and layout manager are created before the extras check, but they are
        // attached only when a list string is present.
        adapter=new PhotoViewAdapter();
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);

        // With a missing or empty extra the method returns here, so the RecyclerView gets no
        // layout manager or adapter and stays blank.
        dataList = getIntent().getStringExtra("dataList");
        if (TextUtils.isEmpty(dataList)){
            return;
        }
        position = getIntent().getIntExtra("position", 0);

        boolean  isMe= getIntent().getBooleanExtra("isMe", false);

        List<Plist> list = JsonUtil.parseList(dataList, Plist.class);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setNewData(list);
        recyclerView.setAdapter(adapter);

        // The snap helper settles every swipe on a single page, so the first completely visible
        // item is the photo being shown.
        PagerSnapHelper pagerSnapHelper=new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        // With isMe set, the start index is shifted back by one: position 3 scrolls to item 2;
        // otherwise it scrolls to item 3.
        if (isMe){
            recyclerView.scrollToPosition(position-1);
        }else{
            recyclerView.scrollToPosition(position);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            int itemCount;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mid-swipe no item may be fully visible, and the call returns a negative value;
                // the early return keeps the last counter text.
                int visibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (visibleItemPosition < 0){
                    return;
                }
                position=visibleItemPosition;

                itemCount = layoutManager.getItemCount();
                // Shown 1-based against the adapter's item count: index 2 of 10 items reads
                // "3/10".
                tv_title_name.setText(String.format("%s/%s",position+1,itemCount));
            }
        });

    }

    @OnClick({R.id.tv_title_back})
    public void onViewClicked(View view) {
        if (view.getId() == com.dalretec.modellib.R.id.tv_title_back) {
            finish();
        }
    }
}
