/*
 * Boots the module by running its init function and then its start function through a scheduler,
 * each to completion on this thread, and then calls the module's functions directly on a strand
 * that was never scheduled. The parsed input feeds the sequence calls. Its first element and that
 * element's children feed the later calls. The element is renamed and given new children only at
 * the end, so every earlier line shows it unchanged.
 */
import java.util.function.Function;

import ballerina.lang_xml.___init;
import ballerina.lang_xml.xml;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.XMLValue;

/**
 * Starts lang.xml as its main does, without exiting, parses the first argument with xml:fromString, and calls
 * the module's other functions on it as a compiled Ballerina program would, printing each result on a line.
 */
public class XmlExample {

    /** Runs one of the module's start-up functions on the scheduler; a panic ends the program. */
    private static void run(Scheduler scheduler, Function<Object[], Object> function) {
        // scheduleFunction stores the new strand in params[0], so one slot is enough.
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(function, null, false), null, BTypes.typeAny);
        // The new strand gets a frame array before it runs, because scheduleFunction leaves its
        // frames unset.
        future.strand.frames = new Object[100];
        // start() drains the queue on this thread, so the future's result or panic is set by the
        // time it returns.
        scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
        }
    }

    private static FPValue<Object[], Object> function(Function<XMLValue, Object> body) {
        // XmlItems.apply passes {strand, item, true}, so the item is always args[1].
        return new FPValue<Object[], Object>(args -> body.apply((XMLValue) args[1]), null, false);
    }

    public static void main(String[] args) {
        Scheduler scheduler = new Scheduler(false);
        // Module init has to run before module start.
        run(scheduler, ___init::$lambda$$moduleInit$);
        run(scheduler, ___init::$lambda$$moduleStart$);
        Strand strand = new Strand(scheduler);

        // Each argument is followed by true, its given flag. With no command-line argument,
        // args[0] throws.
        Object parsed = xml.fromString(strand, args[0], true);
        // Malformed text comes back as an error value instead of being thrown.
        if (parsed instanceof ErrorValue) {
            System.out.println("fromString: error: " + ((ErrorValue) parsed).getMessage());
            System.exit(1);
        }
        XMLValue x = (XMLValue) parsed;
        System.out.println("fromString: " + x);
        System.out.println("length: " + xml.length(strand, x, true));
        // For an empty sequence, next returns nil and this prints "null". Otherwise it prints a
        // record holding the first item.
        System.out.println("iterator, next: " + xml.iterator(strand, x, true).call(strand, "next", new Object[0]));
        // An empty sequence makes this panic.
        System.out.println("get 0: " + xml.get(strand, x, true, 0, true));
        // The array has fixed slots of size 2, filled by index.
        ArrayValue parts = new ArrayValueImpl(null, 2);
        parts.add(0, x);
        parts.add(1, "text");
        // "text" becomes one text item placed after all of x's items.
        System.out.println("concat with \"text\": " + xml.concat(strand, parts, true));

        // For the input "<a/>hi<b/>", this picks <a/>. If there are no top-level elements, get
        // panics.
        XMLValue element = xml.get(strand, xml.elements(strand, x, true), true, 0, true);
        System.out.println("getName: " + xml.getName(strand, element, true));
        System.out.println("getAttributes: " + xml.getAttributes(strand, element, true));
        XMLValue children = xml.getChildren(strand, element, true);
        System.out.println("getChildren: " + children);
        // Start 1 is passed as given, while the end index 0 carries the flag false, marking it as
        // not given.
        System.out.println("slice of the children from 1: " + xml.slice(strand, children, true, 1, true, 0, false));
        System.out.println("strip the children: " + xml.strip(strand, children, true));
        System.out.println("elements of the children: " + xml.elements(strand, children, true));
        System.out.println("map the children into <item>: " + xml.map(strand, children, true,
                function(item -> xml.createElement(strand, "item", true, item, true)), true));
        // The callback returns null because the function pointer must return an Object.
        xml.forEach(strand, children, true, function(item -> {
            System.out.println("forEach child: " + item);
            return null;
        }), true);
        System.out.println("filter the children that are elements: " + xml.filter(strand, children, true,
                function(item -> xml.length(strand, xml.elements(strand, item, true), true) == 1), true));

        XMLValue instruction = xml.createProcessingInstruction(strand, "target", true, "content", true);
        System.out.println("createProcessingInstruction: " + instruction);
        System.out.println("getTarget: " + xml.getTarget(strand, instruction, true));
        System.out.println("getContent: " + xml.getContent(strand, instruction, true));
        System.out.println("createComment: " + xml.createComment(strand, "note", true));
        System.out.println("createElement with the children: "
                + xml.createElement(strand, "copy", true, children, true));
        // Passing null with the flag false means no children are given.
        System.out.println("createElement with none: " + xml.createElement(strand, "empty", true, null, false));
        // The node is renamed in place, so the element variable itself shows the new name.
        xml.setName(strand, element, true, "renamed", true);
        System.out.println("setName \"renamed\": " + element);
        // The old child nodes are removed from the element and replaced by a single text item.
        xml.setChildren(strand, element, true, "new text", true);
        System.out.println("setChildren \"new text\": " + element);
    }
}
