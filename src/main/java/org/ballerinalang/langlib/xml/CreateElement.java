/*
 * Splits the expanded name into namespace and local name, creates the element on the shared
 * document, and appends imported copies of the children. The source nodes are left where they
 * were.
 */
package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Element;

/** A new element with an expanded name and children. */
public class CreateElement {

    public static XMLValue createElement(Strand strand, String name, XMLValue children) {
        String[] parts = XmlItems.splitName(name);
        Element element = XmlItems.DOCUMENT.createElementNS(parts[0], parts[1]);
        XmlItems.append(element, children.getItems());
        return XmlItems.xml(element);
    }
}
