// Stand-in for the Huawei HMS push SDK (not served on Maven Central): no token is ever issued.
package com.huawei.hms.push;

/**
 * Empty here, unlike the HMS class, which carries the message data (getData()).
 */
public class RemoteMessage {
}
