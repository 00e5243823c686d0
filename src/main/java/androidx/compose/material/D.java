/*
 * Calls a5.b again with the nine values stored at construction, the Composer it is given, and the
 * stored flag word with its low bit set. The second argument to invoke is never read, so the flags
 * come only from k.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.playground.components.ResetFlagAction;

import com.google.android.gms.internal.mlkit_vision_barcode.a5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class D implements Function2 {
    public final ResetFlagAction b;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl c_2;
    public final androidx.compose.ui.Modifier d;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl e;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl f;
    public final androidx.compose.foundation.shape.f g;
    public final long h;
    public final long i;
    public final androidx.compose.ui.window.w j;
    public final int k;

    /**
     * invoke passes fields b through j to a5.b in this same order, so the constructor arguments
     * have to follow a5.b's parameter order.
     */
    public D(ResetFlagAction component, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl leading, androidx.compose.runtime.internal.ComposableLambdaImpl trailing, androidx.compose.foundation.shape.f tileShape, long containerColor, long borderColor, androidx.compose.ui.window.w dialogProperties, int changedFlags) {
        this.b = component;
        this.c_2 = content;
        this.d = modifier;
        this.e = leading;
        this.f = trailing;
        this.g = tileShape;
        this.h = containerColor;
        this.i = borderColor;
        this.j = dialogProperties;
        this.k = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // For example, k = 0 becomes updateChangedFlags(1), and k = 4 becomes
        // updateChangedFlags(5); a k that already has bit 1 set stays the same before the update.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.k | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl leading = this.e;
        androidx.compose.runtime.internal.ComposableLambdaImpl trailing = this.f;
        // The two local copies of e and f go in the same positions as the fields, fourth and
        // fifth, so reading them into locals does not change the argument order.
        a5.b(this.b, this.c_2, this.d, leading, trailing, this.g, this.h, this.i, this.j, (Composer) composerArg, changed);
        return Unit.INSTANCE;
    }
}
