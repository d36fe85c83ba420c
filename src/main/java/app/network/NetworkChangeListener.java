/*
 * Callback that receives an int network status code.
 */
package app.network;

public interface NetworkChangeListener {
    void onNetworkChanged(int status);
}
