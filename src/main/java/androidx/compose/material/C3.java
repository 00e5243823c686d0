/*
 * Calls L3.a again with the sixteen values stored at construction, the Composer it is given, and
 * two flag words derived from the stored flags. The second argument to invoke is not read; both
 * flag words come only from r and s.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class C3 implements Function2 {
    public final W3 b;
    public final String c_2;
    public final Function2 d;
    public final androidx.compose.ui.text.input.H e;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl f;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl g;
    public final Function2 h;
    public final Function2 i;
    public final boolean j;
    public final boolean k;
    public final boolean l;
    public final androidx.compose.foundation.interaction.l m;
    public final androidx.compose.foundation.layout.s0 n;
    public final androidx.compose.ui.graphics.O o;
    public final T0 p;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl q;
    public final int r;
    public final int s;

    /**
     * Each argument is stored unchanged, and invoke passes fields b through q in declaration
     * order, so the constructor's order must match L3.a's parameters.
     */
    public C3(W3 state, String label, Function2 placeholder, androidx.compose.ui.text.input.H transformation, androidx.compose.runtime.internal.ComposableLambdaImpl leadingIcon, androidx.compose.runtime.internal.ComposableLambdaImpl trailingIcon, Function2 prefix, Function2 suffix, boolean enabled, boolean readOnly, boolean singleLine, androidx.compose.foundation.interaction.l interactionSource, androidx.compose.foundation.layout.s0 contentPadding, androidx.compose.ui.graphics.O shape, T0 colors, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags, int changedDefaultFlags) {
        this.b = state;
        this.c_2 = label;
        this.d = placeholder;
        this.e = transformation;
        this.f = leadingIcon;
        this.g = trailingIcon;
        this.h = prefix;
        this.i = suffix;
        this.j = enabled;
        this.k = readOnly;
        this.l = singleLine;
        this.m = interactionSource;
        this.n = contentPadding;
        this.o = shape;
        this.p = colors;
        this.q = content;
        this.r = changedFlags;
        this.s = changedDefaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // r gets its low bit set before updateChangedFlags, so L3.a always sees that bit set; for
        // example, r = 6 becomes 7 before the update.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.r | 1);
        // s is not ORed with anything, so the default flags reach L3.a exactly as stored, apart
        // from what updateChangedFlags itself changes.
        int changedDefault = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.s);
        // The cast throws ClassCastException if the first argument is not a Composer.
        L3.a(this.b, this.c_2, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, (Composer) composerArg, changed, changedDefault);
        return Unit.INSTANCE;
    }
}
