/*
 * Runs the bottom input bar of a club chat room. The bar swaps between an option row and a
 * text-entry row, sends text and dice actions through InputCallback, opens a red-packet dialog and
 * hosts a fish-game web popup. A TextWatcher on the edit text replaces emoticons, caps the length,
 * and forwards each event to an optional outer watcher. That watcher may be an AitManager, which
 * can write back through onTextAdd and onTextDelete. KeyboardWatcher events set keyboardShown and
 * the bottom margins of the input row and the popup. The host must call setInputCallBack before
 * any click or keyboard event, and setInitInfo before a red packet can open.
 */
package com.ixdazo.niu.module.club;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.game.GameWebPop;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.club.ClubInitInfo;

import app.util.KeyboardWatcher;

public class ClubInputPanel extends BaseFrameView implements KeyboardWatcher.KeyboardListener, AitTextChangeListener {
    @BindView(R.id.ll_option)
    public LinearLayout llOption;
    @BindView(R.id.ll_input_view)
    public LinearLayout llInputView;
    @BindView(R.id.et_message_input)
    public EditText messageEditText;
    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.btn_send)
    public View sendMessageButtonInInputBar;
    @BindView(R.id.iv_switch_barrage)
    public ImageView barrageSwitch;
    @BindView(R.id.iv_fish_game)
    public ImageView iv_fish_game;
    @BindView(R.id.iv_gift)
    public ImageView iv_gift;
    @BindView(R.id.iv_dice)
    public ImageView iv_dice;
    @BindView(R.id.iv_redpacket)
    public ImageView iv_redpacket;

    /**
     * Outer watcher that receives forwarded edit events. It is set by setTextWatcher or
     * setAitManager, and whichever is called last replaces the other.
     */
    public TextWatcher textWatcher;
    public InputCallback inputCallback;
    /**
     * barrageMode chooses type 1 over 0 in onSendText and chat_screen over chat_placeholder in
     * setPlaceholder.
     */
    public boolean barrageMode = false;
    /**
     * Mirrors the last KeyboardWatcher event, and onTextAdd uses it to decide whether the input
     * row must be opened first.
     */
    public boolean keyboardShown = false;
    public ClubInitInfo initInfo;
    /**
     * Created on the first fish-game click and created again once it reports isDestroy.
     */
    public GameWebPop fishGamePop;

    public ClubInputPanel(@NonNull Context context) {
        super(context);
    }

    public ClubInputPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClubInputPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The hint follows barrageMode at the time of this call. A later barrage toggle overwrites it
     * with fixed strings in click, not with these initInfo values.
     */
    public void setPlaceholder(ClubInitInfo initInfo) {
        String placeHolder = initInfo.chat_placeholder;

        if (barrageMode) {
            placeHolder = initInfo.chat_screen;
        }
        messageEditText.setHint(placeHolder);
    }

    @Override
    public int getViewId() {
        return R.layout.layout_club_input_panel;
    }

    public void resetDice() {
        iv_dice.setClickable(true);
        iv_dice.setAlpha(1f);
    }

    @OnClick({R.id.iv_options, R.id.iv_switch_barrage, com.netease.yunxin.nertc.nertcvideocall.R.id.btn_send,R.id.iv_redpacket,R.id.iv_dice, R.id.iv_gift, R.id.iv_fish_game})
    public void click(View view) {
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case com.netease.yunxin.nertc.nertcvideocall.R.id.btn_send:
                String text = messageEditText.getText().toString();
                // Whitespace-only text is neither sent nor cleared. Otherwise the untrimmed text
                // is sent, with type 1 in barrage mode and 0 outside it, and the box is emptied.
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                inputCallback.onSendText(text, barrageMode ? 1 : 0);
                messageEditText.setText("");
                break;
            case R.id.iv_redpacket:
                sendRedPacket(initInfo);
                break;
            case R.id.iv_switch_barrage:
                // Flipping the flag changes the hint and the switch icon together, so they always
                // agree with barrageMode.
                barrageMode = !barrageMode;
                messageEditText.setHint(barrageMode ? "直播间弹幕 2金币/条" : "和大家说点什么吧");
                barrageSwitch.setImageResource(barrageMode ? R.drawable.ic_live_barrage_p : R.drawable.ic_live_barrage_n);
                break;
            case R.id.iv_options:
                showMsgInput();
                break;
            case R.id.iv_dice:
                // The dice button is disabled and dimmed to half alpha until the host calls
                // resetDice, so only one roll can be pending; the roll itself goes out as empty
                // text with type 3.
                iv_dice.setClickable(false);
                iv_dice.setAlpha(0.5f);
                inputCallback.onSendText("", 3);
                break;
            case R.id.iv_gift:
                // The gift button hands no user to the callback, leaving it to the host to decide
                // what to open.
                inputCallback.onUserInfoSelected(null);
                break;
            case R.id.iv_fish_game:
                // An existing popup that is still alive is shown again. Otherwise a new one is
                // added to fill the panel, since -1 is MATCH_PARENT for both width and height.
                if (fishGamePop == null || fishGamePop.isDestroy()) {
                    fishGamePop = new GameWebPop(getContext());
                    addView(fishGamePop, -1, -1);
                    fishGamePop.shown();
                } else {
                    fishGamePop.shown();
                }
                break;
        }
    }

    public void hideInputMethod() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
    }

    public void setTextWatcher(TextWatcher watcher) {
        textWatcher = watcher;
    }

    @Override
    public void init() {
        super.init();
        messageEditText.setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageEditText.addTextChangedListener(new TextWatcher() {

            // Start and count from onTextChanged are kept so that afterTextChanged replaces
            // emoticons only in the span that just changed.
            public int changeStart = 0;
            public int changeCount = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null)
                    textWatcher.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.changeStart = start;
                this.changeCount = count;
                if (textWatcher != null)
                    textWatcher.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton(messageEditText);

                MoonUtil.replaceEmoticons(getContext(), s, changeStart, changeCount);

                int editEnd = messageEditText.getSelectionEnd();

                // The watcher detaches itself while trimming, so its own deletions do not re-enter
                // afterTextChanged.
                messageEditText.removeTextChangedListener(this);
                // Deletes one character before the cursor at a time until counterChars is no more
                // than 5000. For example, a paste that pushes the count over the limit with the
                // cursor at the end loses trailing characters until it fits. With the cursor at 0
                // nothing is trimmed, whatever the count.
                while (StringUtil.counterChars(s.toString()) > 5000 && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }

                messageEditText.setSelection(editEnd);
                messageEditText.addTextChangedListener(this);


                // The outer watcher sees the text only after emoticon replacement and trimming.
                if (textWatcher != null)
                    textWatcher.afterTextChanged(s);
            }
        });
        // The cast requires the panel's context to be an Activity, and the same holds for the
        // FragmentActivity cast in sendRedPacket.
        KeyboardWatcher.watch((Activity) getContext(), this);
        // The fish-game button is shown only when the cached init config flag equals "1".
        iv_fish_game.setVisibility("1".equals(DbCacheManager.getInstance().getInitConfig().realmGet$is_open_fishing()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void keyBoardHide(int height) {
        // Hiding the keyboard returns the bar to the option row and drops the popup's bottom
        // margin back to 0.
        keyboardShown = false;
        llInputView.setVisibility(View.GONE);
        llOption.setVisibility(View.VISIBLE);
        if (fishGamePop != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fishGamePop.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            fishGamePop.setLayoutParams(layoutParams);
        }
        // inputCallback has no null check here or in keyBoardShow, so it must be set before the
        // keyboard first changes.
        inputCallback.keyBoardHide(height);
    }

    @Override
    public void keyBoardShow(int height) {
        keyboardShown = true;
        // Raises the input row by the keyboard height so that it sits above the keyboard; an open
        // popup is raised by the same amount.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llInputView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, height);
        llInputView.setLayoutParams(layoutParams);

        if (fishGamePop != null) {
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) fishGamePop.getLayoutParams();
            layoutParams2.setMargins(0, 0, 0, height);
            fishGamePop.setLayoutParams(layoutParams2);
        }
        inputCallback.keyBoardShow(height);
    }

    public void onDestroy() {
        if (fishGamePop != null) fishGamePop.onDestroy();
    }

    /**
     * The AitManager becomes the outer watcher and also receives this panel as its change
     * listener, so it can both observe edits and write back into the box.
     */
    public void setAitManager(AitManager aitManager) {
        this.textWatcher = aitManager;
        if (aitManager != null) {
            aitManager.setTextChangeListener(this);
        }
    }

    @Override
    public void onTextAdd(String text, int start, int length) {
        // If the keyboard is down, the input row is opened first. showMsgInput waits 200 ms, so
        // the insertion happens before the row becomes visible.
        if (!keyboardShown) {
            showMsgInput();
        }
        // Each write-back also refreshes the send button, because the button state depends on the
        // box content.
        messageEditText.getEditableText().insert(start, text);
        updateSendButton(messageEditText);
    }

    @Override
    public void onTextDelete(int start, int length) {
        messageEditText.getEditableText().replace(start, start + length - 1, "");
        updateSendButton(messageEditText);
    }

    /**
     * Nothing opens until setInitInfo has stored a value. The bundle is filled from the argument,
     * which click passes as that same field.
     */
    public final void sendRedPacket(ClubInitInfo initInfo) {
        if (this.initInfo == null) {
            return;
        }

        Bundle bundle = null;
        if (initInfo != null) {
            bundle = new Bundle();
            bundle.putString("roomId", initInfo.roomId);
            bundle.putString("coin_tip", initInfo.redpack_goldnum_placeholder);
            bundle.putString("num_tip", initInfo.redpack_num_placeholder);
            bundle.putString("content_tip", initInfo.redpack_remark_placeholder);
            bundle.putString("content_tip", initInfo.redpack_remark_placeholder);
            bundle.putString("redpack_num_double", initInfo.redpack_num_double);
            bundle.putString("redpack_num_describe", initInfo.redpack_num_describe);
            bundle.putString("redpack_num_default_describe", initInfo.redPackNumDefDescribe);
        }
        SendRedPacketDialog.start((FragmentActivity) getContext(), bundle, redPacketCallback);
    }

    /**
     * When the dialog returns data, the created red packet becomes a custom team message addressed
     * to initInfo.roomId, with unread counting off, and it is saved locally as successful rather
     * than being sent from here.
     */
    public final BaseDialogFragment.DialogResultListener redPacketCallback = new BaseDialogFragment.DialogResultListener() {
        @Override
        public void onDialogResult(int resultCode, Intent data) {
            if (data != null) {
                RedPacketInfo packetInfo = (RedPacketInfo) data.getSerializableExtra("data");
                CustomMessageConfig config = new CustomMessageConfig();
                RedPacketMsg msg = new RedPacketMsg();
                UserUpdateResp.Redpacket redpacket = packetInfo.redpacket;
                msg.redpacketId = redpacket.redpacketId;
                msg.description = redpacket.description;
                msg.avatar = redpacket.avatar;
                msg.money = redpacket.money;
                msg.nickname = redpacket.nickname;
                config.enableUnreadCount = false;

                IMMessage message = MessageBuilder.createCustomMessage(initInfo.roomId,
                        SessionTypeEnum.Team, null, msg, config);
                message.setStatus(MsgStatusEnum.success);
                NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
            }
        }
    };

    /**
     * The send button is visible only when the text still has content after removeBlanks.
     */
    public final void updateSendButton(EditText text) {
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(text.getText().toString()))) {
            sendMessageButtonInInputBar.setVisibility(VISIBLE);
        } else {
            sendMessageButtonInInputBar.setVisibility(GONE);
        }
    }

    public void setInputCallBack(InputCallback inputCallback) {
        this.inputCallback = inputCallback;
    }

    /**
     * Focus, the row swap and the keyboard request all run after a 200 ms delay, inside the posted
     * runnable.
     */
    public void showMsgInput() {
        messageEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                messageEditText.requestFocus();
                llInputView.setVisibility(View.VISIBLE);
                llOption.setVisibility(View.GONE);
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(messageEditText, 0);
            }
        }, 200L);
    }

    /**
     * The panel uses type 0 for normal text, 1 for barrage and 3 for a dice roll.
     */
    public interface InputCallback {
        void onSendText(String text, int type);

        void onUserInfoSelected(MsgUserInfo info);

        void keyBoardHide(int height);

        void keyBoardShow(int height);
    }

    /**
     * Stores initInfo, which the red-packet path reads later.
     */
    public void setInitInfo(ClubInitInfo initInfo, boolean newInit) {
        this.initInfo = initInfo;
    }

    public void setConnectType(String fullscreen_chat) {

    }

    /**
     * Returns true only when an enlarged popup was shrunk, so the caller knows the event was used.
     */
    public boolean collapseFishGame() {
        if (fishGamePop == null) return false;
        if (fishGamePop.isBigger) {
            fishGamePop.beSmall();
            return true;
        }
        return false;
    }
}
