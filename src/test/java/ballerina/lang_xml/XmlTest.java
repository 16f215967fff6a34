/*
 * Calls the module's functions with the same argument shapes compiled Ballerina code uses: the
 * strand first, and a boolean after each argument. A single scheduler and strand serve every test.
 * startModule runs the module's init once before any test, and the tests depend on that. parse,
 * array and function build the xml, array and function-pointer arguments.
 */
package ballerina.lang_xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.XMLValue;
import org.junit.BeforeClass;
import org.junit.Test;

/** The module's jobs, called as a compiled Ballerina program calls them. */
public class XmlTest {
    private static final Scheduler SCHEDULER = new Scheduler(false);
    private static final Strand STRAND = new Strand(SCHEDULER);

    /** Starts the module as ___init.main does, without exiting. */
    @BeforeClass
    public static void startModule() {
        // scheduleFunction stores the new strand in params[0], so a one-slot array is enough. The
        // lambda holds the module init, and it runs only when start is called.
        FutureValue future = SCHEDULER.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // The Strand constructors never set frames, so the init strand gets a frame array here,
        // before start runs it.
        future.strand.frames = new Object[100];
        // start runs each queued function in turn on this thread and returns when the queue is
        // empty, so the future is settled before the assertions below.
        SCHEDULER.start();
        assertNull(future.panic);
        // A throw from init is caught into future.panic. A normal finish stores its return value
        // in result, and this test expects that to be null.
        assertNull(future.result);
    }

    private static XMLValue parse(String text) {
        // fromString returns an error value for malformed text, so this cast holds only for
        // well-formed input.
        return (XMLValue) xml.fromString(STRAND, text, true);
    }

    private static ArrayValue array(Object... values) {
        // The array type is passed as null here. The array is fixed at values.length slots, and
        // add(i, v) writes slot i.
        ArrayValue array = new ArrayValueImpl(null, values.length);
        for (int i = 0; i < values.length; i++) {
            array.add(i, values[i]);
        }
        return array;
    }

    private static FPValue<Object[], Object> function(java.util.function.Function<XMLValue, Object> body) {
        // args[1] is the item, because XmlItems.apply passes {strand, xml(item), true}.
        return new FPValue<Object[], Object>(args -> body.apply((XMLValue) args[1]), null, false);
    }

    @Test
    public void mainStartsTheModuleAndExitsZero() throws Exception {
        // Runs ___init in its own JVM from target/classes, so its exit code can be checked without
        // ending the test JVM.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
                "ballerina.lang_xml.___init").inheritIO().start();
        assertEquals(0, process.waitFor());
    }

    @Test
    public void registeredValueCreatorMakesRecordsAndIterators() {
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "lang.xml", "");
        for (String name : new String[] {"$anonType$0", "$anonType$6"}) {
            MapValue<String, Object> record = creator.createRecordValue(name);
            record.put("value", "v");
            assertEquals("{value=v}", record.toString());
        }
        ObjectValue iterator = creator.createObjectValue("XMLIterator", SCHEDULER, STRAND, null,
                new Object[] {parse("<a/><b/>"), true});
        assertEquals("<a/>", ((MapValue) iterator.call(STRAND, "next", new Object[0])).get("value").toString());
        // A record or object name that was never registered throws instead of returning null.
        assertThrows(BLangRuntimeException.class, () -> creator.createRecordValue("Missing"));
        assertThrows(BLangRuntimeException.class,
                () -> creator.createObjectValue("Missing", SCHEDULER, STRAND, null, new Object[0]));
    }

    @Test
    public void fromStringParsesContentAndReturnsErrorOnMalformedText() {
        XMLValue x = parse("<a x=\"1\">t</a>text<!--c--><?p d?>");
        assertEquals(4L, xml.length(STRAND, x, true));
        // Printing gives back the input exactly, without the root element that FromString wraps
        // around the text before parsing.
        assertEquals("<a x=\"1\">t</a>text<!--c--><?p d?>", x.toString());
        // "<a>" becomes "<root><a></root>", which fails to parse, so an error value is returned
        // rather than thrown.
        assertTrue(xml.fromString(STRAND, "<a>", true) instanceof ErrorValue);
    }

    @Test
    public void iteratorGivesEachItemThenNil() {
        ObjectValue iterator = xml.iterator(STRAND, parse("<a/>t"), true);
        List<String> values = new ArrayList<>();
        // next returns null once its position reaches the length, and that ends the loop.
        for (Object next = iterator.call(STRAND, "next", new Object[0]); next != null;
                next = iterator.call(STRAND, "next", new Object[0])) {
            values.add(((MapValue) next).get("value").toString());
        }
        assertEquals("[<a/>, t]", values.toString());
    }

    @Test
    public void getGivesTheItemAtAnIndexAndPanicsPastTheEnd() {
        XMLValue x = parse("<a/><b/>");
        assertEquals("<b/>", xml.get(STRAND, x, true, 1, true).toString());
        // Index 2 equals the length 2, so the call panics with an ErrorValue.
        assertThrows(ErrorValue.class, () -> xml.get(STRAND, x, true, 2, true));
    }

    @Test
    public void concatJoinsXmlAndStringsInOrder() {
        assertEquals("<a/>s<b/>", xml.concat(STRAND, array(parse("<a/>"), "s", parse("<b/>")), true).toString());
        assertEquals(0L, xml.length(STRAND, xml.concat(STRAND, array(), true), true));
    }

    @Test
    public void nameIsReadAndChangedAsAnExpandedName() {
        XMLValue x = parse("<p:a xmlns:p=\"urn:p\"/>");
        assertEquals("{urn:p}a", xml.getName(STRAND, x, true));
        xml.setName(STRAND, x, true, "{urn:q}b", true);
        assertEquals("{urn:q}b", xml.getName(STRAND, x, true));
        // A name without braces has no namespace, so the name reads back as plain "c".
        xml.setName(STRAND, x, true, "c", true);
        assertEquals("c", xml.getName(STRAND, x, true));
    }

    @Test
    public void childrenAreReadAndReplaced() {
        XMLValue x = parse("<a><b/>t</a>");
        assertEquals("<b/>t", xml.getChildren(STRAND, x, true).toString());
        xml.setChildren(STRAND, x, true, parse("<c/><d/>"), true);
        assertEquals("<a><c/><d/></a>", x.toString());
        // A string argument becomes a single text child.
        xml.setChildren(STRAND, x, true, "s", true);
        assertEquals("<a>s</a>", x.toString());
    }

    @Test
    public void attributesAreKeyedByExpandedNameAsTheModuleConstants() {
        MapValue attributes = xml.getAttributes(STRAND, parse("<a x=\"1\" xml:lang=\"en\"/>"), true);
        assertEquals("1", attributes.get("x"));
        // The xml:lang attribute is looked up by the module constant ___init.lang, not by a
        // literal key.
        assertEquals("en", attributes.get(___init.lang));
    }

    @Test
    public void targetAndContentOfProcessingInstructionCommentAndText() {
        XMLValue x = parse("<?p d?><!--c-->t");
        assertEquals("p", xml.getTarget(STRAND, xml.get(STRAND, x, true, 0, true), true));
        assertEquals("d", xml.getContent(STRAND, xml.get(STRAND, x, true, 0, true), true));
        assertEquals("c", xml.getContent(STRAND, xml.get(STRAND, x, true, 1, true), true));
        assertEquals("t", xml.getContent(STRAND, xml.get(STRAND, x, true, 2, true), true));
    }

    @Test
    public void createElementWithChildrenAndWithNoneGiven() {
        assertEquals("<e><b/>t</e>", xml.createElement(STRAND, "e", true, parse("<b/>t"), true).toString());
        // Passing null with false means no children were given. The expanded name's namespace is
        // printed as a default xmlns declaration.
        assertEquals("<e xmlns=\"urn:e\"/>", xml.createElement(STRAND, "{urn:e}e", true, null, false).toString());
    }

    @Test
    public void createProcessingInstructionAndComment() {
        assertEquals("<?p d?>", xml.createProcessingInstruction(STRAND, "p", true, "d", true).toString());
        assertEquals("<!--c-->", xml.createComment(STRAND, "c", true).toString());
    }

    @Test
    public void sliceUpToAnEndOrTheLengthAndPanicsOutsideTheSequence() {
        XMLValue x = parse("<a/><b/><c/>");
        assertEquals("<b/>", xml.slice(STRAND, x, true, 1, true, 2, true).toString());
        // An end of 0 with false means no end was given, so the slice runs to the length 3 and
        // yields items 1 and 2.
        assertEquals("<b/><c/>", xml.slice(STRAND, x, true, 1, true, 0, false).toString());
        // End 4 is past the length 3. In the next line, start 2 is greater than end 1. Both fail
        // Slice's range check.
        assertThrows(ErrorValue.class, () -> xml.slice(STRAND, x, true, 1, true, 4, true));
        assertThrows(ErrorValue.class, () -> xml.slice(STRAND, x, true, 2, true, 1, true));
    }

    @Test
    public void stripDropsCommentsInstructionsAndBlankTextAtTheTop() {
        // Only top-level items are dropped: the leading space, the newline, the comment and the
        // instruction. The space and comment inside <a> stay.
        assertEquals("<a> <!--k--></a>t",
                xml.strip(STRAND, parse(" <a> <!--k--></a>\n<!--c--><?p d?>t"), true).toString());
    }

    @Test
    public void elementsKeepsOnlyElements() {
        assertEquals("<a/><b/>", xml.elements(STRAND, parse("<a/>t<!--c--><b/>"), true).toString());
    }

    @Test
    public void mapTurnsStringResultsIntoText() {
        XMLValue mapped = xml.map(STRAND, parse("<a/><b/>"), true,
                function(item -> xml.getName(STRAND, item, true)), true);
        // Each name string becomes its own text item. Two adjacent texts print as "ab", yet the
        // length stays 2.
        assertEquals("ab", mapped.toString());
        assertEquals(2L, xml.length(STRAND, mapped, true));
    }

    @Test
    public void forEachCallsTheFunctionForEachItemInOrder() {
        List<String> seen = new ArrayList<>();
        xml.forEach(STRAND, parse("<a/>t"), true, function(item -> {
            seen.add(item.toString());
            // forEach discards the function's results, so null is enough.
            return null;
        }), true);
        assertEquals("[<a/>, t]", seen.toString());
    }

    @Test
    public void filterKeepsTheItemsForWhichTheFunctionIsTrue() {
        // Filter casts each result to Boolean, so the function must return a boolean.
        assertEquals("<b/>", xml.filter(STRAND, parse("<a/><b/>"), true,
                function(item -> item.toString().equals("<b/>")), true).toString());
    }
}
