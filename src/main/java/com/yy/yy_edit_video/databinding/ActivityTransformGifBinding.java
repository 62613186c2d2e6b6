/*
 * Declares the views and the handler variable of activity_transform_gif that TransformGifActivity
 * uses; ActivityTransformGifBindingImpl supplies setTransformHandler.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.yy.yy_edit_video.activity.TransformGifActivity;

public abstract class ActivityTransformGifBinding extends ViewDataBinding {
  public final ImageView imgGif;

  public final TextView tvPath;

  /**
   * The handler most recently given to setTransformHandler.
   */
  @Bindable
  protected TransformGifActivity.TransformHandler mTransformHandler;

  /**
   * imgGif and tvPath are passed in from the subclass's findViewById lookups.
   */
  protected ActivityTransformGifBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgGif, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGif = imgGif;
    this.tvPath = tvPath;
  }

  public abstract void setTransformHandler(TransformGifActivity.TransformHandler transformHandler);
}
