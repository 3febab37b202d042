// Stand-in for the component library's EventDispatcher, written for this project from its callers.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
    // Per dispatcher: event name -> the component names registered for it.
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new WeakHashMap<>();

    private EventDispatcher() {}

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        REGISTRY.computeIfAbsent(dispatcher, d -> new HashMap<>())
                .computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        Set<String> names = REGISTRY.getOrDefault(dispatcher, Map.of()).get(eventName);
        if (names != null) {
            names.remove(componentName);
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Raises an event of the component: true if a handler took it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        HandlesEventDispatching dispatcher = component.getDispatchDelegate();
        Set<String> names = REGISTRY.getOrDefault(dispatcher, Map.of()).get(eventName);
        boolean handled = false;
        if (names != null && dispatcher.canDispatchEvent(component, eventName)) {
            // A copy: the dispatcher may unregister a name while we walk them.
            for (String name : new ArrayList<>(names)) {
                handled |= dispatcher.dispatchEvent(component, name, eventName, args);
            }
        }
        return handled;
    }
}
