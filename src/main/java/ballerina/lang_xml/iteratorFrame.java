/*
 * Suspension frame with three object-value slots, an xml slot, an untyped object slot, a boolean
 * flag and the state to resume from.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;

public class iteratorFrame {
    public ObjectValue _0;
    public XMLValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public ObjectValue _3;
    public Object _7;
    public int state;
}
