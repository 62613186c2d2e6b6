/*
 * Holds only the SettingHandler variable and exposes no views. ActivitySettingBindingImpl routes
 * the setting screen's five clickable views to that handler.
 */
package com.lg.barrage.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lg.barrage.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @Bindable
  protected SettingActivity.SettingHandler mSettingHandler;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null handler clears every click listener.
   */
  public abstract void setSettingHandler(SettingActivity.SettingHandler settingHandler);
}
