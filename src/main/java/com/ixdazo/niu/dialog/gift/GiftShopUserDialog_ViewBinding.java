/*
 * Binds the four view fields of GiftShopUserDialog by id from the given root view, and each view
 * must exist and have the expected type. unbind nulls those fields and the target, and may run
 * only once per binding.
 */
package com.ixdazo.niu.dialog.gift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.kwad.sdk.R;

public class GiftShopUserDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public GiftShopUserDialog target;

  @UiThread
  public GiftShopUserDialog_ViewBinding(GiftShopUserDialog target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the view is missing or of another type,
    // with the field name in the message.
    target.rv_nick_local = Utils.findRequiredViewAsType(source, R.id.rv_nick_local, "field 'rv_nick_local'", RecyclerView.class);
    target.tv_friend_title = Utils.findRequiredViewAsType(source, R.id.tv_friend_title, "field 'tv_friend_title'", TextView.class);
    target.rv_nick = Utils.findRequiredViewAsType(source, R.id.rv_nick, "field 'rv_nick'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftShopUserDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_nick_local = null;
    target.tv_friend_title = null;
    target.rv_nick = null;
    target.scrollView = null;
  }
}
