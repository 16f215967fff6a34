package org.ballerinalang.langlib.xml;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** The items from a start index up to an end index; panics on indexes outside the sequence. */
public class Slice {

    public static XMLValue slice(Strand strand, XMLValue x, long startIndex, long endIndex) {
        List<Node> items = x.getItems();
        if (startIndex < 0 || endIndex > items.size() || startIndex > endIndex) {
            throw BallerinaErrors.createError("xml sequence slice out of range: start " + startIndex + ", end "
                    + endIndex + ", length " + items.size());
        }
        return new XMLValue(new ArrayList<>(items.subList((int) startIndex, (int) endIndex)));
    }
}
