/*
 * Initialises shared helpers when the process starts: the utility library, PreferencesTools and
 * MyToast each receive the application context before any activity is created.
 */
package com.torremex.weking.baselibrary;

import android.app.Application;

import com.torremex.weking.baselibrary.tools.MyToast;
import com.torremex.weking.baselibrary.tools.PreferencesTools;
import com.blankj.utilcode.util.Utils;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //基础工具类的初始化
        Utils.init(this);
        PreferencesTools.inti(this);
        MyToast.init(this);
    }


}
