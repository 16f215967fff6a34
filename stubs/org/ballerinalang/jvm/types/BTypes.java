// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.types;

public class BTypes {
    /**
     * Each constant is a bare BType here, unlike the runtime, where typeAny is a BAnyType.
     */
    public static final BType typeAny = new BType();
    public static final BType typeNull = new BType();
    public static final BType typeString = new BType();
    public static final BType typeError = new BType();
    public static final BType typeXML = new BType();
    public static final BType typeElement = new BType();
    public static final BType typeComment = new BType();
    public static final BType typeProcessingInstruction = new BType();
    public static final BType typeText = new BType();
}
