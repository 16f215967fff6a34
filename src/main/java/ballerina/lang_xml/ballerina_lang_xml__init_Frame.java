/*
 * Holds ballerina_lang_xml__init_'s return value, annotation map and state while suspended.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_lang_xml__init_Frame {
    public Object _0;
    public MapValue _1;
    public int state;
}
