// Stand-in for the Scheme runtime library's ModuleInfo, written for this project from its callers.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** The registered instance of each module class. */
public class ModuleInfo {
    private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object module) { instances.put(module.getClass().getName(), module); }
    public static Object find(String className) { return instances.get(className); }
}
