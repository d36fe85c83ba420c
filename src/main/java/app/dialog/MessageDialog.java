/*
 * Wraps a PopupDialog that shows a title, a message and one button, and closes itself after that
 * button's handler runs. The constructor inflates the layout and builds the popup once, the
 * chained setters fill the views, and show places it in the middle of the anchor's window.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalretec.modellib.R;

import app.util.ScreenUtil;
import app.base.lib.dialog.PopupDialog;

public class MessageDialog {
    public final PopupDialog dialog;
    public final TextView contentText;
    public final TextView titleText;
    public final Button confirmButton;

    public MessageDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common, null, false);
        titleText = contentView.findViewById(R.id.title_tv);
        contentText = contentView.findViewById(R.id.content_tv);
        confirmButton = contentView.findViewById(R.id.btn_tv);
        PopupDialog.PopupDialogBuilder popupDialogBuilder = new PopupDialog.PopupDialogBuilder(context);
        popupDialogBuilder
                .setFocusable(true)
                .setBackgroundAlpha(0.5f)
                .setView(contentView)
                .setSize(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog = popupDialogBuilder.create();
    }

    /**
     * Each setter returns this, so calls can be chained before show.
     */
    public MessageDialog setContent(String content) {
        contentText.setText(content);
        return this;
    }

    public MessageDialog setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    /**
     * The listener is called before dismiss, so it runs while the popup is still showing; it must
     * not be null, because the wrapper calls it without a check.
     */
    public MessageDialog setButton(String title, final View.OnClickListener listener) {

        confirmButton.setText(title);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });

        return this;
    }

    /**
     * Gravity.CENTER with zero offsets centres the popup in the window that holds anchor; the
     * anchor only picks the window.
     */
    public void show(View anchor) {
        dialog.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
