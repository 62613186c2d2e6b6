/*
 * Binds the main layout by direct lookup. The constructor finds img_tail, and setMainHandler
 * attaches the handler's onClick to tv_rank only. The binding hooks are empty, so a click works
 * only once setMainHandler has run, which MainActivity does right after inflation.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.lg.barrage.BR;
import com.lg.barrage.R;
import com.lg.barrage.activity.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  /**
   * tv_rank is the only clickable id, which is why MainHandler.onClick checks for tv_rank alone.
   */
  private static final int[] sClickIds = {R.id.tv_rank};

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.img_tail));
    setRootTag(root);
  }

  @Override
  public void setMainHandler(MainActivity.MainHandler mainHandler) {
    this.mMainHandler = mainHandler;
    // The method reference binds the current handler. A later call replaces it, and null clears
    // the listener.
    View.OnClickListener listener = mainHandler == null ? null : mainHandler::onClick;
    for (int id : sClickIds) {
      getRoot().findViewById(id).setOnClickListener(listener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // BR.mainHandler is the only accepted id; any other id returns false.
    if (BR.mainHandler == variableId) {
      setMainHandler((MainActivity.MainHandler) variable);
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
    // Always false: nothing is ever queued for executeBindings.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
