/*
 * Wraps FlowCollector.emit as a Kotlin function reference of arity 3, so emit can be passed where
 * a Function3 is expected. FlowEmitterKt exposes the shared INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitFunctionRef extends FunctionReferenceImpl implements Function3 {
    public static final EmitFunctionRef INSTANCE = new EmitFunctionRef();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts the untyped arguments and forwards them. The result is emit's suspend-call result,
        // or the coroutine suspended marker.
        return emitValue((FlowCollector) p1, p2, (Continuation) p3);
    }

    public EmitFunctionRef() {
        // Arity, owner class, name and JVM signature describe the referenced emit method for
        // reflection and equality.
        super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    public final Object emitValue(FlowCollector<Object> scope, Object obj, Continuation<? super Unit> continuation) {
        return scope.emit(obj, continuation);
    }
}
