/*
 * Runnable that carries two objects and one int. By id, it delivers a stored activity result,
 * reports a failed intent sender launch, applies a typeface, records one input of a combined list
 * future, or sets a bottom sheet state. The generic constructor takes the id last, while the other
 * two constructors fix the id at 2 or 4 and place their arguments into d, e and c.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.h;

import com.google.android.gms.internal.mlkit_vision_barcode.A7;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

// Runs one of several small tasks; the task is chosen by the id in b.
public final class g implements Runnable {
    /**
     * Values 0 to 3 have their own branches; any other value, including 4, runs the default
     * branch.
     */
    public final int b;
    public final Object d;
    public final int c;
    public final Object e;

    /**
     * Argument order differs from field order: obj goes to d, i to c, obj2 to e, and i2 becomes
     * the id.
     */
    public g(Object obj, int i, Object obj2, int i2) {
        this.b = i2;
        this.d = obj;
        this.c = i;
        this.e = obj2;
    }

    public g(TextView textView, Typeface typeface, int style) {
        this.b = 2;
        this.e = textView;
        this.d = typeface;
        this.c = style;
    }

    public g(BottomSheetBehavior behavior, View view, int state) {
        this.b = 4;
        this.d = behavior;
        this.e = view;
        this.c = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                Serializable input = ((androidx.activity.result.contract.a) this.e).a;
                h registry = (h) this.d;
                // c is a request code that is looked up in registry.b; an unknown code makes the
                // run a no-op.
                String str = (String) registry.b.get(this.c);
                if (str != null) {
                    androidx.activity.result.f entry = (androidx.activity.result.f) registry.f.get(str);
                    // With no live callback the result is parked instead: the key is removed from
                    // h and g keeps the input to hand over later.
                    if (entry == null || entry.a == null) {
                        registry.h.remove(str);
                        registry.g.put(str, input);
                        return;
                    }
                    androidx.activity.result.b observer = entry.a;
                    // The observer is called only if the key was still in e; removing it from e
                    // means a second delivery for the same key is skipped.
                    if (registry.e.remove(str)) {
                        observer.a(input);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                (IntentSender.SendIntentException) this.e);
                ((h) this.d).a(this.c, 0, intent);
                return;
            case 2:
                Typeface weightTypeface = (Typeface) this.d;
                int style = this.c;
                ((TextView) this.e).setTypeface(weightTypeface, style);
                return;
            case 3:
                // c is this input's slot in the combined values list.
                int index = this.c;
                Future future = (com.google.common.util.concurrent.e) this.e;
                androidx.camera.core.impl.utils.futures.n listFuture = (androidx.camera.core.impl.utils.futures.n) this.d;
                AtomicInteger remaining = listFuture.e;
                ArrayList values = listFuture.c;
                boolean isDone = listFuture.isDone();
                boolean allMustSucceed = listFuture.d;
                // Values are recorded only while the combined future is still open and its list
                // exists.
                if (!isDone && values != null) {
                    try {
                        A7.g("Tried to set value from future which is not done", future.isDone());
                        values.set(index, androidx.camera.core.impl.utils.futures.k.b(future));
                    } catch (CancellationException unused) {
                        // A cancelled input cancels the whole combined future only when every
                        // input must succeed; otherwise the slot is left unset.
                        if (allMustSucceed) {
                            listFuture.cancel(false);
                        }
                    } catch (ExecutionException e) {
                        if (allMustSucceed) {
                            listFuture.g.d(e.getCause());
                        }
                    } catch (RuntimeException e2) {
                        if (allMustSucceed) {
                            listFuture.g.d(e2);
                        }
                    } catch (Error e3) {
                        // An Error fails the combined future regardless of allMustSucceed.
                        listFuture.g.d(e3);
                    } finally {
                        // Completes the combined future once the last input has finished.
                        int decrementAndGet = remaining.decrementAndGet();
                        // For example, with three inputs and the counter at 3, the third finishing
                        // input brings the counter to 0, and the combined future completes with a
                        // copy of c.
                        A7.g("Less than 0 remaining futures", decrementAndGet >= 0);
                        if (decrementAndGet == 0) {
                            ArrayList current = listFuture.c;
                            if (current != null) {
                                listFuture.g.b(new ArrayList<>(current));
                            } else {
                                A7.g(null, listFuture.isDone());
                            }
                        }
                    }
                    return;
                } else {
                    // Reaching this point means the combined future was already done or had no
                    // list, which A7.g checks is expected only when allMustSucceed is true. The
                    // counter is not decremented on this path.
                    A7.g("Future was done before all dependencies completed", allMustSucceed);
                    return;
                }
            default:
                ((BottomSheetBehavior) this.d).m((View) this.e, this.c);
                return;
        }
    }
}
