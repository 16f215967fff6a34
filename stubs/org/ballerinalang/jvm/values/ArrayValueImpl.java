// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BArrayType;

/** An array of the given size; -1 (an open array with no members yet) makes an empty one. */
public class ArrayValueImpl implements ArrayValue {
    private final Object[] values;

    public ArrayValueImpl(BArrayType type, long size) {
        values = new Object[(int) Math.max(size, 0)];
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object get(long index) {
        return values[(int) index];
    }

    @Override
    public void add(long index, Object value) {
        values[(int) index] = value;
    }
}
