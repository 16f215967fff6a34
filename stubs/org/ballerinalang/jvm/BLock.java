// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm;

/** A lock on a module variable; this stand-in never suspends a strand, so nothing waits on it. */
public class BLock {
}
