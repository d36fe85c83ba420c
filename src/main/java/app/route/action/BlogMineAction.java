/*
 * Action that starts BlogMineActivity with an explicit Intent from the held activity; create takes
 * no parameters and simply returns a new instance.
 */
package app.route.action;

import android.app.Activity;
import android.content.Intent;

import com.ixdazo.niu.module.blogs.BlogMineActivity;

public class BlogMineAction extends BaseAction2 {

    public BlogMineAction(Activity activity) {
        super(activity);
    }

    public static BlogMineAction create(Activity activity) {
        return new BlogMineAction(activity);
    }

    @Override
    public void execute() {
        activity.startActivity(new Intent(activity, BlogMineActivity.class));
    }
}
