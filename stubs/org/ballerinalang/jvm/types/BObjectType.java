// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.types;

import java.util.Map;

public class BObjectType extends BType {

    public BObjectType(String name, BPackage pkg, int flags) {
    }

    public void setFields(Map<String, BField> fields) {
    }

    public void setInitializer(AttachedFunction initializer) {
    }

    public void setGeneratedInitializer(AttachedFunction initializer) {
    }

    public void setAttachedFunctions(AttachedFunction[] functions) {
    }
}
