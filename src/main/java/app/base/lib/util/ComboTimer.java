package app.base.lib.util;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

public class ComboTimer {

    public interface CountDownListener {
        void onCountDownTicks(long millisUntilFinished);

        void onCountDownFinish();
    }

    public static final long COMBO_MILLIS = 3000L;
    public static final long TICK_MILLIS = 100L;

    private static volatile ComboTimer instance;

    public final List<CountDownListener> listeners = new ArrayList<>();
    public CountDownTimer timer;

    public static ComboTimer getInstance() {
        if (instance == null) {
            synchronized (ComboTimer.class) {
                if (instance == null) {
                    instance = new ComboTimer();
                }
            }
        }
        return instance;
    }

    public static ComboTimer getDefault() {
        return getInstance();
    }

    public synchronized void addListener(CountDownListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(CountDownListener listener) {
        listeners.remove(listener);
    }

    public void register(CountDownListener listener) {
        addListener(listener);
    }

    public void unregister(CountDownListener listener) {
        removeListener(listener);
    }

    public void attach(CountDownListener listener) {
        addListener(listener);
    }

    public void detach(CountDownListener listener) {
        removeListener(listener);
    }

    public void start() {
        cancel();
        timer = new CountDownTimer(COMBO_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (CountDownListener listener : snapshot()) {
                    listener.onCountDownTicks(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                for (CountDownListener listener : snapshot()) {
                    listener.onCountDownFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public synchronized List<CountDownListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
