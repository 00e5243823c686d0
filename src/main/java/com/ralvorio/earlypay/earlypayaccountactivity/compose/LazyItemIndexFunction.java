/*
 * Reads the list held at listState.g().k and returns a_3 values taken from its s elements. Kind 0
 * returns one value or null. Any other kind returns a list with every element's a_3 in iteration
 * order.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose;

import androidx.compose.foundation.lazy.B;
import androidx.compose.foundation.lazy.s;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.p;
import kotlin.collections.r;
import kotlin.jvm.functions.Function0;

public final class LazyItemIndexFunction implements Function0 {
    public final int kind;
    public final B listState;

    public LazyItemIndexFunction(B listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                s item = (s) p.W((List) this.listState.g().k);
                // A null from p.W gives null rather than throwing, so callers must handle a
                // missing value.
                if (item != null) {
                    return Integer.valueOf(item.a_3);
                }
                return null;
            default:
                // Builds a new ArrayList on each call, so callers never share the returned list.
                Iterable iterable = (Iterable) this.listState.g().k;
                ArrayList arrayList = new ArrayList(r.q(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(((s) it.next()).a_3));
                }
                return arrayList;
        }
    }
}
