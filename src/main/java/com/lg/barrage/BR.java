/*
 * Holds integer ids for data-binding variable names, numbered 0 to 11 with _all at 0;
 * InnerBrLookup in DataBinderMapperImpl maps the same numbers back to these names.
 */
package com.lg.barrage;

public class BR {
  public static final int _all = 0;

  public static final int feedback = 1;

  public static final int itemEventHandler = 2;

  public static final int loginHandler = 3;

  public static final int mainHandler = 4;

  public static final int model = 5;

  public static final int rankHandler = 6;

  public static final int settingHandler = 7;

  public static final int supportHandler = 8;

  public static final int textHandler = 9;

  public static final int transformHandler = 10;

  public static final int viewHolder = 11;
}
