package org.ballerinalang.langlib.xml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * What the natives of lang.xml share: the document that makes new items, strings turned into text items,
 * items wrapped into xml values, and expanded names ({uri}local).
 */
final class XmlItems {

    static final Document DOCUMENT = newBuilder().newDocument();

    private XmlItems() {
    }

    /** A namespace-aware builder that reads CDATA as text. */
    static DocumentBuilder newBuilder() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setCoalescing(true);
        try {
            return factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The item as an xml value of its own. */
    static XMLValue xml(Node item) {
        return new XMLValue(Collections.singletonList(item));
    }

    /** The items of a sequence that the test keeps, in order. */
    static XMLValue select(XMLValue x, Predicate<Node> keep) {
        List<Node> items = new ArrayList<>();
        for (Node item : x.getItems()) {
            if (keep.test(item)) {
                items.add(item);
            }
        }
        return new XMLValue(items);
    }

    /** DOM nodes, such as an element's children, as the items of a sequence. */
    static List<Node> items(NodeList nodes) {
        List<Node> items = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            items.add(nodes.item(i));
        }
        return items;
    }

    /** The one item of a singleton xml value, such as an element. */
    static Node item(Object singleton) {
        return ((XMLValue) singleton).getItems().get(0);
    }

    /** The items of an xml value, or a string as one text item. */
    static List<Node> items(Object xmlOrString) {
        if (xmlOrString instanceof String) {
            return Collections.singletonList(DOCUMENT.createTextNode((String) xmlOrString));
        }
        return ((XMLValue) xmlOrString).getItems();
    }

    /** Calls a function pointer on one item, handed over as an xml value of its own. */
    static Object apply(Strand strand, FPValue func, Node item) {
        return func.call(new Object[] {strand, xml(item), true});
    }

    /** Appends copies of the items to the element, so that items of any document can be its children. */
    static void append(Element parent, List<Node> children) {
        for (Node child : children) {
            parent.appendChild(parent.getOwnerDocument().importNode(child, true));
        }
    }

    /** The expanded name of an element or attribute: {uri}local, or local when it has no namespace. */
    static String name(Node node) {
        String uri = node.getNamespaceURI();
        return uri == null ? node.getLocalName() : "{" + uri + "}" + node.getLocalName();
    }

    /** An expanded name split into its namespace (null when it has none) and local name. */
    static String[] splitName(String expandedName) {
        if (!expandedName.startsWith("{")) {
            return new String[] {null, expandedName};
        }
        int end = expandedName.indexOf('}');
        return new String[] {expandedName.substring(1, end), expandedName.substring(end + 1)};
    }
}
