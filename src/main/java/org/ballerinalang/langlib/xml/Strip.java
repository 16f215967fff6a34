package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** Drops comments, processing instructions and white-space text from the top level of a sequence. */
public class Strip {

    public static XMLValue strip(Strand strand, XMLValue x) {
        return XmlItems.select(x, item -> item.getNodeType() == Node.ELEMENT_NODE
                || item.getNodeType() == Node.TEXT_NODE && !item.getNodeValue().trim().isEmpty());
    }
}
