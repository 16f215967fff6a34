/*
 * Exposes XML operations as static methods that run on a Strand and can pause and later resume
 * without losing their place. Each method first throws if the strand is cancelled, then, when
 * resumeIndex is positive, pops its own frame off the strand's frame stack to restore its
 * arguments, locals and a state number, and switches on that state. The work goes to a langlib
 * class such as Length, Slice or CreateElement, or, when the strand was blocked on an external
 * call, the value already left in returnValue is taken instead. If the strand yields, the locals
 * and state are pushed back as a frame and an unfinished result is returned; otherwise the result
 * is returned directly. createElement and slice fill in an omitted argument by calling concat or
 * length of this class first, so their frames nest on the same strand and must be popped in the
 * reverse order they were pushed.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.langlib.xml.Concat;
import org.ballerinalang.langlib.xml.CreateComment;
import org.ballerinalang.langlib.xml.CreateElement;
import org.ballerinalang.langlib.xml.CreateProcessingInstruction;
import org.ballerinalang.langlib.xml.Elements;
import org.ballerinalang.langlib.xml.Filter;
import org.ballerinalang.langlib.xml.ForEach;
import org.ballerinalang.langlib.xml.FromString;
import org.ballerinalang.langlib.xml.Get;
import org.ballerinalang.langlib.xml.GetAttributes;
import org.ballerinalang.langlib.xml.GetChildren;
import org.ballerinalang.langlib.xml.GetContent;
import org.ballerinalang.langlib.xml.GetName;
import org.ballerinalang.langlib.xml.GetTarget;
import org.ballerinalang.langlib.xml.Length;
import org.ballerinalang.langlib.xml.Map;
import org.ballerinalang.langlib.xml.SetChildren;
import org.ballerinalang.langlib.xml.SetName;
import org.ballerinalang.langlib.xml.Slice;
import org.ballerinalang.langlib.xml.Strip;

/**
 * Keeps no fields; all state for a call lives in the frame objects it pushes onto and pops from
 * the strand.
 */
public class xml {
    /**
     * Returns the item count of x as a long; hasX is only carried through the frame and never
     * changes the result.
     */
    public static long length(Strand __strand, XMLValue x, boolean hasX) {
        // A cancelled strand throws here, before any frame is popped, so a frame saved by an
        // earlier yield stays on the stack.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0L;
        int state = 0;
        // restore the locals saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // frames works as a stack indexed by resumeIndex; the pre-decrement pops the top
            // entry, and the cast only holds if that entry was pushed by this same method.
            lengthFrame frame = (lengthFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            state = frame.state;
        }
        // States 0 and 1 both run the call, state 2 only returns, and any other number falls to
        // default, which saves a frame again.
        switch (state) {
            case 0:
            case 1:
                // The state is set before the call so that a yield inside Length resumes at this
                // same step.
                state = 1;
                // When the strand was blocked on an external call, the answer is already in
                // returnValue; clearing the flag keeps a later call from reading the same value
                // again.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // returnValue is an Object, so it is converted to an integer through
                    // TypeChecker rather than cast.
                    result = TypeChecker.anyToInt(__strand.returnValue);
                } else {
                    result = Length.length(__strand, x);
                }
                // On a yield the result is not final, so control leaves the switch and saves a
                // frame instead of returning.
                if (__strand.isYielded()) {
                    break;
                }
            // Reached by falling through from case 1 when no yield happened, which returns the
            // finished count.
            case 2:
                return result;
            default:
                break;
        }
        // save the locals so the strand can resume here
        lengthFrame frame = new lengthFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame.state = state;
        // Stores the frame at the current index and then increments it, so the next pop with a
        // pre-decrement finds this frame first.
        __strand.frames[__strand.resumeIndex++] = frame;
        // While the strand is yielded this value is not final; the method is meant to be called
        // again to finish the work.
        return result;
    }

    /**
     * Builds an iterator object over x and runs its init method; the same object is kept in the
     * frame across a yield, so resuming does not build a second one.
     */
    public static ObjectValue iterator(Strand __strand, XMLValue x, boolean hasX) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue temp = null;
        ObjectValue iteratorObject = null;
        Object initResult = null;
        ObjectValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            iteratorFrame frame = (iteratorFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            temp = frame._2;
            iteratorObject = frame._3;
            // The init call's return value is restored along with the object so that a resumed
            // call sees the same locals it saved.
            initResult = frame._7;
            state = frame.state;
        }
        // States 2, 3 and 4 only return the result; as in every other method, a state outside the
        // listed cases saves a frame again.
        switch (state) {
            case 0:
                // Only case 0 creates the object; a resume lands in case 1 and reuses the iterator
                // restored from the frame.
                iteratorObject = new $value$XMLIterator((BObjectType) ___init.$type$XMLIterator);
            case 1:
                {
                    state = 1;
                    // The init method is called by name with x and true as its arguments; if it
                    // yields, state 1 makes the resumed call repeat this init on the same object.
                    initResult = iteratorObject.call(__strand, "$__init$", new Object[] {x, true});
                    if (__strand.isYielded()) {
                        break;
                    }
                    // result is set only after init finishes without a yield, so a yielded call
                    // returns null here.
                    result = iteratorObject;
                }
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        iteratorFrame frame = new iteratorFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame._2 = temp;
        frame._3 = iteratorObject;
        frame._7 = initResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the item of x at index; the index goes to Get.get as given, with no range check in
     * this method.
     */
    public static XMLValue get(Strand __strand, XMLValue x, boolean hasX, long index, boolean hasIndex) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getFrame frame = (getFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            index = frame._2;
            hasIndex = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // The cast to XMLValue throws ClassCastException if the external call left a
                    // value of another type.
                    result = (XMLValue) __strand.returnValue;
                } else {
                    result = Get.get(__strand, x, index);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        getFrame frame = new getFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame._2 = index;
        frame._syn1 = hasIndex;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Joins the values in the xs array into one XML value through Concat.concat; createElement
     * calls this method to build its default children.
     */
    public static XMLValue concat(Strand __strand, ArrayValue xs, boolean hasXs) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            concatFrame frame = (concatFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            xs = frame._1;
            hasXs = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (XMLValue) __strand.returnValue;
                } else {
                    // The whole array is handed over at once; this method does not look at its
                    // items.
                    result = Concat.concat(__strand, xs);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        concatFrame frame = new concatFrame();
        frame._0 = result;
        frame._1 = xs;
        frame._syn0 = hasXs;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the name of elem as a String, either from GetName or from the value an external call
     * left on the strand.
     */
    public static String getName(Strand __strand, XMLValue elem, boolean hasElem) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getNameFrame frame = (getNameFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            elem = frame._1;
            hasElem = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (String) __strand.returnValue;
                } else {
                    result = GetName.getName(__strand, elem);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        getNameFrame frame = new getNameFrame();
        frame._0 = result;
        frame._1 = elem;
        frame._syn0 = hasElem;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Renames elem to xName; result is never assigned, so this method always returns null, both
     * after the work and on a yield.
     */
    public static Object setName(Strand __strand, XMLValue elem, boolean hasElem, String xName, boolean hasXName) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            setNameFrame frame = (setNameFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            elem = frame._1;
            hasElem = frame._syn0;
            xName = frame._2;
            hasXName = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Nothing is read from returnValue here, because there is no result to take over.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    SetName.setName(__strand, elem, xName);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        setNameFrame frame = new setNameFrame();
        frame._0 = result;
        frame._1 = elem;
        frame._syn0 = hasElem;
        frame._2 = xName;
        frame._syn1 = hasXName;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the children of elem, following the same pop, run, push pattern as length.
     */
    public static XMLValue getChildren(Strand __strand, XMLValue elem, boolean hasElem) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getChildrenFrame frame = (getChildrenFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            elem = frame._1;
            hasElem = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (XMLValue) __strand.returnValue;
                } else {
                    result = GetChildren.getChildren(__strand, elem);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        getChildrenFrame frame = new getChildrenFrame();
        frame._0 = result;
        frame._1 = elem;
        frame._syn0 = hasElem;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Replaces the children of elem with children, which is typed Object so SetChildren decides
     * what values it accepts; result stays null on every path.
     */
    public static Object setChildren(Strand __strand, XMLValue elem, boolean hasElem, Object children,
            boolean hasChildren) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            setChildrenFrame frame = (setChildrenFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            elem = frame._1;
            hasElem = frame._syn0;
            children = frame._2;
            hasChildren = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    SetChildren.setChildren(__strand, elem, children);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        setChildrenFrame frame = new setChildrenFrame();
        frame._0 = result;
        frame._1 = elem;
        frame._syn0 = hasElem;
        frame._2 = children;
        frame._syn1 = hasChildren;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the attributes of x as a MapValue taken from GetAttributes or from the strand's
     * returnValue.
     */
    public static MapValue getAttributes(Strand __strand, XMLValue x, boolean hasX) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getAttributesFrame frame = (getAttributesFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (MapValue) __strand.returnValue;
                } else {
                    result = GetAttributes.getAttributes(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        getAttributesFrame frame = new getAttributesFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns a String from GetTarget for x, or the String left in returnValue after an external
     * call.
     */
    public static String getTarget(Strand __strand, XMLValue x, boolean hasX) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getTargetFrame frame = (getTargetFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (String) __strand.returnValue;
                } else {
                    result = GetTarget.getTarget(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        getTargetFrame frame = new getTargetFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes x as a plain Object and passes it unchanged to GetContent, so any check on its kind
     * happens there.
     */
    public static String getContent(Strand __strand, Object x, boolean hasX) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getContentFrame frame = (getContentFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (String) __strand.returnValue;
                } else {
                    result = GetContent.getContent(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        getContentFrame frame = new getContentFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds an element named name with the given children; when hasChildren is false, the
     * children are first built from an empty array through concat, so the method can yield either
     * inside concat or inside CreateElement.
     */
    public static XMLValue createElement(Strand __strand, String name, boolean hasName, XMLValue children,
            boolean hasChildren) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue defaultItems = null;
        long size = 0L;
        XMLValue element = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            createElementFrame frame = (createElementFrame) __strand.frames[--__strand.resumeIndex];
            element = frame._0;
            name = frame._1;
            hasName = frame._syn0;
            children = frame._2;
            hasChildren = frame._syn1;
            // The default array and its size are restored too, so a resume inside concat reuses
            // the same array instead of building a new one.
            defaultItems = frame._3;
            size = frame._4;
            state = frame.state;
        }
        // The label lets a yield leave both the switch and the element-building step at once and
        // go straight to saving a frame.
        resume: {
            switch (state) {
                case 0:
                    // from here on the flag tells whether the default children are needed
                    hasChildren = !hasChildren;
                case 1:
                    {
                        // This plain break only leaves the switch, so control goes on to the
                        // CreateElement step with children unchanged.
                        if (!hasChildren) {
                            break;
                        }
                        size = -1L;
                        // The array's element type is the union of xml and string; it is built
                        // with no items, so concat receives an empty array.
                        defaultItems = new ArrayValueImpl(new BArrayType(
                                new BUnionType(new BType[] {BTypes.typeXML, BTypes.typeString}, 6), -1), size);
                    }
                case 2:
                    // The state is set before concat runs so that a resume calls concat again;
                    // concat then pops its own frame, which lies just below this one on the stack.
                    state = 2;
                    // The value concat returns replaces children, so the default children are
                    // whatever concat makes of the empty array.
                    children = concat(__strand, defaultItems, true);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                // States 3 to 5 only leave the switch, so a resume saved at state 5 repeats the
                // element-building step and reads returnValue if the strand was blocked on an
                // external call.
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    return element;
                default:
                    break resume;
            }
            // State 5 is recorded before the call so that a yield inside CreateElement resumes at
            // this step and not at concat.
            state = 5;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                element = (XMLValue) __strand.returnValue;
            } else {
                element = CreateElement.createElement(__strand, name, children);
            }
            // Without a yield the element is returned here; on a yield control falls out of the
            // labelled block and saves a frame with state 5.
            if (!__strand.isYielded()) {
                return element;
            }
        }
        createElementFrame frame = new createElementFrame();
        frame._0 = element;
        frame._1 = name;
        frame._syn0 = hasName;
        frame._2 = children;
        frame._syn1 = hasChildren;
        frame._3 = defaultItems;
        frame._4 = size;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return element;
    }

    /**
     * Builds a processing instruction from target and content in a single step, with no default
     * filling, and follows the same resume pattern as length.
     */
    public static XMLValue createProcessingInstruction(Strand __strand, String target, boolean hasTarget,
            String content, boolean hasContent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            createProcessingInstructionFrame frame = (createProcessingInstructionFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            target = frame._1;
            hasTarget = frame._syn0;
            content = frame._2;
            hasContent = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (XMLValue) __strand.returnValue;
                } else {
                    result = CreateProcessingInstruction.createProcessingInstruction(__strand, target, content);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        createProcessingInstructionFrame frame = new createProcessingInstructionFrame();
        frame._0 = result;
        frame._1 = target;
        frame._syn0 = hasTarget;
        frame._2 = content;
        frame._syn1 = hasContent;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a comment node from content through CreateComment, or takes the XMLValue left by an
     * external call.
     */
    public static XMLValue createComment(Strand __strand, String content, boolean hasContent) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            createCommentFrame frame = (createCommentFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            content = frame._1;
            hasContent = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (XMLValue) __strand.returnValue;
                } else {
                    result = CreateComment.createComment(__strand, content);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        createCommentFrame frame = new createCommentFrame();
        frame._0 = result;
        frame._1 = content;
        frame._syn0 = hasContent;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the items of x from startIndex up to endIndex; when hasEndIndex is false, the end is
     * first set to the length of x by calling length of this class, so a yield can come from
     * length or from Slice.
     */
    public static XMLValue slice(Strand __strand, XMLValue x, boolean hasX, long startIndex, boolean hasStartIndex,
            long endIndex, boolean hasEndIndex) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // source and sourceLength hold the input and measured length used only when the end index
        // has to be filled in, and both are saved in the frame.
        XMLValue source = null;
        long sourceLength = 0L;
        XMLValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            sliceFrame frame = (sliceFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            startIndex = frame._2;
            hasStartIndex = frame._syn1;
            endIndex = frame._3;
            hasEndIndex = frame._syn2;
            source = frame._5;
            sourceLength = frame._6;
            state = frame.state;
        }
        resume: {
            switch (state) {
                case 0:
                    // from here on the flag tells whether the default end index is needed
                    hasEndIndex = !hasEndIndex;
                case 1:
                    {
                        // With an end index given, the flipped flag is false, and this break skips
                        // the length step so the caller's endIndex is used as it is.
                        if (!hasEndIndex) {
                            break;
                        }
                        source = x;
                    }
                case 2:
                    // A resume at state 2 calls length again, and length pops its own saved frame,
                    // which was pushed before this method's frame.
                    state = 2;
                    sourceLength = length(__strand, source, true);
                    if (__strand.isYielded()) {
                        break resume;
                    }
                    // endIndex is overwritten only after length returns without a yield;
                    // startIndex is always passed as given, whatever hasStartIndex is.
                    endIndex = sourceLength;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    return result;
                default:
                    break resume;
            }
            // Recording state 5 keeps a resume from measuring the length again once endIndex is
            // already known.
            state = 5;
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                result = (XMLValue) __strand.returnValue;
            } else {
                // On a resume this call runs again with the restored x, startIndex and endIndex,
                // unless returnValue already holds the slice from an external call.
                result = Slice.slice(__strand, x, startIndex, endIndex);
            }
            if (!__strand.isYielded()) {
                return result;
            }
        }
        sliceFrame frame = new sliceFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame._2 = startIndex;
        frame._syn1 = hasStartIndex;
        frame._3 = endIndex;
        frame._syn2 = hasEndIndex;
        frame._5 = source;
        frame._6 = sourceLength;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the result of Strip.strip for x, with one resumable step like length.
     */
    public static XMLValue strip(Strand __strand, XMLValue x, boolean hasX) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            stripFrame frame = (stripFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (XMLValue) __strand.returnValue;
                } else {
                    result = Strip.strip(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        stripFrame frame = new stripFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns what Elements.elements gives for x, through the same single-step pattern.
     */
    public static XMLValue elements(Strand __strand, XMLValue x, boolean hasX) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            elementsFrame frame = (elementsFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (XMLValue) __strand.returnValue;
                } else {
                    result = Elements.elements(__strand, x);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        elementsFrame frame = new elementsFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Applies func through Map.map to x; func is an FPValue, and it is saved in the frame with x
     * so a resumed call runs with the same function.
     */
    public static XMLValue map(Strand __strand, XMLValue x, boolean hasX, FPValue func, boolean hasFunc) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            mapFrame frame = (mapFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            func = frame._2;
            hasFunc = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (XMLValue) __strand.returnValue;
                } else {
                    result = Map.map(__strand, x, func);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        mapFrame frame = new mapFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame._2 = func;
        frame._syn1 = hasFunc;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs func for x through ForEach.forEach; result is never assigned, so this method always
     * returns null.
     */
    public static Object forEach(Strand __strand, XMLValue x, boolean hasX, FPValue func, boolean hasFunc) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            forEachFrame frame = (forEachFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            func = frame._2;
            hasFunc = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // No value is read after an external call, because forEach has no result to pass
                // back.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                } else {
                    ForEach.forEach(__strand, x, func);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        forEachFrame frame = new forEachFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame._2 = func;
        frame._syn1 = hasFunc;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes x and func to Filter.filter and returns the XMLValue it produces, keeping both in the
     * frame across a yield.
     */
    public static XMLValue filter(Strand __strand, XMLValue x, boolean hasX, FPValue func, boolean hasFunc) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            filterFrame frame = (filterFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            x = frame._1;
            hasX = frame._syn0;
            func = frame._2;
            hasFunc = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    result = (XMLValue) __strand.returnValue;
                } else {
                    result = Filter.filter(__strand, x, func);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        filterFrame frame = new filterFrame();
        frame._0 = result;
        frame._1 = x;
        frame._syn0 = hasX;
        frame._2 = func;
        frame._syn1 = hasFunc;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Parses s through FromString.fromString; the result is typed Object, so the caller has to
     * check what kind of value came back.
     */
    public static Object fromString(Strand __strand, String s, boolean hasS) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            fromStringFrame frame = (fromStringFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            s = frame._1;
            hasS = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    // Unlike the other methods, returnValue is taken without a cast, because the
                    // declared result type is Object.
                    result = __strand.returnValue;
                } else {
                    result = FromString.fromString(__strand, s);
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        fromStringFrame frame = new fromStringFrame();
        frame._0 = result;
        frame._1 = s;
        frame._syn0 = hasS;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

}
