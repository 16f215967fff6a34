/*
 * Holds an int state plus xml, boolean, object and string slots as public fields, with no
 * behaviour.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.XMLValue;

public class XMLIterator___initFrame {
    public int state;
    public XMLValue _2;
    public boolean _syn0;
    public Object _1;
    public String _5;
}
