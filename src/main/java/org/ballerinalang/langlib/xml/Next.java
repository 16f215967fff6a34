package org.ballerinalang.langlib.xml;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.XMLValue;
import org.w3c.dom.Node;

/** The next item of an XMLIterator's xml, in a $anonType$0 record; nil when there is none left. */
public class Next {

    // how many items each iterator has handed out
    private static final java.util.Map<ObjectValue, Integer> POSITIONS =
            Collections.synchronizedMap(new WeakHashMap<ObjectValue, Integer>());

    public static Object next(Strand strand, ObjectValue iterator) {
        List<Node> items = ((XMLValue) iterator.get("m")).getItems();
        int position = POSITIONS.getOrDefault(iterator, 0);
        if (position >= items.size()) {
            return null;
        }
        POSITIONS.put(iterator, position + 1);
        MapValue<String, Object> record = ValueCreator.getValueCreator("ballerina", "lang.xml", "")
                .createRecordValue("$anonType$0");
        record.put("value", XmlItems.xml(items.get(position)));
        return record;
    }
}
