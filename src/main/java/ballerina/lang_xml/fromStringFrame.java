/*
 * A public-field holder for an untyped Object, a String, a boolean and an int state.
 */
package ballerina.lang_xml;

public class fromStringFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public int state;
}
