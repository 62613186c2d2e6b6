/*
 * Exposes the login layout's checkbox, content container and content text, along with the
 * LoginHandler variable. ActivityLoginBindingImpl wires that handler to the login button when
 * setLoginHandler is called.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lg.barrage.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final CheckBox checkbox;

  public final LinearLayout llContent;

  public final TextView tvContent;

  @Bindable
  protected LoginActivity.LoginHandler mLoginHandler;

  /**
   * The subclass passes in views it has already looked up, plus a local field count of 0, because
   * this binding tracks no observable fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, LinearLayout llContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  /**
   * Replaces the login handler; a null handler removes the button's click listener.
   */
  public abstract void setLoginHandler(LoginActivity.LoginHandler loginHandler);
}
