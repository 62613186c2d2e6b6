/*
 * Exposes the rank layout's list, its week and month tabs (a text and a view each), and the
 * RankHandler variable. ActivityRankBindingImpl routes five header and tab clicks to that handler.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lg.barrage.activity.RankActivity;

public abstract class ActivityRankBinding extends ViewDataBinding {
  /**
   * The rank list; this class sets no adapter or layout manager.
   */
  public final RecyclerView rlv;

  public final TextView tvMonth;

  public final TextView tvWeek;

  /**
   * viewMonth and viewWeek are plain Views paired with tvMonth and tvWeek; the tab containers
   * ll_week and ll_month are not exposed as fields.
   */
  public final View viewMonth;

  public final View viewWeek;

  @Bindable
  protected RankActivity.RankHandler mRankHandler;

  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlv, TextView tvMonth, TextView tvWeek, View viewMonth, View viewWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlv = rlv;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.viewMonth = viewMonth;
    this.viewWeek = viewWeek;
  }

  /**
   * A null handler clears all five click listeners.
   */
  public abstract void setRankHandler(RankActivity.RankHandler rankHandler);
}
