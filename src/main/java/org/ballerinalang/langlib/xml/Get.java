/*
 * Checks the index as a long before narrowing it to int, so a huge index panics instead of
 * wrapping around. With length 3, indexes 0 to 2 succeed, and both 3 and -1 panic. The single item
 * comes back as its own xml value.
 */
package org.ballerinalang.langlib.xml;

import java.util.List;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** The item at an index; panics when there is none. */
public class Get {

    public static XMLValue get(Strand strand, XMLValue x, long index) {
        List<Node> items = x.getItems();
        if (index < 0 || index >= items.size()) {
            throw BallerinaErrors.createError("xml sequence index out of range: index " + index + ", length "
                    + items.size());
        }
        return XmlItems.xml(items.get((int) index));
    }
}
