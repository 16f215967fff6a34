/*
 * A public-field holder for a String, an untyped Object, a boolean and an int state, with no
 * methods.
 */
package ballerina.lang_xml;

public class getContentFrame {
    public String _0;
    public Object _1;
    public boolean _syn0;
    public int state;
}
