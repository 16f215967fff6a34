// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.util;

/** Classes built for Java 8 do not load on an older Java, so this stand-in has nothing left to check. */
public class CompatibilityChecker {

    public static void verifyJavaCompatibility(String compiledVersion) {
    }
}
