/*
 * Binds the feedback layout by direct view lookup instead of generated binding expressions. The
 * constructor resolves the two text fields, and setFeedback installs one listener on the back and
 * send views. The usual binding hooks do nothing, so setFeedback is the only route from handler to
 * views.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import com.lg.barrage.BR;
import com.lg.barrage.R;
import com.lg.barrage.activity.FeedbackActivity;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  /**
   * These are the views that get the handler's onClick. Each id must exist in the root, because
   * setOnClickListener is called on the findViewById result.
   */
  private static final int[] sClickIds = {R.id.backTv, R.id.sendTv};

  public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.feedbackEt), root.findViewById(R.id.phoneEt));
    // Tags the root with this binding, so DataBindingUtil can find this binding again from the
    // view.
    setRootTag(root);
  }

  @Override
  public void setFeedback(FeedbackActivity.FeedbackHandler feedback) {
    this.mFeedback = feedback;
    // A null handler gives a null listener, which clears clicks on those views instead of keeping
    // the previous handler's.
    View.OnClickListener listener = feedback == null ? null : feedback::onClick;
    for (int id : sClickIds) {
      getRoot().findViewById(id).setOnClickListener(listener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.feedback is accepted; any other id returns false, which tells the caller the
    // variable does not belong to this layout.
    if (BR.feedback == variableId) {
      setFeedback((FeedbackActivity.FeedbackHandler) variable);
      return true;
    }
    return false;
  }

  /**
   * Empty because the handler is applied at once in setFeedback and no expressions wait for a
   * rebind.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false: no work is ever deferred.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
