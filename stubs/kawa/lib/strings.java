// Stand-in for the Scheme runtime library's strings procedures, written for this project from its callers.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
    public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

    public static FString stringAppend(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // A non-string part throws ClassCastException here, where Kawa raises WrongType.
            sb.append((CharSequence) part);
        }
        return new FString(sb.toString());
    }

    @Override
    public Object applyN(ModuleMethod m, Object[] args) throws Throwable {
        return m == string$Mnappend ? stringAppend(args) : super.applyN(m, args);
    }
}
