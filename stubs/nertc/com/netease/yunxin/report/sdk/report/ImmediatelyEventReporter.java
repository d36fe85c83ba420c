// Stand-in for the NetEase report SDK's ImmediatelyEventReporter (not served on Maven Central): the reporter that sends an event at once.
package com.netease.yunxin.report.sdk.report;

/**
 * Empty in this stub; the library's class sends each report event at once.
 */
public class ImmediatelyEventReporter {
}
