// Stand-in for the SafeDK ad SDK's start-up hook, which is not here: does nothing.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {

    public static void appClassOnCreateBefore(Context app) {
    }
}
