/*
 * Holds ballerina_lang_xml__stop_'s return value and resume state while its strand is suspended.
 */
package ballerina.lang_xml;

public class ballerina_lang_xml__stop_Frame {
    public Object _0;
    public int state;
}
