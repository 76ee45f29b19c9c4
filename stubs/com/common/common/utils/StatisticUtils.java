// Stand-in for the analytics service, which is not here: logs each event with its parameters.
package com.common.common.utils;

import android.util.Log;

import java.util.HashMap;

public class StatisticUtils {

    public static void onNewEvent(String name, HashMap<String, Object> params) {
        Log.d("StatisticUtils", name + " " + params);
    }
}
