// Stand-in for the old support library's android.support.v4.app.Fragment (support-v4 is not on Maven Central): only so that AndPermission 2.0.0-rc4's with(...) overloads resolve; the app never uses it.
package android.support.v4.app;

public class Fragment {
}
