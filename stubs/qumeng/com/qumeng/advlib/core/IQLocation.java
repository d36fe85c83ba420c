// Stand-in for the Qumeng ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.qumeng.advlib.core;

public interface IQLocation {
}
