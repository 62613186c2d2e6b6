/*
 * Exposes the main layout's tail image and the MainHandler variable. MainActivity loads a picture
 * into imgTail, and ActivityMainBindingImpl routes rank clicks to the handler.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lg.barrage.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * MainActivity passes this view to Glide as the target for imageUrl.
   */
  public final ImageView imgTail;

  @Bindable
  protected MainActivity.MainHandler mMainHandler;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTail = imgTail;
  }

  /**
   * A null handler removes the rank view's listener.
   */
  public abstract void setMainHandler(MainActivity.MainHandler mainHandler);
}
