// Stand-in for the JD (JAD Yun) ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.jd.ad.sdk.dl.baseinfo;

public class JADLocation {
}
