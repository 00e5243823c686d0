/*
 * Keeps one shared instance in a, set once in the static block. Its a method appends a
 * BoxChildDataElement with the given alignment and false to a modifier, while b returns a
 * standalone centered element with true.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class u implements t {
    public static final u a;

    static {
        final u instance = new u();
        a = instance;
    }

    @Override
    public Modifier a(Modifier modifier, androidx.compose.ui.f alignment) {
        return modifier.i(new BoxChildDataElement(alignment, false));
    }

    public Modifier b() {
        return new BoxChildDataElement(androidx.compose.ui.Alignment.Companion.getCenter(), true);
    }
}
