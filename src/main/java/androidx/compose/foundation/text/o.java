/*
 * Holds the twelve arguments of one f0.a call so the composition runtime can call f0.a again when
 * its scope recomposes. invoke gets the Composer and an Integer it only dereferences. It rebuilds
 * the changed flags from the stored ones and passes every stored field back to f0.a in the
 * original order.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the {@code f0.a} composable with the captured arguments.
 */
public final class o implements Function2 {

    public final androidx.compose.ui.text.AnnotatedString b;
    public final Modifier c_2;
    public final androidx.compose.ui.text.U d;
    public final Function1 e;
    public final int f;
    public final boolean g;
    public final int h;
    public final int i;
    public final Map j;
    public final androidx.compose.ui.graphics.t k;
    public final int l;
    public final int m;

    /**
     * l and m are the caller's changed and defaults bitmasks, kept only to be replayed on restart.
     */
    public o(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, androidx.compose.ui.text.U style, Function1 onTextLayout, int maxLines, boolean softWrap, int minLines, int overflow, Map inlineContent, androidx.compose.ui.graphics.t color, int changed, int defaults) {
        this.b = text;
        this.c_2 = modifier;
        this.d = style;
        this.e = onTextLayout;
        this.f = maxLines;
        this.g = softWrap;
        this.h = minLines;
        this.i = overflow;
        this.j = inlineContent;
        this.k = color;
        this.l = changed;
        this.m = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags normalises them, so a stored
        // 6 is passed in as 7; m goes through untouched.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(l | 1);
        androidx.compose.ui.graphics.t color = this.k;
        int defaults = m;
        f0.a(b, c_2, d, e, f, g, h, i, j, color, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
