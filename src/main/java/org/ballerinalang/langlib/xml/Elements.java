package org.ballerinalang.langlib.xml;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** Only the element items of a sequence. */
public class Elements {

    public static XMLValue elements(Strand strand, XMLValue x) {
        List<Node> items = new ArrayList<>();
        for (Node item : x.getItems()) {
            if (item.getNodeType() == Node.ELEMENT_NODE) {
                items.add(item);
            }
        }
        return new XMLValue(items);
    }
}
