package androidx.compose.foundation.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards a no-argument call to an {@link x0} observer; {@code b} selects the callback.
 */
public final class o0 implements Function0 {

    public final int b;

    public final x0 c;

    public o0(x0 observer, int kind) {
        this.b = kind;
        this.c = observer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls a(); every other kind value, not only 1, calls onCancel().
        switch (b) {
            case 0:
                c.a();
                return Unit.INSTANCE;
            default:
                c.onCancel();
                return Unit.INSTANCE;
        }
    }
}
