package androidx.compose.foundation.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards a no-argument call to an {@link TextDragCallbacks} observer; {@code kind} selects the
 * callback.
 */
public final class TextDragNoArgumentCall implements Function0 {

    public final int kind;

    public final TextDragCallbacks observer;

    public TextDragNoArgumentCall(TextDragCallbacks observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls a(); every other kind value, not only 1, calls onCancel().
        switch (kind) {
            case 0:
                observer.a();
                return Unit.INSTANCE;
            default:
                observer.onCancel();
                return Unit.INSTANCE;
        }
    }
}
