/*
 * A record map that keeps its field value in a Java field and sends every other key to the
 * inherited MapValueImpl. Reads, writes, containsKey, size and the entrySet, values and getKeys
 * views put value first and then add the inherited content. clear is refused, and remove refuses
 * value, so the field always stays present. $init calls a resumable initializer whose fresh run
 * returns null.
 */
package ballerina.lang_xml;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$_anonType_6<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    Object value;

    @Override
    public V get(Object key) {
        // A non-String key throws ClassCastException at the cast, and a null key fails in the
        // switch.
        String stringKey = (String) key;
        switch (stringKey) {
            case "value":
                return (V) this.value;
        }
        return super.get(stringKey);
    }

    @Override
    protected V putValue(K key, V newValue) {
        String stringKey = (String) key;
        switch (stringKey) {
            case "value":
                // The old field content is returned, null on the first write, and the inherited
                // storage is left unchanged.
                Object oldValue = this.value;
                this.value = newValue;
                return (V) oldValue;
        }
        return super.putValue((K) stringKey, newValue);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        // The entry for value is a new SimpleEntry ahead of the inherited ones, so updating it
        // does not change the field.
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "value", (V) this.value));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        String stringKey = (String) key;
        switch (stringKey) {
            // This reports true even when value holds null.
            case "value":
                return true;
        }
        return super.containsKey(stringKey);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.value);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // value is never stored in the inherited map, hence the +1: two extra keys give 2 + 1 = 3.
        return super.size() + 1;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = (String) key;
        // Freezing is checked before the key, so a frozen map rejects removing any key.
        super.validateFreezeStatus();
        switch (stringKey) {
            case "value":
                throw new UnsupportedOperationException();
        }
        return super.remove(stringKey);
    }

    public K[] getKeys() {
        Set<Object> keys = new LinkedHashSet<>();
        keys.add("value");
        keys.addAll(super.keySet());
        // With extra keys a and b the array is [value, a, b], built as a String[] and cast to K[].
        return (K[]) keys.toArray(new String[keys.size()]);
    }

    public $value$_anonType_6(BType type) {
        super(type);
    }

    public static void $init(final Strand strand1, MapValue $param$self) {
        // The initializer's result is dropped.
        $anonType$6__init_(strand1, $param$self);
    }

    public static Object $anonType$6__init_(final Strand strand1, MapValue $param$self) {
        if (strand1.cancel) throw BallerinaErrors.createCancelledFutureError();

        Object $ret$self = null;

        int __state = 0;
        // On resume the top frame must be a $anonType$6__init_Frame; its state, result and self
        // map replace the fresh locals.
        if (strand1.resumeIndex > 0) {
            $anonType$6__init_Frame frame = ($anonType$6__init_Frame) strand1.frames[--strand1.resumeIndex];
            __state = frame.state;
            $ret$self = frame._1;
            $param$self = frame.$__self;
        }
        switch (__state) {
            // A fresh run sets the result to null and falls through to return it; states 1 to 3
            // return the restored value.
            case 0:
                {
                $ret$self = null;
                }
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    // unknown state: park the frame so the strand can resume later
                    $anonType$6__init_Frame frame = new $anonType$6__init_Frame();
                    frame.state = __state;
                    frame._1 = $ret$self;
                    frame.$__self = $param$self;
                    strand1.frames[strand1.resumeIndex++] = frame;
                    return $ret$self;
                }
        }

        return $ret$self;
    }
}
