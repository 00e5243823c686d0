/*
 * Starts one of three pointer-input loops in the given scope, chosen by b, with c and d as that
 * loop's two inputs. Kind 0 runs L1.d with a t callback built from a MutableState and a Function1.
 * Kind 1 opens a coroutineScope running S with a TextDragCallbacks and a selection f0. Any other
 * kind runs N1.d with a selection D built from a G1, a TextDragCallbacks and an a0 wrapping the
 * node's A_2 value. Each branch returns COROUTINE_SUSPENDED unchanged when the call suspends, and
 * Unit otherwise.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.gestures.L1;
import androidx.compose.foundation.gestures.N1;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.google.android.gms.internal.measurement.G1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Pointer input handler; {@code b} selects which gesture detector runs.
 */
public final class v implements PointerInputEventHandler {

    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The slot order depends on the kind: kind 1 expects the TextDragCallbacks in c, the default
     * kind expects it in d.
     */
    public v(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.t pointerInputScope, Continuation continuation) {
        switch (b) {
            case 0:
                androidx.compose.runtime.MutableState revealUnconditionally = (androidx.compose.runtime.MutableState) this.c;
                Function1 performTransformation = (Function1) this.d;
                Object result = L1.d(pointerInputScope, null, null, new t(revealUnconditionally, performTransformation, 1), continuation, 7);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 1:
                androidx.compose.foundation.text.selection.f0 undoManager = (androidx.compose.foundation.text.selection.f0) this.d;
                TextDragCallbacks listener = (TextDragCallbacks) this.c;
                Object result2 = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new S(pointerInputScope, listener, undoManager, null), continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result2 = Unit.INSTANCE;
                }
                return result2;
            default:
                // The default kind needs the scope to be an I, or this cast throws; the node
                // reached through f.x supplies the A_2 value wrapped below.
                androidx.compose.ui.input.pointer.I func = (androidx.compose.ui.input.pointer.I) pointerInputScope;
                func.getClass();
                androidx.compose.ui.platform.S0 platformTextInputPluginRegistry = androidx.compose.ui.node.f.x(func).A_2;
                final androidx.compose.foundation.lazy.layout.a0 parent = new androidx.compose.foundation.lazy.layout.a0(platformTextInputPluginRegistry);
                G1 textInputSession = (G1) this.c;
                TextDragCallbacks listener2 = (TextDragCallbacks) this.d;
                Object result3 = N1.d(pointerInputScope, new androidx.compose.foundation.text.selection.D(textInputSession, parent, listener2, null), continuation);
                if (result3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result3 = Unit.INSTANCE;
                }
                return result3;
        }
    }
}
