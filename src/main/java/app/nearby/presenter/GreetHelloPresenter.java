/*
 * Turns the greet-hello setting back on, and sends a greeting text to a chosen set of users. Each
 * greeting the server reports as sent is then stored as a message in the local NIM message store.
 * For each session id the server returns, sendGreetHello builds a custom message carrying a
 * CommonTextMsg and saves it locally as an outgoing, already-read message. createMessage only
 * forwards to buildCustomMessage, which wraps MessageBuilder.createCustomMessage.
 */
package app.nearby.presenter;

import androidx.annotation.NonNull;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.GreetHelloView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.data.model.GreetHelloResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GreetHelloPresenter extends RxPresenter<GreetHelloView> {

    public GreetHelloPresenter(GreetHelloView mView) {
        super(mView);
    }

    public void enableGreetShow() {
        // Sends "0" for the greet-show setting. On success it calls onGreetEmpty without calling
        // the base onSafeNext, and a failure only reaches the base onError.
        addSubscribe(SettingBiz.setGreetShow("0")
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<Object>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSafeNext(Object data) {
                        mView.onGreetEmpty();
                    }
                }));
    }

    public void sendGreetHello(List<Long> selected,String content){
        // selected is sent as a JSON array such as [12,34]. The timestamp is in seconds by integer
        // division, so 123456 ms becomes "123". The final "2" is passed as given.
        NearbyBiz.sendReplyMsg(JSON.toJSONString(selected),content,String.valueOf(System.currentTimeMillis()/1000),"2")
                .subscribe(new SingleObserver<GreetHelloResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(GreetHelloResult greetHelloResult) {
                        // data holds the session ids the server returned, with one local message
                        // built per entry. An empty list stores nothing but still shows the
                        // result.
                        List<String> data = greetHelloResult.data;
                        /** insert message to local*/
                        MsgService msgService = NIMClient.getService(MsgService.class);
                        for(int i= 0;i<data.size();i++){
                            CommonTextMsg commonTextMsg = new CommonTextMsg();
                            // The payload is tagged "say_hello" and carries the same content that
                            // was sent to the server.
                            commonTextMsg.text_ext = "say_hello";
                            commonTextMsg.msg = content;
                            IMMessage destMsg = createMessage(data.get(i), commonTextMsg, SessionTypeEnum.P2P, null, null);
                            CustomMessageConfig messageConfig = new CustomMessageConfig();
                            // Turning off the unread count, marking the message outgoing and
                            // setting it to read makes each local copy count as a sent, read
                            // message that does not raise the session's unread count.
                            messageConfig.enableUnreadCount = false;
                            destMsg.setConfig(messageConfig);
                            destMsg.setDirect(MsgDirectionEnum.Out);
                            destMsg.setStatus(MsgStatusEnum.read);
                            msgService.saveMessageToLocal(destMsg,false);
                        }
                        // The view is updated only after every local save in the loop has run, and
                        // only if mView is non-null.
                        if(mView!=null){
                            mView.showGreetHello(greetHelloResult);
                        }
                    }

                    // A failed send leaves the view untouched and stores no local messages.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Forwards all arguments unchanged to buildCustomMessage.
     */
    public static IMMessage createMessage(String sessionId, MsgAttachment attachment, SessionTypeEnum ste, String callBack, CustomMessageConfig config) {
        return buildCustomMessage(sessionId, attachment, ste, callBack, config);
    }

    @NonNull
    public static IMMessage buildCustomMessage(String sessionId, MsgAttachment attachment, SessionTypeEnum ste, String callBack, CustomMessageConfig config) {
        // MessageBuilder takes the session type and callback before the attachment, which is a
        // different argument order from this method's parameters.
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, ste, callBack, attachment, config);
        return message;
    }

}
