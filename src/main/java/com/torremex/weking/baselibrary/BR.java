/*
 * Fixes integer ids for named bindable properties that data binding refers to: _all is 0, and each
 * other name has its own id from 1 to 11.
 */
package com.torremex.weking.baselibrary;

public class BR {
    public static final int _all = 0;
    public static final int dataNull = 2;
    public static final int dataState = 6;
    public static final int delaySpeed = 11;
    public static final int downloadSpeed = 4;
    public static final int info = 9;
    public static final int locationIcon = 10;
    public static final int locationName = 3;
    public static final int push = 7;
    public static final int selected = 8;
    public static final int speedTitle = 1;
    public static final int uploadSpeed = 5;
}
