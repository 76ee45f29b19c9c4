package org.greenrobot.eventbus;

/**
 * The main-thread support type that org.greenrobot.eventbus.android.regX implements.
 */
public interface Pk {
}
