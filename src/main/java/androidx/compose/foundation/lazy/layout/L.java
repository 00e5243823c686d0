/*
 * Schedules work for an item index through the node in c. When c is null, a returns g.a and
 * schedules nothing. Otherwise it builds a c0 for index i with queue b and the callback, and
 * stores j wrapped in androidx.compose.ui.unit.a in d_2. An executor of type a gets the request
 * wrapped in h0 (tag 1 if z, else 0) on its list c, and it is posted via b.post only while its
 * flag d is false. Setting d makes later calls just append. Any other executor receives the
 * request through its own a method.
 */
package androidx.compose.foundation.lazy.layout;

import com.google.android.gms.internal.appset.e;
import com.google.android.gms.internal.mlkit_vision_barcode.b7;

import kotlin.jvm.functions.Function1;

public final class L {
    public final e b = new e(4);
    public final Function1 a;
    public d0 c;
    public int f;
    public int d = -1;
    public int e = -1;

    public L(Function1 function1) {
        this.a = function1;
    }

    public final LazyLayoutPrefetchHandle a(int i, long j, boolean z, Function1 function1) {
        d0 prefetchNode = this.c;
        if (prefetchNode == null) {
            return g.a;
        }
        e0 prefetchExecutor = (e0) prefetchNode.e;
        boolean z2 = prefetchExecutor instanceof a;
        e requestQueue = this.b;
        c0 prefetchRequest = new c0(prefetchNode, i, requestQueue, function1);
        prefetchRequest.d_2 = new androidx.compose.ui.unit.a(j);
        if (z2) {
            if (z) {
                a prefetchQueueTask = (a) prefetchExecutor;
                prefetchQueueTask.c.add(new h0(1, prefetchRequest));
                if (!prefetchQueueTask.d) {
                    prefetchQueueTask.d = true;
                    prefetchQueueTask.b.post(prefetchQueueTask);
                }
            } else {
                a prefetchQueueTask2 = (a) prefetchExecutor;
                prefetchQueueTask2.c.add(new h0(0, prefetchRequest));
                if (!prefetchQueueTask2.d) {
                    prefetchQueueTask2.d = true;
                    prefetchQueueTask2.b.post(prefetchQueueTask2);
                }
            }
        } else {
            prefetchExecutor.a(prefetchRequest);
        }
        b7.b(i, "compose:lazy:schedule_prefetch:index");
        // The c0 is returned as a LazyLayoutPrefetchHandle, so c0 implements that interface.
        return prefetchRequest;
    }
}
