package com.torremex.weking.baselibrary.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity列表，页面销毁时(BaseActivity.onDestroy)移除，避免持有已销毁的页面
 */
public class ActivityTools {
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Does nothing when the activity is not in the list.
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
