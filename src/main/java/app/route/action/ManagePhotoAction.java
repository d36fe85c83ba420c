/*
 * Action that reads the cached user, keeps only album entries whose src is non-empty, and opens
 * ManagePhotoActivity with that list as a JSON extra under the key album_photo. If no cached user
 * exists, a toast is shown and nothing opens.
 */
package app.route.action;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixdazo.niu.module.mine.ManagePhotoActivity;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.UserAlbumInfo;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtil;
import app.util.ToastUtil;
import app.navigation.IntentNavigator;

public class ManagePhotoAction extends BaseAction2 {

    public ManagePhotoAction(Activity activity) {
        super(activity);
    }

    public static ManagePhotoAction create(Activity activity) {
        return new ManagePhotoAction(activity);
    }

    @Override
    public void execute() {
        UserInfo userInfo = DbCacheManager.getInstance().getUserInfo();
        // Returning here prevents the album reads below from running on a null user.
        if(userInfo==null){
            ToastUtil.showToastNoIcon("获取用户信息失败");
            return;
        }
        List<Plist> data = new ArrayList<>();
        // 有效的相册
        UserAlbumInfo albumPhoto = userInfo.realmGet$album_photo();
        if (albumPhoto != null && albumPhoto.realmGet$album() != null) {
            for (int i = 0; i < albumPhoto.realmGet$album().size(); i++) {
                Plist Plist = albumPhoto.realmGet$album().get(i);
                // Entries with a null or empty src are dropped. Example: an album of three entries
                // where the second has an empty src gives a two-entry list.
                if (!TextUtils.isEmpty(Plist.realmGet$src()))
                    data.add(albumPhoto.realmGet$album().get(i));
            }
        }
        // When the album or its list is missing, an empty list is still serialized and the screen
        // still opens.
        String json = JsonUtil.toJson(data);
        IntentNavigator.openActivityWithExtra((Context) activity, ManagePhotoActivity.class,"album_photo",json);
    }
}
