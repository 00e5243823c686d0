/*
 * Declares five abstract operations over start, target, time and velocity values, none of them
 * with a default body.
 */
package androidx.compose.animation.core;

public interface H {
    float c(float start, float target, long fraction);

    float f();

    long k(float startInit);

    float l(float start, float target);

    float m(long playTimeNanos, float startVelocity);
}
