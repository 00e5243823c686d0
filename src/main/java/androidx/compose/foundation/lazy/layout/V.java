/*
 * Function0 that reads X's q at each call and returns a Float. Case 0 gives q.e(), case 1 gives
 * q.b(), and any other b gives q.d() minus q.a() as a float. For example, d() of 10 and a() of 4
 * give 6.0.
 */
package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function0;

public final class V implements Function0 {
    public final int b;
    public final X c;

    public V(X state, int i) {
        this.b = i;
        this.c = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                LazyLayoutSemanticsState lazyLayoutMeasureInfo = this.c.q;
                return Float.valueOf(lazyLayoutMeasureInfo.e());
            case 1:
                LazyLayoutSemanticsState lazyLayoutMeasureInfo2 = this.c.q;
                return Float.valueOf(lazyLayoutMeasureInfo2.b());
            default:
                X state = this.c;
                LazyLayoutSemanticsState lazyLayoutMeasureInfo3 = state.q;
                return Float.valueOf((float) (lazyLayoutMeasureInfo3.d() - state.q.a()));
        }
    }
}
