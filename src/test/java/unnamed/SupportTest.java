/*
 * Checks two library set-ups under Robolectric. Coroutine services loaded by
 * CoroutineServiceLoader must give exactly one main dispatcher, which runs work on the main
 * looper, and exactly one exception handler. EventBus's detector must see Android and load
 * AndroidComponentsImpl by name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;
import org.greenrobot.eventbus.android.AndroidDependenciesDetector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Test
    public void coroutineServicesRunOnMainLooper() {
        Iterator<?> factories = CoroutineServiceLoader.loadMainDispatcherFactories();
        MainCoroutineDispatcher dispatcher =
                ((MainDispatcherFactory) factories.next()).createDispatcher(Collections.emptyList());
        assertFalse(factories.hasNext());
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ranOn.set(Looper.myLooper()));
        // Dispatched work is posted to the main looper rather than run inline, so the looper is
        // idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper(), ranOn.get());

        Iterator<?> handlers = CoroutineServiceLoader.loadExceptionHandlers();
        assertTrue(handlers.next() instanceof CoroutineExceptionHandler);
        assertFalse(handlers.hasNext());
    }

    @Test
    public void eventBusFindsAndroidComponents() {
        assertTrue(AndroidDependenciesDetector.isAndroidSDKAvailable());
        assertTrue(AndroidDependenciesDetector.instantiateAndroidComponents() instanceof AndroidComponentsImpl);
    }
}
