/*
 * Holds two static constants that are initialised once, when the class loads.
 */
package dev.chrisbanes.snapper;

import androidx.compose.animation.core.h0;

public abstract class k {
    public static final j b = j.g;
    public static final h0 a = androidx.compose.animation.core.f.s(0.0F, 400.0F, 5, null);
}
