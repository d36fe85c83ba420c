/*
 * Collects an event title from a text box and returns it to the caller with the tag "set_title"
 * and result code -1 (RESULT_OK). An empty title closes the page without setting any result.
 */
package com.ixdazo.niu.module.lug;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.ixdazo.niu.R;
import com.pingan.baselibs.base.BaseActivity;

//活动主题设置页面
public class SetTitleJuhuiActivity extends BaseActivity {

    public EditText titleInput;


    @Override
    public int getContentViewId() {
        return R.layout.activity_set_title_juhui;
    }

    @Override
    public void init() {
        setBack();
        setTitleRightText("保存", v -> {
            String title = titleInput.getText().toString();

            // With empty input the page just finishes, so the caller gets whatever result was
            // already set, or none.
            if(TextUtils.isEmpty(title)){
                finish();
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("tag", "set_title");
            intent.putExtra("title",title);
            setResult(-1,intent);
            finish();
        });
    }

    @Override
    public void initView() {
        titleInput = (EditText)findViewById(R.id.edit_title);
    }

}
