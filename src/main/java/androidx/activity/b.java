/*
 * Runnable that bundles many unrelated deferred actions into one class: activity menu work, the
 * fully drawn executor, camera open and reopen steps, capture sessions, image processing nodes,
 * future completers, and ripple or animation code. The constructor stores an id and one target
 * object. run switches on the id and casts the target to the type that branch expects, so an id
 * paired with an object of another type fails with ClassCastException. Many branches make a single
 * call, while several others first check a state, flag or null reference and do nothing when the
 * check fails.
 */
package androidx.activity;

import android.hardware.camera2.CameraDevice;

import androidx.appcompat.app.T;
import androidx.camera.camera2.internal.B;
import androidx.camera.camera2.internal.D;
import androidx.camera.camera2.internal.E;
import androidx.camera.camera2.internal.J0;
import androidx.camera.camera2.internal.U;
import androidx.camera.camera2.internal.Y;
import androidx.camera.camera2.internal.n0;
import androidx.camera.camera2.internal.q0;
import androidx.camera.core.L;
import androidx.camera.core.N;
import androidx.camera.core.O;
import androidx.camera.core.X;
import androidx.camera.core.c0;
import androidx.camera.core.impl.S;
import androidx.camera.core.l0;

import com.google.android.gms.internal.mlkit_vision_barcode.A7;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashSet;

// Runs one of several small tasks; the task is chosen by the id in b.
public final class b implements Runnable {
    /**
     * Values 0 through 28 have their own branches; every other value runs the default branch.
     */
    public final int b;
    /**
     * Target of the action; its runtime type must match the type that the branch chosen by b casts
     * it to.
     */
    public final Object c;

    public b(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                ((ComponentActivity) this.c).invalidateMenu();
                return;
            case 1:
                m fullyDrawnExecutor = (m) this.c;
                Runnable runnable = fullyDrawnExecutor.c;
                // The pending task runs at most once, because the field is cleared after the run
                // and a second posting then finds null. If the task throws, the field stays set.
                if (runnable != null) {
                    runnable.run();
                    fullyDrawnExecutor.c = null;
                    return;
                }
                return;
            case 2:
                p.a((p) this.c);
                return;
            case 3:
                E camera = (E) this.c;
                // Both flags are cleared before the state is read, so every exit path below leaves
                // them false.
                camera.w = false;
                camera.v = false;
                camera.t("OpenCameraConfigAndClose is done, state: " + camera.f, null);
                // The state ordinal picks one of three outcomes: 1 or 4 goes to the else branch, 6
                // checks the error code, and any other ordinal is only logged.
                int ordinal = camera.f.ordinal();
                if (ordinal != 1 && ordinal != 4) {
                    if (ordinal != 6) {
                        camera.t("OpenCameraConfigAndClose finished while in state: " + camera.f, null);
                        return;
                    }
                    int errorCode = camera.m;
                    // A nonzero error code is logged with its text from E.v and then j.b() is
                    // called; code 0 calls J(false) instead.
                    if (errorCode != 0) {
                        camera.t("OpenCameraConfigAndClose in error: ".concat(E.v(errorCode)), null);
                        camera.j.b();
                        return;
                    } else {
                        camera.J(false);
                        return;
                    }
                } else {
                    A7.g(null, camera.o.isEmpty());
                    camera.u();
                    return;
                }
            case 4:
                ((CameraDevice) this.c).close();
                return;
            case 5:
                androidx.browser.customtabs.c holder = (androidx.browser.customtabs.c) this.c;
                // The branch acts only while holder.c_2 is false; when it is true, the run returns
                // without touching the camera.
                if (!holder.c_2) {
                    D reopen = (D) holder.e_2;
                    // The owning camera's state must be REOPENING or REOPENING_QUIRK; c() then
                    // decides between I(true) and J(true).
                    A7.g(null, reopen.f.f == B.REOPENING || reopen.f.f == B.REOPENING_QUIRK);
                    if (reopen.c()) {
                        reopen.f.I(true);
                    } else {
                        reopen.f.J(true);
                    }
                    return;
                }
                return;
            case 6:
                ((U) this.c).i.c();
                return;
            case 7:
                ((O) this.c).clear();
                return;
            case 8:
                q0 session = (q0) this.c;
                // The lock a_3 keeps the drain atomic with respect to other code that holds the
                // same lock. Clearing in finally empties b even when i throws, so a later run does
                // not pass the same items again.
                synchronized (session.a_3) {
                    if (!session.b.isEmpty()) {
                        try {
                            session.i(session.b);
                        } finally {
                            session.b.clear();
                        }
                    }
                }
                return;
            case 9:
                // LinkedHashSet iteration visits items in insertion order, and each item is passed
                // itself as the argument to c.
                for (J0 item : (LinkedHashSet<J0>) this.c) {
                    item.c(item);
                }
                return;
            case 10:
                ((androidx.camera.camera2.internal.compat.o) this.c).b.onCameraAccessPrioritiesChanged();
                return;
            case 11:
                androidx.camera.camera2.interop.c interop = (androidx.camera.camera2.interop.c) this.c;
                androidx.concurrent.futures.i completer = interop.g;
                // The completer is completed with null once and then the reference is dropped, so
                // a repeated run finds null and does nothing.
                if (completer != null) {
                    completer.b(null);
                    interop.g = null;
                    return;
                }
                return;
            case 12:
                L processor = (L) this.c;
                // Under lock v, x is cleared and a pending w is detached before f is called with
                // it, so that item is processed only once even if this runs again.
                synchronized (processor.v) {
                    processor.x = null;
                    androidx.camera.core.U pending = processor.w;
                    if (pending != null) {
                        processor.w = null;
                        processor.f(pending);
                        return;
                    }
                    return;
                }
            case 13:
                ((c0) this.c).n();
                return;
            case 14:
                // Follows X.b, cast to d, to its field c; nothing happens when that field is null.
                androidx.camera.core.imagecapture.m imageCapture = (androidx.camera.core.imagecapture.m) ((com.optimizely.ab.android.datafile_handler.d) ((X) this.c).b).c;
                if (imageCapture != null) {
                    imageCapture.f.b();
                    return;
                }
                return;
            case 15:
                N progressCallback = ((androidx.camera.core.imagecapture.f) this.c).c;
                // Reports progress 100 to the callback only when one is set.
                if (progressCallback != null) {
                    progressCallback.onCaptureProcessProgressed(100);
                    return;
                }
                return;
            case 16:
                androidx.camera.camera2.internal.z stateCallback = (androidx.camera.camera2.internal.z) this.c;
                // J(false) is called only if the camera is still PENDING_OPEN when this runs; in
                // any other state nothing is done.
                if (stateCallback.c.f == B.PENDING_OPEN) {
                    stateCallback.c.J(false);
                    return;
                }
                return;
            case 17:
                T reopenTask = (T) this.c;
                // B() is called only if the camera is OPENED at the time this runs.
                if (((E) reopenTask.c_2).f == B.OPENED) {
                    ((E) reopenTask.c_2).B();
                    return;
                }
                return;
            case 18:
                ((androidx.concurrent.futures.l) this.c).cancel(true);
                return;
            case 19:
                ((androidx.camera.core.processing.n) this.c).close();
                return;
            case 20:
                androidx.camera.core.processing.e node = (androidx.camera.core.processing.e) this.c;
                // The flag is set before d() runs so that d() sees it.
                node.j_2 = true;
                node.d();
                return;
            case 21:
                ((l0) this.c).a();
                return;
            case 22:
                ((S) this.c).b();
                return;
            case 23:
                AbstractMap outputs = (androidx.camera.core.processing.q) ((com.optimizely.ab.event.internal.g) this.c).e_2;
                // A null map means there are no outputs; otherwise b() is called on each output in
                // the map's value order.
                if (outputs != null) {
                    for (androidx.camera.core.processing.m output : (Collection<androidx.camera.core.processing.m>) outputs.values()) {
                        output.b();
                    }
                    return;
                }
                return;
            case 24:
                androidx.camera.core.processing.concurrent.f concurrentNode = (androidx.camera.core.processing.concurrent.f) this.c;
                // Same order as branch 20: the flag f is set first, then d() is called.
                concurrentNode.f = true;
                concurrentNode.d();
                return;
            case 25:
                AbstractMap handlerOutputs = (androidx.camera.core.processing.q) ((com.optimizely.ab.android.datafile_handler.d) this.c).f_2;
                // Same as branch 23, except the map is read from f_2 of d.
                if (handlerOutputs != null) {
                    for (androidx.camera.core.processing.m output : (Collection<androidx.camera.core.processing.m>) handlerOutputs.values()) {
                        output.b();
                    }
                    return;
                }
                return;
            case 26:
                ((Y) this.c).a();
                return;
            case 27:
                ((n0) this.c).d();
                return;
            case 28:
                androidx.compose.material.ripple.e.a((androidx.compose.material.ripple.e) this.c);
                return;
            // Every id outside 0 to 28 reaches this branch, which treats the target as a y and
            // invokes it.
            default:
                ((androidx.compose.animation.y) this.c).invoke();
                return;
        }
    }
}
