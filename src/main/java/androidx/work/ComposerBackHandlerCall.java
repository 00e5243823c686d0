package androidx.work;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Static helper the release build merged here: BackHandler called with an explicit composer and
 * its changed/default flags, as restart lambdas and decompiled screens call it.
 */
public final class ComposerBackHandlerCall {
    private ComposerBackHandlerCall() {
    }

    public static void a(int changed, int defaults, Composer composer, Function0<?> onBack, boolean enabled) {
        @SuppressWarnings("unchecked")
        Function0<Unit> handler = (Function0<Unit>) onBack;
        BackHandlerKt.BackHandler(enabled, handler, composer, changed, defaults);
    }
}
