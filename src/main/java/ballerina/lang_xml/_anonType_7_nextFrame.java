/*
 * A plain mutable holder with one untyped Object field and an int state, and no behaviour.
 */
package ballerina.lang_xml;

public class _anonType_7_nextFrame {
    public Object _1;
    public int state;
}
