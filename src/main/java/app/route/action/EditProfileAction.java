package app.route.action;

import android.app.Activity;
import android.content.Intent;

import com.ixdazo.niu.ui.activity.UserEditInfoActivity;

public class EditProfileAction extends BaseAction2 {


    public EditProfileAction(Activity activity) {
        super(activity);
    }

    public static EditProfileAction create(Activity activity) {
        return new EditProfileAction(activity);
    }

    @Override
    public void execute() {
        // Starts UserEditInfoActivity from the stored activity, which must not be null here.
        activity.startActivity(new Intent(activity, UserEditInfoActivity.class));
    }
}
