package org.ballerinalang.langlib.xml;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** The function's result for each item, in order; a string result becomes a text item. */
public class Map {

    public static XMLValue map(Strand strand, XMLValue x, FPValue func) {
        List<Node> items = new ArrayList<>();
        for (Node item : x.getItems()) {
            items.addAll(XmlItems.items(XmlItems.apply(strand, func, item)));
        }
        return new XMLValue(items);
    }
}
