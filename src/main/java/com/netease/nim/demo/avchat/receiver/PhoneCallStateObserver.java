package com.netease.nim.demo.avchat.receiver;

import android.telephony.TelephonyManager;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the phone call state from the EXTRA_STATE strings. The previous raw state tells an
 * outgoing call from an answered one.
 */
public class PhoneCallStateObserver {

    public enum PhoneCallStateEnum {
        IDLE,
        INCOMING_CALL,
        DIALING_OUT,
        DIALING_IN
    }

    private int phoneState = TelephonyManager.CALL_STATE_IDLE;

    private PhoneCallStateEnum stateEnum = PhoneCallStateEnum.IDLE;

    private final List<Observer<Integer>> autoHangUpObservers = new ArrayList<>();

    private static class InstanceHolder {
        static final PhoneCallStateObserver instance = new PhoneCallStateObserver();
    }

    public static PhoneCallStateObserver getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Null or unknown strings leave both states unchanged.
     */
    public void onCallStateChanged(String state) {
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            phoneState = TelephonyManager.CALL_STATE_IDLE;
            stateEnum = PhoneCallStateEnum.IDLE;
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            phoneState = TelephonyManager.CALL_STATE_RINGING;
            stateEnum = PhoneCallStateEnum.INCOMING_CALL;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // OFFHOOK straight after IDLE means a call was dialed out. After RINGING it means an
            // incoming call was answered.
            int lastPhoneState = phoneState;
            phoneState = TelephonyManager.CALL_STATE_OFFHOOK;
            stateEnum = lastPhoneState == TelephonyManager.CALL_STATE_IDLE ? PhoneCallStateEnum.DIALING_OUT : PhoneCallStateEnum.DIALING_IN;
        }
        // Observers fire on every non-idle update, ringing included, and again on any repeat while
        // busy. The copy lets them unregister inside onEvent.
        if (stateEnum != PhoneCallStateEnum.IDLE) {
            for (Observer<Integer> observer : new ArrayList<>(autoHangUpObservers)) {
                observer.onEvent(0);
            }
        }
    }

    public PhoneCallStateEnum getPhoneCallState() {
        return stateEnum;
    }

    public void observeAutoHangUpForLocalPhone(Observer<Integer> observer, boolean register) {
        if (register) {
            if (!autoHangUpObservers.contains(observer)) {
                autoHangUpObservers.add(observer);
            }
        } else {
            autoHangUpObservers.remove(observer);
        }
    }
}
