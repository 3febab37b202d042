// Stand-in for the Scheme runtime library's Promise, written for this project from its callers.
package kawa.lang;

import gnu.mapping.Procedure;

/** A delayed value: the thunk runs on the first force only; later forces give the kept result. */
public class Promise {
    private Procedure thunk;
    private Object result;

    public Promise(Procedure thunk) { this.thunk = thunk; }

    public Object force() throws Throwable {
        if (thunk != null) {
            result = thunk.apply0();
            thunk = null;
        }
        return result;
    }
}
