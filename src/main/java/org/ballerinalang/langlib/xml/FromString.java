package org.ballerinalang.langlib.xml;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** Parses XML content (any number of items) to an xml sequence; malformed text gives an error value. */
public class FromString {

    public static Object fromString(Strand strand, String s) {
        DocumentBuilder builder = XmlItems.newBuilder();
        // fails on malformed text instead of printing it
        builder.setErrorHandler(new DefaultHandler());
        try {
            // a root of its own lets the content hold any number of items
            NodeList nodes = builder.parse(new InputSource(new StringReader("<root>" + s + "</root>")))
                    .getDocumentElement().getChildNodes();
            return new XMLValue(XmlItems.items(nodes));
        } catch (SAXException | IOException e) {
            return BallerinaErrors.createError("failed to parse xml: " + e.getMessage());
        }
    }
}
