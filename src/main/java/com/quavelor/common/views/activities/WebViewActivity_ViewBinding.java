/*
 * Binds WebViewActivity's webView field to the view with id web_view_activity_web_view inside
 * source; unbind clears it once.
 */
package com.quavelor.common.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a WebView, so a layout mismatch fails at bind
    // time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_activity_web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Clearing is allowed only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field removes the activity's reference to the view.
    target.webView = null;
  }
}
