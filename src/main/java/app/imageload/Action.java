/*
 * Base of a pending image load. It bundles the Picasso instance, the request, sizing and cache
 * options, a cache key and a tag, and holds the target only weakly. Subclasses supply complete and
 * error to deliver a bitmap or a failure, while the cancelled and completed flags record state for
 * isCancelled and isCompleted.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Represents a request being loaded by Picasso. */
public abstract class Action<T> {
  /**
   * Weak reference that remembers its owning action, so when the target is collected and the
   * reference appears on the queue, the action can be found from it.
   */
  public static class RequestWeakReference<M> extends WeakReference<M> {
    public final Action action;

    public RequestWeakReference(Action action, M referent, ReferenceQueue<? super M> q) {
      super(referent, q);
      this.action = action;
    }
  }

  /**
   * One queue shared by all actions; every non-null target is registered on it.
   */
  public static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<Object>();

  public final Picasso picasso;
  public final Request request;
  public final WeakReference<T> target;
  public final boolean noMemoryCache;
  public final int resizeHeightPolicy;
  public final int targetWidth;
  public final int targetHeight;
  public final Drawable errorDrawable;
  public final String key;
  public final Object tag;

  public boolean cancelled;
  public boolean completed;

  public Action(Picasso picasso, T target, Request request, int targetWidth, int targetHeight, int resizeHeightPolicy, Drawable errorDrawable,
      String key, Object tag, boolean noMemoryCache) {
    this.picasso = picasso;
    this.request = request;
    // A null target stays null rather than being wrapped, and getTarget returns null both then and
    // after the target is collected.
    this.target = target == null ? null : new RequestWeakReference<T>(this, target, referenceQueue);
    this.targetWidth = targetWidth;
    this.targetHeight = targetHeight;
    this.noMemoryCache = noMemoryCache;
    this.resizeHeightPolicy = resizeHeightPolicy;
    this.errorDrawable = errorDrawable;
    this.key = key;
    // Without a tag the action tags itself, so getTag never returns null.
    this.tag = (tag != null ? tag : this);
  }

  public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

  public abstract void error();

  public void cancel() {
    cancelled = true;
  }

  public String getKey() {
    return key;
  }

  public int getTargetWidth() {
    return targetWidth;
  }

  public int getTargetHeight() {
    return targetHeight;
  }

  public Picasso getPicasso() {
    return picasso;
  }

  public Picasso.Priority getPriority() {
    return request.priority;
  }

  public Request getRequest() {
    return request;
  }

  public Object getTag() {
    return tag;
  }

  public T getTarget() {
    return target == null ? null : target.get();
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public boolean isCompleted() {
    return completed;
  }
}
