package com.yy.yy_edit_video;

/**
 * Binding variable ids of this module, equal to its DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int transformHandler = 1;
}
