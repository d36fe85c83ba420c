/*
 * Presents a centered list of three choices (pick from album, take a photo, cancel) and reports
 * the first two to a PickListener before closing. onCreate builds the list from a fixed string
 * array, so item positions map directly to actions in onItemClick, and show() then widens the
 * window to three quarters of the screen.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.adapter.SimpleListAdapter;
import app.adapter.ViewHolder;

import com.netease.nim.demo.R;

import java.util.Arrays;
import java.util.List;

public class PhotoPickDialog extends Dialog implements AdapterView.OnItemClickListener {

    public TextView titleView;
    public ListView itemList;
    public final Context context;
    public PickListener listener;

    public void setListener(PickListener listener) {
        this.listener = listener;
    }

    public PhotoPickDialog(@NonNull Context context) {
        super(context, R.style.CenterDialog);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_pick);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        itemList = (ListView) findViewById(R.id.item_list);
        titleView = findViewById(butterknife.R.id.title);

        // Order matters: onItemClick treats position 0 as album and 1 as camera, and any other
        // position, here the cancel entry, only closes the dialog.
        List<String> strings = Arrays.asList("从相册选择", "拍照", "取消");
        itemList.setAdapter(new SimpleListAdapter<String>(context, strings) {
            @Override
            public int getLayoutId() {
                return R.layout.item_pick_photo;
            }

            @Override
            public void bindView(ViewHolder holder, int position, String t) {
                holder.setText2(R.id.item_text, t);
            }
        });
        itemList.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener set, the tap returns here before dismiss(), so the dialog stays open.
        if (listener == null) return;
        switch (position) {
            case 0:
                listener.onPickFromAlbum();
                break;
            case 1:
                listener.onTakePhoto();
                break;
            default:
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // The context must be an Activity, or this cast throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer math, multiplying first: a 1080 px wide display gives 1080 * 3 / 4 = 810 px.
        p.width = (display.getWidth() * 3 / 4);    //宽度设置为屏幕的3/4
        getWindow().setAttributes(p);     //设置生效
    }

    public void setTitleText(String s) {
        // titleView is only found in onCreate, so a title set before the first show() is dropped.
        if (titleView != null) {
            titleView.setText(s);
        }
    }


    public interface PickListener {

        void onPickFromAlbum();

        void onTakePhoto();

    }
}
