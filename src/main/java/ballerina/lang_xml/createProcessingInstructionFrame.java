/*
 * A bare data holder with an XMLValue, then two Strings each followed by a boolean, then an int
 * state.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.XMLValue;

public class createProcessingInstructionFrame {
    public XMLValue _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public int state;
}
