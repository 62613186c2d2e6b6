/*
 * Binds the support layout by direct lookup. The constructor resolves twelve views, and
 * setSupportHandler attaches the handler's onClick to seven ids, two of which are also exposed
 * fields. The binding hooks are empty, so setting the handler is the only way clicks reach it.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.haibin.calendarview.CalendarView;
import com.lg.barrage.BR;
import com.lg.barrage.R;
import com.lg.barrage.activity.SupportActivity;

public class ActivitySupportBindingImpl extends ActivitySupportBinding {
  /**
   * Seven views share one listener, so SupportHandler.onClick has to tell them apart by view id.
   * tv_sign and tv_finish also appear among the constructor's fields.
   */
  private static final int[] sClickIds = {R.id.img_close, R.id.tv_join, R.id.icon_more, R.id.tv_sign, R.id.tv_finish, R.id.ll_sign, R.id.img_back};

  public ActivitySupportBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The lookups are listed in the superclass's parameter order: calendar_view first, tv_sign_num
    // last.
    super(bindingComponent, root, 0, root.findViewById(R.id.calendar_view), root.findViewById(R.id.img_content), root.findViewById(R.id.img_head), root.findViewById(R.id.ll_calendar), root.findViewById(R.id.ll_join), root.findViewById(R.id.ll_signed), root.findViewById(R.id.tv_finish), root.findViewById(R.id.tv_name), root.findViewById(R.id.tv_popularity_value), root.findViewById(R.id.tv_rank), root.findViewById(R.id.tv_sign), root.findViewById(R.id.tv_sign_num));
    setRootTag(root);
  }

  @Override
  public void setSupportHandler(SupportActivity.SupportHandler supportHandler) {
    this.mSupportHandler = supportHandler;
    // A null handler clears clicks on all seven views.
    View.OnClickListener listener = supportHandler == null ? null : supportHandler::onClick;
    for (int id : sClickIds) {
      getRoot().findViewById(id).setOnClickListener(listener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.supportHandler is accepted; other ids return false.
    if (BR.supportHandler == variableId) {
      setSupportHandler((SupportActivity.SupportHandler) variable);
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
    // Always false: listeners are applied at once and nothing waits for executeBindings.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
