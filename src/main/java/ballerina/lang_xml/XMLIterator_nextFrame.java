/*
 * Bare public-field holder with no behaviour: only an int state and an Object.
 */
package ballerina.lang_xml;

public class XMLIterator_nextFrame {
    public int state;
    public Object _1;
}
