/*
 * Binds the rank layout by direct lookup. The constructor resolves the list and the tab views, and
 * setRankHandler attaches one listener, the handler's onClick, to the back, setting, support, week
 * and month views. The binding hooks are empty, so the handler is the only thing this binding
 * wires up.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.lg.barrage.BR;
import com.lg.barrage.R;
import com.lg.barrage.activity.RankActivity;

public class ActivityRankBindingImpl extends ActivityRankBinding {
  /**
   * The five ids share one listener, so RankHandler.onClick has to tell them apart by view id.
   */
  private static final int[] sClickIds = {R.id.img_back, R.id.img_setting, R.id.img_support, R.id.ll_week, R.id.ll_month};

  public ActivityRankBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The argument order must match ActivityRankBinding: rlv, tvMonth, tvWeek, viewMonth,
    // viewWeek.
    super(bindingComponent, root, 0, root.findViewById(R.id.rlv), root.findViewById(R.id.tv_month), root.findViewById(R.id.tv_week), root.findViewById(R.id.view_month), root.findViewById(R.id.view_week));
    setRootTag(root);
  }

  @Override
  public void setRankHandler(RankActivity.RankHandler rankHandler) {
    this.mRankHandler = rankHandler;
    // A null handler gives a null listener and so clears clicks on all five views.
    View.OnClickListener listener = rankHandler == null ? null : rankHandler::onClick;
    for (int id : sClickIds) {
      getRoot().findViewById(id).setOnClickListener(listener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.rankHandler is accepted; other ids return false.
    if (BR.rankHandler == variableId) {
      setRankHandler((RankActivity.RankHandler) variable);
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
    // Always false: listeners are applied at once and no work is deferred.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
