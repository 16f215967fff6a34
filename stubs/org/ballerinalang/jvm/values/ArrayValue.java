// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.values;

public interface ArrayValue {

    int size();

    Object get(long index);

    void add(long index, Object value);
}
