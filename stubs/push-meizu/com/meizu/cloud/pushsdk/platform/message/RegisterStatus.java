// Stand-in for the Meizu push SDK (not served on Maven Central): a push status reply; no token is ever issued.
package com.meizu.cloud.pushsdk.platform.message;

/**
 * Empty here, unlike the Meizu class, which carries the push id and a status code.
 */
public class RegisterStatus {
}
