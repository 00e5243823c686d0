/*
 * Declares evaluation at a play time in nanoseconds from a start, a target and a start velocity,
 * and builds b and a on top of those abstract methods.
 */
package androidx.compose.animation.core;

public interface G extends o {
    float c(long playTimeNanos, float start, float target, float startVelocity);

    float d(long playTimeNanos, float start, float target, float startVelocity);

    long e(float start, float target, float startVelocity);

    /**
     * Passes the long that e returns for these inputs to d as its play time, so b works only while
     * e reports the same unit d reads.
     */
    default float b(float start, float target, float startVelocity) {
        return d(e(start, target, startVelocity), start, target, startVelocity);
    }

    @Override
    default K0 a(J0 typeConverter) {
        return new com.optimizely.ab.android.user_profile.c(this);
    }
}
