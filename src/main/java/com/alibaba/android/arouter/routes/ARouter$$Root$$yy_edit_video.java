package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers group "yy_edit_video", whose routes ARouter$$Group$$yy_edit_video loads on first use.
 */
public class ARouter$$Root$$yy_edit_video implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("yy_edit_video", ARouter$$Group$$yy_edit_video.class);
  }
}
