// Stand-in for the NetEase NERTC SDK's HttpDnsCallback (not served on Maven Central): the receiver kept by an HttpDnsRequest.
package com.netease.lava.api.httpdns;

public interface HttpDnsCallback {
}
