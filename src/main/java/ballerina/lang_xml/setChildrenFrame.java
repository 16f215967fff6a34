/*
 * Suspension frame with two object slots, an xml slot, two boolean flags and resume state.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.XMLValue;

public class setChildrenFrame {
    public Object _0;
    public XMLValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public int state;
}
