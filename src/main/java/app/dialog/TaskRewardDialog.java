/*
 * Shows a reward notice for a task message: the amount from the message plus a currency label
 * chosen from the cached user's gender value. onCreate sizes the window relative to the screen,
 * fills the views and wires the close view to dismiss; any exception while binding is printed and
 * the dialog is left partly filled.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.rabbit.custommsg.msg.TaskAdMsg;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.UserInfo;

import app.util.ScreenUtil;

public class TaskRewardDialog extends Dialog {

    public TextView goldView;
    public View closeView;

    public TaskAdMsg taskMsg;
    public TextView rewardTypeView;

    public TaskRewardDialog(@NonNull Context context,TaskAdMsg taskMsg) {
        super(context);
        this.taskMsg = taskMsg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.task_reward_dialog_layout);
        Window windows = getWindow();
        windows.setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starting from a copy of the current attributes keeps every other window setting and
        // replaces only the size.
        layoutParams.copyFrom(getWindow().getAttributes());
        // For example, a 1080 x 1920 px screen at 3 px per dp gives 1080 - 120 = 960 px wide and
        // 960 + 600 = 1560 px tall.
        layoutParams.width = ScreenUtil.screenWidth - ScreenUtil.dpToPx(40.0F);
        layoutParams.height = ScreenUtil.screenHeight/2 + ScreenUtil.dpToPx(200.0F);
        windows.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        try {
            goldView = findViewById(R.id.gold_tv);
            closeView = findViewById(R.id.back_view);
            rewardTypeView = findViewById(R.id.reward_type_tv);
            UserInfo userInfo = DbCacheManager.getInstance().getUserInfo();
            // Only a gender value of 2 shows the points label; any other value, or no cached user,
            // shows the gold coins label.
            if (userInfo!= null && userInfo.realmGet$gender() == 2) {
                rewardTypeView.setText("积分");
            }else
                rewardTypeView.setText("金币");
            goldView.setText(taskMsg.gold);

            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
