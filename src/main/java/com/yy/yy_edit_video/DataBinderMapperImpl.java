/*
 * Lets the data binding runtime turn the activity_transform_gif layout into its binding. A layout
 * id together with the root view's tag picks the class, and a tag string maps back to a layout id.
 * Binding variable ids map to names, and the base adapters mapper is chained in as a dependency.
 */
package com.yy.yy_edit_video;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.databinding.ActivityTransformGifBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's one layout, activity_transform_gif, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_transform_gif) {
      final Object tag = view.getTag();
      // A root without a tag throws, and a tag other than layout/activity_transform_gif_0 throws
      // IllegalArgumentException; any other layout id returns null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_transform_gif_0".equals(tag)) {
        return new ActivityTransformGifBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_transform_gif is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout, so no layout is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any other tag yields 0.
    return "layout/activity_transform_gif_0".equals(tag) ? R.layout.activity_transform_gif : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "transformHandler");
    }
  }
}
