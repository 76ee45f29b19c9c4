/*
 * Supplies coroutine service implementations as fixed in-code lists rather than discovering them
 * through service files. Each method returns an iterator over exactly one provider.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Provides the coroutine service implementations as fixed lists.
 */
public final class CoroutineServiceLoader {

    public static Iterator loadMainDispatcherFactories() {
        try {
            // Creates a new single-element list with a fresh factory on every call.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable err) {
            // Wraps any failure while building the provider in ServiceConfigurationError, which is
            // the error ServiceLoader-style callers expect.
            throw new ServiceConfigurationError(err.getMessage(), err);
        }
    }

    public static Iterator loadExceptionHandlers() {
        try {
            // Creates a new single-element list on every call, like the dispatcher loader above.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable err) {
            throw new ServiceConfigurationError(err.getMessage(), err);
        }
    }

}
