/*
 * Registers the single route of the "yy_edit_video" group, pointing its path at
 * TransformGifActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.yy_edit_video.activity.TransformGifActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$yy_edit_video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path's first segment matches the group name passed fourth. videoPath is the only
    // declared extra, paired with its type code.
    atlas.put("/yy_edit_video/transform_gif_activity", RouteMeta.build(RouteType.ACTIVITY, TransformGifActivity.class, "/yy_edit_video/transform_gif_activity", "yy_edit_video", new HashMap<String, Integer>() {{put("videoPath", 8); }}, -1, -2147483648));
  }
}
