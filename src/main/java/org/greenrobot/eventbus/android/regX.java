package org.greenrobot.eventbus.android;

/**
 * Declares no members, so the interface's methods need default bodies.
 */
public class regX implements org.greenrobot.eventbus.Pk {
}
