package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Text input for team sessions. It also receives mention text inserts and deletes through
 * AitTextChangeListener.
 */
public class TeamInputPanel implements AitTextChangeListener {

    /**
     * Counted with StringUtil.counterChars, not String.length().
     */
    private static final int MAX_CHARS = 5000;

    protected Container container;

    protected final View view;

    protected final EditText messageEditText;

    protected final View sendMessageButton;

    protected final List<BaseAction> actions;

    protected SessionCustomization customization;

    private boolean robotMode;

    private boolean isTextAudioSwitchShow;

    public TeamInputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        messageEditText = view.findViewById(R.id.editTextMessage);
        sendMessageButton = view.findViewById(R.id.buttonSendMessage);
        // Each action gets its list position as index. reload updates containers only, not
        // indices.
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setIndex(i);
            actions.get(i).setContainer(container);
        }
        messageEditText.addTextChangedListener(new TextWatcher() {
            // The range from onTextChanged lets afterTextChanged convert emoticons only within the
            // newly changed text.
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                MoonUtil.replaceEmoticons(view.getContext(), s, start, count);
                int editEnd = messageEditText.getSelectionEnd();
                // Detached while trimming, so these deletions do not re-enter this watcher.
                messageEditText.removeTextChangedListener(this);
                // Removes one char before the cursor until within the limit. A paste past the
                // limit loses the end of the pasted text. Trimming stops at position 0.
                while (StringUtil.counterChars(s.toString()) > MAX_CHARS && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // The cursor stays where trimming ended.
                messageEditText.setSelection(editEnd);
                messageEditText.addTextChangedListener(this);
            }
        });
        sendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextMessageSendButtonPressed();
            }
        });
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
        setCustomization(customization);
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        // Text that is only blanks is not sent. Otherwise the text is sent unchanged, blanks
        // included. The field is not cleared here; restoreText(true) does that.
        if (TextUtils.isEmpty(StringUtil.removeBlanks(text))) {
            return;
        }
        IMMessage textMessage = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        container.proxy.sendMessage(textMessage);
    }

    public void restoreText(boolean clearText) {
        if (clearText) {
            messageEditText.setText("");
        }
    }

    public void setEDHint(String hint) {
        messageEditText.setHint(hint);
    }

    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    public void switchRobotMode(boolean isRobot) {
        robotMode = isRobot;
    }

    public boolean isRobotMode() {
        return robotMode;
    }

    public boolean isRecording() {
        return false;
    }

    public void hideEmojiLayout() {
        isTextAudioSwitchShow = false;
    }

    public boolean collapse(boolean immediately) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Records whether the keyboard was active for this field before hiding it. The result is
        // true only if it was and immediately is set.
        boolean respond = imm != null && imm.isActive(messageEditText);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
        messageEditText.clearFocus();
        hideEmojiLayout();
        return respond && immediately;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseAction action : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onPause() {
        collapse(false);
    }

    public void onDestroy() {
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        Editable editable = messageEditText.getEditableText();
        // An out-of-range start appends at the end, and the cursor then goes to the end.
        if (start < 0 || start > editable.length()) {
            editable.append(content);
        } else {
            editable.insert(start, content);
        }
        messageEditText.requestFocus();
        // For example, start 3 and length 5 put the cursor at 8, capped at the text length.
        messageEditText.setSelection(Math.min(messageEditText.getText().length(), (start < 0 ? editable.length() : start + length)));
    }

    @Override
    public void onTextDelete(int start, int length) {
        Editable editable = messageEditText.getEditableText();
        // The end is capped to the text length. Negative starts and empty ranges delete nothing.
        int end = Math.min(start + length, editable.length());
        if (start >= 0 && start < end) {
            editable.delete(start, end);
        }
    }
}
