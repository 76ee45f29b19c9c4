// Stand-in for the SafeDK ad SDK's logger, which is not here: writes to android.util.Log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    public static void d(String msg) {
        Log.d("SafeDK", msg);
    }
}
