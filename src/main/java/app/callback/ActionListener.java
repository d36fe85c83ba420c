/*
 * Callback pair: one completion signal, one result with an error number and a message.
 */
package app.callback;

public interface ActionListener {

        void onComplete();

        void onResult(int errno, String msg);


}
