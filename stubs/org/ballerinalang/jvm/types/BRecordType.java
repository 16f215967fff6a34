// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.types;

import java.util.Map;

public class BRecordType extends BType {
    public BType restFieldType;

    public BRecordType(String name, BPackage pkg, int flags, boolean sealed, int typeFlags) {
    }

    public void setFields(Map<String, BField> fields) {
    }
}
