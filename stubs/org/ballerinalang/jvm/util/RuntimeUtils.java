// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.values.ErrorValue;

public class RuntimeUtils {

    /** Prints the panic and ends the program with 1. */
    public static void handleRuntimeErrors(Throwable panic) {
        System.err.println("error: " + panic.getMessage());
        Runtime.getRuntime().exit(1);
    }

    /** An error returned from the module's init or start ends the program as a panic does. */
    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof ErrorValue) {
            handleRuntimeErrors((ErrorValue) returnValue);
        }
    }

    public static void silentlyLogBadSad(Throwable panic) {
        System.err.println("error: " + panic.getMessage());
    }
}
