/*
 * Holds two xml slots, one boolean and an int state as public fields.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.XMLValue;

public class stripFrame {
    public XMLValue _0;
    public XMLValue _1;
    public boolean _syn0;
    public int state;
}
