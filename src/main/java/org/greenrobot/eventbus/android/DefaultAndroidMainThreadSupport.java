/*
 * Declares the event bus main-thread support type with an empty body.
 */
package org.greenrobot.eventbus.android;

public class DefaultAndroidMainThreadSupport implements org.greenrobot.eventbus.MainThreadSupport {
}
