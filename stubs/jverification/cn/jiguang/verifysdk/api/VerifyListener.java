// Stand-in for the JiGuang JVerification SDK (not served on Maven Central): one-tap login is not available (no SIM / carrier network), so callers take their fallback.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
