/*
 * Writes debug log lines, under the shared COM-Common tag unless a tag is given.
 */
package com.common.common.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "COM-Common";

    public static void print(String msg) {
        printWithTag(TAG, msg);
    }

    public static void printWithTag(String tag, String msg) {
        // Log refuses a null message.
        Log.d(tag, String.valueOf(msg));
    }
}
