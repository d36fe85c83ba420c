package com.ixdazo.niu.jobs;

import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A presenter's view interface that records each call, so a test can wait for the one the screen would get. */
public class ViewRecorder<V> {

    public final V view;
    private final List<Object[]> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ViewRecorder(Class<V> type) {
        view = (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, m, args) -> {
            // Object's own methods are answered here and never recorded: equals by identity,
            // hashCode as 0, and toString as the interface name.
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 0 : type.getName();
            // Each record holds the method name at index 0 and then the arguments; a method
            // without arguments gets null args and a record of length 1.
            Object[] call = new Object[(args == null ? 0 : args.length) + 1];
            call[0] = m.getName();
            if (args != null) System.arraycopy(args, 0, call, 1, args.length);
            synchronized (calls) {
                calls.add(call);
                calls.notifyAll();
            }
            // Every view method answers null, so a view method returning a primitive would throw
            // on unboxing.
            return null;
        });
    }

    /** Waits for the next call of the named method and answers its arguments. */
    public Object[] await(String method) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        synchronized (calls) {
            while (true) {
                for (Object[] c : calls) {
                    if (c[0].equals(method)) {
                        // A matched call is removed, so a second await of the same method needs a
                        // second call; the earliest matching call wins.
                        calls.remove(c);
                        Object[] args = new Object[c.length - 1];
                        System.arraycopy(c, 1, args, 0, args.length);
                        return args;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) break;
                // wait releases the lock so the proxy can record; the loop checks the list again
                // after every wake-up.
                calls.wait(left);
            }
            StringBuilder got = new StringBuilder();
            for (Object[] c : calls) got.append(java.util.Arrays.toString(c)).append(' ');
            fail("no " + method + "(); the view got: " + got);
            return null;
        }
    }
}
