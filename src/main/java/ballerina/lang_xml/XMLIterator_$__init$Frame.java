/*
 * Bare public-field holder with no behaviour: an int state, an XMLValue, a boolean and an Object.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.XMLValue;

public class XMLIterator_$__init$Frame {
    public int state;
    public XMLValue _2;
    public boolean _syn0;
    public Object _1;
}
