// Stand-in for the NetEase NERTC SDK's PluginManager (not served on Maven Central): collects the report events of a session (no report server here).
package com.netease.lava.nertc.plugin;

import com.netease.yunxin.report.sdk.event.AbsEvent;

import java.util.ArrayList;
import java.util.List;

public class PluginManager {
    private final List<AbsEvent> events = new ArrayList<>();

    public synchronized void reportEvent(AbsEvent event) {
        if (event != null) {
            events.add(event);
        }
    }

    public synchronized List<AbsEvent> getReportedEvents() {
        return new ArrayList<>(events);
    }
}
