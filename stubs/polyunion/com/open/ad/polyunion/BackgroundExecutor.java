// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): runs work off the main thread.
package com.open.ad.polyunion;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable r) {
        EXECUTOR.execute(r);
    }
}
