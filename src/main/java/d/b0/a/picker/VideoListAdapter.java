/*
 * Binds a MediaStore video cursor to cells that show a thumbnail and a duration, and reports taps
 * with the file path and content URI. For each row it checks that the DATA path exists and reads
 * the duration through one shared MediaMetadataRetriever. Only after both succeed does it set the
 * duration text, load the thumbnail and install a click handler. Rows whose file is missing or
 * unreadable, or whose duration is absent, keep the default image and ignore taps.
 */
package d.b0.a.picker;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xing.record.R;
import com.xing.record.activity.VideoSelectActivityRecord;

import app.util.glide.GlideImageLoader;
import app.record.core.util.DurationFormatter;

import java.io.File;

public class VideoListAdapter extends CursorAdapter {


    /**
     * Created once in the constructor and pointed at each row's file in turn by setDataSource.
     */
    public MediaMetadataRetriever retriever;
    public OnVideoClickListener listener;

    public VideoListAdapter(Context context, Cursor c) {
        super(context, c);
        retriever = new MediaMetadataRetriever();
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        VideoViewHolder holder = new VideoViewHolder();
        // Inflated without a parent, so the cursor's list supplies the layout params when it adds
        // the view.
        View view = View.inflate(context, R.layout.item_video_select, null);
        holder.thumbnail = view.findViewById(R.id.iv_media_video);
        holder.duration = view.findViewById(R.id.tv_duration);
        view.setTag(holder);
        return view;
    }

    public Uri getVideoUri(Cursor cursor) {
        // 视频ID:MediaStore.Video.Media._ID
        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
        return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        VideoViewHolder holder = (VideoViewHolder) view.getTag();

        Uri uri = getVideoUri(cursor);
        // Raw file path from the DATA column, which may be empty.
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
        // A recycled view is cleared first, so rows that return early or have no duration show
        // no text, image or click handler of an earlier row.
        view.setOnClickListener(null);
        holder.duration.setText("");
        holder.thumbnail.setImageResource(R.mipmap.editor_img_def_video);
        // An empty path, or a path with no file on disk, ends the bind with the cleared defaults.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        try {
            // A file the retriever cannot open throws here; the row stays unclickable and shows
            // the default image.
            retriever.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
            view.setOnClickListener(null);
            return;
        }

        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // extractMetadata can return null or the text "null", and both skip the row. Otherwise the
        // value, such as 65000, is parsed as milliseconds and formatted.
        if (!TextUtils.isEmpty(duration) && !"null".equals(duration)) {
            final String durationText = DurationFormatter.format(Integer.parseInt(duration));

            // The handler captures this row's path and uri; the listener is read at tap time, so
            // one set later still receives taps.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onVideoClick(path, uri.toString());
                    }
                }
            });

            holder.duration.setText(durationText);
            // The placeholder and the error image are both the default video image, so a failed
            // load looks the same as the cleared state.
            GlideImageLoader.loadImageWithPlaceholder(uri, holder.thumbnail, ImageView.ScaleType.CENTER_CROP,
                    R.mipmap.editor_img_def_video, R.mipmap.editor_img_def_video);
        }
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public void bindActivity(VideoSelectActivityRecord activityRecord) {
    }

    public class VideoViewHolder {
        public ImageView thumbnail;
        public TextView duration;
    }

    public interface OnVideoClickListener {
        void onVideoClick(String filePath, String uriPath);
    }
}
