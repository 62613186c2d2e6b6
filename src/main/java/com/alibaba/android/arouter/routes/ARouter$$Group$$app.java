/*
 * Registers seven activity routes of the "app" group into the caller's map. Each entry is keyed by
 * the same path that is stored inside its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lg.barrage.activity.FeedbackActivity;
import com.lg.barrage.activity.LoginActivity;
import com.lg.barrage.activity.MainActivity;
import com.lg.barrage.activity.RankActivity;
import com.lg.barrage.activity.SettingActivity;
import com.lg.barrage.activity.SupportActivity;
import com.lg.barrage.activity.TextActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds entries without clearing the map. Map.put replaces any earlier entry with the same path
   * key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes that declare no extras pass null as the parameter map. Every route here ends with
    // priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedback", "app", null, -1, -2147483648));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    // The anonymous HashMap fills itself in its initializer. It pairs each extra this activity
    // reads with an integer type code.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new HashMap<String, Integer>() {{put("tailId", 4); put("download", 0); put("imageUrl", 8); put("downloadUrl", 8); }}, -1, -2147483648));
    atlas.put("/app/rank", RouteMeta.build(RouteType.ACTIVITY, RankActivity.class, "/app/rank", "app", null, -1, -2147483648));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, -2147483648));
    atlas.put("/app/support", RouteMeta.build(RouteType.ACTIVITY, SupportActivity.class, "/app/support", "app", new HashMap<String, Integer>() {{put("famous", 9); }}, -1, -2147483648));
    atlas.put("/app/text", RouteMeta.build(RouteType.ACTIVITY, TextActivity.class, "/app/text", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
  }
}
