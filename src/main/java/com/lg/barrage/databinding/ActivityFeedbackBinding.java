/*
 * Exposes the feedback layout's two text fields and the FeedbackHandler variable.
 * ActivityFeedbackBindingImpl looks up these views and routes the back and send clicks to the
 * handler passed to setFeedback.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lg.barrage.activity.FeedbackActivity;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * The subclass resolves these final references once, at construction, with findViewById; a
   * reference is null if the layout lacks the id.
   */
  public final EditText feedbackEt;

  public final EditText phoneEt;

  @Bindable
  protected FeedbackActivity.FeedbackHandler mFeedback;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText feedbackEt, EditText phoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEt = feedbackEt;
    this.phoneEt = phoneEt;
  }

  /**
   * Replaces the handler; passing null detaches the click listeners.
   */
  public abstract void setFeedback(FeedbackActivity.FeedbackHandler feedback);
}
