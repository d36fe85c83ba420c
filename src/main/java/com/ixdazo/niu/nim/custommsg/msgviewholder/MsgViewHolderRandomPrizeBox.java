/*
 * Shows a chat message carrying random box data as a box image with a caption, and checks the box
 * with the server when tapped. bindContentView picks the image and caption from the box type and
 * marks the image selected once the message's local extension holds "box_open_tag". The tap
 * handler writes that key when the server returns status "1", so a later bind shows the box as
 * opened.
 */
package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.business.session.NimMsgRefreshUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.data.model.msg.RandomBoxData;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.navigation.IntentNavigator;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderRandomPrizeBox extends MsgViewHolderBase {
    public ImageView iv_box_1;
    public TextView tv_desc;
    public CommonTextMsg<RandomBoxData> attachment;
    /**
     * Set on each bind and read by the click listener at tap time, so a tap uses the box id of the
     * message currently bound to this holder.
     */
    public String boxId;

    public MsgViewHolderRandomPrizeBox(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        iv_box_1 = findViewById(R.id.iv_box_1);
        tv_desc = findViewById(R.id.tv_desc);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_random_box;
    }

    @Override
    public int leftBackground() {
        return R.drawable.nim_message_left_white_bg;
    }

    @Override
    public int rightBackground() {
        return com.netease.nim.demo.R.drawable.nim_message_item_right_selector;
    }

    @Override
    public void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Other attachment types return here, leaving the views as the previous bind left them.
        if (attachment == null || !(attachment instanceof CommonTextMsg)) {
            return;
        }
        try {
            this.attachment = (CommonTextMsg) this.message.getAttachment();
            if (this.attachment.datas != null) {
                final RandomBoxData datas = this.attachment.datas;
                Map<String, Object> extension = message.getLocalExtension();
                // Only the key's presence counts; its value is not checked.
                boolean opened = extension != null && extension.containsKey("box_open_tag");
                iv_box_1.setImageResource(getBoxSrc(datas.type));
                iv_box_1.setSelected(opened);
                // Types "1" and "2" each get their own label; any other value, "3" included, falls
                // through to the third label.
                tv_desc.setText(String.format("恭喜你，获得一个%s盲盒",
                        "1".equals(datas.type) ? "精品" : ("2".equals(datas.type) ? "稀有" : "史诗")));
                boxId = datas.boxid;

                // The listener is replaced on each bind, and it reads boxId and message from this
                // holder rather than from the local datas.
                findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onClick(View v) {
                        // A tap that isFastDoubleClick reports as a fast repeat sends no request.
                        if (DoubleUtils.isFastDoubleClick()) {
                            return;
                        }
                        if (TextUtils.isEmpty(boxId)) {
                            return;
                        }
                        UserBiz.openRandomBoxCheck(boxId).subscribeWith(new BaseRequestObserver<RandomBoxCheckInfo>() {
                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                ToastUtil.showToastNoIcon(error);
                            }

                            @Override
                            public void onSafeNext(RandomBoxCheckInfo randomBoxCheckInfo) {
                                super.onSafeNext(randomBoxCheckInfo);
                                // Status "0" opens the box screen for this message; every other
                                // status shows the server's msg as a toast instead.
                                if ("0".equals(randomBoxCheckInfo.status)) {
                                    IntentNavigator.openRandomBox(context, message);
                                } else {
                                    if ("1".equals(randomBoxCheckInfo.status)) {
                                        // For status "1" the box is recorded as opened: the local
                                        // extension is replaced by a map holding only this tag,
                                        // saved through MsgService, and the message is refreshed
                                        // so a later bind sees the tag and selects the image.
                                        HashMap<String, Object> map = new HashMap();
                                        map.put("box_open_tag", "1");
                                        message.setLocalExtension(map);
                                        NIMClient.getService(MsgService.class).updateIMMessage(message);
                                        NimMsgRefreshUtil.getInstance().refreshMsg(MsgViewHolderRandomPrizeBox.this.message);
                                    }
                                    ToastUtil.showToastNoIcon(randomBoxCheckInfo.msg);
                                }
                            }
                        });

                    }
                });
            }
        } catch (Exception e) {
            // Any exception while binding is printed, and the views keep whatever was set before
            // it was thrown.
            e.printStackTrace();
        }
    }

    //根据类型显示不同的盲盒
    private int getBoxSrc(String boxType) {
        // Maps types "1", "2" and "3" to their own box drawables.
        switch (boxType) {
            case "1": {
                return R.drawable.me_img_is;
            }
            case "2": {
                return R.drawable.me_img_i;
            }
            case "3": {
                return R.drawable.me_img_in;
            }
            // Unknown types return 0, which setImageResource treats as no image.
            default: {
                return 0;
            }
        }

    }

}
