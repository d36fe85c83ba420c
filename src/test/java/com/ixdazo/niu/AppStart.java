package com.ixdazo.niu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixdazo.niu.module.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The start command (README): runs the program in Robolectric as Android would, the Application and
 * then the launcher, StartActivity, with the backend stand-in beside it; follows each screen that
 * opens the next, prints its name and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The backend is started before the first screen so the app's first requests have
        // something to answer them.
        backend.BackendServer.forTests();
        host();
        File dir = new File("target/screens");
        dir.mkdirs();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // Follows at most 10 screens, and stops early when a screen starts no other.
        for (int n = 1; n <= 10 && controller != null; n++) {
            Activity activity = controller.get();
            show(activity);
            // Three seconds of main-looper time let delayed posts on the screen run before it is
            // captured.
            idle(Duration.ofSeconds(3));
            System.out.println("screen: " + activity.getClass().getName());
            // The step number leads each file name, so files sort in visit order and two visits to
            // the same class get separate files.
            save(activity.getWindow().getDecorView(), new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog still showing is named and saved.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + dialogName(activity, dialog));
                save(dialog.getWindow().getDecorView(), new File(dir, n + "-" + activity.getClass().getSimpleName() + "-dialog.png"));
            }
            // This takes the started intent off the queue. The next screen is built from that same
            // intent so its extras arrive.
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            controller = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        }
    }

    /** The host's part: media plays (Robolectric's MediaPlayer is told each source's length: ten seconds, ready at once); the downloader's provider starts, the storage has room. */
    public static void host() {
        // Every source reports a duration of 10000 ms and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // The content provider the manifest declares for the downloader (gift effects), started as Android starts it before the app; the storage has room.
        org.robolectric.Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class, "com.ixdazo.niu.com.liulishuo.okdownload");
        // Root "/" is given 1 << 20 = 1,048,576 blocks in total, with 1 << 19 = 524,288 both free
        // and available.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
    }

    /** The host shows the screen's window, as Android's window manager does, so views that run while shown (a call's timer) run;
     * its views are told (also those attached later), the window itself is not drawn (the legacy canvas would keep every frame). */
    public static void show(Activity activity) {
        // Queued work is run first so the window is set up before its visibility is forced.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View decor = activity.getWindow().getDecorView();
        // mAttachInfo is null while the decor is not attached. In that case only the dispatch
        // below runs.
        Object attached = ReflectionHelpers.getField(decor, "mAttachInfo");
        if (attached != null) ReflectionHelpers.setField(attached, "mWindowVisibility", android.view.View.VISIBLE);
        decor.dispatchWindowVisibilityChanged(android.view.View.VISIBLE);
    }

    static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    static String dialogName(Activity activity, Dialog dialog) {
        // Prefers the class of the DialogFragment that owns the dialog. Otherwise it falls back to
        // the dialog's own class.
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == dialog) {
                    return f.getClass().getName();
                }
            }
        }
        return dialog.getClass().getName();
    }

    static void save(View root, File file) throws Exception {
        // A view that was never laid out has a zero size, and a bitmap cannot be created with a
        // zero dimension, so such a view is skipped.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
