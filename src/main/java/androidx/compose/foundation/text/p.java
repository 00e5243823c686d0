/*
 * Runs one of two callbacks built from an S0 and a Function1, chosen by b. Kind 0 reports a layout
 * result: it writes the result into s0.a, then hands it to the callback, and skips either step
 * when that reference is null. Any other kind adds the callback to state.c_2, so the pair behaves
 * as a disposable effect.
 */
package androidx.compose.foundation.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p implements Function1 {

    public final int b;

    public final S0 c;

    public final Function1 d;

    public p(S0 state, Function1 callback, int kind) {
        this.b = kind;
        this.c = state;
        this.d = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (b) {
            case 0:
                androidx.compose.ui.text.P layoutResult = (androidx.compose.ui.text.P) obj;
                S0 s0 = this.c;
                if (s0 != null) {
                    s0.a.setValue(layoutResult);
                }
                Function1 function = this.d;
                if (function != null) {
                    function.invoke(layoutResult);
                }
                return Unit.INSTANCE;
            default:
                // Unlike kind 0, this branch reads state without a null check, so it needs a
                // non-null S0.
                androidx.compose.runtime.J scope = (androidx.compose.runtime.J) obj;
                S0 state = this.c;
                androidx.compose.runtime.snapshots.q observers = state.c_2;
                Function1 callback = this.d;
                observers.add(callback);
                // The returned object undoes the registration when disposed.
                return new androidx.compose.animation.core.U(7, state, callback);
        }
    }
}
