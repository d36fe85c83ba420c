/*
 * A two-button confirm dialog that cancels either an enrollment or a whole party. The constructor
 * stores the target id, the mode flag and the presenter, and onCreate uses them to pick the title
 * and the presenter call. Cancel only closes the dialog, while confirm calls the presenter and
 * leaves closing to it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.open.ad.R;

import app.nearby.presenter.PartyPresenter2;

public class CancelConfirmDialog extends Dialog {

    public TextView cancelButton;
    public TextView confirmButton;
    public TextView titleText;
    public PartyPresenter2 listener;
    public String targetId;
    /**
     * Chosen at construction: true means the dialog is about an enrollment, false about the party
     * itself.
     */
    public boolean registration = false;

    public CancelConfirmDialog(@NonNull Context context, String targetId, boolean isRegistered, PartyPresenter2 listener) {
        super(context);
        this.targetId = targetId;
        this.registration = isRegistered;
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_confirm);
        // The fully transparent window background lets the layout's own shape show without the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x0));
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        titleText = findViewById(R.id.tv_title);

        if (registration) {
            titleText.setText("是否取消报名");
        } else {
            titleText.setText("是否取消聚会");
        }


        cancelButton.setOnClickListener(v -> CancelConfirmDialog.this.dismiss());


        // Confirm does not dismiss here, so the dialog stays open until the presenter or the user
        // closes it.
        confirmButton.setOnClickListener(v -> {
            if (registration) {
                listener.cancelEnroll(targetId);
            } else {
                listener.cancelParty(targetId);
            }
        });

        setCanceledOnTouchOutside(true);
    }
}
