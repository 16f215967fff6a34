/*
 * Suspension frame with two xml slots, a long slot, two boolean flags and the resume state.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.XMLValue;

public class getFrame {
    public XMLValue _0;
    public XMLValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public int state;
}
