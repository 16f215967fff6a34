/*
 * A bare data holder that pairs an XMLValue, a String and a boolean with an int state.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.XMLValue;

public class createCommentFrame {
    public XMLValue _0;
    public String _1;
    public boolean _syn0;
    public int state;
}
