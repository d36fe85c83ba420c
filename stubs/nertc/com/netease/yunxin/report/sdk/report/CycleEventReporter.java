// Stand-in for the NetEase report SDK's CycleEventReporter (not served on Maven Central): the reporter that sends events in batches.
package com.netease.yunxin.report.sdk.report;

/**
 * Empty in this stub; the library's class sends report events in batches.
 */
public class CycleEventReporter {
}
