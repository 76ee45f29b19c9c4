package org.greenrobot.eventbus;

/**
 * The logger type that org.greenrobot.eventbus.android.Jr implements.
 */
public interface gE {
}
