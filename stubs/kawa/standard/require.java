// Stand-in for the Scheme runtime library's require, written for this project from its callers.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The registered instance of that module class, made and registered if there is none. */
    public static Object find(String className) throws Exception {
        Object module = ModuleInfo.find(className);
        if (module == null) {
            module = Class.forName(className).getConstructor().newInstance();
            ModuleInfo.register(module);
        }
        return module;
    }
}
