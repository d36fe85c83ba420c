package com.ixdazo.niu.module.mine.teenmode;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of the 4-digit teen-mode code; reports each change and the completed code.
 */
public class CodeEditView extends AppCompatEditText implements TextWatcher {

    public static final int CODE_LENGTH = 4;

    public interface OnInputEndCallBack {
        void onInputChange(String psw);

        void onInputEnd(String psw);
    }

    public OnInputEndCallBack callBack;

    public CodeEditView(Context context) {
        this(context, null);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(1f);
        addTextChangedListener(this);
    }

    public void setOnInputEndCallBack(OnInputEndCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (callBack == null) {
            return;
        }
        String code = s.toString();
        callBack.onInputChange(code);
        if (code.length() == CODE_LENGTH) {
            callBack.onInputEnd(code);
        }
    }
}
