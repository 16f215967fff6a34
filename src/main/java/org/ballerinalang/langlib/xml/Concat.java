/*
 * Turns each array member into items in order: a string becomes one text item, and an xml value
 * contributes all its items. For example, [<a/><b/>, "t"] gives three items, and an empty array
 * gives an empty sequence.
 */
package org.ballerinalang.langlib.xml;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** Xml values and strings in order, each string a text item. */
public class Concat {

    public static XMLValue concat(Strand strand, ArrayValue xs) {
        List<Node> items = new ArrayList<>();
        for (int i = 0; i < xs.size(); i++) {
            items.addAll(XmlItems.items(xs.get(i)));
        }
        return new XMLValue(items);
    }
}
