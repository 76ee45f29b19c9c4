/*
 * Implements the event bus Logger, with a constructor that takes a tag but keeps nothing.
 */
package org.greenrobot.eventbus.android;

public class AndroidLogger implements org.greenrobot.eventbus.Logger {

    public AndroidLogger(String tag) {
    }
}
