package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A white banner built in code that sits at the top of the screen at full width, without dimming
 * what lies behind it.
 */
public class PermissionDialog extends Dialog {

    public final TextView titleView;
    public final TextView contentView;

    public PermissionDialog(Context context, String title, String content) {
        super(context);
        // Must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = ScreenUtil.dpToPx(context, 15);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.BLACK);
        root.addView(titleView);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setTextColor(Color.DKGRAY);
        root.addView(contentView);
        setContentView(root);
        // Runs after both text views exist, because setContent writes to them.
        setContent(title, content);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background, so only the white root shows, without the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP);
            // No dimming, so the screen behind stays fully visible.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Match the parent's width, since the default dialog width is narrower.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public void setContent(String title, String content) {
        titleView.setText(title);
        contentView.setText(content);
    }
}
