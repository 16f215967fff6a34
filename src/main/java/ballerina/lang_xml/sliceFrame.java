/*
 * Holds xml, long and boolean slots and an int state as public mutable fields, with no methods or
 * behaviour.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.XMLValue;

public class sliceFrame {
    public XMLValue _0;
    public XMLValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public XMLValue _5;
    public long _6;
    public int state;
}
