/*
 * Splits the expanded name and renames the first item's node through its owning document. Every
 * xml value sharing that node sees the new name, and a name without braces gets no namespace.
 */
package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** Gives an element a new expanded name. */
public class SetName {

    public static void setName(Strand strand, XMLValue elem, String xName) {
        Node element = XmlItems.item(elem);
        String[] name = XmlItems.splitName(xName);
        element.getOwnerDocument().renameNode(element, name[0], name[1]);
    }
}
