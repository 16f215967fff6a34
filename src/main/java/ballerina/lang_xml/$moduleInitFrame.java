/*
 * Plain holder of a resume state, one boolean slot and a return value.
 */
package ballerina.lang_xml;

public class $moduleInitFrame {
    public int state;
    public boolean _0;
    public Object _ret;
}
