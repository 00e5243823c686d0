/*
 * A single shared Function0 that, each time it is called, returns a new s object wrapping the
 * constant long androidx.compose.ui.graphics.s.b.
 */
package androidx.compose.material;

import kotlin.jvm.functions.Function0;

public final class D0 implements Function0 {
    public static final D0 b = new D0();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long color = androidx.compose.ui.graphics.s.b;
        return new androidx.compose.ui.graphics.s(color);
    }
}
