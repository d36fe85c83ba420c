package com.ixdazo.niu.ui.activity;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.pingan.baselibs.base.BaseActivity;

import java.util.Calendar;

import app.loading.LoadingDialog2;
import app.util.ScreenUtil;
import app.util.ToastUtil;

/**
 * Edits the nickname and the birthday; each changed field is sent to /user/update.php.
 */
public class EditMainActivity extends BaseActivity {

    public EditText etNickname;
    public TextView tvBirthday;
    public LoadingDialog2 loadingDialog;
    /**
     * Both start as "" so the comparisons in save() work when no user info is stored.
     */
    public String oldNickname = "";
    public String oldBirthday = "";
    /**
     * Number of update requests still outstanding; set to -1 on any failure, so later successes
     * never bring it to 0 and never close the screen.
     */
    public int pending;

    @Override
    public View getContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtil.dpToPx(16);
        root.setPadding(padding, padding, padding, padding);
        TextView nickLabel = new TextView(this);
        nickLabel.setText("昵称");
        root.addView(nickLabel);
        etNickname = new EditText(this);
        etNickname.setSingleLine(true);
        root.addView(etNickname, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView birthLabel = new TextView(this);
        birthLabel.setText("生日");
        birthLabel.setPadding(0, padding, 0, 0);
        root.addView(birthLabel);
        tvBirthday = new TextView(this);
        tvBirthday.setPadding(0, padding / 2, 0, padding / 2);
        tvBirthday.setHint("请选择生日");
        tvBirthday.setOnClickListener(this);
        root.addView(tvBirthday, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("编辑资料");
        setTitleRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog2(this);
        UserInfo userInfo = UserBiz.getUserInfo();
        if (userInfo != null) {
            // Null fields become "", so the fields never show "null" and the comparisons in save()
            // cannot throw.
            oldNickname = userInfo.realmGet$nickname() == null ? "" : userInfo.realmGet$nickname();
            oldBirthday = userInfo.realmGet$birthday() == null ? "" : userInfo.realmGet$birthday();
        }
        etNickname.setText(oldNickname);
        tvBirthday.setText(oldBirthday);
    }

    @Override
    public void onClick(View v) {
        if (v == tvBirthday) {
            Calendar calendar = Calendar.getInstance();
            // Fixed defaults apply when the stored birthday is not three dash-separated parts;
            // month is zero-based for DatePickerDialog.
            int year = 1998, month = 1, day = 8;
            String[] parts = oldBirthday.split("-");
            try {
                if (parts.length == 3) {
                    year = Integer.parseInt(parts[0]);
                    // The stored month is 1-based and the picker's is 0-based, so a stored month
                    // of 3 opens at index 2.
                    month = Integer.parseInt(parts[1]) - 1;
                    day = Integer.parseInt(parts[2]);
                }
            } catch (NumberFormatException ignored) {
            }
            DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int y, int m, int d) {
                    // Month goes back to 1-based with no zero padding: index 2 and day 5 are
                    // written as "-3-5".
                    tvBirthday.setText(String.format("%s-%s-%s", y, m + 1, d));
                }
            }, year, month, day);
            // The latest selectable date is 18 years before today, so no birthday under 18 can be
            // picked.
            calendar.add(Calendar.YEAR, -18);
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            dialog.show();
        }
    }

    public final void save() {
        final String nickname = etNickname.getText().toString().trim();
        final String birthday = tvBirthday.getText().toString().trim();
        // The trimmed nickname must not be empty; nothing is sent otherwise.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showToastNoIcon("昵称不能为空");
            return;
        }
        boolean nicknameChanged = !nickname.equals(oldNickname);
        // An empty birthday never counts as a change, so the birthday cannot be cleared here.
        boolean birthdayChanged = !TextUtils.isEmpty(birthday) && !birthday.equals(oldBirthday);
        // Nothing changed: the screen closes without any request.
        if (!nicknameChanged && !birthdayChanged) {
            finish();
            return;
        }
        loadingDialog.show();
        // Set before either request is subscribed, so even an immediate response counts down from
        // the full number.
        pending = (nicknameChanged ? 1 : 0) + (birthdayChanged ? 1 : 0);
        if (nicknameChanged) {
            UserBiz.updateNickname(nickname).subscribe(new SaveObserver());
        }
        if (birthdayChanged) {
            UserBiz.updateBirthday(birthday).subscribe(new SaveObserver());
        }
    }

    public final class SaveObserver extends BaseRespObserver<UserUpdateResp> {
        @Override
        public void onSuccess(UserUpdateResp data) {
            // The screen closes only when the last outstanding update succeeds.
            if (--pending == 0) {
                loadingDialog.dismiss();
                ToastUtil.showToastNoIcon("修改成功，等待后台审核");
                finish();
            }
        }

        @Override
        public void onError(String errorMsg) {
            // -1 keeps any later success from reaching 0, so the screen stays open with the error
            // shown.
            pending = -1;
            loadingDialog.dismiss();
            ToastUtil.showToastNoIcon(errorMsg);
        }
    }
}
