/*
 * Binds activity_transform_gif by finding its two views at construction and by wiring clicks
 * straight to the handler instead of going through executeBindings.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.activity.TransformGifActivity;

public class ActivityTransformGifBindingImpl extends ActivityTransformGifBinding {
  /**
   * The views whose clicks go to TransformHandler.onClick; only tv_transform is listed.
   */
  private static final int[] sClickIds = {R.id.tv_transform};

  public ActivityTransformGifBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.img_gif), root.findViewById(R.id.tv_path));
    setRootTag(root);
  }

  @Override
  public void setTransformHandler(TransformGifActivity.TransformHandler transformHandler) {
    this.mTransformHandler = transformHandler;
    // A null handler clears the listeners on those views.
    View.OnClickListener listener = transformHandler == null ? null : transformHandler::onClick;
    for (int id : sClickIds) {
      getRoot().findViewById(id).setOnClickListener(listener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for BR.transformHandler, which tells the caller the variable was taken;
    // any other id is refused.
    if (BR.transformHandler == variableId) {
      setTransformHandler((TransformGifActivity.TransformHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
