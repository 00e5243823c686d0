/*
 * Holds a single float constant, a, equal to 1.0.
 */
package androidx.compose.foundation.lazy.layout;

public abstract class O {
    public static final float a = 1.0f;
}
