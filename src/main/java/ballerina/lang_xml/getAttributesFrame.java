/*
 * Suspension frame with map and xml slots, a boolean flag and the state to resume from.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.XMLValue;

public class getAttributesFrame {
    public MapValue _0;
    public XMLValue _1;
    public boolean _syn0;
    public int state;
}
