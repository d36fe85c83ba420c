/*
 * Wraps a PopupDialog that explains one VIP right. The constructor inflates the layout, builds the
 * popup once with a half-transparent backdrop and a width of screen width minus 90 dp, and wires
 * the close icon to dismiss. bindData then fills the title, description, extra text and an
 * optional image from an OpenInfoDTO and shows the popup centered, so the same instance can be
 * bound and shown again.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.VipBuyNoInfo;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;
import app.base.lib.dialog.PopupDialog;

public class VipRightPopup {

    public final ImageView closeView;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView extendView;
    public final ImageView imageView;
    public final PopupDialog popup;
    public final Context context;

    public VipRightPopup(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_vip_right, null, false);
        titleView = view.findViewById(R.id.title_tv);
        contentView = view.findViewById(R.id.content_tv);
        closeView = view.findViewById(com.netease.yunxin.nertc.nertcvideocall.R.id.close_iv);
        imageView = view.findViewById(R.id.image_iv);
        extendView = view.findViewById(R.id.extend_tv);

        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(context);
        builder.setOutsideTouchable(true);
        builder.setBackgroundAlpha(0.50f);
        builder.setView(view);
        int width = ScreenUtil.getScreenWidth(context);
        builder.setSize(width - ScreenUtil.dp2px(context, 90), ViewGroup.LayoutParams.WRAP_CONTENT);
        popup = builder.create();


        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    public void bindData(View view, VipBuyNoInfo.TabListDTO.LegalRightListDTO.OpenInfoDTO openInfoDTO) {
        titleView.setText(openInfoDTO.title);
        contentView.setText(openInfoDTO.describe);
        extendView.setText(openInfoDTO.extend);
        VipBuyNoInfo.TabListDTO.LegalRightListDTO.OpenInfoDTO.ImageDTO image = openInfoDTO.image;
        // Without an image or URL the image view is left untouched.
        if (image != null && image.url != null) {
            int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 130);
            // Height keeps the image's aspect ratio: with a 1080 px screen at 3 px per dp, width
            // is 1080 - 390 = 690, and a 600 x 400 image gives 400 * 690 / 600 = 460 px;
            // multiplying before dividing limits integer truncation.
            int height = image.h * width / image.w;
            GlideImageLoader.loadImageOverride(image.url, imageView, height, width);
        }
        popup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    public void dismiss() {
        popup.dismiss();
    }
}
