package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** Only the element items of a sequence. */
public class Elements {

    public static XMLValue elements(Strand strand, XMLValue x) {
        return XmlItems.select(x, item -> item.getNodeType() == Node.ELEMENT_NODE);
    }
}
