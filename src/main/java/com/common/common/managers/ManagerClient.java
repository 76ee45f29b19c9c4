/*
 * Lazily creates and caches exactly one instance per manager class through its no-argument
 * constructor. The method is synchronized, so concurrent first calls for the same class cannot
 * create two instances.
 */
package com.common.common.managers;

import java.util.HashMap;
import java.util.Map;

public class ManagerClient {

    private static final Map<Class<?>, Object> managers = new HashMap<>();

    /**
     * @return the one instance of the manager class, created on first use
     */
    public static synchronized <T> T getManager(Class<T> managerClass) {
        Object manager = managers.get(managerClass);
        if (manager == null) {
            try {
                // Needs an accessible no-argument constructor; otherwise the reflection error is
                // rethrown wrapped, with the class name as message.
                manager = managerClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(managerClass.getName(), e);
            }
            managers.put(managerClass, manager);
        }
        return managerClass.cast(manager);
    }
}
