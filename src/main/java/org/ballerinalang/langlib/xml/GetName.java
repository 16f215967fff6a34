/*
 * Returns the first item's expanded name: {uri}local when it has a namespace, otherwise just the
 * local name.
 */
package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;

/** An element's expanded name. */
public class GetName {

    public static String getName(Strand strand, XMLValue elem) {
        return XmlItems.name(XmlItems.item(elem));
    }
}
