package com.torremex.weking.baselibrary.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityTools {
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Does nothing when the activity is not in the list.
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
