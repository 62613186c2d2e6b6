/*
 * Turns a layout resource id and an inflated root view into the matching generated binding class
 * for seven activity layouts. A static SparseIntArray first maps each R.layout id to a small
 * private code, then a switch on that code checks the root view's tag and builds the binding.
 * getLayoutId and convertBrIdToString do reverse lookups through two lazily initialised holder
 * classes. collectDependencies names two further mappers, which cover layout ids this one returns
 * null for.
 */
package com.lg.barrage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lg.barrage.databinding.ActivityFeedbackBindingImpl;
import com.lg.barrage.databinding.ActivityLoginBindingImpl;
import com.lg.barrage.databinding.ActivityMainBindingImpl;
import com.lg.barrage.databinding.ActivityRankBindingImpl;
import com.lg.barrage.databinding.ActivitySettingBindingImpl;
import com.lg.barrage.databinding.ActivitySupportBindingImpl;
import com.lg.barrage.databinding.ActivityTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that the layout id is not in this table.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYRANK = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_ACTIVITYSUPPORT = 6;

  private static final int LAYOUT_ACTIVITYTEXT = 7;

  /**
   * Capacity 7 matches the seven put calls below; the table is filled once when the class is
   * initialised and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_rank gives code 4, so the tag must equal "layout/activity_rank_0"
    // to get an ActivityRankBindingImpl; any other tag throws IllegalArgumentException, and a
    // layout id not in the table falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so it fails with a
      // RuntimeException rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTEXT: {
          if ("layout/activity_text_0".equals(tag)) {
            return new ActivityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // If the first view of a known layout has no tag this throws; otherwise every path ends in
    // null, so no binding is built from a view array.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value the forward table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding the library base-adapter mapper and the
    // yy_edit_video module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yy.yy_edit_video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on first use of sKeys through Java class initialisation, and
   * its ids must stay equal to the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "feedback");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "loginHandler");
      sKeys.put(4, "mainHandler");
      sKeys.put(5, "model");
      sKeys.put(6, "rankHandler");
      sKeys.put(7, "settingHandler");
      sKeys.put(8, "supportHandler");
      sKeys.put(9, "textHandler");
      sKeys.put(10, "transformHandler");
      sKeys.put(11, "viewHolder");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string maps to the R.layout id whose
   * binding expects that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_text_0", R.layout.activity_text);
    }
  }
}
