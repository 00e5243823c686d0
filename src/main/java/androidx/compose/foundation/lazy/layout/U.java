/*
 * Function1 over an X state, with behaviour chosen by b. Case 0 finds a key's index by comparing
 * it with equals against c(i) of each item from the provider returned by state.p, returning the
 * first match or -1; a key at positions 2 and 5 gives 2. Any other b unboxes an index and passes a
 * message to internal.a.a when the index is outside 0 to itemCount minus 1. It then launches W on
 * state.I0() with default start and returns true without waiting.
 */
package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class U implements Function1 {
    public final int b;
    public final X c;

    public U(X state, int i) {
        this.b = i;
        this.c = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                Object obj2 = obj;
                X state = this.c;
                y itemProvider = (y) state.p.invoke();
                int itemCount = itemProvider.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    if (itemProvider.c(i).equals(obj2)) {
                        return Integer.valueOf(i);
                    }
                }
                return -1;
            default:
                Object obj3 = obj;
                int intValue = (Integer) obj3;
                X state2 = this.c;
                final y itemProvider2 = (y) state2.p.invoke();
                if (intValue < 0 || intValue >= itemProvider2.getItemCount()) {
                    androidx.compose.foundation.internal.a.a("Can't scroll to index " + intValue + ", it is out of bounds [0, " + itemProvider2.getItemCount() + ')');
                }
                kotlinx.coroutines.BuildersKt.launch(state2.I0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new W(state2, intValue, null));
                return Boolean.TRUE;
        }
    }
}
