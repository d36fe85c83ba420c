/*
 * Binds a list of VideoItem entries to item_media_audio rows, showing the title, size text,
 * formatted duration and a format icon. The first getView for a row inflates the layout and keeps
 * an AudioViewHolder in the view's tag. Later calls for a reused view read that holder back, so
 * only the text and image setters run on each bind.
 */
package d.b0.a.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xing.record.R;

import d.b0.a.model.VideoItem;
import app.record.core.util.TimeUtils;

import java.util.List;

/**
 * 音频选项适配器
 */
public class AudioListAdapter extends BaseAdapter {

    public final Context context;
    public List<VideoItem> items;

    public AudioListAdapter(Context context, List<VideoItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the adapter shows nothing instead of throwing.
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AudioViewHolder holder;
        View view = convertView;

        if (view == null) {
            holder = new AudioViewHolder();
            // parent supplies the layout params, and attachToRoot is false because the list adds
            // the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_media_audio, parent, false);
            holder.icon = view.findViewById(R.id.audio_type);
            holder.title = view.findViewById(R.id.audio_name);
            holder.size = view.findViewById(R.id.audio_size);
            holder.duration = view.findViewById(R.id.audio_duration);
            view.setTag(holder);
        } else {
            holder = (AudioViewHolder) view.getTag();
        }

        VideoItem item = items.get(position);

        holder.title.setText(item.getTitle());
        holder.size.setText(item.getSize());
        holder.duration.setText(TimeUtils.formatDuration(item.getDurationMs()));

        // Formats are compared case-sensitively: mp3, aac and wma get their own icons, and
        // anything else, including null, gets the default logo. Every branch sets an icon, so a
        // reused row never keeps the previous one.
        if ("mp3".equals(item.getFormat())) {
            holder.icon.setImageResource(R.mipmap.img_mp3);
        } else if ("aac".equals(item.getFormat())) {
            holder.icon.setImageResource(R.mipmap.img_aac);
        }else if ("wma".equals(item.getFormat())) {
            holder.icon.setImageResource(R.mipmap.img_wma);
        } else {
            holder.icon.setImageResource(R.drawable.ic_logoaaa);
        }

        return view;
    }

    public class AudioViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView size;
        public TextView duration;
    }
}
