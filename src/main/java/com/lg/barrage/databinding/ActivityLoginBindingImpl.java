/*
 * Binds the login layout by looking up views in the constructor and attaching listeners in
 * setLoginHandler. It uses no generated binding expressions, so executeBindings, invalidateAll and
 * the change hooks are empty or return false. The caller must call setLoginHandler, directly or
 * through setVariable, before the login button reacts.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lg.barrage.BR;
import com.lg.barrage.R;
import com.lg.barrage.activity.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  /**
   * Only loginBtn is routed to the handler. The checkbox and ll_content are exposed as fields but
   * get no click routing here.
   */
  private static final int[] sClickIds = {R.id.loginBtn};

  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The argument order must match ActivityLoginBinding's constructor: checkbox, llContent, then
    // tvContent.
    super(bindingComponent, root, 0, root.findViewById(R.id.checkbox), root.findViewById(R.id.ll_content), root.findViewById(R.id.tv_content));
    setRootTag(root);
  }

  @Override
  public void setLoginHandler(LoginActivity.LoginHandler loginHandler) {
    this.mLoginHandler = loginHandler;
    // A null handler gives a null listener and so clears the button's click handling.
    View.OnClickListener listener = loginHandler == null ? null : loginHandler::onClick;
    for (int id : sClickIds) {
      getRoot().findViewById(id).setOnClickListener(listener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.loginHandler is handled; other ids return false so the caller knows this layout
    // lacks that variable.
    if (BR.loginHandler == variableId) {
      setLoginHandler((LoginActivity.LoginHandler) variable);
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
    // Always false, because setLoginHandler applies listeners at once and nothing waits for
    // executeBindings.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
