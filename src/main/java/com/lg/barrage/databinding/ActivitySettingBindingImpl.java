/*
 * Binds the setting layout with no view fields. setSettingHandler attaches the handler's onClick
 * to the back, feedback, privacy, user and quit views. The binding hooks are empty, so the handler
 * reaches the views only through this setter or setVariable.
 */
package com.lg.barrage.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.lg.barrage.BR;
import com.lg.barrage.R;
import com.lg.barrage.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  /**
   * The five ids share one listener, so SettingHandler.onClick has to tell them apart by view id.
   * Each id must exist in the root, because setOnClickListener is called on the findViewById
   * result.
   */
  private static final int[] sClickIds = {R.id.img_back, R.id.ll_feedback, R.id.ll_privance, R.id.ll_user, R.id.tv_quit};

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // This layout has no view fields, so only the component, the root and a local field count of 0
    // go to the superclass.
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public void setSettingHandler(SettingActivity.SettingHandler settingHandler) {
    this.mSettingHandler = settingHandler;
    // A null handler clears clicks on all five views.
    View.OnClickListener listener = settingHandler == null ? null : settingHandler::onClick;
    for (int id : sClickIds) {
      getRoot().findViewById(id).setOnClickListener(listener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.settingHandler is accepted; other ids return false.
    if (BR.settingHandler == variableId) {
      setSettingHandler((SettingActivity.SettingHandler) variable);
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
    // Always false, because nothing is ever deferred.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
