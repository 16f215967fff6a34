/*
 * Suspension frame with an object slot, an xml slot, a function-pointer slot, two boolean flags
 * and the resume state.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.XMLValue;

public class forEachFrame {
    public Object _0;
    public XMLValue _1;
    public boolean _syn0;
    public FPValue _2;
    public boolean _syn1;
    public int state;
}
