package com.netease.nim.uikit.rabbit.common_words;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.util.ToastUtil;
import app.util.ClickGuard;

import java.util.Map;
import java.util.regex.Pattern;

public class AddFulLangugeActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_words_add;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }


    @BindView(R2.id.editText_description)
    public EditText editTextDescription;
    @BindView(R2.id.start_text)
    public TextView start_text;
    @BindView(R2.id.title_tv)
    public TextView title_tv;


    public InputFilter emojiFilter = new InputFilter() {
        public final Pattern emoji = Pattern.compile("[^\\u0000-\\uFFFF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (emoji.matcher(source).find()) {
                return "";
            }
            return null;
        }
    };

    @Override
    public void init() {

        String type = getIntent().getStringExtra("type");

        if (UsefulLanguageActivity.SIXIN_TEXT.equals(type)) {
            title_tv.setText("添加文字常用语");
            editTextDescription.setHint("请输入自定义的文字常用语...");
        }

        editTextDescription.setFilters(new InputFilter[]{emojiFilter});
        editTextDescription.addTextChangedListener(new TextWatcher() {
            public CharSequence temp;  //变化后的文本
            public int selectionStart;
            public int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                start_text.setText(s.length() + "/50");

                selectionStart = editTextDescription.getSelectionStart();
                selectionEnd = editTextDescription.getSelectionEnd();
                if (temp.length() > 50) {
                    int tempSelection = Math.max(0, selectionEnd - (temp.length() - 50));
                    s.delete(tempSelection, tempSelection + temp.length() - 50);
                    editTextDescription.setText(s);
                    editTextDescription.setSelection(tempSelection);
                }
            }

        });


    }

    @Override
    public void initView() {

    }

    @Override
    @OnClick({R2.id.right_title_tv, R2.id.back_iv})
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.right_title_tv) {


            if ("".equals(editTextDescription.getText().toString().trim())) {
                ToastUtil.showToastNoIcon("常用语不能为空");
                return;
            }

            if (ClickGuard.isFastClick())
                return;


            UserBiz.addfulllanguge(editTextDescription.getText().toString().trim(), getIntent().getStringExtra("type"), null, 0L)
                    .subscribe(new BaseRespObserver<Map<String, String>>() {
                        @Override
                        public void onSuccess(Map<String, String> rsp) {
                            ToastUtil.showToastNoIcon(rsp.get("info"));
                            finish();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            ToastUtil.showToastNoIcon(errorMsg);
                        }
                    });


        }
    }

}
