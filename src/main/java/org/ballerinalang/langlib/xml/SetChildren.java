package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Element;

/** Replaces an element's children with xml, or with a string as one text item. */
public class SetChildren {

    public static void setChildren(Strand strand, XMLValue elem, Object children) {
        Element element = (Element) XmlItems.item(elem);
        while (element.hasChildNodes()) {
            element.removeChild(element.getFirstChild());
        }
        XmlItems.append(element, XmlItems.items(children));
    }
}
