// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): the ad channels; each remembers whether its SDK was initialised.
package com.open.ad.polyunion.bean;

public enum AdSource {
    CLOOOUD("cloooud"),
    BAIDU("baidu"),
    TANX("tanx"),
    JD("jd"),
    GDT("gdt"),
    IFLY("ifly"),
    KUAISHOU("kuaishou"),
    TOUTIAO("toutiao"),
    QM("qm");

    private final String name;
    private volatile boolean initialized;

    AdSource(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
