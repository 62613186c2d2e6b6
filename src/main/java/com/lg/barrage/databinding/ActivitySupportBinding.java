/*
 * Exposes the support screen's calendar, images, section containers and text views, along with the
 * SupportHandler variable. ActivitySupportBindingImpl resolves all twelve views in one constructor
 * call and routes seven click targets to the handler. Some views are both fields and click
 * targets, so one view can be updated through its field and also report clicks.
 */
package com.lg.barrage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.haibin.calendarview.CalendarView;
import com.lg.barrage.activity.SupportActivity;

public abstract class ActivitySupportBinding extends ViewDataBinding {
  /**
   * This calendar widget comes from the com.haibin.calendarview library, not from the Android
   * framework.
   */
  public final CalendarView calendarView;

  public final ImageView imgContent;

  public final ImageView imgHead;

  /**
   * llCalendar, llJoin and llSigned are containers exposed for the handler's code to work with;
   * none of them is a click target here.
   */
  public final LinearLayout llCalendar;

  public final LinearLayout llJoin;

  public final LinearLayout llSigned;

  /**
   * tvFinish and tvSign are also in the click id list, so the same view instances get the
   * handler's listener.
   */
  public final TextView tvFinish;

  public final TextView tvName;

  public final TextView tvPopularityValue;

  public final TextView tvRank;

  public final TextView tvSign;

  public final TextView tvSignNum;

  @Bindable
  protected SupportActivity.SupportHandler mSupportHandler;

  /**
   * The twelve views must arrive in exactly this order. The subclass call passes them in the same
   * order, and swapping two of the same type would still compile.
   */
  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, ImageView imgContent, ImageView imgHead, LinearLayout llCalendar, LinearLayout llJoin, LinearLayout llSigned, TextView tvFinish, TextView tvName, TextView tvPopularityValue, TextView tvRank, TextView tvSign, TextView tvSignNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.imgContent = imgContent;
    this.imgHead = imgHead;
    this.llCalendar = llCalendar;
    this.llJoin = llJoin;
    this.llSigned = llSigned;
    this.tvFinish = tvFinish;
    this.tvName = tvName;
    this.tvPopularityValue = tvPopularityValue;
    this.tvRank = tvRank;
    this.tvSign = tvSign;
    this.tvSignNum = tvSignNum;
  }

  /**
   * A null handler clears the listeners on all seven click targets.
   */
  public abstract void setSupportHandler(SupportActivity.SupportHandler supportHandler);
}
