// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;

public class TypeChecker {

    /** lang.xml only asks whether a value is an error. */
    public static boolean checkIsType(Object value, BType type) {
        return type == BTypes.typeError && value instanceof ErrorValue;
    }

    public static long anyToInt(Object value) {
        return ((Number) value).longValue();
    }
}
