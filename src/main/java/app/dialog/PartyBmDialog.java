/*
 * A confirm dialog that sends a party report to a ReportPresenter. The constructor copies the
 * report values into fields, and onCreate wires the buttons so that confirm passes those stored
 * values to reportParty. Cancel, or a touch outside the dialog, closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.yunxin.nertc.nertcvideocall.R;

import app.nearby.presenter.ReportPresenter;

public class PartyBmDialog extends Dialog {

    public String title;
    public int amount;
    public int count;
    public int type;
    public String remark;
    public ReportPresenter callback;
    public TextView cancelButton;
    public TextView confirmButton;


    /**
     * Only title1, amount, count, pos, remark and callback are kept; pos is stored as type.
     */
    public PartyBmDialog(@NonNull Context context, String title, String address, String title1, int amount, int count, int pos, String remark, ReportPresenter callback) {
        super(context);
        this.title = title1;
        this.amount = amount;
        this.count = count;
        this.type = pos;
        this.remark = remark;
        this.callback = callback;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_party_bm);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x0));
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        TextView time = findViewById(R.id.tv_time);
        TextView tvRemark = findViewById(R.id.tv_remark);


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PartyBmDialog.this.dismiss();
            }
        });


        // Confirm sends the stored values to the presenter and does not dismiss, so closing is up
        // to the presenter or the user.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.reportParty(title, amount, count, type, remark);
            }
        });

        setCanceledOnTouchOutside(true);
    }


}
