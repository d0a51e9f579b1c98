/*
 * Abstract base that is both an OptionsNode and a CancellableContinuation; each subclass
 * implements apply, which returns an OptionsBase.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CancellableContinuation;

public abstract class OptionsBase extends OptionsNode implements CancellableContinuation {

    public OptionsBase() {}

    public OptionsBase(DefaultConstructorMarker marker) {
        this();
    }

    public abstract OptionsBase apply();
}
