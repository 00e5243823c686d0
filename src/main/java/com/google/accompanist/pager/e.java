/*
 * Collects a flow and reacts to each value in one of two ways, chosen by the constructor's type,
 * both writing into the shared q state. Type 0 clears f on every emitted Boolean, and any other
 * type copies an index from f() into b when it differs from g().
 */
package com.google.accompanist.pager;

import androidx.compose.foundation.lazy.s;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class e implements FlowCollector {
    public final int b;
    public final q c;

    public e(q state, int type) {
        this.b = type;
        this.c = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int type = this.b;
        q state = this.c;
        switch (type) {
            case 0:
                ((Boolean) obj).getClass();
                state.f.setValue((Object) null);
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                s itemInfo = state.f();
                // When f() returns null, b is left unchanged.
                if (itemInfo != null) {
                    int current = state.g();
                    int itemIndex = itemInfo.a_3;
                    // Writing only on change skips redundant writes; for example, current 3 and
                    // itemIndex 4 sets b to 4, while 4 and 4 writes nothing.
                    if (itemIndex != current) {
                        state.b.setValue(Integer.valueOf(itemIndex));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
