package com.ixdazo.niu.module.blogs;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.comment.ui.CommentInputPanel;
import app.rentania.view.BlogCommentView;
import app.navigation.IntentNavigator;
import app.nearby.presenter.BlogCommentPresenter;
import app.util.JsonUtil;
import app.util.ToastUtil;

import io.realm.RealmList;

import java.util.List;

public class BlogDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BlogCommentView
        , CommentInputPanel.OnSendListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id._rv_comment)
    public RecyclerView rv_comment;
    @BindView(R.id.ll_root)
    public LinearLayout ll_root;
    public BlogInfoView infoView;
    public BlogCommentAdapter commentAdapter;
    public BlogCommentPresenter presenter;
    public int commentOffset = 0;
    public DynamicModel blog;
    public CommentInputPanel replyBar;
    public int fromTag;

    @Override
    public void onSend(String text, String replyTo) {
        BlogCommentInfo commentInfo = new BlogCommentInfo();
        commentInfo.realmSet$blog_id(blog.realmGet$blogid());
        presenter.addComment(blog.realmGet$blogid(), replyTo, text);
    }

    @OnClick({R.id.tv_title_back})
    public void click(View v) {
        if (v.getId() == R.id.tv_title_back) {
            onBackPressed();
        }
    }

    @Override
    public void showCommentList(List<BlogCommentInfo> data) {
        if (commentOffset == 0 && data != null) {
            commentAdapter.setNewData(data);
            blog.realmSet$comments(String.valueOf(data.size()));
            RealmList list = new RealmList();
            list.addAll(data);
            blog.realmSet$blog_comment(list);
        } else {
            if (data == null) {
                commentAdapter.loadMoreFail();
            } else {
                if (data.size() == 0) {
                    commentAdapter.loadMoreEnd();
                } else {
                    commentAdapter.loadMoreComplete();
                    commentAdapter.addData(data);
                }
            }
        }
        if (data != null) {
            commentOffset += 40;
        }

    }

    @Override
    public void showCommentError(String errMsg) {
        if (isFinishing()) return;
        if (commentAdapter != null) commentAdapter.loadMoreFail();
    }

    @Override
    public void init() {
        String dataJson = getIntent().getStringExtra("data");
        blog = JsonUtil.fromJson(dataJson, DynamicModel.class);
        fromTag = getIntent().getIntExtra("from_tag", fromTag);
        if (blog == null) {
            ToastUtil.showToastNoIcon("获取详情失败");
            finish();
            return;
        }
        UserBiz.getUserInfo();
        presenter = new BlogCommentPresenter(this);
        replyBar = new CommentInputPanel(this, ll_root, this);
        presenter.loadBlogComments(blog.realmGet$blogid(), 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_comment.setLayoutManager(manager);
        commentAdapter = new BlogCommentAdapter();
        rv_comment.setAdapter(commentAdapter);
        rv_comment.setFocusable(false);
        manager.setSmoothScrollbarEnabled(true);
        rv_comment.setHasFixedSize(true);
        rv_comment.setNestedScrollingEnabled(false);
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setEnableLoadMore(true);
        commentAdapter.setOnItemChildClickListener(this);
        commentAdapter.setOnLoadMoreListener(this, rv_comment);
        infoView = new BlogInfoView(this);
        infoView.bind(blog, fromTag, replyBar);
        commentAdapter.addHeaderView(infoView);
    }

    @Override
    public void initView() {
        UMengAgentUtil.addMobileClickAgent(this, "ForumDetails_Count");
        setTitle("动态详情");
        getTitleBar().tvBack.setText("返回");
        getTitleBar().tvBack.setVisibility(View.VISIBLE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_detail;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("data", JsonUtil.toJson(blog));
        intent.putExtra("from_tag", fromTag);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (replyBar != null) replyBar.release();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
        if (replyBar != null) replyBar.reset();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item == null) return;
        BlogCommentInfo commentInfo = (BlogCommentInfo) item;
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_head:
                String userId = commentInfo.realmGet$userid();
                IntentNavigator.openFriendDetails(BlogDetailActivity.this, userId);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (blog == null) return;
        if (adapter instanceof BlogCommentAdapter) {
            BlogCommentInfo commentInfo = ((BlogCommentAdapter) adapter).getItem(position);
            if (commentInfo == null) return;
            replyBar.setReplyTo(commentInfo.realmGet$replyto_id(), commentInfo.realmGet$nickname());
            replyBar.showKeyboard();
        }
    }

    @Override
    public void showEmpty() {
        ToastUtil.showToastNoIcon("评论成功，等待后台审核");
        if (replyBar != null) replyBar.reset();
        commentOffset = 0;
        presenter.loadBlogComments(blog.realmGet$blogid(), commentOffset);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadBlogComments(blog.realmGet$blogid(), commentOffset);
    }
}
