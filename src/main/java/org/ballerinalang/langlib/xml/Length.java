package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;

/** The number of items in an xml sequence. */
public class Length {

    public static long length(Strand strand, XMLValue x) {
        return x.getItems().size();
    }
}
