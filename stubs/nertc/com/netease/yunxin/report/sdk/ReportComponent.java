// Stand-in for the NetEase report SDK's ReportComponent (not served on Maven Central): who reports (app key, SDK) and where to.
package com.netease.yunxin.report.sdk;

import com.netease.yunxin.report.extra.ReportEventData;

import java.util.Map;

public interface ReportComponent {
    interface CacheCallback {
        ReportEventData popData();

        void saveData(String data, long time);
    }

    String uniqueKey();

    String getAppKey();

    String getSdkType();

    String getSdkVersion();

    String getServer();

    Map<String, String> getHttpExtraHeader();
}
