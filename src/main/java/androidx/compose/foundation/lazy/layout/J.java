/*
 * Collects c0 objects for the index a given at construction. a(i) appends a new c0 for item i,
 * built from L's node c and queue b, to list b; it appends nothing while L.c is null.
 */
package androidx.compose.foundation.lazy.layout;

import com.google.android.gms.internal.appset.e;

import java.util.ArrayList;

public final class J {
    public final int a;
    public final L c;
    public final ArrayList b;

    public J(L prefetchState, int index) {
        this.c = prefetchState;
        this.a = index;
        this.b = new ArrayList();
    }

    public final void a(int i) {
        L prefetchState = this.c;
        d0 prefetchNode = prefetchState.c;
        if (prefetchNode != null) {
            ArrayList arrayList = this.b;
            e0 prefetchExecutor = (e0) prefetchNode.e;
            boolean z = prefetchExecutor instanceof a;
            e requestQueue = prefetchState.b;
            arrayList.add(new c0(prefetchNode, i, requestQueue, null));
        }
    }
}
