/*
 * Edits a club's text field: type 1 edits the club nickname and type 2 edits the announcement.
 * init reads the type, the starting text and the PARTY_ID extra, then sizes the input box and sets
 * its hint and title to match. The "保存" title action sends only the edited field to
 * ClubInfoPresenter.updateClubInfo, passing null for the other. hideLoading acts as the success
 * signal: it shows a toast and closes the screen.
 */
package com.ixdazo.niu.module.club.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;

import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.nearby.presenter.ClubInfoPresenter;
import app.rentania.view.LoadingView;

public class ClubTextEditActivity extends BaseActivity implements LoadingView {

  @BindView(R.id.et_content)
  public EditText et_content;

  public ClubInfoPresenter presenter;
  public String partyId;
  public String content;
  /**
   * Defaults to 0 when the extra is missing. Type 0 gets the announcement layout, but saving does
   * nothing because neither branch matches.
   */
  public int type;

  @Override
  public int getContentViewId() { return 2131492923; }

  @Override
  public void init(){
    type = getIntent().getIntExtra("type",0);
    content = getIntent().getStringExtra("data");
    partyId = getIntent().getStringExtra("PARTY_ID");
    // Type 1 gives a 45 dp box, and any other value gives 160 dp, converted to pixels.
    int maxHeight = ScreenUtil.dp2px(type==1?45.0F:160.0F);
    String hint = type==1?"请填写俱乐部昵称":"说点什么吧...";
    String title = type==1?"俱乐部昵称":"俱乐部公告";
    // Changes the existing layout params in init, before the first layout pass, so the new height
    // applies without a separate setLayoutParams call.
    et_content.getLayoutParams().height = maxHeight;
    et_content.setHint(hint);
    et_content.setText(content);
    setTitle(title);
    presenter = new ClubInfoPresenter(this);
  }

  @Override
  public void initView() {
    setBack();
    setTitleRightText("保存", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (DoubleUtils.isFastDoubleClick()) {
          return;
        }
        String _content = et_content.getText().toString();
        // Only the nickname must be non-empty. An empty announcement is sent as an empty string.
        if(type== 1){
          if(TextUtils.isEmpty(_content)){
            ToastUtil.showToastNoIcon("昵称不能为空");
            return;
          }
          presenter.updateClubInfo(partyId,_content,null);
        }else if(type == 2){
          presenter.updateClubInfo(partyId,null,_content);
        }
      }
    });
  }

  @Override
  public boolean showTitleBar() {
    return super.showTitleBar();
  }

  /**
   * Reached when the presenter finishes, and treated as a successful save, so the screen closes
   * right after the toast.
   */
  @Override
  public void hideLoading() {
    ToastUtil.showToastNoIcon("保存成功");
    finish();
  }

  @Override
  public void onTipMsg(String msg) {
    ToastUtil.showToastNoIcon(msg);
  }
}
