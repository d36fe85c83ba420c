/*
 * Lets Picasso load images from the app's bundled assets. It accepts file URIs whose first path
 * segment is android_asset and streams the named asset back as a disk load.
 */
package app.imageload;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import okio.Okio;

public class AssetRequestHandler extends RequestHandler {
  // length of "file:///android_asset/"
  public static final int ASSET_PREFIX_LENGTH = 22;

  public final AssetManager assets;

  public AssetRequestHandler(Context context) {
    this.assets = context.getAssets();
  }

  public static String getPath(Request data) {
    return data.uri.toString().substring(ASSET_PREFIX_LENGTH);
  }

  @Override
  public boolean canHandleRequest(Request data) {
    Uri uri = data.uri;
    return ("file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0)));
  }

  @Override
  public Result load(Request request, int networkPolicy) throws IOException {
    return new Result(Okio.source(assets.open(getPath(request))), Picasso.LoadedFrom.DISK);
  }
}
