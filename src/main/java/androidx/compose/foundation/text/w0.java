/*
 * Holds the inputs for a text layout and keeps one cached object in j. The cache is built from the
 * text, the style resolved against the layout direction, the placeholders, the density and the
 * font resolver. c, d and f are fixed at MAX_VALUE, 1 and 1, and the placeholder list is always
 * empty, so only text, style, softWrap, density and fontFamilyResolver vary between instances.
 */
package androidx.compose.foundation.text;

import java.util.List;

/**
 * Keeps a layout object for the text and style, rebuilt when the direction changes,
 * when none exists yet, or when the cached one reports {@code a()} as true.
 */
public final class w0 {

    /**
     * j and k change together: k records the direction j was built for. Both stay null until a is
     * first called.
     */
    public com.optimizely.ab.android.datafile_handler.d j;
    public androidx.compose.ui.unit.m k;
    public final androidx.compose.ui.text.AnnotatedString a;
    public final androidx.compose.ui.text.U b;
    public final int c;
    public final int d;
    public final boolean e;
    public final int f;
    public final androidx.compose.ui.unit.c g;
    public final androidx.compose.ui.text.font.i h;
    public final List i;

    public w0(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.text.U style, boolean softWrap, androidx.compose.ui.unit.c density, androidx.compose.ui.text.font.i fontFamilyResolver, int ignored) {
        java.util.List placeholders = kotlin.collections.CollectionsKt.emptyList();
        this.a = text;
        this.b = style;
        this.c = Integer.MAX_VALUE;
        this.d = 1;
        this.e = softWrap;
        this.f = 1;
        this.g = density;
        this.h = fontFamilyResolver;
        this.i = placeholders;
    }

    /**
     * Must run before j is read, since j is null until the first call.
     */
    public final void a(androidx.compose.ui.unit.m layoutDirection) {
        com.optimizely.ab.android.datafile_handler.d cached = this.j;
        if (cached == null || layoutDirection != this.k || cached.a()) {
            this.k = layoutDirection;
            // J.k makes the style depend on the direction, which is why a new direction forces a
            // new cache.
            androidx.compose.ui.text.U mergedStyle = androidx.compose.ui.text.J.k(b, layoutDirection);
            cached = new com.optimizely.ab.android.datafile_handler.d(a, mergedStyle, i, g, h);
        }
        // Assigned on both paths, so j keeps the old object when no rebuild is needed.
        this.j = cached;
    }
}
