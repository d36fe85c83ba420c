/*
 * Shows a dice roll in the chat as an image with no bubble background. The point value comes
 * either from a CommonTextMsg's ComMsgExtData payload or from a LiveDiceMsg, and a point of zero
 * leaves the image empty. A one-time marker in the message's local extension decides whether to
 * play the roll animation or show the final face directly. Once the animation reports its result,
 * the extension without the marker is saved back through MsgService, so later binds show the
 * static face.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.widget.ImageView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.dalretec.modellib.data.model.msg.ComMsgExtData;

import app.util.AnimatorUtil;
import app.util.ScreenUtil;

import java.util.Map;

public class MsgViewHolderDice extends MsgViewHolderBase {

    public ImageView iv_dice;
    public MsgViewHolderDice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 2131496627;
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public void inflateContentView() {
        iv_dice = findViewById(2131296728);
    }

    @Override
    public void bindContentView() {
        // Clearing the image first means a recycled row shows nothing when this message yields no
        // point value.
        iv_dice.setImageResource(0);
        int dicePoint = 0;
        BaseCustomMsg attachment = (BaseCustomMsg) message.getAttachment();
        if(attachment==null){
            return;
        }
        if(attachment instanceof CommonTextMsg){
            CommonTextMsg textMsg = (CommonTextMsg) attachment;
            Object datas = textMsg.datas;
            if(datas!=null && datas instanceof ComMsgExtData) {
                ComMsgExtData msgExtData = (ComMsgExtData) datas;
                dicePoint = msgExtData.realmGet$dicePoint();
            }
        }else if(attachment instanceof LiveDiceMsg){
            LiveDiceMsg textMsg = (LiveDiceMsg) attachment;
            dicePoint = textMsg.dicePoint;
        }
        // Zero covers an attachment of another type and a payload without a point, so the image
        // stays cleared.
        if(dicePoint==0)return;
        Map<String,Object> localExtension = message.getLocalExtension();
        // the "tag_dice" marker means the roll animation has not been played yet
        boolean tag=false;
        if(localExtension!=null){
            for(String key:localExtension.keySet()){
                if("tag_dice".equals(key)){
                    tag = true;
                    // The remove is followed at once by break, so iteration never continues over
                    // the changed key set.
                    localExtension.remove(key);
                    break;
                }
            }
        }
        if(tag){
            AnimatorUtil.playDiceAnimation(iv_dice, ScreenUtil.dpToPx(60.0F), dicePoint, new AnimatorUtil.DiceResultListener() {
                @Override
                public void onDiceResult() {
                    // localExtension no longer holds tag_dice. Updating the stored message
                    // therefore keeps the animation from replaying on the next bind.
                    message.setLocalExtension(localExtension);
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                }

                public void onDiceAnimFinish() {

                }
            });
        }else{
            iv_dice.setImageResource(AnimatorUtil.getDiceResource(dicePoint));
        }
    }
}
