/*
 * Wraps an XML value as a runtime object whose methods are reached by name: call dispatches to
 * __init, $__init$ and next, while get and set expose the single field m. Each method can survive
 * a strand suspension. On entry, a positive strand resumeIndex makes it pop its own frame type
 * from strand.frames and restore its locals and state. On a yield it pushes a new frame and
 * increments resumeIndex, so frames must be unwound in the reverse of their push order. $__init$
 * runs __init through call, and next passes the work to Next.next.
 */
package ballerina.lang_xml;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;
import org.ballerinalang.langlib.xml.Next;

public class $value$XMLIterator extends AbstractObjectValue implements ObjectValue {
  public final BLock $lockm = new BLock();
  XMLValue m;

  @Override
  public Object call(final Strand strand1, String name, Object[] args) {
    switch (name) {
      case "__init":
        __init(strand1, (XMLValue) args[0], (Boolean) args[1]);
        return null;
      case "$__init$":
        $__init$(strand1, (XMLValue) args[0], (Boolean) args[1]);
        return null;
      case "next":
        return next(strand1);
      default:
        break;
    }
    throw new BLangRuntimeException("No such field or method: " + name);
  }

  @Override
  public Object get(String name) {
    switch (name) {
      case "m":
        return this.m;
      default:
        break;
    }
    throw new BLangRuntimeException("No such field or method: " + name);
  }

  @Override
  public void set(String name, Object value) {
    // The update check runs before the name is matched, so it also applies to names that then
    // throw; a value that is not an XMLValue fails at the cast.
    checkFieldUpdate(name, value);
    switch (name) {
      case "m":
        this.m = (XMLValue) value;
        return;
      default:
        break;
    }
    throw new BLangRuntimeException("No such field or method: " + name);
  }

  public Object __init(final Strand strand1, XMLValue m, boolean hasM) {
    if (strand1.cancel) throw BallerinaErrors.createCancelledFutureError();

    String text = null;
    Object __ret_self = null;

    int __state = 0;
    // A positive resumeIndex marks a resumption, and the top frame must then be an
    // XMLIterator___initFrame or the cast fails.
    if (strand1.resumeIndex > 0) {
      XMLIterator___initFrame frame = (XMLIterator___initFrame) strand1.frames[--strand1.resumeIndex];
      __ret_self = frame._1;
      m = frame._2;
      hasM = frame._syn0;
      text = frame._5;
      __state = frame.state;
    }
    switch (__state) {
      // State 0 stores m through set, so the field update check applies, then falls through to the
      // shared break and returns null.
      case 0:
        this.set("m", m);
        __ret_self = null;
      case 1:
      case 2:
      case 3:
        break;
      default:
        {
          // unknown state: park the frame so the strand can resume later
          XMLIterator___initFrame frame = new XMLIterator___initFrame();
          frame._1 = __ret_self;
          frame._2 = m;
          frame._syn0 = hasM;
          frame._5 = text;
          frame.state = __state;
          strand1.frames[strand1.resumeIndex++] = frame;
          return __ret_self;
        }
    }

    return __ret_self;
  }


  public Object $__init$(final Strand strand1, XMLValue m, boolean hasM) {
    if (strand1.cancel) throw BallerinaErrors.createCancelledFutureError();

    Object __ret_self = null;

    int __state = 0;
    if (strand1.resumeIndex > 0) {
      XMLIterator_$__init$Frame frame = (XMLIterator_$__init$Frame) strand1.frames[--strand1.resumeIndex];
      __ret_self = frame._1;
      m = frame._2;
      hasM = frame._syn0;
      __state = frame.state;
    }
    switch (__state) {
      case 0:
      case 1:
        {
          // State 1 is recorded before the call, so a frame saved after a yield re-enters this
          // case and calls __init again; hasM is always passed as true.
          __state = 1;
          __ret_self = this.call(strand1, "__init", new Object[] {m, true});
          if (strand1.isYielded()) {
            // Breaking out of the switch skips the return and reaches the frame save below.
            break;
          }
        }
      case 2:
      case 3:
      case 4:
        return __ret_self;
      default:
        break;
    }
    // yielded: save the frame so the call can be resumed
    XMLIterator_$__init$Frame frame = new XMLIterator_$__init$Frame();
    frame._1 = __ret_self;
    frame._2 = m;
    frame._syn0 = hasM;
    frame.state = __state;
    strand1.frames[strand1.resumeIndex++] = frame;
    return __ret_self;
  }


  public Object next(final Strand strand1) {
    if (strand1.cancel) throw BallerinaErrors.createCancelledFutureError();

    Object __ret_self = null;

    int __state = 0;
    if (strand1.resumeIndex > 0) {
      XMLIterator_nextFrame frame = (XMLIterator_nextFrame) strand1.frames[--strand1.resumeIndex];
      __ret_self = frame._1;
      __state = frame.state;
    }
    switch (__state) {
      case 0:
      case 1:
        __state = 1;
        // If the strand was parked on an external call, the result is already in returnValue. The
        // flag is cleared so the next call goes back to Next.next instead of reusing that value.
        if (strand1.isBlockedOnExtern()) {
          strand1.blockedOnExtern = false;
          __ret_self = strand1.returnValue;
        } else {
          __ret_self = Next.next(strand1, this);
        }
        if (strand1.isYielded()) {
          break;
        }
      case 2:
        return __ret_self;
      default:
        break;
    }
    // yielded: save the frame so the call can be resumed
    XMLIterator_nextFrame frame = new XMLIterator_nextFrame();
    frame._1 = __ret_self;
    frame.state = __state;
    strand1.frames[strand1.resumeIndex++] = frame;
    return __ret_self;
  }

  /**
   * m stays null until __init or set assigns it.
   */
  public $value$XMLIterator(BObjectType type) {
    super(type);
  }
}
