package app.base.lib.util.bus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pingan.baselibs.utils.rxbus2.Subscribe;
import com.pingan.baselibs.utils.rxbus2.ThreadMode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class EventBus {

    private static volatile EventBus instance;

    public final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    public final Subject<Object> subject = PublishSubject.create().toSerialized();
    /** The last event of each type: a new subscriber of toObservable gets it first (a sticky bus). */
    public final Map<Class<?>, Object> lastEvents = new java.util.concurrent.ConcurrentHashMap<>();
    public Handler mainHandler;

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public static EventBus getDefault() {
        return getInstance();
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public void post(final Object event) {
        if (event == null) {
            return;
        }
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers.keySet());
        }
        for (final Object subscriber : targets) {
            List<Method> methods;
            synchronized (this) {
                methods = subscribers.get(subscriber);
            }
            if (methods == null) {
                continue;
            }
            for (final Method method : methods) {
                if (!method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                if (method.getAnnotation(Subscribe.class).threadMode() == ThreadMode.MAIN
                        && Looper.myLooper() != Looper.getMainLooper()) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            invoke(subscriber, method, event);
                        }
                    });
                } else {
                    invoke(subscriber, method, event);
                }
            }
        }
        lastEvents.put(event.getClass(), event);
        subject.onNext(event);
    }

    public final void invoke(Object subscriber, Method method, Object event) {
        if (!isRegistered(subscriber)) {
            return;
        }
        try {
            method.invoke(subscriber, event);
        } catch (Exception e) {
            Log.e("EventBus", "dispatch " + method.getName(), e);
        }
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        Object last = lastEvents.get(eventType);
        return last == null ? subject.ofType(eventType) : subject.ofType(eventType).startWith(eventType.cast(last));
    }
}
