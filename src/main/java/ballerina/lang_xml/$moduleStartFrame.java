package ballerina.lang_xml;

/**
 * Same shape as the init frame: resume state, a boolean slot and a return value.
 */
public class $moduleStartFrame {
    public int state;
    public boolean _0;
    public Object _ret;
}
