// Stand-in for the Xiaomi MiPush SDK (not served on Maven Central): message holders; no token is ever issued.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Empty here, unlike the MiPush class, which carries content, title and extras.
 */
public class MiPushMessage implements Serializable {
}
