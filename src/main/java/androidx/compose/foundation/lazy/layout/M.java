/*
 * Calls Constraints(0, 0, 0, 0) once at class load and sets a to 0.
 */
package androidx.compose.foundation.lazy.layout;

public abstract class M {
    public static final int a;

    static {
        androidx.compose.ui.unit.ConstraintsKt.Constraints(0, 0, 0, 0);
        a = 0;
    }
}
