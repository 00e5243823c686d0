/*
 * Wraps a Transition together with a mode number; a() calls that Transition's i() and returns, and
 * both mode values make the same call.
 */
package androidx.compose.animation.core;

public final class G0 implements androidx.compose.runtime.I {
    public final int a;
    public final Transition b;

    public G0(Transition target, int mode) {
        a = mode;
        b = target;
    }

    @Override // androidx.compose.runtime.I
    public final void a() {
        switch (a) {
            case 0:
                b.i();
                return;
            default:
                b.i();
        }

    }
}
