/*
 * Exposes the text screen's title and WebView, along with the TextHandler variable.
 * ActivityTextBindingImpl routes the back button's clicks to that handler.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lg.barrage.activity.TextActivity;

public abstract class ActivityTextBinding extends ViewDataBinding {
  public final TextView title;

  /**
   * Only exposed here; this binding loads nothing into the WebView.
   */
  public final WebView webView;

  @Bindable
  protected TextActivity.TextHandler mTextHandler;

  protected ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.webView = webView;
  }

  /**
   * A null handler removes the back button's listener.
   */
  public abstract void setTextHandler(TextActivity.TextHandler textHandler);
}
