package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;

/** An element's children as an xml sequence. */
public class GetChildren {

    public static XMLValue getChildren(Strand strand, XMLValue elem) {
        return new XMLValue(XmlItems.items(XmlItems.item(elem).getChildNodes()));
    }
}
