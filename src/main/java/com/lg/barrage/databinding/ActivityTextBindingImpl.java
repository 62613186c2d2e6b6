/*
 * Binds the text layout by direct lookup. The constructor resolves the title and the WebView, and
 * setTextHandler attaches the handler's onClick to the back view. The binding hooks do nothing, so
 * the back button reacts only after the handler has been set.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lg.barrage.BR;
import com.lg.barrage.R;
import com.lg.barrage.activity.TextActivity;

public class ActivityTextBindingImpl extends ActivityTextBinding {
  /**
   * back is the only click target; the title and the WebView get no listener.
   */
  private static final int[] sClickIds = {R.id.back};

  public ActivityTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The argument order must match ActivityTextBinding's constructor: title, then webView.
    super(bindingComponent, root, 0, root.findViewById(R.id.title), root.findViewById(R.id.webView));
    setRootTag(root);
  }

  @Override
  public void setTextHandler(TextActivity.TextHandler textHandler) {
    this.mTextHandler = textHandler;
    // A null handler gives a null listener and so clears the back button's click handling.
    View.OnClickListener listener = textHandler == null ? null : textHandler::onClick;
    for (int id : sClickIds) {
      getRoot().findViewById(id).setOnClickListener(listener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.textHandler is accepted; other ids return false.
    if (BR.textHandler == variableId) {
      setTextHandler((TextActivity.TextHandler) variable);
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
