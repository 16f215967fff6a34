// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.values;

import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

/**
 * An xml value: a sequence of items (element, text, comment, processing instruction), each a DOM node.
 * One item is a sequence of length one.
 */
public class XMLValue {
    private final List<Node> items;

    public XMLValue(List<Node> items) {
        this.items = items;
    }

    public List<Node> getItems() {
        return items;
    }

    /** The items written as XML, one after another. */
    @Override
    public String toString() {
        StringBuilder xml = new StringBuilder();
        for (Node item : items) {
            LSSerializer serializer = ((DOMImplementationLS) item.getOwnerDocument().getImplementation())
                    .createLSSerializer();
            serializer.getDomConfig().setParameter("xml-declaration", false);
            xml.append(serializer.writeToString(item));
        }
        return xml.toString();
    }
}
