/*
 * Fixed integer ids for each bindable property name, from 0 for _all to 11 for delaySpeed;
 * DataBinderMapperImpl maps these same numbers back to the names.
 */
package com.ixsatec.speedroot;

public class BR {
  public static final int _all = 0;

  public static final int speedTitle = 1;

  public static final int dataNull = 2;

  public static final int locationName = 3;

  public static final int downloadSpeed = 4;

  public static final int uploadSpeed = 5;

  public static final int dataState = 6;

  public static final int push = 7;

  public static final int selected = 8;

  public static final int info = 9;

  public static final int locationIcon = 10;

  public static final int delaySpeed = 11;
}
