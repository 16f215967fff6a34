// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BFunctionType;

/** A function pointer: its function takes the strand first, then each argument followed by its given flag. */
public class FPValue<T, R> {
    private final Function<T, R> function;

    public FPValue(Function<T, R> function, BFunctionType type, boolean isConcurrent) {
        this.function = function;
    }

    public R call(T args) {
        return function.apply(args);
    }
}
