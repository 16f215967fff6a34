/*
 * Returns the first item's target. That item must be a processing instruction; any other node kind
 * fails the cast.
 */
package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.ProcessingInstruction;

/** A processing instruction's target. */
public class GetTarget {

    public static String getTarget(Strand strand, XMLValue x) {
        return ((ProcessingInstruction) XmlItems.item(x)).getTarget();
    }
}
