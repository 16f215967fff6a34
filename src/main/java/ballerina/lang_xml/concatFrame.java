/*
 * Suspension frame with xml and array slots, a boolean flag and the state to resume from.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.XMLValue;

public class concatFrame {
    public XMLValue _0;
    public ArrayValue _1;
    public boolean _syn0;
    public int state;
}
