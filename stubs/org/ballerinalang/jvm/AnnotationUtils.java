// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

public class AnnotationUtils {

    /** lang.xml declares no annotations, so this stand-in has nothing to attach to the type. */
    public static void processAnnotations(MapValue annotationData, BType type) {
    }
}
