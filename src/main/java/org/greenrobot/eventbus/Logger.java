package org.greenrobot.eventbus;

/**
 * The logger type that org.greenrobot.eventbus.android.AndroidLogger implements.
 */
public interface Logger {
}
