package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;

/** The content of a text, comment or processing instruction. */
public class GetContent {

    public static String getContent(Strand strand, Object x) {
        return XmlItems.item(x).getNodeValue();
    }
}
