// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BObjectType;

public abstract class AbstractObjectValue implements ObjectValue {

    public AbstractObjectValue(BObjectType type) {
    }

    /** Nothing in this stand-in freezes an object, so every field may change. */
    protected void checkFieldUpdate(String fieldName, Object value) {
    }
}
