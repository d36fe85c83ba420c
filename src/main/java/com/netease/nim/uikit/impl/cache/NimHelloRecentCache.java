/*
 * Keeps a static, process-wide list of recent contacts whose latest message is a greeting, split
 * out of the normal recent-contact list. addContacts moves greeting contacts from an incoming list
 * into helloContacts and notifies the listener. filterContacts strips already-known greeting
 * contacts from a list without changing helloContacts. refreshMessage updates the status of the
 * matching entry. Two contacts match when both contact id and session type are equal.
 */
package com.netease.nim.uikit.impl.cache;

import android.text.TextUtils;

import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class NimHelloRecentCache {

    /**
     * Newest first: every insert goes to index 0.
     */
    public static List<RecentContact> helloContacts = new ArrayList<>(); //招呼联系人


    public static boolean isClean = false;


    public static HelloContactsListener helloContactsListener;

    public static void addContacts(List<RecentContact> messages) {
        UserInfo userInfo = UserBiz.getUserInfo();
        // Nothing is sorted when there is no user info or the user's gender is 1. The input list
        // is then left untouched and the listener is not notified.
        if (messages==null||userInfo==null||userInfo.gender==1){
            return;
        }
        List<RecentContact> removeForHelloContacts = new ArrayList<>();

        for (RecentContact me : messages){
            int index = -1;
            for (int i=0;i< helloContacts.size();i++){
                if (me.getContactId().equals(helloContacts.get(i).getContactId())
                        &&me.getSessionType()==helloContacts.get(i).getSessionType()){
                    index=i;
                    break;
                }
            }
            // A known contact is always taken out first. It returns to the front only if its new
            // latest message is still a say_hello or reply_hello CommonTextMsg; otherwise it stays
            // in the caller's list as an ordinary contact.
            if (index>=0){
                helloContacts.remove(index);
                MsgAttachment attachment = me.getAttachment();
                if (attachment instanceof CommonTextMsg){
                    CommonTextMsg msg = (CommonTextMsg) attachment;
                    if ("say_hello".equals(msg.text_ext)||"reply_hello".equals(msg.text_ext)){
                        helloContacts.add(0,me);
                        removeForHelloContacts.add(me);
                    }
                }
            }else{
                MsgAttachment attachment = me.getAttachment();
                if (attachment instanceof CommonTextMsg){
                    CommonTextMsg msg = (CommonTextMsg) attachment;
                    // A new contact counts for any reply_hello, or for a say_hello whose sender is
                    // the contact itself (contact id equals from-account), so a say_hello sent
                    // from this side does not move it.
                    if (("say_hello".equals(msg.text_ext)&&me.getContactId().equals(me.getFromAccount()))||"reply_hello".equals(msg.text_ext)){
                        helloContacts.add(0,me);
                        removeForHelloContacts.add(me);
                    }
                }
            }
        }
        // Removed after the loop because the list cannot be changed while the for-each iterates
        // over it.
        messages.removeAll(removeForHelloContacts);
        if (helloContactsListener!=null) helloContactsListener.notifyChange();
    }

    public static void clearContracts(){
        helloContacts.clear();
    }

    public static void filterContacts(List<RecentContact> messages) {
        if(messages == null){
            return;
        }
        List<RecentContact> removeForHelloContacts = new ArrayList<>();
        for (RecentContact me : messages){
            for (int i=0;i< helloContacts.size();i++){
                if (me.getContactId().equals(helloContacts.get(i).getContactId())
                        &&me.getSessionType()==helloContacts.get(i).getSessionType()){
                    removeForHelloContacts.add(me);
                    break;
                }
            }
        }
        messages.removeAll(removeForHelloContacts);
    }

    public static void refreshMessage(IMMessage message){
        for (int i=0;i< helloContacts.size();i++) {
            RecentContact recentContact = helloContacts.get(i);
            // Matches on the entry's latest message id, so only status changes of that latest
            // message are applied.
            if(TextUtils.equals(recentContact.getRecentMessageId(), message.getUuid())){
                recentContact.setMsgStatus(message.getStatus());
                // As in addContacts, the listener is notified only when one is set.
                if (helloContactsListener!=null) helloContactsListener.notifyChange();
                break;
            }
        }
    }


    public interface HelloContactsListener{
        void notifyChange();
    }
}
