/*
 * Starts and initialises the lang.xml module at run time. It builds the type descriptors for two
 * anonymous records, an iterator object and an iterator-shaped object type. It registers itself as
 * the ValueCreator that makes those records and objects by name, and it sets module-level XML
 * namespace constants. main schedules $moduleInit and then $moduleStart, and each runs the
 * lang.annotations step before this module's own; $moduleStop runs the stop steps in the reverse
 * order. The init, start and stop functions are resumable: each keeps a state number, pushes a
 * frame onto strand.frames when the strand yields, and pops it on re-entry when resumeIndex is
 * above zero.
 */
package ballerina.lang_xml;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * As a ValueCreator, the runtime can ask this class for this module's record and object values by
 * name once $currentModuleInit has registered an instance.
 */
public class ___init extends ValueCreator {

    /**
     * Type descriptors stay null until $createTypes runs during module init, and the value
     * factories below pass them straight into new values.
     */
    public static BType $type$$anonType$0;
    public static BType $type$XMLIterator;
    public static BType $type$$anonType$6;
    public static BType $type$$anonType$7;
    /**
     * A fresh map is made in ballerina_lang_xml__init_, and every module type is then passed with
     * it to AnnotationUtils.processAnnotations.
     */
    public static MapValue $annotation_data;

    /**
     * Only the two anonymous record names are handled. Each record is built with its descriptor,
     * and its $init then runs on a new Strand with no scheduler. Any other name throws
     * BLangRuntimeException.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "$anonType$0":
                $value$_anonType_0 $anonType$0Record = new $value$_anonType_0($type$$anonType$0);
                $value$_anonType_0.$init(new Strand(null), $anonType$0Record);
                return $anonType$0Record;
            case "$anonType$6":
                $value$_anonType_6 $anonType$6Record = new $value$_anonType_6($type$$anonType$6);
                $value$_anonType_6.$init(new Strand(null), $anonType$6Record);
                return $anonType$6Record;
        }
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Only "XMLIterator" is handled: the object is built, and its "$__init$" is then called with
     * the caller's values on a strand tied to the given scheduler and parent strand. An ErrorValue
     * returned by init is thrown instead of the object being returned, and unknown names throw
     * BLangRuntimeException.
     */
    public ObjectValue createObjectValue(String objName, Scheduler scheduler, Strand parentStrand,
            Map<String, Object> globalProps, Object[] values) {
        switch (objName) {
        case "XMLIterator":
            $value$XMLIterator $XMLIterator = new $value$XMLIterator((BObjectType) $type$XMLIterator);
            Object result = $XMLIterator.call(new Strand(scheduler, parentStrand, globalProps), "$__init$", values);
            if (result instanceof ErrorValue) {
                throw (ErrorValue) result;
            } else {
                return $XMLIterator;
            }
        }
        throw new BLangRuntimeException("No such field or method: " + objName);
    }

    /**
     * Assigned in ballerina_lang_xml__init_. space, lang and base are expanded names of the form
     * "{" + namespace URI + "}" + local name, so space becomes "{", then the XML namespace URI,
     * then "}space".
     */
    public static Object XML_NAMESPACE_URI;
    public static Object XMLNS_NAMESPACE_URI;
    public static Object space;
    public static Object lang;
    public static Object base;
    /**
     * Created once when the class loads and shared by all code that uses this class.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    /**
     * Runs init and then start, each to completion on the same scheduler. A panic in either is
     * reported and main returns at once, so start is skipped after an init panic, and the
     * listeners are not stopped and exit(0) is not reached.
     */
    public static void main(String[] args) {
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // Registered before any module code runs, so the hook is in place even when init panics.
        Runtime.getRuntime().addShutdownHook(new LangXmlShutdownListener());

        // execute init module && start functions
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // Gives the strand room for 100 saved frames, one for each nested resumable call that
        // yields while suspended.
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        // The init result is handled before start is even scheduled.
        RuntimeUtils.handleRuntimeReturnValues(future.result);

        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);

        LaunchUtils.stopListeners(false);
        // Runtime.exit ends the JVM even if other non-daemon threads are still running, and it
        // runs the shutdown hook registered above.
        Runtime.getRuntime().exit(0);
    }

    // The scheduler passes the strand as the first argument.
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Adapters used only by $moduleStop to run each module's stop function through the scheduler's
     * Object[] calling convention.
     */
    public static Object $lambda$ballerina_lang_xml__stop_(Object[] args) {
        return ballerina_lang_xml__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    /**
     * Every descriptor is created empty before any is populated, because populated types refer to
     * each other. For example, XMLIterator.next returns a union that contains $anonType$0, and
     * $anonType$7.next returns one that contains $anonType$6.
     */
    public static void $createTypeInstances() {
        $type$$anonType$0 = new BRecordType("$anonType$0", new BPackage("ballerina", "lang.xml", ""), 2049, true, 6);
        $type$XMLIterator = new BObjectType("XMLIterator", new BPackage("ballerina", "lang.xml", ""), 0);
        $type$$anonType$6 = new BRecordType("$anonType$6", new BPackage("ballerina", "lang.xml", ""), 2049, true, 6);
        $type$$anonType$7 = new BObjectType("$anonType$7", new BPackage("ballerina", "lang.xml", ""), 6145);
    }

    /**
     * One field, "value", typed xml|string, with the rest-field type left null. Its shape matches
     * $anonType$6, and it is the non-nil result of XMLIterator.next.
     */
    public static void $populate$type$$anonType$0() {
        BRecordType rec$anonType$0 = (BRecordType) $type$$anonType$0;
        Map<String, BField> fields = new LinkedHashMap<String, BField>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeXML, BTypes.typeString}, 6), "value", 257));
        rec$anonType$0.setFields(fields);
        rec$anonType$0.restFieldType = null;
    }

    /**
     * Holds a single xml field, "m". The generated initializer "$__init$", which is what
     * createObjectValue calls, and "__init" both take one xml and return nil. next() takes nothing
     * and returns $anonType$0 or nil.
     */
    public static void $populate$type$XMLIterator() {
        BObjectType xmlIterator = (BObjectType) $type$XMLIterator;
        Map<String, BField> fields = new LinkedHashMap<String, BField>();
        fields.put("m", new BField(BTypes.typeXML, "m", 1024));
        xmlIterator.setFields(fields);
        xmlIterator.setGeneratedInitializer(new AttachedFunction("$__init$", xmlIterator,
                new BFunctionType(
                new BType[]{BTypes.typeXML}
                , null, BTypes.typeNull)
                , 9));
        xmlIterator.setInitializer(new AttachedFunction("__init", xmlIterator,
                new BFunctionType(
                new BType[]{BTypes.typeXML}
                , null, BTypes.typeNull)
                , 8388617));
        xmlIterator.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction("next", xmlIterator,
                new BFunctionType(
                new BType[]{}
                , null, new BUnionType(new BType[]{$type$$anonType$0, BTypes.typeNull}, 7))
                , 8388619)
        });
    }

    /**
     * Same field layout as $anonType$0, but it is a separate descriptor, used as the result of
     * $anonType$7.next.
     */
    public static void $populate$type$$anonType$6() {
        BRecordType rec$anonType$6 = (BRecordType) $type$$anonType$6;
        Map<String, BField> fields = new LinkedHashMap<String, BField>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeXML, BTypes.typeString}, 6), "value", 257));
        rec$anonType$6.setFields(fields);
        rec$anonType$6.restFieldType = null;
    }

    /**
     * Has no fields and only next(), which returns $anonType$6 or nil.
     */
    public static void $populate$type$$anonType$7() {
        BObjectType obj$anonType$7 = (BObjectType) $type$$anonType$7;
        obj$anonType$7.setFields(new LinkedHashMap<String, BField>());
        obj$anonType$7.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction("next", obj$anonType$7,
                new BFunctionType(
                new BType[]{}
                , null, new BUnionType(new BType[]{$type$$anonType$6, BTypes.typeNull}, 7))
                , 8388745)
        });
    }

    /**
     * Instances must exist before any populate call, since populate methods read the other static
     * type fields.
     */
    public static void $createTypes() {
        // Create types.
        $createTypeInstances();

        // Populate types.
        $populate$type$$anonType$0();
        $populate$type$XMLIterator();
        $populate$type$$anonType$6();
        $populate$type$$anonType$7();
    }

    /**
     * Runs as state 1 of ballerina_lang_xml__init_, so types and the value creator are ready
     * before the module constants are set or annotations processed.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.xml", "", new ___init());
        return null;
    }

    /**
     * Uses its own scheduler. The xml stop function runs before the annotations stop, and a panic
     * in the first is only logged, so the second still runs.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_xml__stop_, null, false),
                null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
        future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_annotations__stop_, null, false),
                null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }
    }

    /**
     * Resumable module init. On a first call the state goes from 0 through 1 and 2, setting up
     * types and constants, then runs annotation processing and returns null. When the strand
     * yields inside $currentModuleInit, the code saves a frame with state 1, and the next call
     * resumes there.
     */
    public static Object ballerina_lang_xml__init_(Strand $strand) {
        // Cancellation is checked on entry, before any saved frame is popped.
        if ($strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        ballerina_lang_xml__init_Frame frame;
        MapValue $annotData = null;
        Object $_ret_0 = null;
        int $_state_0 = 0;
        if ($strand.resumeIndex > 0) {
            // The pre-decrement pops the frame that the post-increment push at the end of this
            // method stored, so resumeIndex always points one past the top frame.
            frame = ((ballerina_lang_xml__init_Frame) $strand.frames[--$strand.resumeIndex]);
            $_ret_0 = frame._0;
            $annotData = frame._1;
            $_state_0 = frame.state;
        }
        suspend: {
            switch ($_state_0) {
                case 0:
                case 1:
                    // The state is recorded before the call, so a yield inside it saves state 1
                    // and a resumed call enters $currentModuleInit again to let it continue.
                    $_state_0 = 1;
                    $currentModuleInit($strand);
                    if ($strand.isYielded()) {
                        // Leaving the labelled block skips annotation processing and goes to the
                        // frame-saving code below.
                        break suspend;
                    }
                case 2:
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                    XML_NAMESPACE_URI = "http://www.w3.org/XML/1998/namespace";
                    XMLNS_NAMESPACE_URI = "http://www.w3.org/2000/xmlns/";
                    // Depends on XML_NAMESPACE_URI having been assigned on the line above.
                    space = "{" + XML_NAMESPACE_URI + "}space";
                    lang = "{" + XML_NAMESPACE_URI + "}lang";
                    base = "{" + XML_NAMESPACE_URI + "}base";
                    $_ret_0 = null;
                // States 3 to 5 leave only the switch and go on to annotation processing. Any
                // other state leaves the labelled block and saves a frame instead.
                case 3:
                case 4:
                case 5:
                    break;
                default:
                    break suspend;
            }
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$0);
            AnnotationUtils.processAnnotations($annotation_data, $type$XMLIterator);
            // The union of element, comment, processing instruction and text, and the xml type
            // itself, are processed with the same annotation map as the module's own types.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{BTypes.typeElement, BTypes.typeComment, BTypes.typeProcessingInstruction, BTypes.typeText}, 6));
            AnnotationUtils.processAnnotations($annotation_data, BTypes.typeXML);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$6);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$7);
            return $_ret_0;
        }
        // keep the state on the strand so the function resumes where it yielded
        frame = new ballerina_lang_xml__init_Frame();
        frame._0 = $_ret_0;
        frame._1 = $annotData;
        frame.state = $_state_0;
        // The state and locals are pushed so the next call on this strand resumes from the same
        // case.
        $strand.frames[$strand.resumeIndex++] = frame;
        return $_ret_0;
    }

    /**
     * Does no work. State 0 sets null and returns it, states 1 to 3 return the saved value, and
     * any other state pushes a frame holding its value and state before returning.
     */
    public static Object ballerina_lang_xml__start_(Strand $strand) {
        if ($strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        ballerina_lang_xml__start_Frame frame;
        Object $_ret_0 = null;
        int $_state_0 = 0;
        if ($strand.resumeIndex > 0) {
            frame = ((ballerina_lang_xml__start_Frame) $strand.frames[--$strand.resumeIndex]);
            $_ret_0 = frame._0;
            $_state_0 = frame.state;
        }
        switch ($_state_0) {
            case 0:
                $_ret_0 = null;
            case 1:
            case 2:
            case 3:
                return $_ret_0;
            default:
                frame = new ballerina_lang_xml__start_Frame();
                frame._0 = $_ret_0;
                frame.state = $_state_0;
                $strand.frames[$strand.resumeIndex++] = frame;
                return $_ret_0;
        }
    }

    /**
     * Same shape as ballerina_lang_xml__start_: it returns null from state 0 and pushes a frame
     * for states outside 0 to 3.
     */
    public static Object ballerina_lang_xml__stop_(Strand $strand) {
        if ($strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        ballerina_lang_xml__stop_Frame frame;
        Object $_ret_0 = null;
        int $_state_0 = 0;
        if ($strand.resumeIndex > 0) {
            frame = ((ballerina_lang_xml__stop_Frame) $strand.frames[--$strand.resumeIndex]);
            $_ret_0 = frame._0;
            $_state_0 = frame.state;
        }
        switch ($_state_0) {
            case 0:
                $_ret_0 = null;
            case 1:
            case 2:
            case 3:
                return $_ret_0;
            default:
                frame = new ballerina_lang_xml__stop_Frame();
                frame._0 = $_ret_0;
                frame.state = $_state_0;
                $strand.frames[$strand.resumeIndex++] = frame;
                return $_ret_0;
        }
    }

    /**
     * Runs lang.annotations init and then this module's init on one strand. Each step records its
     * state number before the call, so after a yield the saved frame sends the next call to the
     * step that was interrupted, without re-running earlier ones.
     */
    public static Object $moduleInit(Strand $strand) {
        if ($strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        $moduleInitFrame $frame;

        Object $_ret_0 = null;
        boolean $panic_0 = false;
        int $_state_0 = 0;
        if ($strand.resumeIndex > 0) {
            $frame = (($moduleInitFrame) $strand.frames[--$strand.resumeIndex]);
            $_ret_0 = $frame._ret;
            $panic_0 = $frame._0;
            $_state_0 = $frame.state;
        }
        switch ($_state_0) {
            case 0:
            case 1:
                $_state_0 = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
                if ($strand.isYielded()) {
                    // A yield breaks out of the switch to the frame-saving code at the end, not to
                    // the return.
                    break;
                }
            case 2:
                $_state_0 = 2;
                // The module init's return value becomes this method's result, which main passes
                // to handleRuntimeReturnValues.
                $_ret_0 = ballerina_lang_xml__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $panic_0 = TypeChecker.checkIsType($_ret_0, BTypes.typeError);
            case 3:
            case 4:
            case 5:
            case 6:
                return $_ret_0;
            default:
                break;
        }
        // keep the state on the strand so the function resumes where it yielded
        $frame = new $moduleInitFrame();
        $frame._ret = $_ret_0;
        $frame._0 = $panic_0;
        $frame.state = $_state_0;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $_ret_0;
    }

    /**
     * Mirrors $moduleInit with the start functions: lang.annotations start runs first and then
     * this module's start, and a yield in either saves a frame at that step.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        $moduleStartFrame $frame;

        Object $_ret_0 = null;
        boolean $panic_0 = false;
        int $_state_0 = 0;
        if ($strand.resumeIndex > 0) {
            $frame = (($moduleStartFrame) $strand.frames[--$strand.resumeIndex]);
            $_ret_0 = $frame._ret;
            $panic_0 = $frame._0;
            $_state_0 = $frame.state;
        }
        switch ($_state_0) {
            case 0:
            case 1:
                $_state_0 = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $_state_0 = 2;
                $_ret_0 = ballerina_lang_xml__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $panic_0 = TypeChecker.checkIsType($_ret_0, BTypes.typeError);
            case 3:
            case 4:
            case 5:
            case 6:
                return $_ret_0;
            default:
                break;
        }
        $frame = new $moduleStartFrame();
        $frame._ret = $_ret_0;
        $frame._0 = $panic_0;
        $frame.state = $_state_0;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $_ret_0;
    }

}
