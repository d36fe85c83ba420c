/*
 * Abstract base for the in-call control panel. It holds the call config and control callback set
 * through setters. Subclasses must handle custom notifications, activity resume and stop, dice
 * messages, other users joining, call establishment and focus success. peerVideoOn and
 * peerVideoOff do nothing by default, and isOpenVideo returns true, meaning video mode.
 */
package com.netease.nim.rabbit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.callback.AvCallControlCallback;
import com.netease.nim.rabbit.mvp.presenter.AvCallPresenter;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.pingan.baselibs.base.BaseFrameView;

/**
 * 音视频通话控制界面UI
 */
public abstract class BaseControllerView extends BaseFrameView {

    /**
     * Both fields stay null until their setters are called, so subclasses must set them before
     * use.
     */
    public AvCallConfig callConfig;
    public AvCallControlCallback controlCallback;

    public BaseControllerView(@NonNull Context context) {
        super(context);
    }

    public BaseControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setCallConfig(AvCallConfig callConfig) {
        this.callConfig = callConfig;
    }

    public void setControlCallback(AvCallControlCallback controlCallback) {
        this.controlCallback = controlCallback;
    }

    /**
     * 收到新的自定义通知消息
     */
    public abstract void onNewNotification(BaseCustomMsg dice);

    /**
     * 是否进入视频模式
     *
     * @return false： 语音模式，true： 视频模式
     */
    public boolean isOpenVideo(){return true;}

    /**
     * Hands the subclass the presenter it should use.
     */
    public abstract void setpresenter(AvCallPresenter presenter);

    public abstract void onActivityResume();

    public abstract void onActivityStop();

    /**
     * 发送骰子操作
     */
    public abstract void sendDice(String msg);

    /**
     * 对端其他用户加入
     */
    public abstract void onUserJoin(String msg);

    /**
     * Empty defaults, so only subclasses that react to the peer's video turning on or off need to
     * override them.
     */
    public void peerVideoOn(){

    }

    public void peerVideoOff(){

    }
    /**
     * 呼叫建立成功
     */
    public abstract void onCallEstablished();

    public abstract void focusSuccess();
}
