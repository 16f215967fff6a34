/*
 * A bare data holder with public fields only: two XMLValue slots, a String, an ArrayValue, a long
 * and two booleans.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.XMLValue;

public class createElementFrame {
    public XMLValue _0;
    public String _1;
    public boolean _syn0;
    public XMLValue _2;
    public boolean _syn1;
    public ArrayValue _3;
    public long _4;
    /**
     * Nothing in this class reads or writes state, so its meaning rests entirely with callers.
     */
    public int state;
}
