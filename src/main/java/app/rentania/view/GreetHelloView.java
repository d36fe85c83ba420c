/*
 * View contract delivering a GreetHelloResult, with a separate callback for the empty case.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.GreetHelloResult;

import app.base.window.lifecycle.mvp.TipView;

public interface GreetHelloView extends TipView {
    void showGreetHello(GreetHelloResult greetHelloResult);

    void onGreetEmpty();

}
