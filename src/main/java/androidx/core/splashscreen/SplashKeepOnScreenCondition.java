package androidx.core.splashscreen;

/**
 * The pre-draw listener polls this on every frame until it returns false.
 */
public interface SplashKeepOnScreenCondition {
    // True while drawing should stay blocked.
    boolean e();
}
