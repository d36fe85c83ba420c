/*
 * Binds a MediaStore video cursor to thumbnail rows that each have a check button, and keeps a
 * multi-selection as two parallel lists of content URIs and file paths. Tapping the check toggles
 * the entry in both lists, updates the icon and passes both lists to the listener. When maxSizeMb
 * is set, a file over that limit is refused with a toast before any toggle. bindView recomputes
 * the check icon from selectedPaths, so the selection survives view recycling.
 */
package d.b0.a.picker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.xing.record.R;
import com.xing.record.activity.MediaSelectVideoActivity;

import app.base.AppHolder;
import app.util.glide.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaSelectAdapter extends CursorAdapter {

    /**
     * Kept parallel with selectedPaths: the click handler adds or removes an entry in both
     * together.
     */
    public List<String> selectedUris = new ArrayList<>();
    public List<String> selectedPaths = new ArrayList<>();
    /**
     * -1 means no limit. Any other value is compared with the file length in units of 1024 * 1024
     * bytes.
     */
    public int maxSizeMb = -1;
    public OnSelectionChangedListener listener;

    public MediaSelectAdapter(Context context, Cursor c) {
        super(context, c);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        SelectViewHolder holder = new SelectViewHolder();
        View view = View.inflate(context, R.layout.item_media_video, null);
        holder.thumbnail = view.findViewById(R.id.iv_media_video);
        holder.check = view.findViewById(R.id.is_true);
        view.setTag(holder);
        return view;
    }

    public void setMaxSizeMb(int maxSizeMb) {
        this.maxSizeMb = maxSizeMb;
    }

    public Uri getVideoUri(Cursor cursor) {
        // 视频ID:MediaStore.Video.Media._ID
        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
        return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        SelectViewHolder holder = (SelectViewHolder) view.getTag();

        final Uri uri = getVideoUri(cursor);
        final String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

        // A new listener is set on each bind, so it captures this row's uri, path and holder.
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkOverLimit(MediaSelectAdapter.this, path)) {
                    Toast.makeText(AppHolder.getContext(), "选择的视频不能超过" + maxSizeMb + "M~", Toast.LENGTH_SHORT).show();
                    return;
                }

                // An entry counts as selected only when both lists hold it; any other case adds
                // it.
                if (selectedUris.contains(uri.toString()) && selectedPaths.contains(path)) {
                    selectedUris.remove(uri.toString());
                    selectedPaths.remove(path);
                    holder.check.setImageResource(R.mipmap.icon_choice_nor);
                } else {
                    selectedUris.add(uri.toString());
                    selectedPaths.add(path);
                    holder.check.setImageResource(R.mipmap.icon_choice_selected);
                }
                if (listener != null) {
                    listener.onSelectionChanged(selectedPaths, selectedUris);
                }
            }
        });

        // The icon follows selectedPaths only, so a reused view shows this row's state and not the
        // previous one's.
        boolean isSelected = selectedPaths.contains(path);
        holder.check.setImageResource(isSelected ? R.mipmap.icon_choice_selected : R.mipmap.icon_choice_nor);

        GlideImageLoader.loadImage(uri, holder.thumbnail);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public static boolean checkOverLimit(MediaSelectAdapter adapter, String path) {
        return adapter.isOverLimit(path);
    }

    /**
     * Example: with maxSizeMb 100 the limit is 104,857,600 bytes, so a 120 MB file returns true.
     * The 1024L factors keep the product in long arithmetic. A missing file has length 0 and
     * passes. A null path throws in the File constructor and is caught, giving false.
     */
    public final boolean isOverLimit(String path) {
        if (maxSizeMb == -1) {
            return false;
        } else
            try {
                File file = new File(path);
                long size = file.length();
                return size > maxSizeMb * 1024L * 1024L;
            } catch (Exception e) {
                return false;
            }
    }

    public void bindActivity(MediaSelectVideoActivity activity) {
    }

    /**
     * Receives the adapter's own lists, not copies.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(List selectedPaths, List selectedUris);
    }

    public class SelectViewHolder {
        public ImageView thumbnail;
        public ImageView check;

    }


}
