package com.netease.nim.uikit.business.ait;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks @-mentions in a message input: opens the picker when @ is typed, inserts the chosen name,
 * and drops users whose mention text disappears.
 */
public class AitManager implements TextWatcher {

    public static final int REQUEST_CODE_AIT_INSERT = 16;

    public interface AitJumpListener {
        void goAitActivity();
    }

    private final Context context;

    private final String tid;

    private final boolean robot;

    private final AitJumpListener jumpListener;

    private final List<AitUserInfo> aitUsers = new ArrayList<>();

    private AitTextChangeListener listener;

    private int curPos;

    private boolean ignoreTextChange;

    public AitManager(Context context, String tid, boolean robot) {
        this(context, tid, robot, null);
    }

    public AitManager(Context context, String tid, boolean robot, AitJumpListener jumpListener) {
        this.context = context;
        this.tid = tid;
        this.robot = robot;
        this.jumpListener = jumpListener;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public List<AitUserInfo> getAllAitUserInfo() {
        return new ArrayList<>(aitUsers);
    }

    /**
     * Clears mentions and caret state, for example after a message is sent.
     */
    public void reset() {
        aitUsers.clear();
        ignoreTextChange = false;
        curPos = 0;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with a type extra of 3 count as mentions; everything else is ignored.
        if (resultCode != Activity.RESULT_OK || data == null || data.getIntExtra("type", -1) != 3) {
            return;
        }
        String account = data.getStringExtra("userid");
        String nick = data.getStringExtra("nick");
        if (account == null) {
            return;
        }
        AitUserInfo info = new AitUserInfo();
        info.userId = account;
        info.nickName = nick;
        // Picking the same user twice adds two entries.
        aitUsers.add(info);
        // Example: nick "Tom" gives "@Tom " with this code at start -1, or "Tom " at curPos with
        // any other code.
        String content = requestCode == REQUEST_CODE_AIT_INSERT ? "@" + nick + " " : nick + " ";
        insertText(content, requestCode == REQUEST_CODE_AIT_INSERT ? -1 : curPos);
    }

    public void insertAitRobot(String account, String name, int start) {
        // Does nothing unless the manager was created with robot set.
        if (!robot) {
            return;
        }
        AitUserInfo info = new AitUserInfo();
        info.userId = account;
        info.nickName = name;
        aitUsers.add(info);
        insertText("@" + name + " ", start);
    }

    private void insertText(String content, int start) {
        if (listener != null) {
            // Any onTextChanged that comes during onTextAdd is skipped, so an inserted @ does not
            // reopen the picker and curPos keeps its value.
            ignoreTextChange = true;
            listener.onTextAdd(content, start, content.length());
            ignoreTextChange = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (ignoreTextChange) {
            return;
        }
        // Caret position right after the change: one character typed at index 4 gives 5.
        curPos = start + count;
        // Opens the picker only for a single typed @ while tid is set; pasting "@" with other text
        // does not. The length check keeps charAt in range.
        if (count == 1 && tid != null && s.length() >= curPos && s.charAt(curPos - 1) == '@' && jumpListener != null) {
            jumpListener.goAitActivity();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A user is dropped once "@nick" appears nowhere in the text. Matching is by substring, so
        // two entries with the same nick stay while one mention remains.
        if (aitUsers.isEmpty()) {
            return;
        }
        String text = s.toString();
        List<AitUserInfo> removed = new ArrayList<>();
        for (AitUserInfo info : aitUsers) {
            if (!text.contains("@" + info.nickName)) {
                removed.add(info);
            }
        }
        aitUsers.removeAll(removed);
    }
}
