/*
 * Collects a new user's gender, nickname, birthday and optional invite code, submits them, and
 * then moves on to the main screen. init fills the nickname from a third-party profile passed in
 * the intent, or else asks the server for a random one. It also reads the stored login token and
 * login info, and queries the install SDK so the invite code can be prefilled. Changing gender and
 * tapping the refresh button both request a new random name for the chosen gender. Submitting runs
 * completeUserInfo and then fetches the user's own profile; the update response is kept in a field
 * so the success handler can pass its red packet to the main screen.
 */
package com.ixdazo.niu.module.login;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fm.openinstall.model.AppData;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.install.sdk.InstallTracker;
import app.install.sdk.listener.InstallListener;
import app.install.sdk.model.InstallError;
import com.netease.nim.uikit.business.msg.CallRecordFragment;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import app.util.ClickGuard;
import app.util.ToastUtil;
import app.navigation.IntentNavigator;
import app.loading.LoadingDialog2;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//完善昵称和生日页面
public class CompleteInfoActivity extends BaseActivity {


    @BindView(R.id.rb_male)
    RadioButton rb_male;
    @BindView(R.id.rb_female)
    RadioButton rb_female;

    private String nickname = "";
    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;

    /**
     * 0 means no choice yet. updateUserInfo refuses to submit while it is 0, and refreshRandomName
     * asks for names as if it were 1.
     */
    private int gender = 0;//1:男 2:女
    private String token;
    /**
     * Only set from a WX or QQ profile; otherwise it stays null and is sent to completeUserInfo as
     * null.
     */
    private String avatarUrl;
    /**
     * Null means there is no usable session, and updateUserInfo then sends the user back to
     * third-party login instead of submitting.
     */
    private LoginInfo loginInfo;
    /**
     * Holds either the picker's year-month-day text or whatever birth_tv showed; this string is
     * what completeUserInfo receives.
     */
    private String birthday;
    private DatePicker datePicker;

    @Override
    public int getContentViewId() {
        return R.layout.activity_complete_info;
    }
    @Override
    public View getContentView() {
        return null;
    }
    @Override
    public boolean showTitleBar() {
        return false;
    }
    @Override
    public void init() {
        btn_start.setEnabled(true);
        //默认男
        rb_male.setChecked(true);
        //如果是三方登录
        TPUserInfo tpUserInfo = (TPUserInfo) getIntent().getSerializableExtra("userInfo");
        if (tpUserInfo != null) {
            // Each provider keeps the name and avatar in different fields. Any other TPUserInfo
            // subtype still takes this branch, leaving nickname empty, avatarUrl null and no
            // random name fetched.
            if (tpUserInfo instanceof WXUserInfo) {
                WXUserInfo wxUserInfo = (WXUserInfo) tpUserInfo;
                nickname = wxUserInfo.nickname;
                avatarUrl = wxUserInfo.headimgurl;
            } else if (tpUserInfo instanceof QQUserInfo) {
                QQUserInfo qqUserInfo = (QQUserInfo) tpUserInfo;
                nickname = qqUserInfo.nickname;
                avatarUrl = qqUserInfo.figureurlQq2;
            }
            nick_name_et.setText(nickname);
            // Moves the cursor past the prefilled name; this is skipped for an empty name.
            if (!TextUtils.isEmpty(nickname)) nick_name_et.setSelection(nickname.length());
        } else {//随机生成昵称
            refreshRandomName();
        }
        // Empty string when no token is stored; it is passed unchanged to completeUserInfo.
        token = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
        loginInfo = UserBiz.getLoginInfo();
        // The install result arrives asynchronously and only overwrites etInvite when it carries
        // data.
        checkInstallInvite();
    }
    @Override
    public void initView() {
        UMengAgentUtil.addMobileClickAgent(getMContext(), "COMPLETE_INFO_Click");
        loadingDialog = new LoadingDialog2(this);
        // The flag overload exists from API 24; older devices use the single-argument form. Both
        // render the warning part of the prompt in colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_3.setText(Html.fromHtml("点击下方选择性别（<font color=\"#FF5C8E\">设置后无法修改</font>）", Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv_3.setText(Html.fromHtml("点击下方选择性别（<font color=\"#FF5C8E\">设置后无法修改</font>）"));
        }
        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unexpected id leaves gender unchanged, but a new name is still requested
                // below.
                switch (checkedId) {
                    case R.id.rb_male://男
                        gender = 1;
                        break;
                    case R.id.rb_female://女
                        gender = 2;
                        break;
                }
                // Names are fetched per gender, so switching gender replaces any typed or
                // prefilled nickname.
                refreshRandomName();

            }
        });
        datePicker = CallRecordFragment.newDatePicker(this, "1998-02-08");
        datePicker.setOnDatePickedListener(new OnDatePickedListener() {
                          @Override
                          public void onDatePicked(int year, int month, int day) {
                              // The numbers are joined without zero padding, so year 1998, month
                              // 2, day 8 gives 1998-2-8.
                              birthday = String.format("%s-%s-%s", year, month, day);
                              birth_tv.setText(birthday);
                          }
                      }
        );
        // Seeds birthday with the layout's text, so submitting without opening the picker sends
        // that text as the birthday.
        birthday = birth_tv.getText().toString();
    }
    private void checkInstallInvite() {
        //Android需要调用init进行SDK初始化
        InstallTracker.init(this);
        InstallTracker.requestInstall(new InstallListener() {
            @Override
            public void onInstallResult(AppData appData, InstallError error) {
                // A failed lookup is ignored and etInvite keeps its current text.
                if (error != null && error.isFailed()) {
                    //安装还原出错
                } else if (appData != null) {
                    String channelCode = appData.getChannel();
                    String bindData = appData.getData();
                    try {
                        // Only the id member of the bound data is used. Invalid JSON or a missing
                        // id throws JSONException, which is printed and leaves etInvite unchanged.
                        if (!TextUtils.isEmpty(bindData)) etInvite.setText(parseJsonId(bindData));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }
    @BindView(R.id.tv_3)
    TextView tv_3;
    private LoadingDialog2 loadingDialog;
    @BindView(R.id.etInvite)
    EditText etInvite;
    @BindView(R.id.nick_name_et)
    EditText nick_name_et; //昵称


    private String inviteCode;
    private UserUpdateResp updateResp;

    @OnClick({R.id.btn_start,R.id.imb_refresh_name,R.id.birth_ll,R.id.done_tv})
    public void onViewClicked(View view) {
        // Taps that ClickGuard flags as fast repeats are ignored for all four buttons.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // btn_start and done_tv both run the same submit path.
            case R.id.btn_start:
                updateUserInfo();
                break;
            case R.id.done_tv:
                updateUserInfo();
                break;
            case R.id.imb_refresh_name:
                refreshRandomName();
                break;
            case R.id.birth_ll:
                //生日选择。
                datePicker.show();
                break;
        }
    }

    @BindView(R.id.btn_start)
    TextView btn_start;
    @BindView(R.id.birth_tv)
    TextView birth_tv;

    public void refreshRandomName() {
        // The server receives gender as a string; 0 becomes "1", while 1 and 2 are sent as "1" and
        // "2".
        String gender = ((this.gender == 0) ? 1 : this.gender) + "";
        UserBiz.getRandName(gender).subscribe(new BaseRespObserver<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                // A null map, or one without a nickname key, leaves the field as it was.
                if (map != null) {
                    if (map.containsKey("nickname")) {
                        nick_name_et.setText(map.get("nickname"));
                        if(!TextUtils.isEmpty(nick_name_et.getText())){
                            nick_name_et.setSelection(nick_name_et.getText().length());
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showToastNoIcon(message);
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * Returns the id member as text whatever its JSON type; for {"id":123} it returns "123".
     */
    private String parseJsonId(String bindData) throws JSONException {
        JSONObject jsonObject = new JSONObject(bindData);
        return jsonObject.get("id").toString();
    }

    private void updateUserInfo() {
        // Checks run in a fixed order: session, then gender, then nickname. The first failure
        // shows its message and returns before any request or loading dialog.
        if (loginInfo == null) {
            ToastUtil.showToastRes(com.dalretec.modellib.R.string.login_invalid);
            IntentNavigator.openTPLogin(this);
            this.finish();
            return;
        }
        if (gender ==0) {
            ToastUtil.showToastNoIcon(getString(R.string.select_sex));
            return;
        }
        // The field is read at submit time, so manual edits override any prefilled or random name.
        nickname = nick_name_et.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showToastNoIcon("请输入昵称");
            return;
        }
        UMengAgentUtil.addMobileClickAgent(getMContext(), "COMPLETE_INFO_FINISH");
        loadingDialog.show();
        // Empty when nothing was entered or restored; it is sent as is.
        inviteCode=etInvite.getText().toString();
        // The update response is stored in a field before getMyUserInfo is chained, because the
        // subscriber only receives the UserInfo but needs the update's red packet. A failure in
        // either step reaches onError.
        UserBiz.completeUserInfo(nickname, birthday, gender, avatarUrl, token, inviteCode,"0").flatMap(new Function<UserUpdateResp, SingleSource<UserInfo>>() {
            @Override
            public SingleSource<UserInfo> apply(UserUpdateResp updateResp) throws Exception {
                CompleteInfoActivity.this.updateResp = updateResp;
                // Uses the user id from loginInfo, which the first check guarantees is non-null.
                return UserBiz.getMyUserInfo(loginInfo.realmGet$userid());
            }
        }).subscribe(new BaseRespObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                loadingDialog.dismiss();
                // Passes the red packet from the update response, or null if no response was
                // stored.
                IntentNavigator.openMainWithRedpacket(CompleteInfoActivity.this,updateResp!=null ? updateResp.redpacket : null);
                CompleteInfoActivity.this.finish();
            }

            @Override
            public void onError(String message) {
                // The dialog closes and the screen stays open, so the user can submit again.
                ToastUtil.showToastNoIcon(message);
                loadingDialog.dismiss();
            }
        });
    }
}
