package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** Calls the function once for each item, in order. */
public class ForEach {

    public static void forEach(Strand strand, XMLValue x, FPValue func) {
        for (Node item : x.getItems()) {
            XmlItems.apply(strand, func, item);
        }
    }
}
