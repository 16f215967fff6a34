package org.ballerinalang.langlib.xml;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** Drops comments, processing instructions and white-space text from the top level of a sequence. */
public class Strip {

    public static XMLValue strip(Strand strand, XMLValue x) {
        List<Node> items = new ArrayList<>();
        for (Node item : x.getItems()) {
            if (item.getNodeType() == Node.ELEMENT_NODE
                    || item.getNodeType() == Node.TEXT_NODE && !item.getNodeValue().trim().isEmpty()) {
                items.add(item);
            }
        }
        return new XMLValue(items);
    }
}
