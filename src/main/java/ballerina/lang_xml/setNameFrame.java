/*
 * Holds two object slots, two boolean slots, one string and an int state as public fields, with no
 * behaviour.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.XMLValue;

public class setNameFrame {
    public Object _0;
    public XMLValue _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public int state;
}
