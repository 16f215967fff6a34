// Stand-in for the lang.annotations module (ballerina.lang_annotations): its init, start and stop functions,
// which lang.xml's own init, start and stop call first. The module holds no values, so each has nothing to do.
package ballerina.lang_annotations;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_lang_annotations__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_annotations__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_annotations__stop_(Strand strand) {
        return null;
    }
}
