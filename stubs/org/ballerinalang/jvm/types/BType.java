// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.types;

/**
 * A Ballerina type. This stand-in checks no types beyond telling an error, so a type is only an identity and
 * what describes it (names, fields, members, flags) is not kept.
 */
public class BType {
}
