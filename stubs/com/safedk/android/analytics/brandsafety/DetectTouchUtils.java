// Stand-in for the SafeDK ad SDK's touch reporting, which is not here: does nothing.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

public class DetectTouchUtils {

    public static void activityOnTouch(String sdk, MotionEvent event) {
    }
}
