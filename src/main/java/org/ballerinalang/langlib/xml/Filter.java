package org.ballerinalang.langlib.xml;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** The items for which the function returns true. */
public class Filter {

    public static XMLValue filter(Strand strand, XMLValue x, FPValue func) {
        List<Node> items = new ArrayList<>();
        for (Node item : x.getItems()) {
            if ((Boolean) XmlItems.apply(strand, func, item)) {
                items.add(item);
            }
        }
        return new XMLValue(items);
    }
}
