/*
 * Detects at runtime whether the Android framework is present and loads the Android-specific event
 * bus components, using reflection throughout so the class compiles and loads without Android
 * classes on the classpath.
 */
package org.greenrobot.eventbus.android;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AndroidDependenciesDetector {

    // Checks via reflection whether Android's main looper is present.
    public static boolean isAndroidSDKAvailable(){
        try {
            // The main looper is looked up and invoked by name; a non-null result counts as
            // Android being available.
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
            Object mainLooper = getMainLooper.invoke(null);
            return mainLooper != null;
        } catch (ClassNotFoundException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException ignored) {
        }
        // Reached only when one of the four caught exceptions occurs.
        return false;
    }

    /**
     * Returns null on any Throwable, including linkage errors, so callers must handle a null
     * result.
     */
    public static AndroidComponents instantiateAndroidComponents() {
        try {
            Class<?> componentsClass = Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl");
            Constructor constructor = componentsClass.getConstructor();
            return (AndroidComponents) constructor.newInstance();
        } catch (Throwable t) {
            return null;
        }
    }

}
