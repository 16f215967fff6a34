package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;

/** A new processing instruction with a target and content. */
public class CreateProcessingInstruction {

    public static XMLValue createProcessingInstruction(Strand strand, String target, String content) {
        return XmlItems.xml(XmlItems.DOCUMENT.createProcessingInstruction(target, content));
    }
}
