/*
 * Builds a Modifier-taking composable lambda that either skips or composes a wrapper around nested
 * slot content. invoke first works out the modifier's change bits if the caller left them unset,
 * then decides whether to run the body. The callback built from state b and padding c is cached in
 * the composer and rebuilt only when either one is reported changed or nothing is cached yet. The
 * colors, flags, slots and G2 value are passed on unchanged into a B2 lambda, which goes to l5.a
 * together with the modified Modifier.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.l5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class C2 implements Function3 {
    public final W1 b;
    public final androidx.compose.foundation.layout.L c;
    public final long d;
    public final long e_2;
    /**
     * Only passed on to B2; invoke never checks it.
     */
    public final int f;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl g;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl h;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl i;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl j;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl k;
    public final G2 l;

    public C2(W1 state, androidx.compose.foundation.layout.L paddingValues, long color, long contentColor, int flags, androidx.compose.runtime.internal.ComposableLambdaImpl leadingSlot, androidx.compose.runtime.internal.ComposableLambdaImpl titleSlot, androidx.compose.runtime.internal.ComposableLambdaImpl actionSlot, androidx.compose.runtime.internal.ComposableLambdaImpl bodySlot, androidx.compose.runtime.internal.ComposableLambdaImpl trailingSlot, G2 appearance) {
        this.b = state;
        this.c = paddingValues;
        this.d = color;
        this.e_2 = contentColor;
        this.f = flags;
        this.g = leadingSlot;
        this.h = titleSlot;
        this.i = actionSlot;
        this.j = bodySlot;
        this.k = trailingSlot;
        this.l = appearance;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // If both bits under mask 6 are zero, the caller gave no change info, so
        // composerImpl.f(modifier) decides: 4 when it returns true, 2 when it returns false.
        if ((intValue & 6) == 0) {
            intValue |= ((androidx.compose.runtime.ComposerImpl) composer).f(modifier) ? 4 : 2;
        }
        // changed is false only when the masked bits equal exactly 18; for example, intValue 18
        // gives false, while 20 gives 20 & 19 = 16 and so true.
        boolean changed = (intValue & 19) != 18;
        int skipFlag = intValue & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // If U returns false, the else branch calls X and no content is emitted.
        if (composerImpl.U(skipFlag, changed)) {
            W1 state = this.b;
            boolean stateChanged = composerImpl.f(state);
            androidx.compose.foundation.layout.L paddingValues = this.c;
            boolean invalid = stateChanged | composerImpl.f(paddingValues);
            // The layout callback is remembered until the state or the padding changes.
            Object remembered = composerImpl.P();
            // The empty sentinel check means J1 is built on the first pass even when neither input
            // is reported changed.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new J1(1, state, paddingValues);
                composerImpl.o0(remembered);
            }
            Function1 function = (Function1) remembered;
            // The cached function is what gets wrapped, not a new one, so on an unchanged pass the
            // modifier holds the same function object as before.
            Modifier modifierA = androidx.compose.ui.a.a(modifier, new androidx.compose.foundation.layout.K0(function, 0));
            // B2 gets state b between i and j, which follows B2's parameter order rather than this
            // class's field order.
            androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.e.e(-1761194824, new B2(this.f, this.g, this.h, this.i, this.b, this.j, this.k, this.l), composerImpl);
            // Only the two color longs d and e_2 and the content lambda come from this object; the
            // remaining arguments to l5.a are constants.
            l5.a(modifierA, null, this.d, this.e_2, null, 0.0f, content, composerImpl, 1572864, 50);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
