package androidx.compose.foundation.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a single argument to an {@link TextDragCallbacks} observer; {@code b} selects the
 * callback.
 */
public final class n0 implements Function1 {

    public final int b;

    public final TextDragCallbacks c;

    public n0(TextDragCallbacks observer, int kind) {
        this.b = kind;
        this.c = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an androidx.compose.ui.geometry.a and hands its long field to c; any
        // other kind expects a pointer change and reports to e.
        switch (b) {
            case 0:
                long value = ((androidx.compose.ui.geometry.a) obj).a;
                c.c(value);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.input.pointer.q change = (androidx.compose.ui.input.pointer.q) obj;
                // A cast of the wrong argument type fails here with ClassCastException before
                // anything is forwarded.
                long delta = androidx.compose.ui.input.pointer.p.g(change, false);
                c.e(delta);
                // Mark the pointer change as handled once it has been forwarded.
                change.a();
                return Unit.INSTANCE;
        }
    }
}
