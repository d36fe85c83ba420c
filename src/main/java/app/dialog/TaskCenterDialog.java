/*
 * A dialog with two choices, shown after the coin popup is dismissed. The first text opens a
 * task-center web page with a resource-string title, and the second opens the coin charge screen.
 * Both close the dialog after navigating. The back key can cancel it, but a touch outside cannot.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.demo.R;

import app.navigation.IntentNavigator;

public class TaskCenterDialog extends Dialog {

    public TextView cancelText;
    public TextView saveText;
    public Context context;

    public TaskCenterDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog_task_center);
        cancelText = findViewById(R.id.cancel_text);
        saveText = findViewById(R.id.save_text);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The page title comes from a string resource looked up by id at click time.
                // Navigation starts before dismiss so the dialog's context is still valid.
                IntentNavigator.openBrowser(context, "https://app.example/user/task_center.php", getContext().getString(2131756158), true);
                TaskCenterDialog.this.dismiss();
            }
        });

        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openChargeCoin(getContext());
                TaskCenterDialog.this.dismiss();

            }
        });
        // The transparent window background lets the layout draw its own shape; cancel and back
        // are set last, after the content exists.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x0));
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }
}
