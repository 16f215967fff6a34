package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.XMLValue;

/** The items for which the function returns true. */
public class Filter {

    public static XMLValue filter(Strand strand, XMLValue x, FPValue func) {
        return XmlItems.select(x, item -> (Boolean) XmlItems.apply(strand, func, item));
    }
}
