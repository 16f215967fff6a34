/*
 * Reads the first item of x, which must be an element, since DOM gives an attribute map only to
 * elements. Each attribute's string value is stored under its expanded name: an attribute b in
 * namespace "u" becomes key "{u}b", and one without a namespace stays "b". An element with no
 * attributes gives an empty map.
 */
package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/** An element's attributes, keyed by expanded name. */
public class GetAttributes {

    public static MapValue getAttributes(Strand strand, XMLValue x) {
        NamedNodeMap attributes = XmlItems.item(x).getAttributes();
        MapValue<String, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeString));
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            map.put(XmlItems.name(attribute), attribute.getNodeValue());
        }
        return map;
    }
}
