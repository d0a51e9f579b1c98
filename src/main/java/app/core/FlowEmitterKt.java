/*
 * Publishes EmitFunctionRef.INSTANCE as a typed Function3 that emits its second argument into its
 * first.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.internal.TypeIntrinsics;

public final class FlowEmitterKt {
    /**
     * The intrinsic checks that the reference really has arity 3 before the cast.
     */
    public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitter = (Function3) TypeIntrinsics.beforeCheckcastToFunctionOfArity(EmitFunctionRef.INSTANCE, 3);

    public static final Function3 getEmitter() {
        return emitter;
    }
}
