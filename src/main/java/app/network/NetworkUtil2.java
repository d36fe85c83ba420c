/*
 * Maps the current connectivity to an int code. Wi-Fi is checked before mobile, so a device with
 * both connected reports the Wi-Fi code.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil2 {
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // A null NetworkInfo for a transport counts as not connected.
        if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            return 998;//wifi不用流量了
        } else if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
            return 999;//移动网络
        } else {
            return 997;//无网
        }
    }

}
