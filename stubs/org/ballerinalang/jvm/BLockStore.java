// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm;

/** The module's store of locks; this stand-in never suspends a strand, so it holds none. */
public class BLockStore {
}
