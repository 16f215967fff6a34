/*
 * Bare public-field holder with no behaviour: an int state, a MapValue and an Object.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.values.MapValue;

public class $anonType$6__init_Frame {
    public int state;
    public MapValue $__self;
    public Object _1;
}
