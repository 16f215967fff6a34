// Stand-in for the Ballerina runtime (org.ballerinalang.jvm): only what lang.xml calls, written from its callers.
package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/** Runs the scheduled functions one after another on the thread that calls start(). */
public class Scheduler {
    private final Queue<Runnable> scheduled = new ArrayDeque<>();

    public Scheduler(boolean immortal) {
    }

    public Scheduler(int numThreads, boolean immortal) {
    }

    /** Makes a strand on this scheduler, hands it to the function as params[0], and runs it at start(). */
    public FutureValue scheduleFunction(Object[] params, FPValue<Object[], Object> function, Strand parent,
            BType returnType) {
        FutureValue future = new FutureValue(new Strand(this, parent, null));
        params[0] = future.strand;
        scheduled.add(() -> {
            try {
                future.result = function.call(params);
            } catch (Throwable panic) {
                future.panic = panic;
            }
        });
        return future;
    }

    public void start() {
        for (Runnable next = scheduled.poll(); next != null; next = scheduled.poll()) {
            next.run();
        }
    }
}
