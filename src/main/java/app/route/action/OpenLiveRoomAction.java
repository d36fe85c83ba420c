/*
 * Live room route action. The factory pulls streams_id, roomid and live_category from the URI and
 * passes them to the constructor, which gives only the activity to the base class; execute does
 * nothing.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

public class OpenLiveRoomAction extends BaseAction2 {



    public OpenLiveRoomAction(Activity activity, String streamsId, String roomId, String liveCategory) {
        super(activity);
    }

    public static OpenLiveRoomAction create(Activity activity, Uri uri) {
        return new OpenLiveRoomAction(
                activity,
                uri.getQueryParameter("streams_id"),
                uri.getQueryParameter("roomid"),
                uri.getQueryParameter("live_category"));
    }

    @Override
    public void execute() {
    }
}
