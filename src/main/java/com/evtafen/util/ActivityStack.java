/*
 * Keeps a static list of open BaseActivity instances that callers add and remove, and can finish
 * every listed activity at once.
 */
package com.evtafen.util;

import android.app.Activity;

import com.evtafen.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    public static List<BaseActivity> activities = new ArrayList<>();

    public static BaseActivity getActivity(int index) {
        return activities.get(index);
    }

    /*
     * 结束所有Activity
     */
    public static void finishAll() {
        // Each activity is finished but left in the list, and any exception during the loop is
        // swallowed.
        try {
            for (Activity activity : activities) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {

        }
    }

    public static void addActivity(BaseActivity activity) {
        activities.add(activity);
    }

    /**
     * addActivity does not check for duplicates, and this removes only the first occurrence.
     */
    public static void removeActivity(BaseActivity activity) {
        activity.finish();
        activities.remove(activity);
    }
}
