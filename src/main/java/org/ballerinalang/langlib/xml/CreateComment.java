/*
 * Creates the comment node on the shared document and wraps it as a one-item xml value.
 */
package org.ballerinalang.langlib.xml;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;

/** A new comment with some content. */
public class CreateComment {

    public static XMLValue createComment(Strand strand, String content) {
        return XmlItems.xml(XmlItems.DOCUMENT.createComment(content));
    }
}
